package kr.teltevex.sound;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad server, on this machine: GET /ad?consent=yes|no answers a plain ad page (a
 * link, and mraid: links for resize and close) and records the location-consent answer; anything
 * else is 404.
 */
public class AdServerStandIn implements HttpHandler {

    static final String PAGE = "<html><body>"
            + "<a href=\"http://www.example.com/sound\">Quiet rooms for rent</a> "
            + "<a href=\"mraid://resize?width=320&height=200\">more</a> "
            + "<a href=\"mraid://close\">close</a>"
            + "</body></html>";

    /** The consent answers in the order they came. */
    public final List<String> consents = new CopyOnWriteArrayList<String>();
    private final HttpServer server;

    /** Port 0 takes a free one. */
    public AdServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        if (exchange.getRequestURI().getPath().equals("/ad") && query != null && query.startsWith("consent=")) {
            consents.add(query.substring("consent=".length()));
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }
}
