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
public class SpeedTestTask extends TestTask implements SpeedTestTaskListener {
    private final SpeedTest speedTest;
    private final Context context;
    private final SpeedTestResult speedTestResult = new SpeedTestResult();
    private volatile boolean postProgressUpdates;
    private volatile SpeedTestTaskListener speedTestTaskListener;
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

    /** An extra listener for the parts, e.g. the host app's. */
    public void setSpeedTestTaskListener(SpeedTestTaskListener speedTestTaskListener) {
        this.speedTestTaskListener = speedTestTaskListener;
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
            return;
        }
        if (!isCancelled()) speedTestTaskFinished();
    }

    private void runPart(TestTask part) throws InterruptedException {
        if (isCancelled()) return;
        partDone = new CountDownLatch(1);
        currentPart = part;
        part.start();
        partDone.await();
    }

    @Override
    protected void cancelTask() {
        if (currentPart != null) currentPart.cancel();
        if (partDone != null) partDone.countDown();
    }

    /** Turns the parts' TestTaskListener calls into SpeedTestTaskListener calls. */
    private final TestTaskListener parts = new TestTaskListener() {
        @Override
        public void taskStarted(TestTask task) {
            if (task instanceof PingTestTask) pingTaskStarted();
            else if (task instanceof DownloadTestTask) downloadTaskStarted();
            else uploadTaskStarted();
        }

        @Override
        public void taskProgressUpdated(TestTask task, TestResult result) {
            if (result instanceof PingTestResult) pingTaskProgressUpdated((PingTestResult) result);
            else if (result instanceof DownloadTestResult) downloadTaskProgressUpdated((DownloadTestResult) result);
            else if (result instanceof UploadTestResult) uploadTaskProgressUpdated((UploadTestResult) result);
        }

        @Override
        public void taskComplete(TestTask task, TestResult result) {
            if (result instanceof PingTestResult) {
                speedTestResult.setPingTestResult((PingTestResult) result);
                pingTaskComplete((PingTestResult) result);
            } else if (result instanceof DownloadTestResult) {
                speedTestResult.setDownloadTestResult((DownloadTestResult) result);
                downloadTaskComplete((DownloadTestResult) result);
            } else if (result instanceof UploadTestResult) {
                speedTestResult.setUploadTestResult((UploadTestResult) result);
                uploadTaskComplete((UploadTestResult) result);
            }
            partDone.countDown();
        }

        @Override
        public void taskError(TestTask task, Exception e, TestResult result) {
            if (result instanceof PingTestResult) {
                speedTestResult.setPingTestResult((PingTestResult) result);
                pingTaskError(e, (PingTestResult) result);
            } else if (result instanceof DownloadTestResult) {
                speedTestResult.setDownloadTestResult((DownloadTestResult) result);
                downloadTaskError(e, (DownloadTestResult) result);
            } else if (result instanceof UploadTestResult) {
                speedTestResult.setUploadTestResult((UploadTestResult) result);
                uploadTaskError(e, (UploadTestResult) result);
            }
            partDone.countDown();
        }

        @Override
        public void taskTimedOut(TestTask task, TestResult result) {
            if (result instanceof PingTestResult) {
                speedTestResult.setPingTestResult((PingTestResult) result);
                pingTaskTimedOut((PingTestResult) result);
            } else if (result instanceof DownloadTestResult) {
                speedTestResult.setDownloadTestResult((DownloadTestResult) result);
                downloadTaskTimedOut((DownloadTestResult) result);
            } else if (result instanceof UploadTestResult) {
                speedTestResult.setUploadTestResult((UploadTestResult) result);
                uploadTaskTimedOut((UploadTestResult) result);
            }
            partDone.countDown();
        }
    };

    private void partProgress(TestResult result) {
        if (postProgressUpdates) progress(result);
    }

    private void partComplete(TestResult result) {
        if (!isCancelled() && getListener() != null) getListener().taskComplete(this, result);
    }

    private void partError(Exception e, TestResult result) {
        if (!isCancelled() && getListener() != null) getListener().taskError(this, e, result);
    }

    private void partTimedOut(TestResult result) {
        if (!isCancelled() && getListener() != null) getListener().taskTimedOut(this, result);
    }

    @Override
    public void pingTaskStarted() {
        if (speedTestTaskListener != null) speedTestTaskListener.pingTaskStarted();
    }

    @Override
    public void pingTaskProgressUpdated(PingTestResult result) {
        partProgress(result);
        if (speedTestTaskListener != null) speedTestTaskListener.pingTaskProgressUpdated(result);
    }

    @Override
    public void pingTaskComplete(PingTestResult result) {
        partComplete(result);
        if (speedTestTaskListener != null) speedTestTaskListener.pingTaskComplete(result);
    }

    @Override
    public void pingTaskError(Exception e, PingTestResult result) {
        partError(e, result);
        if (speedTestTaskListener != null) speedTestTaskListener.pingTaskError(e, result);
    }

    @Override
    public void pingTaskTimedOut(PingTestResult result) {
        partTimedOut(result);
        if (speedTestTaskListener != null) speedTestTaskListener.pingTaskTimedOut(result);
    }

    @Override
    public void downloadTaskStarted() {
        if (speedTestTaskListener != null) speedTestTaskListener.downloadTaskStarted();
    }

    @Override
    public void downloadTaskProgressUpdated(DownloadTestResult result) {
        partProgress(result);
        if (speedTestTaskListener != null) speedTestTaskListener.downloadTaskProgressUpdated(result);
    }

    @Override
    public void downloadTaskComplete(DownloadTestResult result) {
        partComplete(result);
        if (speedTestTaskListener != null) speedTestTaskListener.downloadTaskComplete(result);
    }

    @Override
    public void downloadTaskError(Exception e, DownloadTestResult result) {
        partError(e, result);
        if (speedTestTaskListener != null) speedTestTaskListener.downloadTaskError(e, result);
    }

    @Override
    public void downloadTaskTimedOut(DownloadTestResult result) {
        partTimedOut(result);
        if (speedTestTaskListener != null) speedTestTaskListener.downloadTaskTimedOut(result);
    }

    @Override
    public void uploadTaskStarted() {
        if (speedTestTaskListener != null) speedTestTaskListener.uploadTaskStarted();
    }

    @Override
    public void uploadTaskProgressUpdated(UploadTestResult result) {
        partProgress(result);
        if (speedTestTaskListener != null) speedTestTaskListener.uploadTaskProgressUpdated(result);
    }

    @Override
    public void uploadTaskComplete(UploadTestResult result) {
        partComplete(result);
        if (speedTestTaskListener != null) speedTestTaskListener.uploadTaskComplete(result);
    }

    @Override
    public void uploadTaskError(Exception e, UploadTestResult result) {
        partError(e, result);
        if (speedTestTaskListener != null) speedTestTaskListener.uploadTaskError(e, result);
    }

    @Override
    public void uploadTaskTimedOut(UploadTestResult result) {
        partTimedOut(result);
        if (speedTestTaskListener != null) speedTestTaskListener.uploadTaskTimedOut(result);
    }

    /** All parts have ended: the speed test completes with their results. */
    @Override
    public void speedTestTaskFinished() {
        if (speedTestTaskListener != null) speedTestTaskListener.speedTestTaskFinished();
        complete(speedTestResult);
    }
}
