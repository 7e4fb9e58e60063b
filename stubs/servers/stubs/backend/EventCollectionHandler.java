// Stands in for the event-collection endpoint of the SDK backend (MccServiceSettings.jsonDataCollectionUrl()):
// decodes the JSON batch or the Avro stream, appends the events to a file and prints the counts per type.
package stubs.backend;

import com.bralatro.mcc.avroevent.EventDataExperienceTestRecord;
import com.bralatro.mcc.avroevent.EventEmailTestRecord;
import com.bralatro.mcc.avroevent.EventSpeedtestRecord;
import com.bralatro.mcc.avroevent.EventVideostreamtestRecord;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.avro.Schema;
import org.apache.avro.SchemaNormalization;
import org.apache.avro.message.BinaryMessageDecoder;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class EventCollectionHandler implements HttpHandler {
    /** Event type/subtype as the SDK sets them. */
    private static final Map<String, String> NAMES = Map.of(
            "1/0", "1/0 heartbeat", "1/1", "1/1 passive GPS heartbeat", "5/10", "5/10 speed test",
            "5/18", "5/18 browser group", "12/0", "12/0 e-mail", "14/0", "14/0 video", "20/0", "20/0 data experience");
    private static final Map<Long, BinaryMessageDecoder<?>> DECODERS = new LinkedHashMap<>();
    private static final Map<Long, String> TYPES = new LinkedHashMap<>();

    static {
        register(EventSpeedtestRecord.getClassSchema(), EventSpeedtestRecord.getDecoder(), "5/10");
        register(EventDataExperienceTestRecord.getClassSchema(), EventDataExperienceTestRecord.getDecoder(), "20/0");
        register(EventEmailTestRecord.getClassSchema(), EventEmailTestRecord.getDecoder(), "12/0");
        register(EventVideostreamtestRecord.getClassSchema(), EventVideostreamtestRecord.getDecoder(), "14/0");
    }

    private static void register(Schema schema, BinaryMessageDecoder<?> decoder, String code) {
        long fingerprint = SchemaNormalization.parsingFingerprint64(schema);
        DECODERS.put(fingerprint, decoder);
        TYPES.put(fingerprint, NAMES.get(code));
    }

    private final Path eventsFile;

    /** Received events are appended to eventsFile, one JSON object a line. */
    public EventCollectionHandler(Path eventsFile) {
        this.eventsFile = eventsFile;
    }

    /** POST /collect; the events go to target/received-events.jsonl. */
    public static void register(HttpServer server) throws IOException {
        Path file = Paths.get("target", "received-events.jsonl");
        Files.createDirectories(file.getParent());
        server.createContext("/collect", new EventCollectionHandler(file));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = payload(exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestBody().readAllBytes());
            Map<String, Integer> counts = new TreeMap<>();
            StringBuilder lines = new StringBuilder();
            String query = exchange.getRequestURI().getRawQuery();
            if (body.length > 0 && body[0] == '{') {
                JSONArray events = new JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONArray("events");
                for (int i = 0; i < events.length(); i++) {
                    JSONObject event = events.getJSONObject(i);
                    String code = event.optInt("event_type") + "/" + event.optInt("event_subtype");
                    String type = NAMES.getOrDefault(code, code);
                    counts.merge(type, 1, Integer::sum);
                    lines.append(new JSONObject().put("format", "json").put("query", query == null ? "" : query)
                            .put("type", type).put("event", event)).append('\n');
                }
            } else {
                InputStream in = new BufferedInputStream(new ByteArrayInputStream(body));
                while (true) {
                    in.mark(10);
                    byte[] header = in.readNBytes(10);
                    if (header.length == 0) break;
                    long fingerprint = ByteBuffer.wrap(header, 2, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
                    BinaryMessageDecoder<?> decoder = DECODERS.get(fingerprint);
                    if (decoder == null) throw new IOException("unknown schema fingerprint " + fingerprint);
                    in.reset();
                    Object record = decoder.decode(in);
                    String type = TYPES.get(fingerprint);
                    counts.merge(type, 1, Integer::sum);
                    lines.append(new JSONObject().put("format", "avro").put("type", type)
                            .put("event", new JSONObject(record.toString()))).append('\n');
                }
            }
            Files.writeString(eventsFile, lines, StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            int total = counts.values().stream().mapToInt(Integer::intValue).sum();
            System.out.println("event collection: " + total + " events " + counts + " -> " + eventsFile);
            Backend.respond(exchange, 200, "OK " + total);
        } catch (Exception e) {
            System.out.println("event collection: bad request: " + e);
            Backend.respond(exchange, 400, e.toString());
        }
    }

    /** The body itself, or the first part of a multipart/form-data body. */
    static byte[] payload(String contentType, byte[] body) {
        if (contentType != null && contentType.startsWith("multipart/form-data") && contentType.contains("boundary=")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            if (start >= 0 && headersEnd >= 0 && end >= 0) {
                byte[] part = new byte[end - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, part, 0, part.length);
                body = part;
            }
        }
        return body;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
