/*
 * Shows a full-screen splash, applies the ad settings delivered to a listener registered for the
 * "URLNew" entry, and then opens LoginActivity after three seconds. onCreate starts the fetch when
 * a network is available; otherwise it shows a retry dialog. The fetch callback first reads the
 * scalar keys, then refills the static ad-unit lists and stages and commits every setting to
 * PrefsApplication's editor. It then reads the settings back into public static fields and finally
 * picks the active ads type. That type is either taken from the server, or rotated through "1" to
 * "5" once every delayDay calendar days using a stored dd-MM-yyyy date and a DayCal counter, and a
 * nonzero interstitial type overrides that choice. onResume and onPause each post an
 * AdsHelper.updateCounter call one second later.
 */
package com.lanlevio.daily.makewin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import app.ads.AdsHelper;
import app.ads.PrefsApplication;

import b.b.k.c_2;

import d.h.d.m.b_2;
import d.h.d.m.d_2;
import d.h.d.m.g_2;
import d.h.d.m.p;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Splash screen that fills the static ad settings other screens read. The static fields outlive
 * this activity, which finishes as soon as it opens LoginActivity.
 */
public class SplashActivity extends c_2 {
    /**
     * Assigned in fetchRemoteConfig; urlConfig is obtained from it for the "URLNew" entry and is
     * the object the listener is registered on.
     */
    public d_2 remoteConfig;
    public d_2 urlConfig;
    /**
     * Ad unit lists, one per network and format, kept static so other screens can read them after
     * the splash is gone. On each fetch that passes the guard, every list is cleared and then
     * refilled, so a second fetch replaces entries instead of appending duplicates.
     */
    public static ArrayList<String> admobInterstitialAds = new ArrayList<>();
    public static ArrayList<String> admobBannerAds = new ArrayList<>();
    public static ArrayList<String> admobNativeAds = new ArrayList<>();
    public static ArrayList<String> admobVideoAds = new ArrayList<>();
    public static ArrayList<String> adManagerInterstitialAds = new ArrayList<>();
    public static ArrayList<String> adManagerBannerAds = new ArrayList<>();
    public static ArrayList<String> adManagerNativeAds = new ArrayList<>();
    public static ArrayList<String> adManagerVideoAds = new ArrayList<>();
    public static ArrayList<String> fbInterstitialAds = new ArrayList<>();
    public static ArrayList<String> fbBannerAds = new ArrayList<>();
    public static ArrayList<String> fbNativeBannerAds = new ArrayList<>();
    public static ArrayList<String> fbNativeAds = new ArrayList<>();
    public static ArrayList<String> adColonyInterstitialAds = new ArrayList<>();
    public static ArrayList<String> adColonyBannerAds = new ArrayList<>();
    public static ArrayList<String> adColonyMrecAds = new ArrayList<>();
    public static ArrayList<String> adColonyVideoAds = new ArrayList<>();
    /**
     * Status strings mirrored from preferences after each fetch. They are compared as text, and
     * "0" is the value the day rotation tests to choose the fixed successor type.
     */
    public static String admobAdsStatus, admobAdsStatusHide, admobOnFailedLoadAds, admobInstStatus, admobBannerStatus, admobNativeStatus, admobVideoStatus;
    /**
     * Click counters mirrored from preferences; the read-back defaults are 0 for the show count
     * and 5 for the delay.
     */
    public static int admobAdsShowClick, admobAdsDelayClick;

    /**
     * Same set of status strings for the FB keys, plus a native-banner status that the other
     * networks lack.
     */
    public static String fbAdsStatus, fbAdsStatusHide, fbOnFailedLoadAds, fbInstStatus, fbBannerStatus, fbNativeStatus, fbNativeBannerStatus, fbVideoStatus;
    public static int fbAdsShowClick, fbAdsDelayClick;

    public static String adManagerAdsStatus, adManagerAdsStatusHide, adManagerOnFailedLoadAds, adManagerInstStatus, adManagerBannerStatus, adManagerNativeStatus, adManagerVideoStatus;
    public static int adManagerAdsShowClick, adManagerAdsDelayClick;

    /**
     * adColonyAppId is read back with the default "0" when nothing is stored under its literal
     * key.
     */
    public static String adColonyAppId, adColonyAdsStatus, adColonyAdsStatusHide, adColonyOnFailedLoadAds, adColonyInstStatus, adColonyBannerStatus, adColonyMrecStatus, adColonyVideoStatus;
    public static int adColonyAdsShowClick, adColonyAdsDelayClick;

    /**
     * StartApp settings; its Hide default "1" sends a rotation from type 5 back to type 1, like
     * the fixed successor does.
     */
    public static String startAppAdsStatus, startAppAdsStatusHide, startAppOnFailedLoadAds, startAppInstStatus, startAppBannerStatus, startAppMrecStatus, startAppCoverStatus, startAppVideoStatus;
    public static int startAppAdsShowClick, startAppAdsDelayClick;

