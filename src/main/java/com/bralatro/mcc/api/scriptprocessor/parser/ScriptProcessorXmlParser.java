/*
 * Turns a test-script XML string into an ordered set of tests and keeps the root's scheduling
 * values for the getters. parse first clears the previous values. It builds one object per known
 * top-level element, numbers the objects in script order and sums their durations. Only then does
 * it read the root attributes, so the getters reflect the last parse. Attributes are read through
 * string, number and time.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Parses a test script: a root element whose attributes hold the randomizer and whose child
 * elements are the tests, named after their classes, with their values as attributes (times and
 * durations in ms). Download, upload and ping tests are read only inside a SpeedTest, since the
 * manager treats their results as parts of a speed test. Unknown elements are skipped.
 */
public class ScriptProcessorXmlParser {
    /**
     * Boxed so that null can mean no successful parse.
     */
    private Long totalDuration;
    private long periodicity;
    /**
     * NaN marks an absent value, since 0 is a valid probability.
     */
    private double probability = Double.NaN;
    private String startTime;
    private String endTime;
    private String startTimeLocal;
    private String endTimeLocal;

    /**
     * Returns the tests in script order. Throws on a null or malformed script; the randomizer
     * values are reset first, so a failed parse leaves none set up.
     */
    public TreeSet<BaseTest> parse(String xml) throws Exception {
        // The reset comes before the null check, so even a rejected call clears the previous
        // script's values.
        totalDuration = null;
        periodicity = 0;
        probability = Double.NaN;
        startTime = endTime = startTimeLocal = endTimeLocal = null;
        if (xml == null) throw new IllegalArgumentException("No script");

        // The root's tag name is not checked; only its attributes and children are used.
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        TreeSet<BaseTest> tests = new TreeSet<>();
        long total = 0;
        // Only direct element children count, so text, comments and deeper elements are never
        // taken as tests.
        for (Element e : children(root)) {
            BaseTest test;
            switch (e.getTagName()) {
                case "SpeedTest":
                    SpeedTest speedTest = new SpeedTest();
                    // When a part repeats, the later one replaces the earlier. Parts never enter
                    // the set and keep index 0.
                    for (Element part : children(e)) {
                        if (part.getTagName().equals("PingTest")) {
                            speedTest.pingTest = new PingTest();
                            speedTest.pingTest.url = string(part, "url");
                            // The int cast keeps the low 32 bits, so values beyond int range wrap
                            // instead of failing.
                            speedTest.pingTest.count = (int) number(part, "count", 10);
                            // A part's duration is stored on the part but not added to total; only
                            // the SpeedTest element's own duration counts.
                            speedTest.pingTest.duration = number(part, "duration", 0);
                        } else if (part.getTagName().equals("DownloadTest")) {
                            speedTest.downloadTest = new DownloadTest();
                            speedTest.downloadTest.url = string(part, "url");
                            speedTest.downloadTest.size = number(part, "size", 0);
                            speedTest.downloadTest.threads = (int) number(part, "threads", 1);
                            speedTest.downloadTest.duration = number(part, "duration", 0);
                        } else if (part.getTagName().equals("UploadTest")) {
                            speedTest.uploadTest = new UploadTest();
                            speedTest.uploadTest.url = string(part, "url");
                            speedTest.uploadTest.size = number(part, "size", 0);
                            speedTest.uploadTest.duration = number(part, "duration", 0);
                        }
                    }
                    test = speedTest;
                    break;
                case "DataExperienceTest":
                    DataExperienceTest dataTest = new DataExperienceTest();
                    dataTest.downloadUrl = string(e, "downloadUrl");
                    dataTest.downloadDurationTime = number(e, "downloadDurationTime", 0);
                    dataTest.maxDownloadSize = number(e, "maxDownloadSize", 0);
                    dataTest.uploadUrl = string(e, "uploadUrl");
                    dataTest.uploadDurationTime = number(e, "uploadDurationTime", 0);
                    dataTest.maxUploadSize = number(e, "maxUploadSize", 0);
                    dataTest.pingUrl = string(e, "pingUrl");
                    dataTest.pingDurationTime = number(e, "pingDurationTime", 0);
                    // the result saving dereferences all three URLs
                    if (dataTest.downloadUrl == null || dataTest.uploadUrl == null || dataTest.pingUrl == null) {
                        throw new IllegalArgumentException("DataExperienceTest needs downloadUrl, uploadUrl and pingUrl");
                    }
                    test = dataTest;
                    break;
                case "VideoDownloadTest":
                    VideoDownloadTest videoTest = new VideoDownloadTest();
                    videoTest.url = string(e, "url");
                    videoTest.resolution = (int) number(e, "resolution", 240);
                    videoTest.bitrate = number(e, "bitrate", 0);
                    test = videoTest;
                    break;
                case "EmailTest":
                    EmailTest emailTest = new EmailTest();
                    emailTest.host = string(e, "host");
                    emailTest.port = (int) number(e, "port", 25);
                    emailTest.secure = Boolean.parseBoolean(string(e, "secure"));
                    emailTest.from = string(e, "from");
                    emailTest.to = string(e, "to");
                    emailTest.size = (int) number(e, "size", 0);
                    emailTest.user = string(e, "user");
                    emailTest.password = string(e, "password");
                    test = emailTest;
                    break;
                case "BrowserGroupTest":
                    BrowserGroupTest browserTest = new BrowserGroupTest();
                    for (Element page : children(e)) {
                        // Pages without a url attribute are skipped silently.
                        if (page.getTagName().equals("Page") && string(page, "url") != null) {
                            browserTest.urls.add(string(page, "url"));
                        }
                    }
                    test = browserTest;
                    break;
                case "WaitTest":
                    test = new WaitTest();
                    break;
                case "WaitUntil":
                    WaitUntil waitUntil = new WaitUntil();
                    // An invalid time is stored as null, and getWaitUntilDuration then returns -1.
                    waitUntil.time = time(string(e, "time"));
                    test = waitUntil;
                    break;
                case "WifiOffTest":
                    test = new WifiOffTest();
                    break;
                case "WifiRestoreTest":
                    test = new WifiRestoreTest();
                    break;
                default:
                    // The continue skips the index, duration and total below, so skipped elements
                    // leave no gap in the numbering.
                    continue;
            }
            // Read from the element's own attribute for every kind; a value such as "1.5" throws
            // and aborts the whole parse.
            test.duration = number(e, "duration", 0);
            // The index is the set size before adding, giving 0, 1, 2…. Because the indices are
            // unique, the TreeSet drops no test as a duplicate.
            test.index = tests.size();
            tests.add(test);
            // For example, a SpeedTest with duration 60000 followed by a WaitTest with 30000 gives
            // a total of 90000.
            total += test.duration;
        }

        // Root attributes are read only after every test is built, so an error in a test leaves
        // them as reset.
        periodicity = number(root, "periodicity", 0);
        String p = string(root, "probability");
        // The value is not range-checked; any number parseDouble accepts is kept.
        probability = p == null ? Double.NaN : Double.parseDouble(p);
        // An invalid time becomes null, which leaves the randomizer not set up unless the other
        // window pair is complete.
        startTime = time(string(root, "startTime"));
        endTime = time(string(root, "endTime"));
        startTimeLocal = time(string(root, "startTimeLocal"));
        endTimeLocal = time(string(root, "endTimeLocal"));
        totalDuration = total;
        return tests;
    }

