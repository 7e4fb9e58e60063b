package com.bralatro.mcc.api.scriptprocessor.tasks.download;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;

import org.json.JSONArray;

/** Speeds in bit/s, size in bytes, times in ms; dnsTime -1 when not measured. */
public class DownloadTestResult extends TestResult {
    private String url;
    private String technology;
    private long avgSpeed;
    private long maxSpeed;
    private long minSpeed;
    private long size;
    private long duration;
    private long dnsTime = -1;
    private boolean multithreaded;
    private JSONArray jsonSpeedSamples = new JSONArray();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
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

    public long getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(long minSpeed) {
        this.minSpeed = minSpeed;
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

    /** Named get, not is, because the manager reads it as .multithreaded. */
    public boolean getMultithreaded() {
        return multithreaded;
    }

    public void setMultithreaded(boolean multithreaded) {
        this.multithreaded = multithreaded;
    }

    public boolean hasSpeedSamples() {
        return jsonSpeedSamples.length() > 0;
    }

    /** {elapsed (ms), rate (bit/s), size (bytes so far)} per sample. */
    public JSONArray getJsonSpeedSamples() {
        return jsonSpeedSamples;
    }

    public void setJsonSpeedSamples(JSONArray jsonSpeedSamples) {
        this.jsonSpeedSamples = jsonSpeedSamples;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [url=" + url + ", avgSpeed=" + avgSpeed + ", maxSpeed=" + maxSpeed
                + ", size=" + size + ", duration=" + duration + ", dnsTime=" + dnsTime + ", " + super.toString() + "]";
    }
}
