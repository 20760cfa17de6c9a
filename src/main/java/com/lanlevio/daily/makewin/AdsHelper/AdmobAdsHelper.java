/*
 * Shows Google Mobile Ads content: native ads inflated into a frame, adaptive banners sized to the
 * screen width, and an app open ad requested each time the process lifecycle reports ON_START. The
 * helper follows activity start, resume and destroy callbacks to keep currentActivity, and the app
 * open flow shows its ad on that activity and later uses it to launch SplashActivity and close the
 * task. The static fields nativeAd, ad_loaded and isShowingAd are shared by every caller and every
 * helper instance.
 */
package com.lanlevio.daily.makewin.AdsHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lanlevio.daily.makewin.MyApplication;
import com.lanlevio.daily.makewin.R;
import com.lanlevio.daily.makewin.SplashActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import d.h.b.b.a.c_2;
import d.h.b.b.a.e_2;
import d.h.b.b.a.f0.b_2;
import d.h.b.b.a.f_2;
import d.h.b.b.a.g_2;
import d.h.b.b.a.i;
import d.h.b.b.a.l;
import d.h.b.b.a.m;
import d.h.b.b.a.u;
import d.h.b.b.a.x.a_2;

import java.util.Date;

public class AdmobAdsHelper implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Holds the one native ad bound at a time; before a newly loaded ad replaces it, the old one
     * gets a() called on it.
     */
    public static b_2 nativeAd;
    /**
     * Null until an app open ad loads; together with loadTime it decides isAdAvailable.
     */
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    /**
     * Epoch milliseconds of the last app open load; at 0, isLoadedWithin compares against the
     * epoch and returns false for any small hour count.
     */
    public long loadTime = 0;
    /**
     * Null until an activity starts or resumes, and again after that same activity is destroyed.
     */
    public Activity currentActivity;
    public MyApplication application;
    /**
     * Set true when the app open flow ends by load failure, by the b() callback or by a(); nothing
     * here sets it back to false.
     */
    public static boolean ad_loaded = false;
    /**
     * Set true in the full screen callback's d() and back to false in its a().
     */
    public static boolean isShowingAd = false;

    /**
     * Each instance registers its own activity callbacks and lifecycle adapter, so a second
     * instance would receive every event a second time.
     */
    public AdmobAdsHelper(MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.observe(application, new AdmobAdsHelper_LifecycleAdapter(this));
    }

    /**
     * The card is changed only when the load finishes: shown on success before the ad view is
     * swapped in, hidden on failure.
     */
    public static void loadNativeAd(Activity activity, String adUnitId, FrameLayout adFrameLayout, CardView ad_card) {
        e_2.a_2 builder = new e_2.a_2(activity, adUnitId);
        // OnLoadListener implementation.
        builder.c(new b_2.c_2() {
            @Override
            public void a(b_2 unifiedNativeAd) {
                ad_card.setVisibility(View.VISIBLE);
                if ( getNativeAd()!= null) {
                    getNativeAd().a();
                }
                setNativeAd(unifiedNativeAd);
                // Inflated with no parent; the view is attached to the frame by addView below.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                bindNativeAd(getNativeAd(), adView);
                // Clearing the frame first keeps only the newest ad view in it.
                adFrameLayout.removeAllViews();
                adFrameLayout.addView(adView);
            }
        });

        builder.e(new c_2() {
                    @Override
                    public void h(m loadAdError) {
                        ad_card.setVisibility(View.GONE);
                    }
                });
        builder.g(new d.h.b.b.a.f0.c_2.a_2().a());

        e_2 adLoader = builder.a();
        // The load starts here with a request built with no settings changed; the listeners set
        // above receive its result.
        adLoader.a(new f_2.a_2().c());
    }

    public static b_2 getNativeAd() {
        return nativeAd;
    }

    /**
     * Returns its argument so the call can be chained; the field is static, so every activity sees
     * the same ad.
     */
    public static b_2 setNativeAd(b_2 nativeAd) {
        AdmobAdsHelper.nativeAd = nativeAd;
        return nativeAd;
    }

    public static void bindNativeAd(b_2 nativeAd, NativeAdView adView) {
        populateNativeAdView(nativeAd, adView);
    }

    /**
     * This setter and the two helpers below let the anonymous callbacks in loadAppOpenAd reach
     * this instance's fields.
     */
    public static a_2 setAppOpenAd(AdmobAdsHelper helper, a_2 appOpenAd) {
        helper.appOpenAd = appOpenAd;
        return appOpenAd;
    }

    public static long setLoadTime(AdmobAdsHelper helper, long loadTime) {
        helper.loadTime = loadTime;
        return loadTime;
    }

    public static Activity getActivity(AdmobAdsHelper helper) {
        return helper.currentActivity;
    }

    //GetBannerSize
    public static g_2 getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density independent units, truncated by the cast: 1080 px at density
        // 2.625 gives 411.43, so 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return g_2.a(activity, adWidth);
    }


    /**
     * The adaptive size is set from the screen width before b() is given the request; the card is
     * shown by l() and hidden by h().
     */
    public static void  loadBannerAd(Activity activity, i adView, CardView ad_card){
        f_2 adRequest = new f_2.a_2().c();
        adView.setAdSize(getAdSize(activity));
        adView.b(adRequest);
        adView.setAdListener(new c_2() {
            @Override
            public void l() {

                ad_card.setVisibility(View.VISIBLE);
            }


            @Override
            public void h(m loadAdError) {
                ad_card.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Registers each asset view by id on the NativeAdView, then fills it from the ad; assets whose
     * getter returns null are hidden.
     */
    public static void populateNativeAdView(b_2 nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        adView.getMediaView().setMediaContent(nativeAd.g());

        // Hide the views of assets the ad does not provide.
        if (nativeAd.c() == null) {
            // INVISIBLE keeps the hidden view's layout space, so the card's height does not
            // change.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            // The icon alone uses GONE, so its space collapses when the ad has no icon.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.h() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.h());
        }

        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }

        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        u videoController = nativeAd.g().getVideoController();

        // The video callback is added only when a() on the controller returns true, and it only
        // calls super.
        if (videoController.a()) {
            videoController.b(new u.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /** Create the app open ad request. */
    public final f_2 createAdRequest() {

        // Each app open load gets a new request with no settings changed.
        return new f_2.a_2().c();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity's destruction clears the reference. It stays null until the
        // next start or resume.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both start and resume set the field, so the latest of either event wins.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Reached through the lifecycle adapter; each process start tries a load, which returns early
     * while a fresh ad exists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadAppOpenAd();
    }

    /** Check if ad was loaded less than n hours ago. */
    public final boolean isLoadedWithin(long numHours) {
        // Loaded 3 hours ago gives 10,800,000 ms, which is below 4 × 3,600,000 = 14,400,000, so
        // true; 5 hours ago gives 18,000,000, so false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /** Utility method that checks if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // appOpenAd is never cleared after it is shown, so within four hours of a load this stays
        // true and loadAppOpenAd returns early.
        return appOpenAd != null && isLoadedWithin(4);
    }

    /**
     * This empty callback and the three below are needed by ActivityLifecycleCallbacks; only
     * start, resume and destroy are used.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    /** Request an ad. */
    public  void loadAppOpenAd() {
        // Do not load an ad if a fresh one is already available.
        if (isAdAvailable()) {
            return;
        }

        // A new callback object replaces the field on every load that passes the freshness check.
        loadCallback =
                new a_2.a_3() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void b(a_2 ad) {
                        // The ad and its time are stored before it is shown, so a later onStart
                        // within four hours finds it available.
                        AdmobAdsHelper.setAppOpenAd(AdmobAdsHelper.this, ad);
                        AdmobAdsHelper.setLoadTime(AdmobAdsHelper.this, (new Date()).getTime());
                        // a() clears isShowingAd, sets ad_loaded, then restarts SplashActivity;
                        // b() only sets ad_loaded; d() sets isShowingAd.
                        ad.b(new l() {
                            @Override
                            public void a() {
                                AdmobAdsHelper.isShowingAd = false;
                                ad_loaded = true;
                                // The new activity is started before finish and finishAffinity
                                // close the current activity and those below it in the task with
                                // the same affinity.
                                getActivity(AdmobAdsHelper.this).startActivity(new Intent(getActivity(AdmobAdsHelper.this),SplashActivity.class));
                                getActivity(AdmobAdsHelper.this).finish();
                                getActivity(AdmobAdsHelper.this).finishAffinity();
                            }

                            @Override
                            public void b(d.h.b.b.a.a_2 adError) {
                                ad_loaded = true;
                            }

                            @Override
                            public void d() {
                                AdmobAdsHelper.isShowingAd = true;
                            }
                        });
                        // Shown right away on the current activity, not held for later.
                        ad.c(getActivity(AdmobAdsHelper.this));
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void a(m loadAdError) {
                        // A failed load leaves appOpenAd as it was, so the next onStart tries
                        // again unless an earlier ad is still fresh.
                        ad_loaded = true;
                    }
                };
        f_2 request = createAdRequest();
        a_2.a(
                application, "ca-app-pub-3940256099942544/3419835294", request,
                1, loadCallback);
    }

}
