package com.bralatro.mcc.api.scriptprocessor.tasks.download;

import android.content.Context;

import com.bralatro.mcc.api.scriptprocessor.parser.DownloadTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * GETs the test's URL on `threads` connections until `size` bytes arrived or `duration` ms passed
 * (each limit applies when above 0), sampling the rate every 500 ms.
 */
public class DownloadTestTask extends TestTask {
    private static final long SAMPLE_INTERVAL = 500;

    private final DownloadTest downloadTest;
    private final Context context;
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;

    public DownloadTestTask(DownloadTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.downloadTest = test;
        this.context = context;
    }

    @Override
    protected void doTask() {
        DownloadTestResult result = new DownloadTestResult();
        result.setUrl(downloadTest.getUrl());
        int threads = Math.max(1, downloadTest.getThreads());
        result.setMultithreaded(threads > 1);
        result.setTechnology(technology(context));
        Timings timings = new Timings();
        AtomicLong bytes = new AtomicLong();
        AtomicReference<Exception> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(threads);
        long duration = downloadTest.getDuration();
        long start = now();
        long lastTime = start;
        long lastBytes = 0;
        long max = 0;
        long min = Long.MAX_VALUE;
        try {
            Request request = new Request.Builder().url(httpUrl(downloadTest.getUrl()))
                    .cacheControl(CacheControl.FORCE_NETWORK).build();
            OkHttpClient client = newHttpClient(timings);
            for (int i = 0; i < threads; i++) {
                Call call = client.newCall(request);
                calls.add(call);
                new Thread(() -> read(call, bytes, failure, done)).start();
            }
            boolean finished = false;
            while (!finished) {
                long wait = duration > 0 ? Math.min(SAMPLE_INTERVAL, start + duration - now()) : SAMPLE_INTERVAL;
                finished = wait <= 0 || done.await(wait, TimeUnit.MILLISECONDS);
                if (isCancelled()) return;
                long time = now();
                long total = bytes.get();
                if (time > lastTime && (total > lastBytes || !finished)) {
                    long rate = (total - lastBytes) * 8000 / (time - lastTime);
                    max = Math.max(max, rate);
                    min = Math.min(min, rate);
                    result.getJsonSpeedSamples().put(new JSONObject()
                            .put("elapsed", time - start).put("rate", rate).put("size", total));
                    lastTime = time;
                    lastBytes = total;
                }
                result.setSize(total);
                if (!finished) progress(result);
            }
        } catch (Exception e) {
            failure.compareAndSet(null, e);
        }
        stop();
        if (isCancelled()) return;
        long elapsed = Math.max(1, now() - start);
        result.setSize(bytes.get());
        result.setDuration(elapsed);
        result.setAvgSpeed(bytes.get() * 8000 / elapsed);
        result.setMaxSpeed(max);
        result.setMinSpeed(min == Long.MAX_VALUE ? 0 : min);
        result.setDnsTime(timings.dnsTime);
        if (failure.get() != null) {
            fail(failure.get(), result);
        } else {
            complete(result);
        }
    }

    private void read(Call call, AtomicLong bytes, AtomicReference<Exception> failure, CountDownLatch done) {
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new FileNotFoundException(downloadTest.getUrl() + ": HTTP " + response.code());
            }
            InputStream in = response.body().byteStream();
            byte[] buffer = new byte[65536];
            int n;
            while (!stopped && (n = in.read(buffer)) != -1) {
                if (bytes.addAndGet(n) >= downloadTest.getSize() && downloadTest.getSize() > 0) stopped = true;
            }
        } catch (Exception e) {
            // a call cancelled at the duration cap is not a failure
            if (!stopped) failure.compareAndSet(null, e);
        } finally {
            done.countDown();
        }
    }

    private void stop() {
        stopped = true;
        for (Call call : calls) call.cancel();
    }

    @Override
    protected void cancelTask() {
        stop();
    }
}
