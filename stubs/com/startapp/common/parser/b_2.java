package com.startapp.common.parser;

import com.google.gson.Gson;

/** Stand-in for StartApp's JSON parser (obfuscated com.startapp.common.parser.b_2): hands on to Gson. */
public class b_2 {
    public static <T> T a(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
