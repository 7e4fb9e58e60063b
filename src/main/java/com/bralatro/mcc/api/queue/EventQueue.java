/*
 * Keeps pending DataCollection events in memory in insertion order, loads them from a JSON file
 * when the singleton is created for an application context, and writes them back only when
 * saveQueue is called. Uploaders build a batch from the head of the queue, either as a JSON body
 * or as concatenated Avro single-object encodings. Afterwards they remove exactly the events
 * taken, by uid, with removeUids. Nothing is removed while a batch is built, so events stay queued
 * until that second call. Every instance method locks the queue, but building a batch and removing
 * it are separate calls; events added in between join the tail and are not touched. The Avro path
 * converts each event through its JSON form and chooses a record class by its type and subtype
 * pair.
 */
package com.bralatro.mcc.api.queue;

import android.content.Context;

import com.bralatro.mcc.api.tools.BralatroTools;
import com.bralatro.mcc.api.types.DataCollection;
import com.bralatro.mcc.avroevent.EventDataExperienceTestRecord;
import com.bralatro.mcc.avroevent.EventEmailTestRecord;
import com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum;
import com.bralatro.mcc.avroevent.EventSpeedtestPointRecord;
import com.bralatro.mcc.avroevent.EventSpeedtestRecord;
import com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord;
import com.bralatro.mcc.avroevent.EventVideostreamtestRecord;
import com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord;
import com.bralatro.mcc.avroevent.HttpErrorCodeEnum;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The process-wide queue of events waiting for upload, persisted as a JSON array in
 * filesDir/event_queue.json.
 */
public class EventQueue {
    private static final String TAG = "EventQueue";
    private static final String FILE_NAME = "event_queue.json";
    /**
     * Replaced whenever a different application context asks, so holders of an older instance keep
     * a queue that getInstance no longer returns.
     */
    private static EventQueue instance;

    /**
     * Index 0 is the oldest event; every batch method reads from this end.
     */
    private final ArrayList<DataCollection> events = new ArrayList<>();
    private Context context;

    /**
     * The instance belongs to the application context it was loaded for; a null context gets the
     * current one (an empty in-memory queue when there is none yet).
     */
    public static synchronized EventQueue getInstance(Context context) {
        Context appContext = context == null ? null : context.getApplicationContext();
        // Application contexts are compared by reference. A replacement starts from the file of
        // the new context, and events held only in memory by the previous instance are not carried
        // over. A null context on the first call creates an instance with no context, which never
        // loads.
        if (instance == null || (appContext != null && instance.context != appContext)) {
            instance = new EventQueue();
            instance.context = appContext;
            if (appContext != null) instance.load();
        }
        return instance;
    }

    public synchronized void add(Context context, DataCollection dataCollection) {
        // The event reaches the file only on the next saveQueue call.
        events.add(dataCollection);
    }

    public synchronized boolean isEmpty() {
        return events.isEmpty();
    }

    public synchronized int size() {
        return events.size();
    }

