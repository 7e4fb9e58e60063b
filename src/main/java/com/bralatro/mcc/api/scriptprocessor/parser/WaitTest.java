package com.bralatro.mcc.api.scriptprocessor.parser;

/** Waits for its duration. */
public class WaitTest extends BaseTest {
}
