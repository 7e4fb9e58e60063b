package com.bralatro.mcc.api.scriptprocessor.tasks.videodownload;

import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;

import org.json.JSONArray;

/**
 * A download result with the video's setup time (request to response headers, ms) and its
 * quality entries: {resolution, play_time, buffer_time, buffer_size, rebuffer_count, rebuffer_time}.
 */
public class VideoDownloadTestResult extends DownloadTestResult {
    private long pingTime = -1;
    private final JSONArray testResults = new JSONArray();

    public long getPingTime() {
        return pingTime;
    }

    public void setPingTime(long pingTime) {
        this.pingTime = pingTime;
    }

    public JSONArray getTestResultsAsJsonArray() {
        return testResults;
    }
}