    /**
     * adsType is the type chosen for this run and is always re-read from preferences after each
     * write. selectedAdsType is set only when an interstitial type overrides AdsType, and it then
     * keeps the plain type from the server.
     */
    public static String adsType, adsTypeInterstitial, selectedAdsType, appAdsUrl, appUpdateRedirectUrl;
    /**
     * Integer settings mirrored after each fetch. defaultAppVersion is set to 4 just before
     * AppVersion is read back and serves as that read's fallback.
     */
    public static int appVersion, delayDay, adsChangeClick, loadAdsDelayClickNotMatch, delayClick, defaultAppVersion;
    /**
     * Static flags shared across the app, each starting at 1; this class only declares them.
     */
    public static int adsLoadFlagW = 1;
    public static int adsLoadFlagX = 1;
    public static int adsLoadFlagY = 1;
    public static int adsLoadFlagZ = 1;
    public static int adsLoadFlagA = 1;
    /**
     * Stored selection mode, read back with default 0.
     */
    public static int adsSelectionMode;
    /**
     * Both dates come from parsing dd-MM-yyyy text, so each is midnight of its day and after()
     * compares whole calendar days. When parsing fails they keep whatever value they held before.
     */
    public Date lastDate = new Date();
    public Date currentDate = new Date();
    /**
     * Loaded from DayCal with default 1 and raised by one on each new calendar day on which a
     * fetch runs. It is never reset here, and rotation fires when it is a multiple of delayDay.
     */
    public int dayCount;
    /**
     * Successor ads type picked by the day rotation. It is written to preferences only on a
     * rotation day.
     */
    public String nextAdType;