    public synchronized void saveQueue(Context context) {
        // A null context makes this a no-op. Otherwise the whole queue, not a batch, is written to
        // a .tmp sibling and renamed into place; if writing the temporary file fails, the method
        // returns and the previous file is left as it was.
        if (context == null) return;
        JSONArray array = new JSONArray();
        for (DataCollection event : events) {
            array.put(event.toJson());
        }
        File file = new File(context.getApplicationContext().getFilesDir(), FILE_NAME);
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            BralatroTools.logException(TAG, e);
            return;
        }
        if (!tmp.renameTo(file)) {
            BralatroTools.logError(TAG, "could not write " + file);
        }
    }

    private void load() {
        // Called only on a newly created instance, so events starts empty; a missing file leaves
        // the queue empty.
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.exists()) return;
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                events.add(DataCollection.fromJson(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            BralatroTools.logException(TAG, e);
        }
    }

    /**
     * The first max events as one JSON body {"events":[...]}; the caller removes them with
     * removeUids. Null when the queue is empty.
     */
    public synchronized JsonEventQueueString toJsonEventQueueString(int max) {
        // Null rather than an empty body when the queue is empty; a max of 0 or less on a
        // non-empty queue instead gives {"events":[]} with no uids.
        if (events.isEmpty()) return null;
        JSONArray array = new JSONArray();
        ArrayList<String> uids = new ArrayList<>();
        for (int i = 0; i < events.size() && i < max; i++) {
            array.put(events.get(i).toJson());
            uids.add(events.get(i).getUid());
        }
        JSONObject body = new JSONObject();
        // The key is fixed and the value is a JSONArray, so the checked JSONException is only
        // caught to satisfy the compiler.
        try {
            body.put("events", array);
        } catch (Exception ignored) {
        }
        return new JsonEventQueueString(body.toString(), uids);
    }

    /**
     * The uids of the first max events: those that toAvroEventsStream(max) takes.
     */
    public synchronized List<String> firstUids(int max) {
        // This is the same head slice that the batch methods take, including events with no Avro
        // record, so removing these uids also drops events that toAvroEventsStream skipped or
        // failed to encode.
        ArrayList<String> uids = new ArrayList<>();
        for (int i = 0; i < events.size() && i < max; i++) {
            uids.add(events.get(i).getUid());
        }
        return uids;
    }

    public synchronized void removeUids(List<String> uids) {
        // A uid listed once removes every queued event carrying it; uids not in the queue are
        // ignored.
        HashSet<String> set = new HashSet<>(uids);
        // The loop walks backwards so that remove(i) shifts only indices already visited.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (set.contains(events.get(i).getUid())) events.remove(i);
        }
    }

    /**
     * Takes the first max events and writes, one after the other, the single-object encoding
     * (record.toByteBuffer()) of each that has an Avro record: speed test (5,10), data experience
     * (20,0), e-mail (12,0), video (14,0). The schema fingerprint in each header tells a reader
     * which record follows. Those without a record (heartbeats, browser groups) are not sent. The
     * caller removes the events taken with removeUids(firstUids(max)). Null when nothing was
     * encoded.
     */
    public synchronized byte[] toAvroEventsStream(int max) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A max of 0 or less takes nothing, and the method returns null.
        int taken = Math.min(max, events.size());
        for (int i = 0; i < taken; i++) {
            DataCollection event = events.get(i);
            try {
                ByteBuffer buffer = toAvroRecordBytes(event);
                if (buffer != null) {
                    // The buffer from toByteBuffer need not start at offset 0 of its backing
                    // array, so the write uses arrayOffset plus position and the remaining length.
                    out.write(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
                }
            } catch (Exception e) {
                // A failing event is logged and skipped, and the rest are still encoded.
                BralatroTools.logException(TAG, e);
            }
        }
        return out.size() == 0 ? null : out.toByteArray();
    }

    /**
     * Only exact type and subtype pairs match; for example type 5 with subtype 0 returns null,
     * like any other unlisted pair.
     */
    private static ByteBuffer toAvroRecordBytes(DataCollection event) throws Exception {
        JSONObject d = event.toJson();
        int type = event.getEventType();
        int subtype = event.getEventSubtype();
        if (type == 5 && subtype == 10) {
            EventSpeedtestRecord r = new EventSpeedtestRecord();
            // The JSON keeps only averages, so download_avg and upload_avg fill both the plain
            // rate fields and the Avg fields.
            r.setDownlinkRate(intOrNull(d, "download_avg"));
            r.setUplinkRate(intOrNull(d, "upload_avg"));
            r.setDownlinkRateAvg(intOrNull(d, "download_avg"));
            r.setUplinkRateAvg(intOrNull(d, "upload_avg"));
            r.setDownlinkRateMax(intOrNull(d, "download_max"));
            r.setUplinkRateMax(intOrNull(d, "upload_max"));
            r.setPingTime(intOrNull(d, "data_ping_time"));
            r.setPingJitter(intOrNull(d, "data_ping_jitter"));
            r.setTotalDownloaded(intOrNull(d, "download_size"));
            r.setTotalUploaded(intOrNull(d, "upload_size"));
            r.setTotalDownloadDuration(intOrNull(d, "download_duration"));
            r.setTotalUploadDuration(intOrNull(d, "upload_duration"));
            r.setDownloadUrl(stringOrNull(d, "download_url"));
            r.setUploadUrl(stringOrNull(d, "upload_url"));
            r.setPingUrl(stringOrNull(d, "data_ping_url"));
            // An absent key gives null; a present value goes through optBoolean, which yields
            // false when it cannot read a boolean.
            r.setDownloadMultithreaded(d.has("download_multithreaded") ? d.optBoolean("download_multithreaded") : null);
            r.setDownloadErrorCode(errorCode(d, "download_error_code"));
            r.setUploadErrorCode(errorCode(d, "upload_error_code"));
            r.setPingErrorCode(errorCode(d, "ping_error_code"));
            r.setDownloadDnsTime(intOrNull(d, "download_dns_time"));
            r.setUploadDnsTime(intOrNull(d, "upload_dns_time"));
            r.setPingDnsTime(intOrNull(d, "ping_dns_time"));
            // optJSONArray returns null for an absent key, and speedtestPoints passes that null
            // on, so the points field is left null.
            r.setDownloadPoints(speedtestPoints(d.optJSONArray("json_data_download_points")));
            r.setUploadPoints(speedtestPoints(d.optJSONArray("json_data_upload_points")));
            return r.toByteBuffer();
        } else if (type == 20 && subtype == 0) {
            String p = "json_dataexperience_test_";
            EventDataExperienceTestRecord r = new EventDataExperienceTestRecord();
            r.setDownloadUrl(stringOrNull(d, p + "download_url"));
            r.setUploadUrl(stringOrNull(d, p + "upload_url"));
            r.setPingUrl(stringOrNull(d, p + "ping_url"));
            r.setDownloadError(errorCode(d, p + "download_error"));
            r.setUploadError(errorCode(d, p + "upload_error"));
            r.setPingError(errorCode(d, p + "ping_error"));
            r.setConnectionSetupTime(intOrNull(d, p + "setup_time"));
            r.setPingLatencyTime(intOrNull(d, p + "ping_latency"));
            r.setPingJitterTime(intOrNull(d, p + "ping_jitter"));
            r.setPingPacketLoss(intOrNull(d, p + "ping_packet_loss"));
            r.setDownloadTime50Kb(intOrNull(d, p + "download_50kb_time"));
            // The key text is used exactly as written; the producer must write the same name for
            // this field to be filled.
            r.setDownloadTime100Kb(intOrNull(d, p + "download_100k_downloadb_time"));
            r.setDownloadTime250Kb(intOrNull(d, p + "download_250kb_time"));
            r.setDownloadTime500Kb(intOrNull(d, p + "download_500kb_time"));
            r.setDownloadTime1Mb(intOrNull(d, p + "download_1mb_time"));
            r.setDownloadTime2Mb(intOrNull(d, p + "download_2mb_time"));
            r.setDownloadTime4Mb(intOrNull(d, p + "download_4mb_time"));
            r.setDownloadTime8Mb(intOrNull(d, p + "download_8mb_time"));
            r.setDownloadTime16Mb(intOrNull(d, p + "download_16mb_time"));
            r.setUploadTime50Kb(intOrNull(d, p + "upload_50kb_time"));
            r.setUploadTime250Kb(intOrNull(d, p + "upload_250kb_time"));
            r.setUploadTime500Kb(intOrNull(d, p + "upload_500kb_time"));
            r.setUploadTime1Mb(intOrNull(d, p + "upload_1mb_time"));
            r.setUploadTime2Mb(intOrNull(d, p + "upload_2mb_time"));
            r.setUploadTime4Mb(intOrNull(d, p + "upload_4mb_time"));
            r.setDownloadDnsTime(intOrNull(d, p + "download_dns_time"));
            r.setUploadDnsTime(intOrNull(d, p + "upload_dns_time"));
            r.setPingDnsTime(intOrNull(d, p + "ping_dns_time"));
            return r.toByteBuffer();
        } else if (type == 12 && subtype == 0) {
            String p = "json_email_test_";
            EventEmailTestRecord r = new EventEmailTestRecord();
            r.setPort(intOrNull(d, p + "host_port"));
            r.setTotalTime(intOrNull(d, p + "total_send_time"));
            r.setPingTime(intOrNull(d, p + "ping_time"));
            r.setSecure(d.has(p + "is_secure") ? d.optBoolean(p + "is_secure") : null);
            r.setHostname(stringOrNull(d, p + "host_name"));
            r.setEmailTo(stringOrNull(d, p + "email_to"));
            r.setEmailFrom(stringOrNull(d, p + "email_from"));
            r.setSize(intOrNull(d, p + "email_size"));
            r.setErrorCode(intOrNull(d, p + "error_code"));
            return r.toByteBuffer();
        } else if (type == 14 && subtype == 0) {
            String p = "json_video_test_";
            EventVideostreamtestRecord r = new EventVideostreamtestRecord();
            r.setTotalDownloaded(intOrNull(d, p + "total_downloaded"));
            r.setTotalDownloadDuration(intOrNull(d, p + "total_download_duration"));
            r.setSetupTime(intOrNull(d, p + "setup_time"));
            r.setDownloadRateMin(intOrNull(d, p + "download_speed_min"));
            r.setDownloadRateMax(intOrNull(d, p + "download_speed_max"));
            r.setDownloadRateAvg(intOrNull(d, p + "download_speed_avg"));
            r.setUrl(stringOrNull(d, p + "url"));
            String error = stringOrNull(d, p + "error_code");
            // The text must equal an enum constant name exactly, case included; an unknown name
            // gives null, the same as an absent key.
            r.setErrorCode(error == null ? null : enumOrNull(HttpErrorCodeEnum.class, error));
            JSONArray tests = d.optJSONArray(p + "tests");
            if (tests != null) {
                List<EventVideostreamtestTestRecord> list = new ArrayList<>();
                for (int i = 0; i < tests.length(); i++) {
                    // getJSONObject throws when an element is not an object, which aborts this
                    // whole event; toAvroEventsStream logs and skips it.
                    JSONObject t = tests.getJSONObject(i);
                    EventVideostreamtestTestRecord tr = new EventVideostreamtestTestRecord();
                    tr.setResolution(intOrNull(t, "resolution"));
                    tr.setPlayTime(intOrNull(t, "play_time"));
                    tr.setBufferTime(intOrNull(t, "buffer_time"));
                    tr.setBufferSize(intOrNull(t, "buffer_size"));
                    tr.setRebufferCount(intOrNull(t, "rebuffer_count"));
                    tr.setRebufferTime(intOrNull(t, "rebuffer_time"));
                    list.add(tr);
                }
                // Set only when the array is present; otherwise the setter is not called and the
                // field keeps the record's initial value.
                r.setTests(list);
            }
            JSONArray points = d.optJSONArray(p + "download_points");
            if (points != null) {
                List<EventVideostreamtestPointRecord> list = new ArrayList<>();
                for (int i = 0; i < points.length(); i++) {
                    JSONObject pt = points.getJSONObject(i);
                    EventVideostreamtestPointRecord pr = new EventVideostreamtestPointRecord();
                    pr.setElapsed(intOrNull(pt, "elapsed"));
                    pr.setRate(intOrNull(pt, "rate"));
                    pr.setSize(intOrNull(pt, "size"));
                    list.add(pr);
                }
                r.setDownloadPoints(list);
            }
            return r.toByteBuffer();
        }
        return null;
    }

    private static List<EventSpeedtestPointRecord> speedtestPoints(JSONArray points) throws Exception {
        if (points == null) return null;
        List<EventSpeedtestPointRecord> list = new ArrayList<>();
        for (int i = 0; i < points.length(); i++) {
            JSONObject pt = points.getJSONObject(i);
            EventSpeedtestPointRecord pr = new EventSpeedtestPointRecord();
            pr.setElapsed(intOrNull(pt, "elapsed"));
            pr.setRate(intOrNull(pt, "rate"));
            pr.setSize(intOrNull(pt, "size"));
            list.add(pr);
        }
        return list;
    }

    private static Integer intOrNull(JSONObject o, String key) {
        // A present key that is not a number, or is JSON null, gives 0, not null. optLong drops
        // fractions, so 12.7 gives 12. The int cast wraps large values, so 3000000000 becomes
        // -1294967296.
        return o.has(key) ? (int) o.optLong(key) : null;
    }

    private static String stringOrNull(JSONObject o, String key) {
        return o.has(key) ? o.optString(key) : null;
    }

    private static EventSpeedtestErrorCodeEnum errorCode(JSONObject o, String key) {
        String value = stringOrNull(o, key);
        // Shared by the speed test and data experience records, which both use
        // EventSpeedtestErrorCodeEnum.
        return value == null ? null : enumOrNull(EventSpeedtestErrorCodeEnum.class, value);
    }

    private static <T extends Enum<T>> T enumOrNull(Class<T> type, String name) {
        try {
            // Enum.valueOf throws NullPointerException on a null name, which is why both callers
            // check for null before calling it.
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * One JSON batch: the request body, the uids of the events in it and their number.
     */
    public static class JsonEventQueueString {
        private final String string;
        private final List<String> uids;

        JsonEventQueueString(String string, List<String> uids) {
            this.string = string;
            this.uids = uids;
        }

        public String getString() {
            return string;
        }

        public List<String> getUids() {
            return uids;
        }

        public int size() {
            // The count of uids equals the number of events serialized into string, because both
            // lists are filled in the same loop.
            return uids.size();
        }

        @Override
        public String toString() {
            return string;
        }
    }
}
