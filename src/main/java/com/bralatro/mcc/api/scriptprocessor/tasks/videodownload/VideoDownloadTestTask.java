/*
 * Measures video download quality by running a VideoDownloadThread and acting as its listener.
 * doTask only fills in the URL and technology and starts the thread; every later step happens in
 * callbacks on that thread. Progress callbacks update and report one shared result object. The
 * finish callback adds speed figures and one playback entry, then completes; the error callback
 * maps the code and reports a timeout or an error.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.videodownload;

import android.content.Context;

import com.bralatro.mcc.api.scriptprocessor.parser.VideoDownloadTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Downloads the test's video and plays it back in simulation at the test's bitrate: playing starts
 * once BUFFER_MS of video is in, and each time playback catches up with the download it stalls
 * (a rebuffer) until the buffer is full again or the download has ended.
 */
public class VideoDownloadTestTask extends TestTask implements VideoDownloadThreadListener {
    /**
     * Video time that must be downloaded ahead of the play position before playback starts or
     * resumes.
     */
    private static final long BUFFER_MS = 2000;
    /** Used when the script gives no bitrate: a usual rate for 240p. */
    private static final long DEFAULT_BITRATE = 400000;

    private final VideoDownloadTest videoTest;
    private final Context context;
    private final VideoDownloadTestResult result = new VideoDownloadTestResult();
    private volatile VideoDownloadThread thread;

    public VideoDownloadTestTask(VideoDownloadTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.videoTest = test;
        this.context = context;
    }

    @Override
    protected void doTask() {
        result.setUrl(videoTest.getUrl());
        result.setTechnology(technology(context));
        thread = new VideoDownloadThread(videoTest.getUrl(), videoTest.getDuration(), this);
        // Returns at once; the test ends when the thread calls back.
        thread.start();
    }

    @Override
    protected void cancelTask() {
        VideoDownloadThread t = thread;
        if (t != null) t.cancel();
    }

    @Override
    public void videoDownloadThreadStarted(VideoDownloadThread thread, String url) {
    }

    @Override
    public void videoDownloadThreadReceivedResponse(VideoDownloadThread thread, String url, long setupTime) {
        result.setPingTime(setupTime);
    }

    @Override
    public void videoDownloadThreadDownloadProgressUpdated(VideoDownloadThread thread, long size, long elapsed) {
        result.setSize(size);
        result.setDuration(elapsed);
        progress(result);
    }

    @Override
    public void videoDownloadThreadFinished(VideoDownloadThread thread, String url, int responseCode, long size, long duration, ArrayList<long[]> speedSamples, ArrayList<long[]> progressPoints) {
        try {
            result.setSize(size);
            result.setDuration(duration);
            // Average in bit/s from bytes and ms: 1000000 bytes in 4000 ms give 2000000; a zero
            // duration counts as 1 ms.
            long avg = size * 8000 / Math.max(1, duration);
            // Starting min and max at the average keeps all three equal when no sample was taken.
            long min = avg;
            long max = avg;
            for (long[] sample : speedSamples) {
                min = Math.min(min, sample[1]);
                max = Math.max(max, sample[1]);
                result.getJsonSpeedSamples().put(new JSONObject()
                        .put("elapsed", sample[0]).put("rate", sample[1]).put("size", sample[2]));
            }
            result.setAvgSpeed(avg);
            result.setMinSpeed(min);
            result.setMaxSpeed(max);
            // One entry per run, for the test's own resolution.
            result.getTestResultsAsJsonArray().put(playback(progressPoints, size));
            complete(result);
        } catch (JSONException e) {
            fail(e, result);
        }
    }

    @Override
    public void videoDownloadThreadFinishedWithError(VideoDownloadThread thread, String url, Throwable error) {
        Exception e = error instanceof Exception ? (Exception) error : new Exception(error);
        // The video event has only the first five codes: an unknown host counts as a network
        // error, a bad URL as an internal one.
        int code = errorCodeFor(e);
        // For example errorCodeFor 7 becomes 4, while 5 and 6 become 2.
        if (code == 7) code = 4;
        else if (code > 4) code = 2;
        result.setErrorCode(code);
        // Code 3 is reported as a timeout and any other code as an error.
        if (code == 3) {
            result.setTimedOut(true);
            timedOut(result);
        } else {
            error(e, result);
        }
    }

    /** The quality entry for the test's resolution, from the download's {elapsed, bytes so far} points. */
    private JSONObject playback(ArrayList<long[]> progressPoints, long size) throws JSONException {
        long bitrate = videoTest.getBitrate() > 0 ? videoTest.getBitrate() : DEFAULT_BITRATE;
        // At the default 400000 bit/s this is 50 bytes per ms, so bufferSize is 100000 bytes.
        double bytesPerMs = bitrate / 8000.0;
        long bufferSize = (long) (BUFFER_MS * bytesPerMs);
        double played = 0;
        boolean playing = false;
        long bufferTime = -1;
        long stallStart = 0;
        long rebufferTime = 0;
        int rebufferCount = 0;
        long previous = 0;
        for (long[] point : progressPoints) {
            long time = point[0];
            long bytes = point[1];
            if (playing) {
                // Playback advances only at progress points, by the time since the previous point
                // multiplied by the byte rate.
                played += (time - previous) * bytesPerMs;
                // Catching up with the download counts as a stall only before the download is
                // complete; played is clamped to what has arrived.
                if (played >= bytes && bytes < size) {
                    played = bytes;
                    playing = false;
                    rebufferCount++;
                    stallStart = time;
                }
            } else if (bytes - played >= Math.min(bufferSize, size - played)) {
                playing = true;
                // The first start sets buffer_time; each later start adds the stall since
                // stallStart to rebuffer_time.
                if (bufferTime < 0) bufferTime = time;
                else rebufferTime += time - stallStart;
            }
            previous = time;
        }
        return new JSONObject()
                .put("resolution", videoTest.getResolution())
                .put("play_time", (long) (size / bytesPerMs))
                .put("buffer_time", Math.max(0, bufferTime))
                .put("buffer_size", bufferSize)
                .put("rebuffer_count", rebufferCount)
                .put("rebuffer_time", rebufferTime);
    }
}
