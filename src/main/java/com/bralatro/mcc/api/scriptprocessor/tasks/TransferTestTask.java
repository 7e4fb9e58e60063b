/*
 * Drives a multi-connection HTTP transfer and turns its byte count into rate figures. transfer
 * starts one thread per connection, and each thread runs the shared request and hands a successful
 * response to the subclass's received, which adds to bytes. The calling thread waits on a latch in
 * slices, samples bytes into the result after each slice and reports progress. When the
 * connections end, the cap passes or a failure is caught, cancelTask closes the calls, the totals
 * are written, and the task completes or fails with the first error.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * A download or upload: runs its calls until they end or the test's `duration` ms (if above 0)
 * passed, and samples the rate every 500 ms. Subclasses add to `bytes` as data moves and may set
 * `stopped` to end early.
 */
public abstract class TransferTestTask extends TestTask {
    private static final long SAMPLE_INTERVAL = 500;

    /**
     * Shared by all connection threads and read by the sampling loop; atomic so that concurrent
     * additions are not lost.
     */
    protected final AtomicLong bytes = new AtomicLong();
    /**
     * Volatile so that a flag set by cancelTask or by a subclass is seen by the read loops on the
     * connection threads.
     */
    protected volatile boolean stopped;
    /**
     * Copy-on-write so that cancelTask can walk the list while calls are still being added,
     * without a ConcurrentModificationException.
     */
    private final List<Call> calls = new CopyOnWriteArrayList<>();

    protected TransferTestTask(BaseTest test, TestTaskListener listener) {
        super(test, listener);
    }

    /** Reads what a successful call answered. */
    protected abstract void received(Response response) throws IOException;

    /** Runs `connections` calls of the request to url, each on its own thread, and reports the result. */
    protected void transfer(TransferTestResult result, String url, Request.Builder request, int connections) {
        result.setUrl(url);
        Timings timings = new Timings();
        AtomicReference<Exception> failure = new AtomicReference<>();
        // Counted down once per connection thread whatever its outcome, so the loop knows when all
        // of them have ended.
        CountDownLatch done = new CountDownLatch(connections);
        long duration = getTest().getDuration();
        long start = now();
        long lastTime = start;
        long lastBytes = 0;
        long max = 0;
        try {
            Request built = request.url(httpUrl(url)).build();
            OkHttpClient client = newHttpClient(timings);
            for (int i = 0; i < connections; i++) {
                Call call = client.newCall(built);
                calls.add(call);
                new Thread(() -> {
                    try (Response response = call.execute()) {
                        if (!response.isSuccessful()) {
                            // Turning a non-success status into an exception sends it down the
                            // same failure path as network errors, where only the first failure is
                            // kept.
                            throw new FileNotFoundException(url + ": HTTP " + response.code());
                        }
                        received(response);
                    } catch (Exception e) {
                        // a call cancelled at the duration cap is not a failure
                        if (!stopped) failure.compareAndSet(null, e);
                    } finally {
                        done.countDown();
                    }
                }).start();
            }
            boolean finished = false;
            while (!finished) {
                // With a cap, the wait is cut to what remains of it: a duration of 2000 ms with
                // 1800 ms gone gives 200. At or past the cap the wait is 0 or less, and the loop
                // ends without waiting.
                long wait = duration > 0 ? Math.min(SAMPLE_INTERVAL, start + duration - now()) : SAMPLE_INTERVAL;
                finished = wait <= 0 || done.await(wait, TimeUnit.MILLISECONDS);
                if (isCancelled()) return;
                long time = now();
                long total = bytes.get();
                // A sample needs time to have passed. On the last pass it also needs new bytes, so
                // no trailing zero-rate sample is added after the connections end.
                if (time > lastTime && (total > lastBytes || !finished)) {
                    // Bytes since the last sample times 8 bits, divided by ms and scaled to
                    // seconds: 625000 bytes in 500 ms gives 10,000,000 bit/s.
                    long rate = (total - lastBytes) * 8000 / (time - lastTime);
                    max = Math.max(max, rate);
                    result.getJsonSpeedSamples().put(new JSONObject()
                            .put("elapsed", time - start).put("rate", rate).put("size", total));
                    lastTime = time;
                    lastBytes = total;
                }
                result.setSize(total);
                // Progress goes out only on passes that continue the loop; the last pass leaves
                // the report to complete or fail below.
                if (!finished) progress(result);
            }
        } catch (Exception e) {
            // Errors while building the request or client, or an interrupted wait, end the loop
            // here. compareAndSet keeps an earlier connection failure as the reported one.
            failure.compareAndSet(null, e);
        }
        // Sets stopped before cancelling, so connections still open at the cap are closed and the
        // exceptions this causes on their threads are not recorded as failures.
        cancelTask();
        if (isCancelled()) return;
        // At least 1 ms, so the average below never divides by zero.
        long elapsed = Math.max(1, now() - start);
        result.setSize(bytes.get());
        result.setDuration(elapsed);
        // Averaged over the whole run, not over the samples: 5,000,000 bytes in 4000 ms gives
        // 10,000,000 bit/s.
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
        for (Call call : calls) call.cancel();
    }
}
