package com.startapp.networkTest.utils;

/** Stand-in for a StartApp string helper (obfuscated com.startapp.networkTest.utils.h_2): a(s) is s, or "" for null. */
public class h_2 {
    public static String a(String s) {
        return s == null ? "" : s;
    }
}
