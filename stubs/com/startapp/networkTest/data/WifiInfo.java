package com.startapp.networkTest.data;

/** Stand-in for StartApp's WifiInfo: the Wi-Fi network an ISP lookup is kept for. */
public class WifiInfo {
    public String WifiBSSID_Full;
}
