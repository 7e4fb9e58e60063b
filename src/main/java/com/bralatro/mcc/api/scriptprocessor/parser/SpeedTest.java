package com.bralatro.mcc.api.scriptprocessor.parser;

/** Ping, download and upload run in turn; each part may be missing. */
public class SpeedTest extends BaseTest {
    PingTest pingTest;
    DownloadTest downloadTest;
    UploadTest uploadTest;

    public PingTest getPingTest() {
        return pingTest;
    }

    public DownloadTest getDownloadTest() {
        return downloadTest;
    }

    public UploadTest getUploadTest() {
        return uploadTest;
    }

    @Override
    public String toString() {
        return "SpeedTest [" + pingTest + ", " + downloadTest + ", " + uploadTest + ", duration=" + duration + "]";
    }
}
