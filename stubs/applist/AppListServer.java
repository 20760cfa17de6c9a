package applist;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the maker's app-list server (the remote config's AppAdsURL): the JDK's HTTP server
 * on 127.0.0.1:18765 serves /apps.json from apps.json beside this class, and /icon.png, a small
 * PNG made here, for the apps' icons. Everything else answers 404.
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
        try (InputStream in = AppListServer.class.getResourceAsStream("apps.json")) {
            byte[] apps = in.readAllBytes();
            byte[] icon = icon(48, 0xF5A623);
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

    /**
     * A size x size PNG of one RGB colour: 8-bit truecolour, no filter on any row.
     */
    public static byte[] icon(int size, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream rows = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                rows.write(0);
                for (int x = 0; x < size; x++) {
                    rows.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    public static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(name);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
