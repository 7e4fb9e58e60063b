package com.bralatro.mcc.api.scriptprocessor.tasks;

import android.content.Context;

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * A test run on its own thread: start() reports taskStarted and runs doTask() off the calling
 * (main) thread. Subclasses end with complete, error/fail or timedOut; after cancel() nothing more
 * is reported.
 */
public abstract class TestTask {
    /** In the order of the Avro EventSpeedtestErrorCodeEnum symbols: results store the name. */
    public static final String[] ERROR_CODES = {
            "NO_ERROR", "FILE_NOT_FOUND", "NETWORK_ERROR", "NETWORK_TIMEOUT", "INTERNAL_ERROR", "NOT_EXECUTED",
            "NO_CONNECTION", "UNKNOWN_URL", "DNS_IP_ERROR", "DNS_TIMEOUT", "DNS_QUERY_ERROR", "DNS_ERROR"
    };

    private final BaseTest test;
    private final TestTaskListener listener;
    private long startTime = -1;
    private long endTime = -1;
    private volatile boolean cancelled;

    public TestTask(BaseTest test, TestTaskListener listener) {
        this.test = test;
        this.listener = listener;
    }

    protected abstract void doTask();

    protected abstract void cancelTask();

    public void start() {
        startTime = now();
        if (listener != null) listener.taskStarted(this);
        new Thread(() -> {
            try {
                doTask();
            } catch (Exception e) {
                TestResult result = new TestResult();
                result.setErrorCode(4);
                error(e, result);
            }
        }, getClass().getSimpleName()).start();
    }

    public void cancel() {
        cancelled = true;
        cancelTask();
    }

    protected boolean isCancelled() {
        return cancelled;
    }

    public BaseTest getTest() {
        return test;
    }

    public TestTaskListener getListener() {
        return listener;
    }

    /** Ms since start, up to the end when the task has ended; 0 before start. */
    public long getDuration() {
        if (startTime < 0) return 0;
        return (endTime >= 0 ? endTime : now()) - startTime;
    }

    /** Marks the end; false when a terminal call was already made, the task was cancelled, or nobody listens. */
    private synchronized boolean finish() {
        if (cancelled || endTime >= 0) return false;
        endTime = now();
        return listener != null;
    }

    protected void progress(TestResult result) {
        if (!cancelled && endTime < 0 && listener != null) listener.taskProgressUpdated(this, result);
    }

    protected void complete(TestResult result) {
        if (finish()) listener.taskComplete(this, result);
    }

    protected void error(Exception e, TestResult result) {
        if (finish()) listener.taskError(this, e, result);
    }

    protected void timedOut(TestResult result) {
        if (finish()) listener.taskTimedOut(this, result);
    }

    /** Ends with the error code mapped from e: a timeout as taskTimedOut, anything else as taskError. */
    protected void fail(Exception e, TestResult result) {
        result.setErrorCode(errorCodeFor(e));
        if (result.getErrorCode() == 3) {
            result.setTimedOut(true);
            timedOut(result);
        } else {
            error(e, result);
        }
    }

    /** Index into ERROR_CODES for an exception of a test's network phase. */
    public static int errorCodeFor(Throwable e) {
        if (e instanceof FileNotFoundException) return 1;
        if (e instanceof MalformedURLException) return 7;
        if (e instanceof UnknownHostException) return 10;
        // socket timeouts and okhttp's call timeout
        if (e instanceof InterruptedIOException) return 3;
        if (e instanceof IOException) return 2;
        return 4;
    }

    /** Monotonic ms; measurements use it rather than the (test-controlled) SystemClock. */
    protected static long now() {
        return System.nanoTime() / 1000000L;
    }

    protected static HttpUrl httpUrl(String url) throws MalformedURLException {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) throw new MalformedURLException("Bad URL: " + url);
        return httpUrl;
    }

    protected static OkHttpClient newHttpClient(Timings timings) {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .eventListener(timings)
                .build();
    }

    /** Network technology while on mobile data; null on Wi-Fi or when unknown. */
    protected static String technology(Context context) {
        try {
            if (BralatroNetworkTools.isMobileDataConnected(context)) {
                return BralatroNetworkTools.getNetworkTypeString(context, BralatroTelephonyManager.getInstance(context));
            }
        } catch (Exception e) {
            // unknown
        }
        return null;
    }

    /** DNS time of the first lookup (-1 when none was made) and the last request-to-response-headers time. */
    public static class Timings extends EventListener {
        public volatile long dnsTime = -1;
        public volatile long roundTripTime = -1;
        private volatile long dnsStart;
        private volatile long requestStart;

        @Override
        public void dnsStart(Call call, String domainName) {
            dnsStart = now();
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
            if (dnsTime < 0) dnsTime = now() - dnsStart;
        }

        @Override
        public void requestHeadersStart(Call call) {
            requestStart = now();
        }

        @Override
        public void responseHeadersStart(Call call) {
            roundTripTime = now() - requestStart;
        }
    }
}
