/*
 * Declares callbacks for following a speed test part by part. Each of the three parts has its own
 * started, progress, complete, error and timed-out calls, typed with that part's result, and one
 * last call marks the end of the whole test.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.speedtest;

import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult;

/** The parts of a speed test as they run: ping, download, upload, then speedTestTaskFinished. */
public interface SpeedTestTaskListener {
    void downloadTaskStarted();

    void downloadTaskProgressUpdated(DownloadTestResult result);

    void downloadTaskComplete(DownloadTestResult result);

    /**
     * Gets the exception together with the download's result object.
     */
    void downloadTaskError(Exception e, DownloadTestResult result);

    void downloadTaskTimedOut(DownloadTestResult result);

    void pingTaskStarted();

    void pingTaskProgressUpdated(PingTestResult result);

    void pingTaskComplete(PingTestResult result);

    void pingTaskError(Exception e, PingTestResult result);

    void pingTaskTimedOut(PingTestResult result);

    void uploadTaskStarted();

    void uploadTaskProgressUpdated(UploadTestResult result);

    void uploadTaskComplete(UploadTestResult result);

    void uploadTaskError(Exception e, UploadTestResult result);

    void uploadTaskTimedOut(UploadTestResult result);

    void speedTestTaskFinished();
}