    /**
     * Waits 3000 ms on a Handler bound to the calling thread's looper, then opens LoginActivity.
     * finish() removes the splash from the back stack, so Back from the login screen does not
     * return here.
     */
    public void navigateToLogin() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        }, 3000);
    }

    /**
     * Only registers the listener on the "URLNew" entry. Persisting the settings, choosing the ads
     * type and starting navigation all happen inside the listener's b method below.
     */
    public void fetchRemoteConfig() {
        remoteConfig = g_2.b().d();
        urlConfig = remoteConfig.h("URLNew");
        urlConfig.b(new p() {
            // Runs once per fetch, with the "URLNew" value read then. Every key is read before
            // anything is written, so any throw during the reads leaves the stored preferences
            // exactly as they were.
            @Override
            public void b(d.h.d.m.a_2 snapshot) {
                final String newAppAdsUrl = snapshot.b("AppAdsURL").f(String.class);
                final String newAdsType = snapshot.b("AdsType").f(String.class);
                // AppVersion arrives as text and must parse as an int: "7" gives 7, while "" or
                // "v7" makes parseInt throw NumberFormatException, which ends the callback before
                // navigation.
                final int newAppVersion = Integer.parseInt(snapshot.b("AppVersion").f(String.class));
                final String newAppUpdateRedirectUrl = snapshot.b("AppUpdateRedirectURL").f(String.class);

                final String newAdsTypeInter = snapshot.b("AdsTypeInterstitial").f(String.class);

                final String newAdmobAdsStatus = snapshot.b("AdmobAdsStatus").f(String.class);
                final String newAdmobOnFailedLoadAds = snapshot.b("AdmobOnFailedLoadAds").f(String.class);
                final String newAdmobAdsStatusHide = snapshot.b("AdmobAdsStatusHide").f(String.class);
                final String newAdmobInstStatus = snapshot.b("AdmobInterstitialStatus").f(String.class);
                final String newAdmobBannerStatus = snapshot.b("AdmobBannerStatus").f(String.class);
                final String newAdmobNativeStatus = snapshot.b("AdmobNativeStatus").f(String.class);
                final String newAdmobVideoStatus = snapshot.b("AdmobVideoStatus").f(String.class);

                final String newFbAdsStatus = snapshot.b("FBAdsStatus").f(String.class);
                final String newFbOnFailedLoadAds = snapshot.b("FBOnFailedLoadAds").f(String.class);
                final String newFbAdsStatusHide = snapshot.b("FBAdsStatusHide").f(String.class);
                final String newFbInstStatus = snapshot.b("FBInterstitialStatus").f(String.class);
                final String newFbBannerStatus = snapshot.b("FBBannerStatus").f(String.class);
                final String newFbNativeStatus = snapshot.b("FBNativeStatus").f(String.class);
                final String newFbNativeBannerStatus = snapshot.b("FBNativeBannerStatus").f(String.class);
                final String newFbVideoStatus = snapshot.b("FBVideoStatus").f(String.class);

                final String newAdManagerAdsStatus = snapshot.b("AdManagerAdsStatus").f(String.class);
                final String newAdManagerAdsStatusHide = snapshot.b("AdManagerAdsStatusHide").f(String.class);
                final String newAdManagerOnFailedLoadAds = snapshot.b("AdManagerOnFailedLoadAds").f(String.class);
                final String newAdManagerInstStatus = snapshot.b("AdManagerInterstitialStatus").f(String.class);
                final String newAdManagerBannerStatus = snapshot.b("AdManagerBannerStatus").f(String.class);
                final String newAdManagerNativeStatus = snapshot.b("AdManagerNativeStatus").f(String.class);
                final String newAdManagerVideoStatus = snapshot.b("AdManagerVideoStatus").f(String.class);

                final String newAdColonyAppId = snapshot.b("AdColonyAppID").f(String.class);
                final String newAdColonyAdsStatus = snapshot.b("AdColonyAdsStatus").f(String.class);
                final String newAdColonyAdsStatusHide = snapshot.b("AdColonyAdsStatusHide").f(String.class);
                final String newAdColonyOnFailedLoadAds = snapshot.b("AdColonyOnFailedLoadAds").f(String.class);
                final String newAdColonyInstStatus = snapshot.b("AdColonyInterstitialStatus").f(String.class);
                final String newAdColonyBannerStatus = snapshot.b("AdColonyBannerStatus").f(String.class);
                final String newAdColonyMrecStatus = snapshot.b("AdColonyMrecStatus").f(String.class);
                final String newAdColonyVideoStatus = snapshot.b("AdColonyVideoStatus").f(String.class);

                final String newStartAppAdsStatus = snapshot.b("StartAppAdsStatus").f(String.class);
                final String newStartAppAdsStatusHide = snapshot.b("StartAppAdsStatusHide").f(String.class);
                final String newStartAppOnFailedLoadAds = snapshot.b("StartAppOnFailedLoadAds").f(String.class);
                final String newStartAppInstStatus = snapshot.b("StartAppInterstitialStatus").f(String.class);
                final String newStartAppBannerStatus = snapshot.b("StartAppBannerStatus").f(String.class);
                final String newStartAppMrecStatus = snapshot.b("StartAppMrecStatus").f(String.class);
                final String newStartAppCoverStatus = snapshot.b("StartAppCoverStatus").f(String.class);
                final String newStartAppVideoStatus = snapshot.b("StartAppVideoStatus").f(String.class);

                // Day spans and click counts also arrive as text and each must parse. A DelayDay
                // of 0 later turns off the day rotation and applies the server's type directly.
                final int newDelayDay = Integer.parseInt(snapshot.b("DelayDay").f(String.class));
                final int newDelayClick = Integer.parseInt(snapshot.b("DelayClick").f(String.class));
                final int newAdsSelectionMode = Integer.parseInt(snapshot.b("AdsSelectionMode").f(String.class));
                final int newAdsChangeClick = Integer.parseInt(snapshot.b("AdsChangeClick").f(String.class));
                final int newAdmobAdsDelayClick = Integer.parseInt(snapshot.b("AdmobAdsDelayClick").f(String.class));
                final int newFbAdsDelayClick = Integer.parseInt(snapshot.b("FBAdsDelayClick").f(String.class));
                final int newLoadAdsDelayClickNotMatch = Integer.parseInt(snapshot.b("LoadAdsDelayClickNotMatch").f(String.class));
                final int newAdManagerAdsDelayClick = Integer.parseInt(snapshot.b("AdManagerAdsDelayClick").f(String.class));
                final int newAdColonyAdsDelayClick = Integer.parseInt(snapshot.b("AdColonyAdsDelayClick").f(String.class));
                final int newStartAppAdsDelayClick = Integer.parseInt(snapshot.b("StartAppAdsDelayClick").f(String.class));
                final int newAdmobAdsShowClick = Integer.parseInt(snapshot.b("AdmobAdsShowClick").f(String.class));
                final int newFbAdsShowClick = Integer.parseInt(snapshot.b("FBAdsShowClick").f(String.class));
                final int newAdManagerAdsShowClick = Integer.parseInt(snapshot.b("AdManagerAdsShowClick").f(String.class));
                final int newAdColonyAdsShowClick = Integer.parseInt(snapshot.b("AdColonyAdsShowClick").f(String.class));
                final int newStartAppAdsShowClick = Integer.parseInt(snapshot.b("StartAppAdsShowClick").f(String.class));

                // Dates are stored as day-month-year text with no time part, so comparing two
                // parsed values compares calendar days only.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                String todayDate = sdf.format(new Date());
                // Captured before any write in this callback, so the branches below see the date
                // saved by an earlier run. The literal default "Date" marks that no date has ever
                // been stored.
                String storedDate = PrefsApplication.prefs.getString("date", "Date");

                // Nothing is applied without an ads type and an app version
                if (newAdsType.isEmpty() || newAppVersion == 0) {
                    // Returning here leaves preferences, static lists and static fields as they
                    // were, and navigateToLogin is not called.
                    return;
                }

                // Each list is cleared and then filled with the children of the matching key in
                // order, so order and duplicates follow the server data.
                fbInterstitialAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("FBInterstitialAds").c()) {
                    fbInterstitialAds.add(postSnapshot.f(String.class));
                }
                fbBannerAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("FBBannerAds").c()) {
                    fbBannerAds.add(postSnapshot.f(String.class));
                }
                fbNativeBannerAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("FBNativeBannerAds").c()) {
                    fbNativeBannerAds.add(postSnapshot.f(String.class));
                }
                fbNativeAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("FBNativeAds").c()) {
                    fbNativeAds.add(postSnapshot.f(String.class));
                }

                admobInterstitialAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdmobInterstitialAds").c()) {
                    admobInterstitialAds.add(postSnapshot.f(String.class));
                }
                admobBannerAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdmobBannerAds").c()) {
                    admobBannerAds.add(postSnapshot.f(String.class));
                }
                admobNativeAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdmobNativeAds").c()) {
                    admobNativeAds.add(postSnapshot.f(String.class));
                }
                admobVideoAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdmobVideoAds").c()) {
                    admobVideoAds.add(postSnapshot.f(String.class));
                }

                adManagerInterstitialAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdManagerInterstitialAds").c()) {
                    adManagerInterstitialAds.add(postSnapshot.f(String.class));
                }
                adManagerBannerAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdManagerBannerAds").c()) {
                    adManagerBannerAds.add(postSnapshot.f(String.class));
                }
                adManagerNativeAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdManagerNativeAds").c()) {
                    adManagerNativeAds.add(postSnapshot.f(String.class));
                }

                adManagerVideoAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdManagerVideoAds").c()) {
                    adManagerVideoAds.add(postSnapshot.f(String.class));
                }

                adColonyInterstitialAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdColonyInterstitialAds").c()) {
                    adColonyInterstitialAds.add(postSnapshot.f(String.class));
                }
                adColonyBannerAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdColonyBannerAds").c()) {
                    adColonyBannerAds.add(postSnapshot.f(String.class));
                }
                adColonyMrecAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdColonyMrecAds").c()) {
                    adColonyMrecAds.add(postSnapshot.f(String.class));
                }
                adColonyVideoAds.clear();
                for (d.h.d.m.a_2 postSnapshot : snapshot.b("AdColonyVideoAds").c()) {
                    adColonyVideoAds.add(postSnapshot.f(String.class));
                }

                // String.matches treats its argument as a regex over the whole string, so only
                // exactly "0" passes and "10" does not. This staged write is saved by the batch
                // commit below, and the later AdsType writes in this callback replace it.
                if (newAdsType.matches("0")) {
                    if (!storedDate.matches("Date")) {
                        if (newAdsChangeClick == 0) {
                            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, newAdsType);
                        }
                    }
                }

                // Every setting is staged on the shared editor and saved together by the one
                // commit at the end of this block.
                PrefsApplication.prefsEditor.putInt(PrefsApplication.admobAdsShowClickKey, newAdmobAdsShowClick);
                PrefsApplication.prefsEditor.putInt(PrefsApplication.admobAdsDelayClickKey, newAdmobAdsDelayClick);
                PrefsApplication.prefsEditor.putString(PrefsApplication.admobAdsStatusKey, newAdmobAdsStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.admobAdsStatusHideKey, newAdmobAdsStatusHide);
                PrefsApplication.prefsEditor.putString(PrefsApplication.admobOnFailedLoadAdsKey, newAdmobOnFailedLoadAds);
                PrefsApplication.prefsEditor.putString(PrefsApplication.admobInstStatusKey, newAdmobInstStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.admobBannerStatusKey, newAdmobBannerStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.admobNativeStatusKey, newAdmobNativeStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.admobVideoStatusKey, newAdmobVideoStatus);

                PrefsApplication.prefsEditor.putInt(PrefsApplication.fbAdsShowClickKey, newFbAdsShowClick);
                PrefsApplication.prefsEditor.putInt(PrefsApplication.fbAdsDelayClickKey, newFbAdsDelayClick);
                PrefsApplication.prefsEditor.putString(PrefsApplication.fbAdsStatusKey, newFbAdsStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.fbAdsStatusHideKey, newFbAdsStatusHide);
                PrefsApplication.prefsEditor.putString(PrefsApplication.fbOnFailedLoadAdsKey, newFbOnFailedLoadAds);
                PrefsApplication.prefsEditor.putString(PrefsApplication.fbInstStatusKey, newFbInstStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.fbBannerStatusKey, newFbBannerStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.fbNativeStatusKey, newFbNativeStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.fbNativeBannerStatusKey, newFbNativeBannerStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.fbVideoStatusKey, newFbVideoStatus);

                PrefsApplication.prefsEditor.putInt(PrefsApplication.adManagerAdsShowClickKey, newAdManagerAdsShowClick);
                PrefsApplication.prefsEditor.putInt(PrefsApplication.adManagerAdsDelayClickKey, newAdManagerAdsDelayClick);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adManagerAdsStatusKey, newAdManagerAdsStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adManagerAdsStatusHideKey, newAdManagerAdsStatusHide);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adManagerOnFailedLoadAdsKey, newAdManagerOnFailedLoadAds);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adManagerInstStatusKey, newAdManagerInstStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adManagerBannerStatusKey, newAdManagerBannerStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adManagerNativeStatusKey, newAdManagerNativeStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adManagerVideoStatusKey, newAdManagerVideoStatus);

                // The app id is a plain string, staged with the other settings.
                PrefsApplication.prefsEditor.putString(PrefsApplication.adColonyAppIdKey, newAdColonyAppId);

                PrefsApplication.prefsEditor.putInt(PrefsApplication.adColonyAdsShowClickKey, newAdColonyAdsShowClick);
                PrefsApplication.prefsEditor.putInt(PrefsApplication.adColonyAdsDelayClickKey, newAdColonyAdsDelayClick);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adColonyAdsStatusKey, newAdColonyAdsStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adColonyAdsStatusHideKey, newAdColonyAdsStatusHide);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adColonyOnFailedLoadAdsKey, newAdColonyOnFailedLoadAds);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adColonyInstStatusKey, newAdColonyInstStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adColonyBannerStatusKey, newAdColonyBannerStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adColonyMrecStatusKey, newAdColonyMrecStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adColonyVideoStatusKey, newAdColonyVideoStatus);

                PrefsApplication.prefsEditor.putInt(PrefsApplication.startAppAdsShowClickKey, newStartAppAdsShowClick);
                PrefsApplication.prefsEditor.putInt(PrefsApplication.startAppAdsDelayClickKey, newStartAppAdsDelayClick);
                PrefsApplication.prefsEditor.putString(PrefsApplication.startAppAdsStatusKey, newStartAppAdsStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.startAppAdsStatusHideKey, newStartAppAdsStatusHide);
                PrefsApplication.prefsEditor.putString(PrefsApplication.startAppOnFailedLoadAdsKey, newStartAppOnFailedLoadAds);
                PrefsApplication.prefsEditor.putString(PrefsApplication.startAppInstStatusKey, newStartAppInstStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.startAppBannerStatusKey, newStartAppBannerStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.startAppMrecStatusKey, newStartAppMrecStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.startAppCoverStatusKey, newStartAppCoverStatus);
                PrefsApplication.prefsEditor.putString(PrefsApplication.startAppVideoStatusKey, newStartAppVideoStatus);

                // General settings follow the per-network ones, and AppVersion is the value
                // already checked as nonzero by the guard.
                PrefsApplication.prefsEditor.putInt(PrefsApplication.adsChangeClickKey, newAdsChangeClick);
                PrefsApplication.prefsEditor.putInt(PrefsApplication.loadAdsDelayClickNotMatchKey, newLoadAdsDelayClickNotMatch);
                PrefsApplication.prefsEditor.putInt(PrefsApplication.delayDayKey, newDelayDay);
                PrefsApplication.prefsEditor.putInt(PrefsApplication.delayClickKey, newDelayClick);
                PrefsApplication.prefsEditor.putInt(PrefsApplication.adsSelectionModeKey, newAdsSelectionMode);
                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeInterstitialKey, newAdsTypeInter);
                PrefsApplication.prefsEditor.putString(PrefsApplication.appAdsUrlKey, newAppAdsUrl);
                PrefsApplication.prefsEditor.putInt(PrefsApplication.appVersionKey, newAppVersion);
                PrefsApplication.prefsEditor.putString(PrefsApplication.appUpdateRedirectUrlKey, newAppUpdateRedirectUrl);
                // commit saves synchronously, so the batch is on disk before the read-back below
                // starts.
                PrefsApplication.prefsEditor.commit();

                // Reads back using literal key names. Each second argument applies only when
                // nothing is stored under that name; for example, AdmobAdsDelayClick falls back to
                // 5 and AdmobAdsStatusHide to "3".
                admobAdsShowClick = PrefsApplication.prefs.getInt("AdmobAdsShowClick", 0);
                admobAdsDelayClick = PrefsApplication.prefs.getInt("AdmobAdsDelayClick", 5);
                admobAdsStatus = PrefsApplication.prefs.getString("AdmobAdsStatus", "0");
                admobAdsStatusHide = PrefsApplication.prefs.getString("AdmobAdsStatusHide", "3");
                admobOnFailedLoadAds = PrefsApplication.prefs.getString("AdmobOnFailedLoadAds", "3");
                admobInstStatus = PrefsApplication.prefs.getString("AdmobInstStatus", "0");
                admobBannerStatus = PrefsApplication.prefs.getString("AdmobBannerStatus", "0");
                admobNativeStatus = PrefsApplication.prefs.getString("AdmobNativeStatus", "0");
                admobVideoStatus = PrefsApplication.prefs.getString("AdmobVideoStatus", "0");

                fbAdsShowClick = PrefsApplication.prefs.getInt("FBAdsShowClick", 0);
                fbAdsDelayClick = PrefsApplication.prefs.getInt("FBAdsDelayClick", 2);
                fbAdsStatus = PrefsApplication.prefs.getString("FBAdsStatus", "0");
                fbAdsStatusHide = PrefsApplication.prefs.getString("FBAdsStatusHide", "3");
                fbOnFailedLoadAds = PrefsApplication.prefs.getString("FBOnFailedLoadAds", "2");
                fbInstStatus = PrefsApplication.prefs.getString("FBInstStatus", "0");
                fbBannerStatus = PrefsApplication.prefs.getString("FBBannerStatus", "0");
                fbNativeStatus = PrefsApplication.prefs.getString("FBNativeStatus", "0");
                fbNativeBannerStatus = PrefsApplication.prefs.getString("FBNativeBannerStatus", "0");
                fbVideoStatus = PrefsApplication.prefs.getString("FBVideoStatus", "0");

                adManagerAdsShowClick = PrefsApplication.prefs.getInt("AdManagerAdsShowClick", 0);
                adManagerAdsDelayClick = PrefsApplication.prefs.getInt("AdManagerAdsDelayClick", 3);
                adManagerAdsStatus = PrefsApplication.prefs.getString("AdManagerAdsStatus", "0");
                adManagerAdsStatusHide = PrefsApplication.prefs.getString("AdManagerAdsStatusHide", "4");
                adManagerOnFailedLoadAds = PrefsApplication.prefs.getString("AdManagerOnFailedLoadAds", "4");
                adManagerInstStatus = PrefsApplication.prefs.getString("AdManagerInstStatus", "0");
                adManagerBannerStatus = PrefsApplication.prefs.getString("AdManagerBannerStatus", "0");
                adManagerNativeStatus = PrefsApplication.prefs.getString("AdManagerNativeStatus", "0");
                adManagerVideoStatus = PrefsApplication.prefs.getString("AdManagerVideoStatus", "0");

                // The read-back key spelled "AdColonyAdsAppID" is used as written, with "0" as the
                // fallback.
                adColonyAppId = PrefsApplication.prefs.getString("AdColonyAdsAppID", "0");
                adColonyAdsShowClick = PrefsApplication.prefs.getInt("AdColonyAdsShowClick", 0);
                adColonyAdsDelayClick = PrefsApplication.prefs.getInt("AdColonyAdsDelayClick", 7);
                adColonyAdsStatus = PrefsApplication.prefs.getString("AdColonyAdsStatus", "0");
                adColonyAdsStatusHide = PrefsApplication.prefs.getString("AdColonyAdsStatusHide", "5");
                adColonyOnFailedLoadAds = PrefsApplication.prefs.getString("AdColonyOnFailedLoadAds", "5");
                adColonyInstStatus = PrefsApplication.prefs.getString("AdColonyInstStatus", "0");
                adColonyBannerStatus = PrefsApplication.prefs.getString("AdColonyBannerStatus", "0");
                adColonyMrecStatus = PrefsApplication.prefs.getString("AdColonyMrecStatus", "0");
                adColonyVideoStatus = PrefsApplication.prefs.getString("AdColonyVideoStatus", "0");

                startAppAdsShowClick = PrefsApplication.prefs.getInt("StartAppAdsShowClick", 0);
                startAppAdsDelayClick = PrefsApplication.prefs.getInt("StartAppAdsDelayClick", 11);
                startAppAdsStatus = PrefsApplication.prefs.getString("StartAppAdsStatus", "0");
                startAppAdsStatusHide = PrefsApplication.prefs.getString("StartAppAdsStatusHide", "1");
                startAppOnFailedLoadAds = PrefsApplication.prefs.getString("StartAppOnFailedLoadAds", "1");
                startAppInstStatus = PrefsApplication.prefs.getString("StartAppInstStatus", "0");
                startAppBannerStatus = PrefsApplication.prefs.getString("StartAppBannerStatus", "0");
                startAppMrecStatus = PrefsApplication.prefs.getString("StartAppMrecStatus", "0");
                startAppCoverStatus = PrefsApplication.prefs.getString("StartAppCoverStatus", "0");
                startAppVideoStatus = PrefsApplication.prefs.getString("StartAppVideoStatus", "0");

                // adsType starts from the stored type with "1" as the fallback. The branches below
                // may overwrite it, and they always re-read it after writing.
                adsType = PrefsApplication.prefs.getString("AdsType", "1");
                adsTypeInterstitial = PrefsApplication.prefs.getString("AdsTypeInterstitial", "0");
                appAdsUrl = PrefsApplication.prefs.getString("AppAdsURL", "");
                delayDay = PrefsApplication.prefs.getInt("DelayDay", 1);
                delayClick = PrefsApplication.prefs.getInt("DelayClick", 0);
                adsSelectionMode = PrefsApplication.prefs.getInt("AdsSelectionMode", 0);
                adsChangeClick = PrefsApplication.prefs.getInt("AdsChangeClick", 1);
                loadAdsDelayClickNotMatch = PrefsApplication.prefs.getInt("LoadAdsDelayClickNotMatch", 1);

                // DayCal falls back to 1, which matches the value a first run stores.
                dayCount = PrefsApplication.prefs.getInt("DayCal", 1);
                defaultAppVersion = 4;
                appVersion = PrefsApplication.prefs.getInt("AppVersion", defaultAppVersion);
                appUpdateRedirectUrl = PrefsApplication.prefs.getString("AppUpdateRedirectURL", "");

                // A nonzero AdsChangeClick applies the server's AdsType on every launch and skips
                // the date and day-count tracking entirely.
                if (adsChangeClick != 0) {
                    PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, newAdsType);
                    PrefsApplication.prefsEditor.commit();
                    adsType = PrefsApplication.prefs.getString("AdsType", "1");
                } else {
                    // First run, with no stored date: the server type is applied and today becomes
                    // the start of the count, with DayCal set to 1.
                    if (storedDate.matches("Date")) { // First run
                        PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, newAdsType);
                        PrefsApplication.prefsEditor.putString("date", todayDate);
                        PrefsApplication.prefsEditor.putInt(PrefsApplication.dayCalKey, 1);
                        PrefsApplication.prefsEditor.commit();
                        adsType = PrefsApplication.prefs.getString("AdsType", "1");
                        // Re-reads the text just saved, so lastDate and currentDate parse from the
                        // same string and compare equal.
                        storedDate = PrefsApplication.prefs.getString("date", "Date");
                        try {
                            lastDate = sdf.parse(storedDate);
                            currentDate = sdf.parse(todayDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A ParseException is only printed; the dates keep their earlier values
                        // and the comparison below still runs.
                        try {
                            lastDate = sdf.parse(storedDate);
                            currentDate = sdf.parse(todayDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // after() is strict, so a second launch on the same day gives false and
                        // takes the else branch. A stored date later than today, for example after
                        // the clock was moved back, lands there too.
                        if (currentDate.after(lastDate)) {
                            // Increment & apply delay to adsType change.
                            dayCount++;
                            // Besides selecting server-driven mode, this zero check keeps the
                            // modulo below from dividing by zero.
                            if (delayDay != 0) {
                                // With delayDay 3 and a stored DayCal of 2, dayCount becomes 3 and
                                // 3 % 3 is 0, so the type rotates. With a stored DayCal of 3 it
                                // becomes 4, 4 % 3 is 1, and only the date and counter are saved.
                                if (dayCount % delayDay == 0)   // applying delay to adsType change.
                                {
                                    // Each current type has a fixed successor, 1→2→3→4→5→1, used
                                    // when the status checked for it is "0". Otherwise its Hide
                                    // value decides: type 2 with admobAdsStatus "1" and
                                    // admobAdsStatusHide "4" jumps straight to 4.
                                    if (adsType.matches("1")) {
                                        if (fbAdsStatus.matches("0")) {
                                            nextAdType = "2";
                                        } else {
                                            nextAdType = fbAdsStatusHide;
                                        }
                                    } else if (adsType.matches("2")) {
                                        if (admobAdsStatus.matches("0")) {
                                            nextAdType = "3";
                                        } else {
                                            nextAdType = admobAdsStatusHide;
                                        }
                                    } else if (adsType.matches("3")) {
                                        if (adManagerAdsStatus.matches("0")) {
                                            nextAdType = "4";
                                        } else {
                                            nextAdType = adManagerAdsStatusHide;
                                        }
                                    } else if (adsType.matches("4")) {
                                        if (adColonyAdsStatus.matches("0")) {
                                            nextAdType = "5";
                                        } else {
                                            nextAdType = adColonyAdsStatusHide;
                                        }
                                    } else if (adsType.matches("5")) {
                                        if (startAppAdsStatus.matches("0")) {
                                            nextAdType = "1";
                                        } else {
                                            nextAdType = startAppAdsStatusHide;
                                        }
                                    }
                                    // Saving today's date makes a later launch on the same day
                                    // take the no-change branch, so the type rotates at most once
                                    // per calendar day.
                                    PrefsApplication.prefsEditor.putString("date", todayDate);
                                    PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, nextAdType);
                                    PrefsApplication.prefsEditor.putInt(PrefsApplication.dayCalKey, dayCount);
                                    PrefsApplication.prefsEditor.commit();
                                    // Re-read so adsType reflects the rotated value that was just
                                    // committed.
                                    adsType = PrefsApplication.prefs.getString("AdsType", "1");
                                } else {
                                    // waiting for next adsType change.
                                    PrefsApplication.prefsEditor.putString("date", todayDate);
                                    PrefsApplication.prefsEditor.putInt(PrefsApplication.dayCalKey, dayCount);
                                    PrefsApplication.prefsEditor.commit();
                                }
                            } else {
                                // With delayDay 0 each new day applies the server type, while
                                // still saving the date and the raised counter.
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, newAdsType);
                                PrefsApplication.prefsEditor.putString("date", todayDate);
                                PrefsApplication.prefsEditor.putInt(PrefsApplication.dayCalKey, dayCount);
                                PrefsApplication.prefsEditor.commit();
                                adsType = PrefsApplication.prefs.getString("AdsType", "1");
                            }
                        } else {  // No date change found.
                            // Same calendar day: the type changes only when rotation is off. The
                            // date is rewritten either way, which replaces a stored date later
                            // than today with today's.
                            if (delayDay == 0) {
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, newAdsType);
                            }
                            PrefsApplication.prefsEditor.putString("date", todayDate);
                            PrefsApplication.prefsEditor.commit();
                            adsType = PrefsApplication.prefs.getString("AdsType", "1");
                        }
                    }
                }


                // The test uses the read-back value, but what is stored is newAdsTypeInter from
                // this fetch. It replaces whatever type the branches above chose.
                if (!adsTypeInterstitial.matches("0")) // if server have specific interstitialType then use it else skip.
                {
                    PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, newAdsTypeInter);
                    PrefsApplication.prefsEditor.commit();
                    adsType = PrefsApplication.prefs.getString("AdsType", "1");
                    // Keeps the plain server type aside while AdsType holds the interstitial type.
                    selectedAdsType = newAdsType;
                }else{
                    // Without an override, delayDay 0 applies the server type. Otherwise the type
                    // chosen above is written back unchanged, so the final commit leaves it as it
                    // was.
                    if(delayDay == 0){
                        PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, newAdsType);
                    }else {
                        PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, adsType);
                    }
                    PrefsApplication.prefsEditor.commit();
                    adsType = PrefsApplication.prefs.getString("AdsType", "1");
                }

                // Reached only when the guard passed and nothing threw; the splash then stays up
                // for three more seconds.
                navigateToLogin();
            }

            // Error path: the no-internet dialog from AdsHelper is shown, and navigateToLogin is
            // not called.
            @Override
            public void a(b_2 error) {
                AdsHelper.showNoInternetDialog(SplashActivity.this);
            }
        });

    }

    /**
     * Fetches the remote config when a network is available. Otherwise it shows a dialog whose
     * Retry button fetches it once the network is back.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the fullscreen flag, and both are applied before any dialog is
        // created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Hides the status bar for the whole splash window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Built before any fetch, because fetchRemoteConfig reads and writes
        // PrefsApplication.prefs and prefsEditor.
        new PrefsApplication(this);
        MyApplication.getInstance();

        // The network is checked once here; with no network the only way forward is the Retry
        // button.
        if (AdsHelper.isNetworkAvailable(this)) {
            fetchRemoteConfig();
        } else {
            final Dialog dialog = new Dialog(SplashActivity.this);
            // A transparent window background lets only the dialog layout's own shapes show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_nointernet);
            // Touches outside do not close it, but Back still cancels it, and the cancel listener
            // then finishes the activity.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    finish();
                }
            });
            // Looked up on the dialog's own content view, which was set just above.
            Button retry = dialog.findViewById(R.id.retrye);
            dialog.show();
            // Retry fetches the settings, whose callback opens LoginActivity. If the network is
            // still down, it only shows a toast and keeps the dialog open.
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The network is checked again on each tap, so repeated taps while offline
                    // only repeat the toast.
                    if (AdsHelper.isNetworkAvailable(SplashActivity.this)) {
                        fetchRemoteConfig();
                        // The dialog is dismissed right after the fetch starts, so a later error
                        // falls to the listener's error path.
                        dialog.dismiss();
                    } else {
                        Toast.makeText(SplashActivity.this, "Check Network", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    @Override
    public void onPause() {
        // super.onPause runs first, as Android requires.
        super.onPause();
        // Reports false 1000 ms after pausing, the same delay as resume's true, so the reports land
        // in the order of the pause and the resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode,false);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        // super.onResume runs first, as Android requires.
        super.onResume();
        // A pause soon after this resume reports false after this true arrives, so the last value
        // sent is false while the activity is paused.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode,true);
            }
        }, 1000);
    }

}
