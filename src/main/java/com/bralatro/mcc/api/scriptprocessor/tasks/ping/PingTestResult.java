/*
 * Carries one ping test's averages, updated after every request so progress reports show the
 * figures so far.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.ping;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;

/** Times in ms; dnsTime -1 when not measured. */
public class PingTestResult extends TestResult {
    /**
     * The test's URL as written in the script, before PingTestTask turns it into a request URL.
     */
    private String url;
    /**
     * Integer milliseconds; the averages are truncated, so round trips of 20 and 25 give 22.
     */
    private long pingTime;
    private long jitter;
    private long dnsTime = -1;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Mean round trip. */
    public long getPingTime() {
        return pingTime;
    }

    public void setPingTime(long pingTime) {
        this.pingTime = pingTime;
    }

    /** Mean difference between consecutive round trips. */
    public long getJitter() {
        return jitter;
    }

    public void setJitter(long jitter) {
        this.jitter = jitter;
    }

    public long getDnsTime() {
        return dnsTime;
    }

    public void setDnsTime(long dnsTime) {
        this.dnsTime = dnsTime;
    }

    @Override
    public String toString() {
        return "PingTestResult [url=" + url + ", pingTime=" + pingTime + ", jitter=" + jitter + ", dnsTime=" + dnsTime
                + ", " + super.toString() + "]";
    }
}
