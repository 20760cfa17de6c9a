package com.startapp.a;

/** Stand-in for a StartApp internal interface (obfuscated com.startapp.a.b_2) implemented by c_2: a() gives the current score. */
public interface b_2 {
    double a();
}
