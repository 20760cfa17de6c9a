package com.startapp.networkTest;

/**
 * Stand-in for StartApp's network-test configuration (obfuscated com.startapp.networkTest.c_2):
 * d().r() is the base URL of the network-test server, taken from the system property
 * startapp.networktest.url (empty when unset, so no request leaves the machine).
 */
public class c_2 {
    public static c_2 d() {
        return new c_2();
    }

    public String r() {
        return System.getProperty("startapp.networktest.url", "");
    }
}
