/*
 * Measures upload speed by handing transfer a request body that writes the bytes itself. Each
 * written chunk is added to the bytes counter inherited from TransferTestTask, and the stopped
 * flag inherited from it ends the writing early.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.upload;

import android.content.Context;

import com.bralatro.mcc.api.scriptprocessor.parser.UploadTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.scriptprocessor.tasks.TransferTestTask;

import java.io.IOException;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * POSTs `size` random bytes to the test's URL, stopping early when `duration` ms (if above 0)
 * passed, and samples the rate every 500 ms. Bytes count as sent once flushed to the socket.
 */
public class UploadTestTask extends TransferTestTask {
    private final UploadTest uploadTest;

    public UploadTestTask(UploadTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.uploadTest = test;
    }

    @Override
    protected void doTask() {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                // A fixed length makes OkHttp send a Content-Length header instead of using
                // chunked encoding.
                return uploadTest.getSize();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // One 16 KiB block of random bytes, filled once and written over and over, so the
                // data does not compress.
                byte[] chunk = new byte[16384];
                new Random().nextBytes(chunk);
                // For size 40000 the writes are 16384, 16384 and 7232; stopped ends the loop
                // between chunks.
                for (long left = uploadTest.getSize(); left > 0 && !stopped; ) {
                    int n = (int) Math.min(chunk.length, left);
                    sink.write(chunk, 0, n);
                    // Flushing each chunk keeps bytes from running ahead of what has left the
                    // buffer.
                    sink.flush();
                    bytes.addAndGet(n);
                    left -= n;
                }
            }
        };
        transfer(new UploadTestResult(), uploadTest.getUrl(), new Request.Builder().post(body), 1);
    }

    @Override
    protected void received(Response response) {
    }
}
