package com.startapp.sdk.insight;

/** Stand-in for StartApp's HTTP response (obfuscated com.startapp.sdk.insight.b_2): b is the body. */
public class b_2 {
    public final String b;

    public b_2(String body) {
        this.b = body;
    }
}
