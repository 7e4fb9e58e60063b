/*
 * Measures round-trip time and jitter by repeating one request on a single HTTP client. Each
 * response is read to its end before the next call, and the shared timings object supplies that
 * call's round trip. The running mean and jitter are stored and reported as progress after every
 * request. The current call is held in a volatile field so cancelTask can abort it; a failure
 * after cancellation is not reported.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.ping;

import android.content.Context;

import com.bralatro.mcc.api.scriptprocessor.parser.PingTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;

import java.io.FileNotFoundException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An application-level ping: `count` GETs of the test's URL on one kept-alive connection, each
 * timed from sending the request to the response headers, so connection setup is left out.
 * Stops early when `duration` ms (if above 0) passed.
 */
public class PingTestTask extends TestTask {
    private final PingTest pingTest;
    private volatile Call call;

    public PingTestTask(PingTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.pingTest = test;
    }

    @Override
    protected void doTask() {
        PingTestResult result = new PingTestResult();
        result.setUrl(pingTest.getUrl());
        Timings timings = new Timings();
        long start = now();
        long sum = 0;
        long jitterSum = 0;
        long last = -1;
        int pings = 0;
        try {
            OkHttpClient client = newHttpClient(timings);
            Request request = new Request.Builder().url(httpUrl(pingTest.getUrl()))
                    .cacheControl(CacheControl.FORCE_NETWORK).build();
            // At least one request is made even when the count is 0 or negative.
            while (pings < Math.max(1, pingTest.getCount()) && !isCancelled()) {
                // The time limit is only checked after the first request; with duration 1000 and
                // 300 ms per request, four run and the check before the fifth stops the loop.
                if (pings > 0 && pingTest.getDuration() > 0 && now() - start >= pingTest.getDuration()) break;
                call = client.newCall(request);
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new FileNotFoundException(pingTest.getUrl() + ": HTTP " + response.code());
                    }
                    // Reading the whole body lets OkHttp return the connection to its pool for the
                    // next request.
                    response.body().bytes();
                }
                long rtt = timings.roundTripTime;
                sum += rtt;
                // For round trips 20, 30 and 25 the mean is 25 and the jitter is (10 + 5) / 2 = 7.
                if (last >= 0) jitterSum += Math.abs(rtt - last);
                last = rtt;
                pings++;
                result.setPingTime(sum / pings);
                result.setJitter(pings > 1 ? jitterSum / (pings - 1) : 0);
                progress(result);
            }
            result.setDnsTime(timings.dnsTime);
            complete(result);
        } catch (Exception e) {
            result.setDnsTime(timings.dnsTime);
            if (!isCancelled()) fail(e, result);
        }
    }

    @Override
    protected void cancelTask() {
        if (call != null) call.cancel();
    }
}
