package com.bralatro.mcc.api.scriptprocessor.tasks.upload;

import android.content.Context;

import com.bralatro.mcc.api.scriptprocessor.parser.UploadTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

import org.json.JSONObject;

/**
 * POSTs `size` random bytes to the test's URL, stopping early when `duration` ms (if above 0)
 * passed, and samples the rate every 500 ms. Bytes count as sent once flushed to the socket.
 */
public class UploadTestTask extends TestTask {
    private static final long SAMPLE_INTERVAL = 500;

    private final UploadTest uploadTest;
    private volatile Call call;
    private volatile boolean stopped;

    public UploadTestTask(UploadTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.uploadTest = test;
    }

    @Override
    protected void doTask() {
        UploadTestResult result = new UploadTestResult();
        result.setUrl(uploadTest.getUrl());
        Timings timings = new Timings();
        AtomicLong bytes = new AtomicLong();
        AtomicReference<Exception> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        long duration = uploadTest.getDuration();
        long start = now();
        long lastTime = start;
        long lastBytes = 0;
        long max = 0;
        try {
            RequestBody body = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.parse("application/octet-stream");
                }

                @Override
                public long contentLength() {
                    return uploadTest.getSize();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    byte[] chunk = new byte[16384];
                    new Random().nextBytes(chunk);
                    for (long left = uploadTest.getSize(); left > 0 && !stopped; ) {
                        int n = (int) Math.min(chunk.length, left);
                        sink.write(chunk, 0, n);
                        sink.flush();
                        bytes.addAndGet(n);
                        left -= n;
                    }
                }
            };
            call = newHttpClient(timings).newCall(
                    new Request.Builder().url(httpUrl(uploadTest.getUrl())).post(body).build());
            new Thread(() -> {
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new FileNotFoundException(uploadTest.getUrl() + ": HTTP " + response.code());
                    }
                } catch (Exception e) {
                    // a call cancelled at the duration cap is not a failure
                    if (!stopped) failure.compareAndSet(null, e);
                } finally {
                    done.countDown();
                }
            }).start();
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
        cancelTask();
        if (isCancelled()) return;
        long elapsed = Math.max(1, now() - start);
        result.setSize(bytes.get());
        result.setDuration(elapsed);
        result.setAvgSpeed(bytes.get() * 8000 / elapsed);
        result.setMaxSpeed(max);
        result.setDnsTime(timings.dnsTime);
        if (failure.get() != null) {
            fail(failure.get(), result);
        } else {
            complete(result);
        }
    }

    @Override
    protected void cancelTask() {
        stopped = true;
        if (call != null) call.cancel();
    }
}
