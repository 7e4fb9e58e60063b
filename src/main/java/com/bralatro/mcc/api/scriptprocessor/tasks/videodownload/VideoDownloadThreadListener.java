package com.bralatro.mcc.api.scriptprocessor.tasks.videodownload;

import java.util.ArrayList;

/**
 * Callbacks of a VideoDownloadThread, in this order: started, received response, progress
 * (any number), then finished or finished with error. Times are in ms, sizes in bytes.
 */
public interface VideoDownloadThreadListener {
    void videoDownloadThreadStarted(VideoDownloadThread thread, String url);

    /** setupTime: from sending the request to the response headers. */
    void videoDownloadThreadReceivedResponse(VideoDownloadThread thread, String url, long setupTime);

    void videoDownloadThreadDownloadProgressUpdated(VideoDownloadThread thread, long size, long elapsed);

    /**
     * speedSamples: long[] {elapsed, rate (bit/s) over the interval, bytes so far};
     * progressPoints: long[] {elapsed, bytes so far}, the last one at the end of the download.
     */
    void videoDownloadThreadFinished(VideoDownloadThread thread, String url, int responseCode, long size, long duration, ArrayList<long[]> speedSamples, ArrayList<long[]> progressPoints);

    void videoDownloadThreadFinishedWithError(VideoDownloadThread thread, String url, Throwable error);
}
