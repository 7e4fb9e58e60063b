package com.bralatro.mcc.api.types;

/** The event an alert or call collector listener is told about; no producer of it is in this code base. */
public class AlertEvent {
}
