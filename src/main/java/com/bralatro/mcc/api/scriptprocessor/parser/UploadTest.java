/*
 * Holds the upload part of a speed test; size is 0 when the script omits it.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class UploadTest extends BaseTest {
    String url;
    long size;

    public String getUrl() {
        return url;
    }

    /** Bytes to upload. */
    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "UploadTest [url=" + url + ", size=" + size + ", duration=" + duration + "]";
    }
}
