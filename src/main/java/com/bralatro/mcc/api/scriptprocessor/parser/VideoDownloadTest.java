package com.bralatro.mcc.api.scriptprocessor.parser;

/** Not a DownloadTest subclass: the manager dispatches on DownloadTest first. */
public class VideoDownloadTest extends BaseTest {
    String url;
    int resolution = 240;
    long bitrate;

    public String getUrl() {
        return url;
    }

    public int getResolution() {
        return resolution;
    }

    /** Playback bitrate in bit/s. */
    public long getBitrate() {
        return bitrate;
    }

    @Override
    public String toString() {
        return "VideoDownloadTest [url=" + url + ", resolution=" + resolution + ", bitrate=" + bitrate
                + ", duration=" + duration + "]";
    }
}
