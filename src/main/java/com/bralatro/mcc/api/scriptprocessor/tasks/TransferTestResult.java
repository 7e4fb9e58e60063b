/*
 * Holds the outcome of one transfer measurement: its URL, average and peak rate, byte count,
 * elapsed time and DNS time, plus the rate samples taken while it ran. TransferTestTask.transfer
 * fills it field by field and appends samples to the array during the run, so the result passed to
 * progress grows as the transfer goes on.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks;

import org.json.JSONArray;

/** What a download and an upload both report. Speeds in bit/s, size in bytes, times in ms; dnsTime -1 when not measured. */
public class TransferTestResult extends TestResult {
    private String url;
    private long avgSpeed;
    private long maxSpeed;
    private long size;
    private long duration;
    private long dnsTime = -1;
    /**
     * Final and created with the object, so the sampler appends to this one array and never
     * replaces it.
     */
    private final JSONArray jsonSpeedSamples = new JSONArray();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(long avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public long getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(long maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDnsTime() {
        return dnsTime;
    }

    public void setDnsTime(long dnsTime) {
        this.dnsTime = dnsTime;
    }

    public boolean hasSpeedSamples() {
        // False when no sample was taken, for example when a transfer failed before any byte
        // arrived and ended on its first wait.
        return jsonSpeedSamples.length() > 0;
    }

    /** {elapsed (ms), rate (bit/s), size (bytes so far)} per sample. */
    public JSONArray getJsonSpeedSamples() {
        // Returns the live array, not a copy: anything put into it becomes part of this result.
        return jsonSpeedSamples;
    }

    @Override
    public String toString() {
        // The speed samples are left out of this text, and the superclass fields come last.
        return getClass().getSimpleName() + " [url=" + url + ", avgSpeed=" + avgSpeed + ", maxSpeed=" + maxSpeed
                + ", size=" + size + ", duration=" + duration + ", dnsTime=" + dnsTime + ", " + super.toString() + "]";
    }
}
