// Stands in for the SDK backend (settings, registration, header enrichment, and the handlers other files add)
// on localhost. Run: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.backend.Backend [-Dexec.args="PORT DATAFILE"]
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * The SDK backend: /settings (POST with the request XML, or the plain GET of big-data mode) answers
 * the settings XML kept per operator in the data file (read on every request, so it can be edited
 * while the server runs); /registration assigns a registration id per installation and remembers
 * it; /headerenrichment returns the MSISDN that the operator's network would have injected (an
 * X-MSISDN request header, else the operator's msisdn in the data file), or 404 when there is none.
 */
public class Backend {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data/backend-settings.xml");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/settings", new SettingsHandler(data));
        server.createContext("/registration", new RegistrationHandler());
        server.createContext("/headerenrichment", new HeaderEnrichmentHandler(data));
        TestEndpointsHandler.register(server);
        VideoAndWebPagesHandler.register(server);
        EventCollectionHandler.register(server);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("SDK backend stub on http://localhost:" + port + "/ with settings from " + data);
    }

    static void respond(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    /** The data file's &lt;operator id="…"&gt; for this id, else the "default" one, else null. */
    static Element operator(Path data, String id) throws Exception {
        NodeList operators = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(data.toFile()).getElementsByTagName("operator");
        Element fallback = null;
        for (int i = 0; i < operators.getLength(); i++) {
            Element operator = (Element) operators.item(i);
            if (operator.getAttribute("id").equals(id)) {
                return operator;
            }
            if (operator.getAttribute("id").equals("default")) {
                fallback = operator;
            }
        }
        return fallback;
    }

    static class SettingsHandler implements HttpHandler {
        private final Path data;

        SettingsHandler(Path data) {
            this.data = data;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> params = query(exchange);
                Element operator = operator(data, params.getOrDefault("operatorid", "default"));
                NodeList settings = operator == null ? null : operator.getElementsByTagName("settings");
                System.out.println("settings: " + exchange.getRequestMethod() + " " + params
                        + (request.isEmpty() ? "" : " " + request.length() + " bytes of request"));
                if (settings == null || settings.getLength() == 0) {
                    respond(exchange, 404, "no settings for this operator");
                    return;
                }
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                StringWriter xml = new StringWriter();
                transformer.transform(new DOMSource(settings.item(0)), new StreamResult(xml));
                exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
                respond(exchange, 200, xml.toString());
            } catch (Exception e) {
                respond(exchange, 500, e.toString());
            }
        }
    }

    static class RegistrationHandler implements HttpHandler {
        private final Map<String, String> ids = new ConcurrentHashMap<>();
        private final AtomicInteger next = new AtomicInteger(1000);

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String installation = request.getString("installation_id");
                String id = ids.computeIfAbsent(installation, k -> String.valueOf(next.incrementAndGet()));
                System.out.println("registration: installation " + installation + " -> " + id + " " + request);
                respond(exchange, 200, new JSONObject().put("registered", true).put("registration_id", id).toString());
            } catch (Exception e) {
                respond(exchange, 400, e.toString());
            }
        }
    }

    static class HeaderEnrichmentHandler implements HttpHandler {
        private final Path data;

        HeaderEnrichmentHandler(Path data) {
            this.data = data;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                String msisdn = exchange.getRequestHeaders().getFirst("X-MSISDN");
                if (msisdn == null) {
                    Element operator = operator(data, query(exchange).getOrDefault("operatorid", "default"));
                    msisdn = operator == null || operator.getAttribute("msisdn").isEmpty() ? null : operator.getAttribute("msisdn");
                }
                System.out.println("header enrichment: " + msisdn);
                respond(exchange, msisdn == null ? 404 : 200, msisdn == null ? "no MSISDN header" : msisdn);
            } catch (Exception e) {
                respond(exchange, 500, e.toString());
            }
        }
    }
}
