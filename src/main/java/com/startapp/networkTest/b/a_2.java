/*
 * Fetches ISP details from the "ispinfo" path under the base string from c_2.d().r(). It parses
 * the reply into b_2 and copies each field through h_2.a into a new IspInfo. The result is cached
 * per Wi-Fi BSSID in d when Wi-Fi metrics are given, otherwise in e. A non-null IspInfo is always
 * returned; SuccessfulIspLookup is true only after a parsed reply, and any Throwable leaves the
 * default fields.
 */
package com.startapp.networkTest.b;

import com.startapp.networkTest.c_2;
import com.startapp.networkTest.data.IspInfo;
import com.startapp.networkTest.data.WifiInfo;
import com.startapp.networkTest.net.WebApiClient;
import com.startapp.networkTest.utils.h_2;

import java.util.HashMap;

public class a_2
{
	public boolean b = false;
	public boolean c = false;
	public IspInfo e;
	public HashMap<String, IspInfo> d = new HashMap<>();

	public static a_2 a;

	/**
	 * The instance is created on the first call and reused afterwards.
	 */
	public static a_2 a()
	{
		if (a == null)
			a = new a_2();
		return a;
	}

	// Gets the ISP info from the server; stores it per Wi-Fi BSSID when Wi-Fi info is given, else as the latest result
	public final IspInfo a(WifiInfo wifiMetrics)
	{
		final IspInfo resp = new IspInfo();
		try
		{
			String url = c_2.d().r() + "ispinfo";
			com.startapp.sdk.insight.b_2 response = WebApiClient.a(WebApiClient.RequestMethod.GET, url);
			// An empty body skips parsing and caching, and the default IspInfo is returned.
			if (response.b.length() > 0)
			{
				b_2 ispResponse = com.startapp.common.parser.b_2.a(response.b, b_2.class);
				if (ispResponse != null)
				{
					resp.AutonomousSystemNumber = h_2.a(ispResponse.AutonomousSystemNumber);
					resp.AutonomousSystemOrganization = h_2.a(ispResponse.AutonomousSystemOrganization);
					resp.IpAddress = h_2.a(ispResponse.IpAddress);
					resp.IspName = h_2.a(ispResponse.IspName);
					resp.IspOrganizationalName = h_2.a(ispResponse.IspOrganizationalName);
					resp.SuccessfulIspLookup = true;
					if (wifiMetrics != null)
						synchronized (d)
						{
							// Written under the map's lock; a repeated BSSID replaces its earlier
							// entry.
							d.put(wifiMetrics.WifiBSSID_Full, resp);
						}
					else
						e = resp;
				}
			}
		} catch (Throwable ignored)
		{
		}
		// The same object that was cached is returned, so later changes to it show in the cache
		// too.
		return resp;
	}


}
