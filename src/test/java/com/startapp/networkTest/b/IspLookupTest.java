/*
 * Serves a chosen JSON body from a local HTTP server and checks the IspInfo objects that a_2's a
 * method returns, with the startapp.networktest.url system property pointing at that server. One
 * instance is called three times: with a Wi-Fi BSSID, without Wi-Fi, and with an empty reply.
 * After each call the test checks what d and e hold.
 */
package com.startapp.networkTest.b;

import com.startapp.networkTest.data.IspInfo;
import com.startapp.networkTest.data.WifiInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.*;

public class IspLookupTest {
    /**
     * body is a static field rather than a local because the handler lambda can only capture
     * effectively final locals, and each step changes it before its call.
     */
    static String body;

    @Test
    public void lookupIsKeptPerBssidOrAsTheLatest() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ispinfo", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // For HttpServer a length of -1 means no body follows, which the empty reply needs,
            // whereas 0 would mean chunked.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("startapp.networktest.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            a_2 lookup = new a_2();
            WifiInfo wifi = new WifiInfo();
            wifi.WifiBSSID_Full = "aa:bb:cc:dd:ee:ff";
            body = "{\"AutonomousSystemNumber\":\"AS3320\",\"IpAddress\":\"192.0.2.7\",\"IspName\":\"Tel\"}";
            IspInfo home = lookup.a(wifi);
            assertTrue(home.SuccessfulIspLookup);
            assertEquals("AS3320", home.AutonomousSystemNumber);
            assertEquals("192.0.2.7", home.IpAddress);
            assertEquals("Tel", home.IspName);
            // A field missing from the JSON comes back as an empty string, but with an empty reply
            // IspName stays null.
            assertEquals("", home.IspOrganizationalName);
            assertSame(home, lookup.d.get("aa:bb:cc:dd:ee:ff"));
            assertNull(lookup.e);

            body = "{\"IspName\":\"Mobile\"}";
            IspInfo mobile = lookup.a(null);
            assertSame(mobile, lookup.e);
            // The call without Wi-Fi leaves d at its single entry.
            assertEquals(1, lookup.d.size());

            body = "";
            IspInfo none = lookup.a(null);
            assertFalse(none.SuccessfulIspLookup);
            assertNull(none.IspName);
            // The empty reply gives an unsuccessful result, and e still holds the earlier result.
            assertSame(mobile, lookup.e);
        } finally {
            // This runs in finally, so neither the property nor the server outlives the test, even
            // when an assertion fails.
            System.clearProperty("startapp.networktest.url");
            server.stop(0);
        }
    }
}
