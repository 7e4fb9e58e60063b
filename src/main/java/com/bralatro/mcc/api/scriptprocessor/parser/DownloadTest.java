/*
 * Holds the download part of a speed test. threads is 1 both by default and when the script omits
 * it; size is then 0.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class DownloadTest extends BaseTest {
    String url;
    long size;
    int threads = 1;

    public String getUrl() {
        return url;
    }

    /** Bytes to download at most; 0 for no limit. */
    public long getSize() {
        return size;
    }

    public int getThreads() {
        return threads;
    }

    @Override
    public String toString() {
        return "DownloadTest [url=" + url + ", size=" + size + ", threads=" + threads + ", duration=" + duration + "]";
    }
}
