/*
 * Declares the key names for one private shared-preferences file, grouped by ad provider plus
 * general settings, together with the static prefs and editor used to read and write it. The
 * constructor opens preference_data and replaces both static fields, so callers such as
 * AdsHelper.chooseAdsType construct an instance before using them. Every holder shares the one
 * editor, and AdsHelper commits after each put.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Although it extends Application, it is created here with new and a Context, and only its
 * constructor does any work.
 */
public class PrefsApplication extends Application {

// Admob
    public static String adsTypeKey = "AdsType",adsTypeInterstitialKey = "AdsTypeInterstitial",
            adsChangeClickKey = "AdsChangeClick",appAdsUrlKey = "AppAdsURL",
            loadAdsDelayClickNotMatchKey = "LoadAdsDelayClickNotMatch" ,
            appUpdateRedirectUrlKey = "AppUpdateRedirectURL",

    admobAdsDelayClickKey = "AdmobAdsDelayClick",
            admobAdsShowClickKey = "AdmobAdsShowClick",
            admobAdsStatusKey = "AdmobAdsStatus",
            admobAdsStatusHideKey = "AdmobAdsStatusHide" ,
            admobOnFailedLoadAdsKey = "AdmobOnFailedLoadAds",

    admobInstStatusKey = "AdmobInstStatus",
            admobBannerStatusKey = "AdmobBannerStatus",
            admobNativeStatusKey = "AdmobNativeStatus",
            admobVideoStatusKey = "AdmobVideoStatus";

// Facebook
    public static String fbAdsDelayClickKey = "FBAdsDelayClick",
            fbAdsShowClickKey = "FBAdsShowClick",
            fbAdsStatusKey = "FBAdsStatus",
            fbAdsStatusHideKey = "FBAdsStatusHide" ,
            fbOnFailedLoadAdsKey = "FBOnFailedLoadAds",

    fbInstStatusKey = "FBInstStatus",
            fbBannerStatusKey = "FBBannerStatus",
            fbNativeStatusKey = "FBNativeStatus",
            fbNativeBannerStatusKey = "FBNativeBannerStatus",
            fbVideoStatusKey = "FBVideoStatus";


// Ad Manager
    public static String adManagerAdsDelayClickKey = "AdManagerAdsDelayClick",
            adManagerAdsShowClickKey = "AdManagerAdsShowClick",
            adManagerAdsStatusKey = "AdManagerAdsStatus",
            adManagerAdsStatusHideKey = "AdManagerAdsStatusHide" ,
            adManagerOnFailedLoadAdsKey = "AdManagerOnFailedLoadAds",

    adManagerInstStatusKey = "AdManagerInstStatus",
            adManagerBannerStatusKey = "AdManagerBannerStatus",
            adManagerNativeStatusKey = "AdManagerNativeStatus",
            adManagerVideoStatusKey = "AdManagerVideoStatus";

// AdColony
    public static String adColonyAppIdKey = "AdColonyAdsAppID" ,
            adColonyAdsDelayClickKey = "AdColonyAdsDelayClick",
            adColonyAdsShowClickKey = "AdColonyAdsShowClick",
            adColonyAdsStatusKey = "AdColonyAdsStatus",
            adColonyAdsStatusHideKey = "AdColonyAdsStatusHide" ,
            adColonyOnFailedLoadAdsKey = "AdColonyOnFailedLoadAds",

    adColonyInstStatusKey = "AdColonyInstStatus",
            adColonyBannerStatusKey = "AdColonyBannerStatus",
            adColonyMrecStatusKey = "AdColonyMrecStatus",
            adColonyVideoStatusKey = "AdColonyVideoStatus";

// StartApp
    public static String startAppAdsDelayClickKey = "StartAppAdsDelayClick",
            startAppAdsShowClickKey = "StartAppAdsShowClick",
            startAppAdsStatusKey = "StartAppAdsStatus",
            startAppAdsStatusHideKey = "StartAppAdsStatusHide" ,
            startAppOnFailedLoadAdsKey = "StartAppOnFailedLoadAds",

    startAppInstStatusKey = "StartAppInstStatus",
            startAppBannerStatusKey = "StartAppBannerStatus",
            startAppMrecStatusKey = "StartAppMrecStatus",
            startAppCoverStatusKey = "StartAppCoverStatus",
            startAppVideoStatusKey = "StartAppVideoStatus";



    /**
     * General keys that belong to no single provider. The string values are the names stored in
     * the file, so changing one stops reads from finding data saved under the old name.
     */
    public static  String delayDayKey = "DelayDay", delayClickKey = "DelayClick", adsSelectionModeKey = "AdsSelectionMode",
            dayCalKey = "DayCal",policyKey = "PolicyST" , emailKey = "email" , usernameKey = "username" , profileUrlKey = "profileurl",
            appVersionKey = "AppVersion";

    /**
     * The context passed to the constructor, used only to open the preferences file.
     */
    public Context context;

    // Shared Preferences
    public static SharedPreferences prefs;
    /**
     * Because this editor is static, every instance and every caller share it, and the latest
     * constructor call decides which editor that is.
     */
    public static SharedPreferences.Editor prefsEditor;
    /**
     * MODE_PRIVATE keeps the file readable and writable only by this app.
     */
    public static int prefsMode = Context.MODE_PRIVATE;
    public static String prefsFileName = "preference_data";

    /**
     * Each construction reopens the same file and creates a fresh editor that replaces the static
     * one. Puts made on the old editor but not yet committed are then out of reach through
     * prefsEditor.
     */
    public PrefsApplication(Context context) {
        super();
        this.context = context;
        prefs = this.context.getSharedPreferences(prefsFileName,
                prefsMode);
        prefsEditor = prefs.edit();
    }

}
