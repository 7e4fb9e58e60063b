package com.bralatro.mcc.api.scriptprocessor.tasks.download;

import com.bralatro.mcc.api.scriptprocessor.tasks.TransferTestResult;

public class DownloadTestResult extends TransferTestResult {
    private String technology;
    private long minSpeed;
    private boolean multithreaded;

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    /** Bit/s; only the video test sets it. */
    public long getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(long minSpeed) {
        this.minSpeed = minSpeed;
    }

    /** Named get, not is, because the manager reads it as .multithreaded. */
    public boolean getMultithreaded() {
        return multithreaded;
    }

    public void setMultithreaded(boolean multithreaded) {
        this.multithreaded = multithreaded;
    }
}
