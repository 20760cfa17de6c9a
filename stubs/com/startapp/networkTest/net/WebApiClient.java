package com.startapp.networkTest.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Stand-in for StartApp's WebApiClient: a plain HTTP request; the response body is the result's field b. */
public class WebApiClient {
    public enum RequestMethod { GET }

    public static com.startapp.sdk.insight.b_2 a(RequestMethod method, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.name());
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return new com.startapp.sdk.insight.b_2(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }
}
