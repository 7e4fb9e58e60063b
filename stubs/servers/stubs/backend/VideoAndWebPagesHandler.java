// Stands in for the servers of the video download and browser tests: a video file and a few web pages.
// Registered by the backend program with VideoAndWebPagesHandler.register(server).
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * GET /video/NAME sends a generated video/mp4 file of 8 MiB (or ?size=N bytes): the test only
 * downloads it, nothing decodes it. GET /web/NAME sends stubs/data/web/NAME (index.html links the
 * other pages).
 */
public class VideoAndWebPagesHandler implements HttpHandler {
    private static final long VIDEO_SIZE = 8L << 20;
    private final Path pages = Paths.get("stubs/data/web").toAbsolutePath().normalize();

    public static void register(HttpServer server) {
        VideoAndWebPagesHandler handler = new VideoAndWebPagesHandler();
        server.createContext("/video/", handler);
        server.createContext("/web/", handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/video/")) {
                long size = Long.parseLong(Backend.query(exchange).getOrDefault("size", String.valueOf(VIDEO_SIZE)));
                TestEndpointsHandler.sendGenerated(exchange, "video/mp4", size);
                System.out.println("video: " + path + " " + size + " bytes");
            } else {
                Path page = pages.resolve(path.substring("/web/".length())).normalize();
                if (!page.startsWith(pages) || !Files.isRegularFile(page)) {
                    Backend.respond(exchange, 404, "no such page");
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                Backend.respond(exchange, 200, new String(Files.readAllBytes(page), StandardCharsets.UTF_8));
                System.out.println("web page: " + path);
            }
        } catch (NumberFormatException e) {
            Backend.respond(exchange, 400, "bad size");
        } finally {
            exchange.close();
        }
    }
}
