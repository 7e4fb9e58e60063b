/*
 * Holds the ping part of a speed test; count stays 10 when the script omits it.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class PingTest extends BaseTest {
    String url;
    int count = 10;

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "PingTest [url=" + url + ", count=" + count + ", duration=" + duration + "]";
    }
}
