/*
 * Downloads one video URL on its own thread and turns the byte stream into timed samples for its
 * listener. run sends one GET that skips any cache and reports the setup time when the headers
 * arrive. It reads the body in 8 KiB pieces and, every 250 ms or more, records a speed sample and
 * a progress point and reports progress. cancel sets a flag checked before each callback and
 * aborts the call.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.videodownload;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;

/**
 * Streams the video file and reports its progress; it stops at the end of the file or when
 * maxDuration ms (when above 0) have passed since the response. Nothing is reported after cancel().
 */
public class VideoDownloadThread extends Thread {
    private static final long SAMPLE_INTERVAL = 250;

    private final String url;
    private final long maxDuration;
    private final VideoDownloadThreadListener listener;
    private volatile boolean cancelled = false;
    private volatile Call call;

    public VideoDownloadThread(String url, long maxDuration, VideoDownloadThreadListener listener) {
        this.url = url;
        this.maxDuration = maxDuration;
        this.listener = listener;
    }

    /**
     * The flag is set first, so the exception caused by aborting the call is not reported.
     */
    public void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) c.cancel();
    }

    /** Monotonic ms, like TestTask's measurements. */
    private static long now() {
        return System.nanoTime() / 1000000L;
    }

    @Override
    public void run() {
        listener.videoDownloadThreadStarted(this, url);
        try {
            // The read timeout applies to each read, so a stream that stalls for 5 s fails the
            // download.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                    .readTimeout(5000L, TimeUnit.MILLISECONDS)
                    .build();
            call = client.newCall(new Request.Builder().cacheControl(CacheControl.FORCE_NETWORK).url(url).build());

            long requestStart = now();
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new FileNotFoundException("HTTP " + response.code());
                // Elapsed times count from the response headers, so the setup time is not part of
                // the download duration.
                long start = now();
                if (cancelled) return;
                listener.videoDownloadThreadReceivedResponse(this, url, start - requestStart);

                ArrayList<long[]> speedSamples = new ArrayList<>();
                ArrayList<long[]> progressPoints = new ArrayList<>();
                BufferedSource source = response.body().source();
                byte[] buf = new byte[8192];
                long size = 0;
                long sampleTime = 0;
                long sampleSize = 0;
                long elapsed = 0;
                int read;
                // The limit is checked before each read and elapsed is updated after it, so the
                // last read can pass maxDuration; 0 or less means no limit.
                while ((maxDuration <= 0 || elapsed < maxDuration) && (read = source.read(buf)) != -1) {
                    size += read;
                    elapsed = now() - start;
                    if (elapsed - sampleTime >= SAMPLE_INTERVAL) {
                        // Rate over the interval in bit/s: 100000 bytes in 250 ms give 100000 * 8
                        // * 1000 / 250 = 3200000; the interval is never 0 here.
                        speedSamples.add(new long[]{elapsed, (size - sampleSize) * 8 * 1000 / (elapsed - sampleTime), size});
                        progressPoints.add(new long[]{elapsed, size});
                        sampleTime = elapsed;
                        sampleSize = size;
                        if (cancelled) return;
                        listener.videoDownloadThreadDownloadProgressUpdated(this, size, elapsed);
                    }
                }
                // The final point marks the end of the download, even when it repeats the last
                // sampled one.
                progressPoints.add(new long[]{elapsed, size});
                if (cancelled) return;
                listener.videoDownloadThreadFinished(this, url, response.code(), size, elapsed, speedSamples, progressPoints);
            }
        } catch (Exception e) {
            // Any failure, including a non-2xx reply, ends up here.
            if (!cancelled) listener.videoDownloadThreadFinishedWithError(this, url, e);
        }
    }
}
