/*
 * Fits the shared transfer loop to downloads. doTask prepares a DownloadTestResult and passes
 * transfer a request that forces a network fetch; received runs on each connection thread, drains
 * the body and counts the bytes.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.download;

import android.content.Context;

import com.bralatro.mcc.api.scriptprocessor.parser.DownloadTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.scriptprocessor.tasks.TransferTestTask;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GETs the test's URL on `threads` connections until `size` bytes arrived or `duration` ms passed
 * (each limit applies when above 0), sampling the rate every 500 ms.
 */
public class DownloadTestTask extends TransferTestTask {
    private final DownloadTest downloadTest;
    private final Context context;

    public DownloadTestTask(DownloadTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.downloadTest = test;
        this.context = context;
    }

    @Override
    protected void doTask() {
        DownloadTestResult result = new DownloadTestResult();
        // A thread count of 0 or less still runs one connection.
        int threads = Math.max(1, downloadTest.getThreads());
        result.setMultithreaded(threads > 1);
        result.setTechnology(technology(context));
        transfer(result, downloadTest.getUrl(), new Request.Builder().cacheControl(CacheControl.FORCE_NETWORK), threads);
    }

    @Override
    protected void received(Response response) throws IOException {
        InputStream in = response.body().byteStream();
        byte[] buffer = new byte[65536];
        int n;
        // With a 64 KB buffer the total can pass the size by up to one buffer per connection,
        // because reads already in progress are still counted.
        while (!stopped && (n = in.read(buffer)) != -1) {
            // The check uses the combined total of all connections. With a 1 MB size and 4
            // threads, the first read that brings the total to 1 MB sets stopped, and each thread
            // ends after its current read.
            if (bytes.addAndGet(n) >= downloadTest.getSize() && downloadTest.getSize() > 0) stopped = true;
        }
    }
}
