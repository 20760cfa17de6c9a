package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdError: handed to onError when a load fails. */
public class AdError {
}
