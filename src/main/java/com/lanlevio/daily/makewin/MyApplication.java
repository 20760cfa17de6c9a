/*
 * Keeps a static reference to the application object. In onCreate it starts the notification,
 * analytics and ad libraries in a fixed sequence before any activity runs.
 */
package com.lanlevio.daily.makewin;

import android.app.Application;

import com.lanlevio.daily.makewin.AdsHelper.AdmobAdsHelper;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.startapp.sdk.adsbase.StartAppAd;

import d.g.a.b_2;
import d.h.b.b.a.b0.c_2;
import d.h.b.b.a.o;
import d.l.u1;

public class MyApplication extends Application {

    /**
     * Set by the constructor and again in onCreate; it stays null until the application object
     * exists.
     */
    public static MyApplication mInstance;

    public MyApplication() {
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;

        // The object from u1.r1 receives the Notification value, then c(true), then b(), in that
        // order.
        u1.p oneSignal = u1.r1(this);
        oneSignal.a(u1.b0.Notification);
        oneSignal.c(true);
        oneSignal.b();

        b_2.a_2 builder = new b_2.a_2();
        builder.b(true);
        builder.a(this,"YOUR_FLURRY_API_KEY");

        AudienceNetworkAds.initialize(this);
        // INTEGRATION_ERROR_CRASH_DEBUG_MODE makes AudienceNetworkAds integration errors crash
        // debug builds instead of only being logged.
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        StartAppAd.disableSplash();
        // The callback given to o.a is empty, so nothing here waits for it.
        o.a(this, new c_2() {
          @Override
          public void a(d.h.b.b.a.b0.b_2 status) {

          }
        });
        // Constructed last, after the library setup above.
        new AdmobAdsHelper(this);
    }
}
