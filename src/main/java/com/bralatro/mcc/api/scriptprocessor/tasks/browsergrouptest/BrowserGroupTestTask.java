package com.bralatro.mcc.api.scriptprocessor.tasks.browsergrouptest;

import android.content.Context;

import com.bralatro.mcc.api.scriptprocessor.parser.BrowserGroupTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;

import java.io.FileNotFoundException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads each page of the group in turn (the main document only) and times it from the request to
 * the last byte. A page that fails gets its error code in its entry and the group goes on; the
 * task itself completes.
 */
public class BrowserGroupTestTask extends TestTask {
    private final BrowserGroupTest browserGroupTest;
    private volatile Call call;

    public BrowserGroupTestTask(BrowserGroupTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        browserGroupTest = test;
    }

    @Override
    protected void doTask() {
        BrowserGroupTestResult result = new BrowserGroupTestResult();
        OkHttpClient client = newHttpClient(new Timings());
        try {
            for (String url : browserGroupTest.getUrls()) {
                if (isCancelled()) return;
                long start = now();
                long size = 0;
                int errorCode = 0;
                try {
                    call = client.newCall(new Request.Builder().cacheControl(CacheControl.FORCE_NETWORK).url(httpUrl(url)).build());
                    try (Response response = call.execute()) {
                        if (!response.isSuccessful()) throw new FileNotFoundException("HTTP " + response.code());
                        size = response.body().bytes().length;
                    }
                } catch (Exception e) {
                    errorCode = errorCodeFor(e);
                }
                result.addPage(url, now() - start, size, errorCode);
                progress(result);
            }
            complete(result);
        } catch (Exception e) {
            fail(e, result);
        }
    }

    @Override
    protected void cancelTask() {
        Call c = call;
        if (c != null) c.cancel();
    }
}
