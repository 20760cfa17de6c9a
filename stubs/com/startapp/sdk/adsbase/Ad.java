package com.startapp.sdk.adsbase;

/** Stand-in for StartApp's Ad: the ad handed to load and display listeners. */
public class Ad {
}
