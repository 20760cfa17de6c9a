package applist;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's app-list server (the remote config's AppAdsURL): the JDK's HTTP server
 * on 127.0.0.1:18765 serves /apps.json from apps.json beside this class, and /icon.png (beside it too)
 * for the apps' icons. Everything else answers 404.
 */
public class AppListServer {

    public static final int port = 18765;
    public static HttpServer server;

    /**
     * Idempotent. A port already bound is taken as this server started by another class loader
     * (e.g. an earlier Robolectric sandbox in the same JVM).
     */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try (InputStream in = AppListServer.class.getResourceAsStream("apps.json");
             InputStream png = AppListServer.class.getResourceAsStream("icon.png")) {
            byte[] apps = in.readAllBytes();
            byte[] icon = png.readAllBytes();
            HttpServer created = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            created.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                if (path.equals("/apps.json")) {
                    send(exchange, 200, "application/json; charset=utf-8", apps);
                } else if (path.equals("/icon.png")) {
                    send(exchange, 200, "image/png", icon);
                } else {
                    send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                }
            });
            // The server's threads inherit daemon status from the thread that starts it, so it
            // never keeps the JVM alive.
            Thread starter = new Thread(created::start, "applist-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = created;
        } catch (BindException e) {
            // served already from another class loader: nothing to do
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("app-list server did not start", e);
        }
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