    /** Sum of the tests' durations in ms, or null before a successful parse. */
    public Long getTotalDuration() {
        return totalDuration;
    }

    /** True when periodicity, probability and a UTC or a local start/end window are all given. */
    public boolean isRandomizerSetUp() {
        // For example, periodicity 3600000, probability 0.5 and local times 08:00–20:00 with no
        // UTC pair give true. A periodicity of 0 gives false.
        return periodicity > 0 && !Double.isNaN(probability)
                && ((startTime != null && endTime != null) || (startTimeLocal != null && endTimeLocal != null));
    }

    /** Minimum gap between runs in ms. */
    public long getPeriodicity() {
        return periodicity;
    }

    /** Chance of a run, 0..1. */
    public double getProbability() {
        return probability;
    }

    /** UTC "HH:mm". */
    public String getStartTime() {
        return startTime;
    }

    /** UTC "HH:mm". */
    public String getEndTime() {
        return endTime;
    }

    /** Local "HH:mm", or null. */
    public String getStartTimeLocal() {
        return startTimeLocal;
    }

    /** Local "HH:mm", or null. */
    public String getEndTimeLocal() {
        return endTimeLocal;
    }

    private static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) list.add((Element) n);
        }
        return list;
    }

    /**
     * A present attribute is returned trimmed even when blank, so only a missing attribute yields
     * null.
     */
    private static String string(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name).trim() : null;
    }

    private static long number(Element e, String name, long defaultValue) {
        String value = string(e, name);
        // A present value that is not a whole number throws NumberFormatException out of parse.
        return value == null ? defaultValue : Long.parseLong(value);
    }

    /** Normalises "H:mm" or "HH:mm" to "HH:mm" (callers cut it at fixed places); null when not a time. */
    private static String time(String value) {
        // "7:05" passes and becomes "07:05". "7:5" fails the pattern, and "24:00" passes it but
        // fails the range check below.
        if (value == null || !value.matches("\\d{1,2}:\\d{2}")) return null;
        String[] parts = value.split(":");
        int hour = Integer.parseInt(parts[0]);
        int minute = Integer.parseInt(parts[1]);
        if (hour > 23 || minute > 59) return null;
        // Locale.US keeps the digits ASCII whatever the device's default locale.
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }
}
