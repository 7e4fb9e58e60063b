/*
 * Holds a data-experience test read from the attributes of one script element: for download and
 * upload a URL, a time and a size cap, and for ping a URL and a time. Numbers the script omits are
 * 0. The parser rejects the test without all three URLs, so they are non-null here.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class DataExperienceTest extends BaseTest {
    String downloadUrl;
    long downloadDurationTime;
    long maxDownloadSize;
    String uploadUrl;
    long uploadDurationTime;
    long maxUploadSize;
    String pingUrl;
    long pingDurationTime;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getDownloadDurationTime() {
        return downloadDurationTime;
    }

    public long getMaxDownloadSize() {
        return maxDownloadSize;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public long getUploadDurationTime() {
        return uploadDurationTime;
    }

    public long getMaxUploadSize() {
        return maxUploadSize;
    }

    public String getPingUrl() {
        return pingUrl;
    }

    public long getPingDurationTime() {
        return pingDurationTime;
    }

    @Override
    public String toString() {
        return "DataExperienceTest [downloadUrl=" + downloadUrl + ", uploadUrl=" + uploadUrl + ", pingUrl=" + pingUrl
                + ", duration=" + duration + "]";
    }
}
