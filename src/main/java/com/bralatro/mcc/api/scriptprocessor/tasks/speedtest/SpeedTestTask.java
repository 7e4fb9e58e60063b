/*
 * Runs a speed test's parts one after another, each as its own TestTask whose callbacks arrive
 * through the parts listener. runPart starts a part and blocks doTask on a fresh latch, which the
 * part's final callback or cancelTask releases. The listener records each final result in
 * speedTestResult and forwards it under this task. When the last part ends, or a cancel skips the
 * rest, doTask completes with the collected results.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.speedtest;

import android.content.Context;

import com.bralatro.mcc.api.scriptprocessor.parser.SpeedTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestTask;

import java.util.concurrent.CountDownLatch;

/**
 * Runs the ping, download and upload parts in turn and completes with a SpeedTestResult holding
 * each part's result, failed parts included. The parts' own results also go to the listener as
 * they end (the manager passes those to the UI only); their progress only when
 * setPostProgressUpdates(true).
 */
public class SpeedTestTask extends TestTask {
    private final SpeedTest speedTest;
    private final Context context;
    /**
     * Written from the parts' callbacks and passed to complete, so it holds every part that ran,
     * including one cut short by cancel.
     */
    private final SpeedTestResult speedTestResult = new SpeedTestResult();
    private volatile boolean postProgressUpdates;
    private volatile TestTask currentPart;
    private volatile CountDownLatch partDone;

    public SpeedTestTask(SpeedTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.speedTest = test;
        this.context = context;
    }

    public void setPostProgressUpdates(boolean postProgressUpdates) {
        this.postProgressUpdates = postProgressUpdates;
    }

    @Override
    protected void doTask() {
        try {
            if (speedTest.getPingTest() != null) {
                runPart(new PingTestTask(speedTest.getPingTest(), parts, context));
            }
            if (speedTest.getDownloadTest() != null) {
                runPart(new DownloadTestTask(speedTest.getDownloadTest(), parts, context));
            }
            if (speedTest.getUploadTest() != null) {
                runPart(new UploadTestTask(speedTest.getUploadTest(), parts, context));
            }
        } catch (InterruptedException e) {
            // An interrupt ends the test without calling complete.
            return;
        }
        complete(speedTestResult);
    }

    private void runPart(TestTask part) throws InterruptedException {
        if (isCancelled()) return;
        // The latch is set before the part starts, so even a part that ends at once counts down
        // its own latch and not the previous one.
        partDone = new CountDownLatch(1);
        currentPart = part;
        part.start();
        // Returns when the part reports its end or when cancelTask counts the latch down.
        partDone.await();
    }

    @Override
    protected void cancelTask() {
        if (currentPart != null) currentPart.cancel();
        // Releasing the latch lets doTask go on without waiting for the cancelled part to report;
        // runPart then skips the remaining parts.
        if (partDone != null) partDone.countDown();
    }

    /** Passes the parts' calls on as this task's own and keeps each part's final result. */
    private final TestTaskListener parts = new TestTaskListener() {
        @Override
        public void taskStarted(TestTask task) {
        }

        @Override
        public void taskProgressUpdated(TestTask task, TestResult result) {
            // Progress carries the part's own result object, not a SpeedTestResult.
            if (postProgressUpdates) progress(result);
        }

        @Override
        public void taskComplete(TestTask task, TestResult result) {
            if (partEnded(result)) getListener().taskComplete(SpeedTestTask.this, result);
            // Counted down after forwarding, so the listener hears of a part before the next part
            // starts.
            partDone.countDown();
        }

        @Override
        public void taskError(TestTask task, Exception e, TestResult result) {
            if (partEnded(result)) getListener().taskError(SpeedTestTask.this, e, result);
            partDone.countDown();
        }

        @Override
        public void taskTimedOut(TestTask task, TestResult result) {
            if (partEnded(result)) getListener().taskTimedOut(SpeedTestTask.this, result);
            partDone.countDown();
        }
    };

    /** Keeps a part's final result; true when the listener is to hear of it. */
    private boolean partEnded(TestResult result) {
        // A result of none of the three part types is neither kept nor forwarded.
        if (result instanceof PingTestResult) speedTestResult.setPingTestResult((PingTestResult) result);
        else if (result instanceof DownloadTestResult) speedTestResult.setDownloadTestResult((DownloadTestResult) result);
        else if (result instanceof UploadTestResult) speedTestResult.setUploadTestResult((UploadTestResult) result);
        else return false;
        // After a cancel the result is still kept but no longer forwarded.
        return !isCancelled() && getListener() != null;
    }
}
