/*
 * Runs a watch-video-for-coins screen. A tap shows one video ad from five networks, each attempt
 * lowers a daily allowance and opens a collect dialog, and that dialog's button shows an
 * interstitial-style ad before coins are credited. Network choice reads static settings on
 * SplashActivity plus AdsHelper.clickCount, and failures follow chains of codes "1" to "5" until a
 * network is enabled or the code is unknown. Video chains end in decrementVideosLeft, interstitial
 * chains in onDialogResult. At zero allowance a countdown starts; onStop saves it, onStart resumes
 * it, and refreshTimerState restores the allowance when it ends.
 */
package com.lanlevio.daily.makewin;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AdsHelper;
import app.ads.PreferenceHelper;
import app.ads.PrefsApplication;
import app.ads.database.CoinCounter;
import app.ads.networks.AdColonyHelper;
import app.ads.networks.AdManagerBannerHelper;
import app.ads.networks.InterstitialAdHelper;
import app.ads.networks.StartAppBannerHelper;

import b.b.k.c_2;

import com.lanlevio.daily.makewin.AdsHelper.AdmobAdsHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.snackbar.Snackbar;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.VideoListener;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import d.a.a.k;
import d.a.a.l;
import d.a.a.m;
import d.a.a.n;
import d.a.a.o;
import d.h.b.b.a.f_2;
import d.h.b.b.a.q;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Holds per-screen ad objects and countdown state. All routing switches and counters it reads live
 * in static fields of SplashActivity and AdsHelper, so the adsLoadFlag counters it advances
 * outlive this activity instance.
 */
public class WatchVideoActivity extends c_2 {

    /**
     * Tapping this layout is the only way a video attempt starts, and its listener is set only
     * when the network was available in onCreate.
     */
    public LinearLayout watchVideoLayout;
    /**
     * Passed, together with that network's container, to whichever banner helper loadBannerAd
     * picks.
     */
    public CardView bannerAdsCard;

    /**
     * exitButton is looked up again by every createTimerDialog call, so its click listener must be
     * set after the dialog is built. retryButton exists only in the offline dialog.
     */
    public Button exitButton, retryButton;
    /**
     * Reassigned by createTimerDialog and showCollectDialog just before they call showNativeAd, so
     * showNativeAd passes the card of the dialog built most recently.
     */
    public CardView nativeAdsCard;
    public long millisLeft; // Keep track of the time left (in milliseconds)
    public boolean timerRunning; // Keep track of whether the timer is running
    public long endTime; // Keep track of the system time when the timer will reach 0

    /**
     * timerText stays null until createTimerDialog runs, which never happens offline, and
     * refreshTimerText checks for that. video_left shows the allowance and totalSpinText the coin
     * total.
     */
    public TextView timerText, video_left, totalSpinText;
    /**
     * Set by startTimer and cancelled in onStop. onStart builds a new one from the saved end time
     * rather than resuming this one.
     */
    public CountDownTimer countDownTimer;
    /**
     * Rebuilt on each createTimerDialog call. onDialogResult(1) dismisses the current one before
     * finishing.
     */
    public Dialog timerDialog;
    public ImageView qurekaImage, qurekaBannerImage;
    /**
     * Holds the HH:MM:SS text from refreshTimerText; the initial "a" is replaced on the first
     * refresh.
     */
    public String timeText = "a";

    /**
     * Created anew by showCollectDialog. onRewardClaimed dismisses it after crediting.
     */
    public Dialog collectDialog;
    /**
     * Written by the collect button just before showRewardAd(0) and read in onDialogResult(0),
     * which may run only after an ad closes. The amount therefore has to live in a field rather
     * than a local.
     */
    public int rewardAmount;
    /**
     * Static, so every instance shares the count. decrementVideosLeft and refreshTimerState keep
     * it equal to the "left" entry in prefs, and a tap when it is zero starts the countdown
     * instead of an ad.
     */
    public static int videosLeft;
    /**
     * These are the preferences named by AdsHelper.watchVideoName, holding "date" and "left". The
     * countdown keeps its own file, "watchvideotimer", which onStart and onStop read and write.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Built at field initialisation with this activity. It is used for adding coins and for the
     * total shown in totalSpinText.
     */
    public final CoinCounter coinCounter = new CoinCounter(this);


    /**
     * Ad objects are kept between a load callback and its later show or close callbacks. Each flow
     * clears its own field when the ad closes or fails.
     */
    public InterstitialAd interstitialAd;
    public d.h.b.b.a.d0.a_2 rewardedVideoAd;
    public d.h.b.b.a.w.c_2 rewardedInterstitialAd;
    public d.h.b.b.a.i0.b_2 rewardedInterstitialAdA, rewardedInterstitialAdB;
    /**
     * rewardAdPrimary belongs to showRewardedAdWithReward and rewardAdBackup to
     * showRewardedAdSecondary. In callback d of each flow, o() is called on the field and the
     * field is set to null.
     */
    public k rewardAdPrimary;
    public k rewardAdBackup;

    /**
     * One instance serves both showStartAppAd and showStartAppRewardedVideo, so the video listener
     * set by the latter is set on the same object the former loads through.
     */
    public StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Sets the layout and fullscreen flags, then branches on connectivity. Online, it prepares ad
     * indexes, the banner, the timer dialog and the allowance, and wires the tap handler. Offline,
     * it only shows a non-cancelable retry dialog and leaves the ad and timer fields unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Constructed before PrefsApplication.prefsMode is read two lines below; the instance
        // itself is not kept.
        new PrefsApplication(this);
        video_left = findViewById(R.id.video_left);
        prefs = getSharedPreferences(AdsHelper.watchVideoName, PrefsApplication.prefsMode);
        prefsEditor = prefs.edit();
        watchVideoLayout = findViewById(R.id.WatchVideoLinearLayout);
        totalSpinText = findViewById(R.id.total_spin);

        // Connectivity is read once. The offline branch recovers only by restarting the activity
        // from its retry button.
        if (AdsHelper.isNetworkAvailable(WatchVideoActivity.this)) {
            // The random index sets must be initialised before any ad unit lookup, since every
            // loader here picks its unit from a SplashActivity list at an AdsHelper.randomIndexSet
            // index.
            AdsHelper.initRandomIndexesSetTwo();
            AdsHelper.initRandomIndexesSetOne();
            AdsHelper.initRandomIndexesSetThree();
            AdsHelper.initRandomIndexesSetFour();


            bannerAdsCard = findViewById(R.id.BannerAdsCardView);
            // The same rule picks the network for the banner here and for native ads in both
            // dialogs. When adsTypeInterstitial is "0", the fixed adsType is used; otherwise
            // selectedAdsType is used. matches takes a regular expression, so "0" only matches the
            // exact string "0".
            if (SplashActivity.adsTypeInterstitial.matches("0")) {
                loadBannerAd(SplashActivity.adsType);
            } else
                loadBannerAd(SplashActivity.selectedAdsType);


            qurekaBannerImage = findViewById(R.id.QurekaBannerImageview);
            // Both image views and the claim layouts of both dialogs open the same fixed page,
            // limited by setPackage to one browser package.
            qurekaBannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setPackage("com.android.chrome");
                    browserIntent.setData(Uri.parse("https://917.win.qureka.com/"));
                    startActivity(browserIntent);
                }
            });
            qurekaImage = findViewById(R.id.QurekaImageview);
            d.e.a.c_2.u(WatchVideoActivity.this).p(R.drawable.q5).A0(qurekaImage);
            qurekaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setPackage("com.android.chrome");
                    browserIntent.setData(Uri.parse("https://917.win.qureka.com/"));
                    startActivity(browserIntent);
                }
            });
            // Shows the current coin total from coinCounter. onResume and onRewardClaimed redraw
            // the same view.
            AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
            // Built unconditionally so that exitButton and timerText exist before onStart or a tap
            // uses them. When a countdown was already started, the branch below builds it a second
            // time and the newer dialog takes over the fields.
            createTimerDialog();
            // watchVideoPref is set true when a tap found the allowance at zero and set false by
            // refreshTimerState when the countdown ends, so true means a countdown was started
            // earlier.
            if (PreferenceHelper.getBooleanPreference(getApplicationContext(), PreferenceHelper.watchVideoPref, Boolean.FALSE)) {
                createTimerDialog();
                // onStart restores the text later; the deadline onStop saved says if time is left.
                if (getSharedPreferences("watchvideotimer", MODE_PRIVATE).getLong("endTime1", 0) > System.currentTimeMillis())
                    timerDialog.show();
                // Leaving through the exit button goes through showRewardAd(1) first. Its flows
                // end in onDialogResult(1), which dismisses the dialog and finishes.
                exitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRewardAd(1);
                    }
                });
            }
            // Today's date, in day-month-year form, is stored alongside the allowance.
            final String currDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            String savedDate = prefs.getString("date", "Aa");
            // When the comparison with the "Aa" default holds, the date is written and the
            // allowance starts at AdsHelper.watchVideoLimit; for example, a limit of 10 stores and
            // shows "10". Otherwise the saved count is shown.
            if (savedDate == "Aa") {
                prefsEditor.putString("date", currDate);
                prefsEditor.putInt("left", AdsHelper.watchVideoLimit);
                prefsEditor.commit();
                videosLeft = prefs.getInt("left", 0);
                video_left.setText(videosLeft + "");
            } else {
                videosLeft = prefs.getInt("left", 0);
                video_left.setText("" + videosLeft);
            }
            // A tap with zero videos left starts the countdown from the current millisLeft, sets
            // watchVideoPref, and shows a freshly built timer dialog with its exit handler. Any
            // other count runs the video ad routing.
            watchVideoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videosLeft == 0) {
                        // startTimer runs before watchVideoPref is set, so when the preference was
                        // still false its first text refresh skips the view. createTimerDialog
                        // then rebinds timerText, and later ticks write to the new dialog.
                        startTimer();
                        PreferenceHelper.setBooleanPreference(getApplicationContext(), PreferenceHelper.watchVideoPref, Boolean.TRUE);
                        createTimerDialog();
                        timerDialog.show();
                        exitButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showRewardAd(1);
                            }
                        });

                    } else
                        showRewardAdOnClick();
                }
            });

        } else {
            // Offline path: a non-cancelable dialog whose retry button restarts this activity once
            // the network is back, and otherwise shows a red message.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_nointernet, null, false);
            final Dialog dialog = new Dialog(WatchVideoActivity.this);
            dialog.setContentView(dialogView);
            dialog.setCancelable(false);
            retryButton = dialogView.findViewById(R.id.retrye);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AdsHelper.isNetworkAvailable(WatchVideoActivity.this)) {
                        dialog.dismiss();
                        // Starting a new instance and finishing this one reruns onCreate with the
                        // network available, so the online setup happens from scratch.
                        startActivity(new Intent(WatchVideoActivity.this, WatchVideoActivity.class));
                        finish();
                    } else {
                        // The view returned by k gets a red background, and its snackbar_text
                        // child gets white text, before s is called.
                        Snackbar snackbar = Snackbar.w(view, "Check Your Internet Connection", Snackbar.LENGTH_SHORT);
                        View snackbarView = snackbar.k();
                        snackbarView.setBackgroundResource(R.color.red);
                        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(getResources().getColor(R.color.white));
                        snackbar.s();
                    }
                }
            });
            dialog.show();
        }

    }

    /**
     * Tie-break for tap routing, keyed by loadAdsDelayClickNotMatch. Codes 1 and 4 both call
     * showRewardedAdSecondary, 2 calls showRewardedInterstitialAdB, 3 calls
     * showRewardedInterstitialAd and 5 calls showStartAppRewardedVideo. A disabled network passes
     * its *AdsStatusHide code to showAdByCodeFallback, and any other value goes to
     * showDefaultRewardedAdFallback.
     */
    public final void showAdsByPreferredType() {
        if (SplashActivity.loadAdsDelayClickNotMatch == 1) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbVideoStatus.matches("0"))
                showRewardedAdSecondary();
            else
                showAdByCodeFallback(SplashActivity.fbAdsStatusHide);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 2) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobVideoStatus.matches("0"))
                showRewardedInterstitialAdB();
            else
                showAdByCodeFallback(SplashActivity.admobAdsStatusHide);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 3) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerVideoStatus.matches("0"))
                showRewardedInterstitialAd();
            else
                showAdByCodeFallback(SplashActivity.adManagerAdsStatusHide);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 4) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyVideoStatus.matches("0"))
                showRewardedAdSecondary();
            else
                showAdByCodeFallback(SplashActivity.adColonyAdsStatusHide);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 5) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppVideoStatus.matches("0"))
                showStartAppRewardedVideo();
            else
                showAdByCodeFallback(SplashActivity.startAppAdsStatusHide);
        } else {
            showDefaultRewardedAdFallback();
        }

    }

    /**
     * Video-ad failover by network code. A code whose network has both ads and video status "0"
     * shows that network's video ad; otherwise the network's *AdsStatusHide value becomes the next
     * code. Example: "2" with admobAdsStatus "1", admobAdsStatusHide "5" and both startApp
     * statuses "0" ends in showStartAppRewardedVideo.
     */
    public void showAdByCodeFallback(String adShow) {

        // Codes are compared as regular expressions, so each matches only its exact one-digit
        // string. Across the chains here, "1" to "5" stand for fb, admob, adManager, adColony and
        // startApp.
        if (adShow.matches("1")) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbVideoStatus.matches("0"))
                showRewardedAdSecondary();
            else
                showAdByCodeFallback(SplashActivity.fbAdsStatusHide);
        } else if (adShow.matches("2")) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobVideoStatus.matches("0"))
                showRewardedInterstitialAdB();
            else
                showAdByCodeFallback(SplashActivity.admobAdsStatusHide);
        } else if (adShow.matches("3")) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerVideoStatus.matches("0"))
                showRewardedInterstitialAd();
            else
                showAdByCodeFallback(SplashActivity.adManagerAdsStatusHide);
        } else if (adShow.matches("4")) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyVideoStatus.matches("0"))
                showRewardedAdSecondary();
            else
                showAdByCodeFallback(SplashActivity.adColonyAdsStatusHide);
        } else if (adShow.matches("5")) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppVideoStatus.matches("0"))
                showStartAppRewardedVideo();
            else
                showAdByCodeFallback(SplashActivity.startAppAdsStatusHide);
        } else {
            // No ad is shown, yet the count still drops and the collect dialog opens.
            decrementVideosLeft();
        }

    }

    /**
     * Shows a full-screen ad before a dialog result: code 0 credits coins through onDialogResult,
     * and code 1 closes the timer dialog and finishes. AdsHelper.chooseAdsType runs first. Ads
     * then appear only on clicks where clickCount is a multiple of delayClick; with delayClick 3,
     * clicks 3 and 6 show one and click 4 goes straight to onDialogResult.
     */
    public void showRewardAd(final int code) {

        AdsHelper.chooseAdsType(this);
        if (AdsHelper.clickCount % SplashActivity.delayClick == 0) {
            // With adsChangeClick or delayDay nonzero, per-network cadence and rotation are
            // skipped and the fixed adsType decides through showAdByDefaultType.
            if (SplashActivity.adsChangeClick == 0 && SplashActivity.delayDay == 0) {
                // Per-network cadence runs only when delayClick is 1 and every *AdsDelayClick is
                // at least 1, which also keeps every modulo below from dividing by zero. The first
                // network in the order fb, admob, adManager, adColony, startApp whose delay
                // divides clickCount is picked. If none does, the result passes through without an
                // ad.
                if (SplashActivity.delayClick == 1 && SplashActivity.fbAdsDelayClick >= 1 && SplashActivity.admobAdsDelayClick >= 1 && SplashActivity.adManagerAdsDelayClick >= 1 && SplashActivity.adColonyAdsDelayClick >= 1 && SplashActivity.startAppAdsDelayClick >= 1) {
                    if (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) {
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
                            // The fb term is already true here, so this asks whether any other
                            // network's delay also divides clickCount; such a tie is settled by
                            // showRewardedAdByType. Example with fb 2 and every other delay 3:
                            // click 6 is a tie, while click 4 shows showInterstitialAd.
                            if ((AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showRewardedAdByType(code);
                            else
                                showInterstitialAd(code);
                        } else
                            showAdByCodeRetry(SplashActivity.fbAdsStatusHide, code);
                    } else if (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) {
                        // Reached only when the fb delay does not divide clickCount, so the fb
                        // term in the tie test below is always false here. Only adManager,
                        // adColony or startApp can tie.
                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showRewardedAdByType(code);
                            else
                                showRewardedVideoAd(code);
                        } else
                            showAdByCodeRetry(SplashActivity.admobAdsStatusHide, code);
                    } else if (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) {
                        // Neither earlier delay divides clickCount here, so only adColony or
                        // startApp can tie with adManager.
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showRewardedAdByType(code);
                            else
                                showRewardedInterstitialAdWithReward(code);
                        } else
                            showAdByCodeRetry(SplashActivity.adManagerAdsStatusHide, code);
                    } else if (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) {
                        // Only startApp can still tie at this point, since fb, admob and adManager
                        // all failed to divide clickCount.
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showRewardedAdByType(code);
                            else
                                showRewardedAdWithReward(code);
                        } else
                            showAdByCodeRetry(SplashActivity.adColonyAdsStatusHide, code);
                    } else if (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                        // Every earlier delay fails here, so the tie test below can never be true.
                        // An enabled startApp always gets showStartAppAd.
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0))
                                showRewardedAdByType(code);
                            else
                                showStartAppAd(code);
                        } else
                            showAdByCodeRetry(SplashActivity.startAppAdsStatusHide, code);
                    } else
                        onDialogResult(code);
                } else if (SplashActivity.admobAdsShowClick != 0 && SplashActivity.fbAdsShowClick != 0 && SplashActivity.adManagerAdsShowClick != 0 && SplashActivity.adColonyAdsShowClick != 0 && SplashActivity.startAppAdsShowClick != 0) {
                    // Rotation mode: only the network whose show counter lies between 1 and its
                    // *AdsShowClick runs. Each click shows one ad and bumps that counter. Once the
                    // counter passes the limit, all counters reset and the next network's counter
                    // becomes 1, in the order fb → admob → adManager → adColony → startApp → fb.
                    // Example: fbAdsShowClick 2 with adsLoadFlagW 1 sends two clicks to fb, then
                    // adsLoadFlagX is 1. If every counter is 0 or above its limit, no branch
                    // runs and neither an ad nor onDialogResult follows.
                    if (SplashActivity.adsLoadFlagW <= SplashActivity.fbAdsShowClick && SplashActivity.adsLoadFlagW > 0) {
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0"))
                            showInterstitialAd(code);
                        else showAdByCodeRetry(SplashActivity.fbAdsStatusHide, code);
                        // The counter advances right after the show call returns, before the ad
                        // has loaded or failed, and it also advances when the fallback chain was
                        // taken instead.
                        SplashActivity.adsLoadFlagW++;
                        if (SplashActivity.adsLoadFlagW > SplashActivity.fbAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 1;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagX <= SplashActivity.admobAdsShowClick && SplashActivity.adsLoadFlagX > 0) {
                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0"))
                            showRewardedVideoAd(code);
                        else
                            showAdByCodeRetry(SplashActivity.admobAdsStatusHide, code);
                        SplashActivity.adsLoadFlagX++;
                        if (SplashActivity.adsLoadFlagX > SplashActivity.admobAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 1;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagY <= SplashActivity.adManagerAdsShowClick && SplashActivity.adsLoadFlagY > 0) {
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0"))
                            showRewardedInterstitialAdWithReward(code);
                        else
                            showAdByCodeRetry(SplashActivity.adManagerAdsStatusHide, code);
                        SplashActivity.adsLoadFlagY++;
                        if (SplashActivity.adsLoadFlagY > SplashActivity.adManagerAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 1;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagZ <= SplashActivity.adColonyAdsShowClick && SplashActivity.adsLoadFlagZ > 0) {
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0"))
                            showRewardedAdWithReward(code);
                        else
                            showAdByCodeRetry(SplashActivity.adColonyAdsStatusHide, code);
                        SplashActivity.adsLoadFlagZ++;
                        if (SplashActivity.adsLoadFlagZ > SplashActivity.adColonyAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 1;
                        }
                    } else if (SplashActivity.adsLoadFlagA <= SplashActivity.startAppAdsShowClick && SplashActivity.adsLoadFlagA > 0) {
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0"))
                            showStartAppAd(code);
                        else
                            showAdByCodeRetry(SplashActivity.startAppAdsStatusHide, code);
                        SplashActivity.adsLoadFlagA++;
                        if (SplashActivity.adsLoadFlagA > SplashActivity.startAppAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 1;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    }
                } else {
                    // Reached when cadence mode is off and some *AdsShowClick is 0, so the fixed
                    // adsType decides.
                    showAdByDefaultType(code);
                }
            } else showAdByDefaultType(code);
        } else {
            // Clicks that fall between multiples of delayClick skip ads entirely.
            onDialogResult(code);
        }
    }

    /**
     * Tie-break for the interstitial path, keyed by loadAdsDelayClickNotMatch: 1
     * showInterstitialAd, 2 showRewardedVideoAd, 3 showRewardedInterstitialAdWithReward, 4
     * showRewardedAdWithReward, 5 showStartAppAd. Each needs the network's ads and interstitial
     * statuses at "0". A disabled network starts showAdByCodeRetry from its *AdsStatusHide code,
     * and other values go to showFallbackAd.
     */
    public void showRewardedAdByType(final int code) {

        if (SplashActivity.loadAdsDelayClickNotMatch == 1) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0"))
                showInterstitialAd(code);
            else
                showAdByCodeRetry(SplashActivity.fbAdsStatusHide, code);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 2) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0"))
                showRewardedVideoAd(code);
            else
                showAdByCodeRetry(SplashActivity.admobAdsStatusHide, code);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 3) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0"))
                showRewardedInterstitialAdWithReward(code);
            else
                showAdByCodeRetry(SplashActivity.adManagerAdsStatusHide, code);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 4) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0"))
                showRewardedAdWithReward(code);
            else
                showAdByCodeRetry(SplashActivity.adColonyAdsStatusHide, code);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 5) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0"))
                showStartAppAd(code);
            else
                showAdByCodeRetry(SplashActivity.startAppAdsStatusHide, code);
        } else {
            showFallbackAd(code);
        }
    }

    public void showAdByDefaultType(final int code) {

        // Each branch needs the adsType code plus both ads and interstitial status "0". For
        // example, adsType "3" with adManagerInstStatus "1" matches none, and showFallbackAd
        // starts the adManager chain.
        if (SplashActivity.adsType.matches("1") && SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0"))
            showInterstitialAd(code);
        else if (SplashActivity.adsType.matches("2") && SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0"))
            showRewardedVideoAd(code);
        else if (SplashActivity.adsType.matches("3") && SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0"))
            showRewardedInterstitialAdWithReward(code);
        else if (SplashActivity.adsType.matches("4") && SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0"))
            showRewardedAdWithReward(code);
        else if (SplashActivity.adsType.matches("5") && SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0"))
            showStartAppAd(code);
        else showFallbackAd(code);
    }

    public void showFallbackAd(final int code) {

        // Only the adsType network's chain is started, when its ads or interstitial status is off.
        // Only when no branch applies does the result go through without an ad.
        if ((SplashActivity.adsType.matches("1") && (!SplashActivity.fbAdsStatus.matches("0") || !SplashActivity.fbInstStatus.matches("0"))))
            showAdByCodeRetry(SplashActivity.fbAdsStatusHide, code);
        else if ((SplashActivity.adsType.matches("2") && (!SplashActivity.admobAdsStatus.matches("0") || !SplashActivity.admobInstStatus.matches("0"))))
            showAdByCodeRetry(SplashActivity.admobAdsStatusHide, code);
        else if ((SplashActivity.adsType.matches("3") && (!SplashActivity.adManagerAdsStatus.matches("0") || !SplashActivity.adManagerInstStatus.matches("0"))))
            showAdByCodeRetry(SplashActivity.adManagerAdsStatusHide, code);
        else if ((SplashActivity.adsType.matches("4") && (!SplashActivity.adColonyAdsStatus.matches("0") || !SplashActivity.adColonyInstStatus.matches("0"))))
            showAdByCodeRetry(SplashActivity.adColonyAdsStatusHide, code);
        else if ((SplashActivity.adsType.matches("5") && (!SplashActivity.startAppAdsStatus.matches("0") || !SplashActivity.startAppInstStatus.matches("0"))))
            showAdByCodeRetry(SplashActivity.startAppAdsStatusHide, code);
        else
            onDialogResult(code);
    }

    /**
     * Interstitial failover chain, shaped like showAdByCodeFallback but checking interstitial
     * status and ending in onDialogResult(code) for unknown codes. Each inner if/else is a
     * complete statement, so the following else-if binds to the outer code test; an inner if
     * without else would change that binding.
     */
    public void showAdByCodeRetry(String adShow, final int code) {

        if (adShow.matches("1"))
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0"))
                showInterstitialAd(code);
            else
                showAdByCodeRetry(SplashActivity.fbAdsStatusHide, code);
        else if (adShow.matches("2"))
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0"))
                showRewardedVideoAd(code);
            else
                showAdByCodeRetry(SplashActivity.admobAdsStatusHide, code);
        else if (adShow.matches("3"))
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0"))
                showRewardedInterstitialAdWithReward(code);
            else
                showAdByCodeRetry(SplashActivity.adManagerAdsStatusHide, code);
        else if (adShow.matches("4"))
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0"))
                showRewardedAdWithReward(code);
            else
                showAdByCodeRetry(SplashActivity.adColonyAdsStatusHide, code);
        else if (adShow.matches("5"))
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0"))
                showStartAppAd(code);
            else
                showAdByCodeRetry(SplashActivity.startAppAdsStatusHide, code);
        else
            onDialogResult(code);
    }

    /**
     * Failure handler for interstitial flows, called from load or show error callbacks. It first
     * clears the loading dialog the failing method showed, then walks the *OnFailedLoadAds codes,
     * a chain separate from the *AdsStatusHide values used before any load. Unknown codes deliver
     * onDialogResult(code) without an ad.
     */
    public void showAdByCodeWithRetry(String adShow, final int code) {

        // isShowing is read directly, so AdsHelper.loadingDialog must already exist. Every caller
        // here follows a method that called AdsHelper.showLoadingDialog.
        if (AdsHelper.loadingDialog.isShowing()) {
            AdsHelper.loadingDialog.dismiss();
        }
        if (adShow.matches("1"))
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0"))
                showInterstitialAd(code);
            else
                showAdByCodeWithRetry(SplashActivity.fbOnFailedLoadAds, code);
        else if (adShow.matches("2"))
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0"))
                showRewardedVideoAd(code);
            else
                showAdByCodeWithRetry(SplashActivity.admobOnFailedLoadAds, code);
        else if (adShow.matches("3"))
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0"))
                showRewardedInterstitialAdWithReward(code);
            else
                showAdByCodeWithRetry(SplashActivity.adManagerOnFailedLoadAds, code);
        else if (adShow.matches("4"))
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0"))
                showRewardedAdWithReward(code);
            else
                showAdByCodeWithRetry(SplashActivity.adColonyOnFailedLoadAds, code);
        else if (adShow.matches("5"))
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0"))
                showStartAppAd(code);
            else
                showAdByCodeWithRetry(SplashActivity.startAppOnFailedLoadAds, code);
        else
            onDialogResult(code);
    }

    /**
     * Video counterpart of showAdByCodeWithRetry, called from video failure callbacks. It clears
     * the loading dialog and walks the *OnFailedLoadAds codes, checking video status. An unknown
     * code ends in decrementVideosLeft, so a failed video still costs one allowance and opens the
     * collect dialog.
     */
    public void showAdByCodeOnClose(String adShow) {

        if (AdsHelper.loadingDialog.isShowing()) {
            AdsHelper.loadingDialog.dismiss();
        }
        if (adShow.matches("1"))
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbVideoStatus.matches("0"))
                showRewardedAdSecondary();
            else
                showAdByCodeOnClose(SplashActivity.fbOnFailedLoadAds);
        else if (adShow.matches("2"))
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobVideoStatus.matches("0"))
                showRewardedInterstitialAdB();
            else
                showAdByCodeOnClose(SplashActivity.admobOnFailedLoadAds);
        else if (adShow.matches("3"))
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerVideoStatus.matches("0"))
                showRewardedInterstitialAd();
            else
                showAdByCodeOnClose(SplashActivity.adManagerOnFailedLoadAds);
        else if (adShow.matches("4"))
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyVideoStatus.matches("0"))
                showRewardedAdSecondary();
            else
                showAdByCodeOnClose(SplashActivity.adColonyOnFailedLoadAds);
        else if (adShow.matches("5"))
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppVideoStatus.matches("0"))
                showStartAppRewardedVideo();
            else
                showAdByCodeOnClose(SplashActivity.startAppOnFailedLoadAds);
        else
            decrementVideosLeft();
    }

    /**
     * Chooses a video flow by the fixed adsType when cadence and rotation do not apply. It needs
     * video and ads status "0"; otherwise showDefaultRewardedAdFallback picks the failover chain.
     */
    public void showDefaultRewardedAd() {

        if (SplashActivity.adsType.matches("1") && SplashActivity.fbVideoStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0"))
            showRewardedAdSecondary();
        else if (SplashActivity.adsType.matches("2") && SplashActivity.admobVideoStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0"))
            showRewardedInterstitialAdB();
        else if (SplashActivity.adsType.matches("3") && SplashActivity.adManagerVideoStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0"))
            showRewardedInterstitialAd();
        else if (SplashActivity.adsType.matches("4") && SplashActivity.adColonyVideoStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0"))
            showRewardedAdSecondary();
        else if (SplashActivity.adsType.matches("5") && SplashActivity.startAppVideoStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0"))
            showStartAppRewardedVideo();
        else showDefaultRewardedAdFallback();
    }

    public void showDefaultRewardedAdFallback() {

        // As in showFallbackAd, only the adsType network's chain is started, here when its ads or
        // video status is off.
        if ((SplashActivity.adsType.matches("1") && (!SplashActivity.fbAdsStatus.matches("0") || !SplashActivity.fbVideoStatus.matches("0"))))
            showAdByCodeFallback(SplashActivity.fbAdsStatusHide);
        else if ((SplashActivity.adsType.matches("2") && (!SplashActivity.admobAdsStatus.matches("0") || !SplashActivity.admobVideoStatus.matches("0"))))
            showAdByCodeFallback(SplashActivity.admobAdsStatusHide);
        else if ((SplashActivity.adsType.matches("3") && (!SplashActivity.adManagerAdsStatus.matches("0") || !SplashActivity.adManagerVideoStatus.matches("0"))))
            showAdByCodeFallback(SplashActivity.adManagerAdsStatusHide);
        else if ((SplashActivity.adsType.matches("4") && (!SplashActivity.adColonyAdsStatus.matches("0") || !SplashActivity.adColonyVideoStatus.matches("0"))))
            showAdByCodeFallback(SplashActivity.adColonyAdsStatusHide);
        else if ((SplashActivity.adsType.matches("5") && (!SplashActivity.startAppAdsStatus.matches("0") || !SplashActivity.startAppVideoStatus.matches("0"))))
            showAdByCodeFallback(SplashActivity.startAppAdsStatusHide);
        else
            decrementVideosLeft();
    }

    /**
     * Fills the banner slot for network code adShow. When the network's ads status is "0", its
     * banner status decides whether a banner is built at all, and a banner status other than "0"
     * leaves the slot empty without trying another network. Only an ads status other than "0"
     * hands off to loadBannerFallback, which retries with that network's *AdsStatusHide code.
     */
    public void loadBannerAd(String adShow) {

        if (adShow.matches("1") && SplashActivity.fbAdsStatus.matches("0")) {
            if (SplashActivity.fbBannerStatus.matches("0")) {
                NativeAdLayout nativeAdLayout = findViewById(R.id.NativeBannerAdLayout);
                // The fb branch uses the native banner layout and the unit at
                // randomIndexSetTwoThird.
                InterstitialAdHelper.loadNativeBannerAd(this, nativeAdLayout, SplashActivity.fbNativeBannerAds.get(AdsHelper.randomIndexSetTwoThird), bannerAdsCard);
            }
        } else if (adShow.matches("2") && SplashActivity.admobAdsStatus.matches("0")) {
            if (SplashActivity.admobBannerStatus.matches("0")) {
                LinearLayout linearLayoutBanner = findViewById(R.id.bannerId);
                // A d.h.b.b.a.i view is created in code, given the unit at randomIndexSetOneSecond
                // and added to bannerId before AdmobAdsHelper.loadBannerAd receives it.
                d.h.b.b.a.i adView = new d.h.b.b.a.i(this);
                adView.setAdUnitId(SplashActivity.admobBannerAds.get(AdsHelper.randomIndexSetOneSecond));
                linearLayoutBanner.addView(adView);
                AdmobAdsHelper.loadBannerAd(this, adView, bannerAdsCard);
            }
        } else if (adShow.matches("3") && SplashActivity.adManagerAdsStatus.matches("0")) {
            if (SplashActivity.adManagerBannerStatus.matches("0")) {
                FrameLayout adManagerBannerFrameLayout = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                d.h.b.b.a.w.b_2 adViewAds = new d.h.b.b.a.w.b_2(this);
                adViewAds.setAdUnitId(SplashActivity.adManagerBannerAds.get(AdsHelper.randomIndexSetThreeSecond));
                adViewAds.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // The frame is cleared first, so only the newly built view sits in it if this runs
                // again.
                adManagerBannerFrameLayout.removeAllViews();
                adManagerBannerFrameLayout.addView(adViewAds);
                AdManagerBannerHelper.loadBannerAd(this, adViewAds, bannerAdsCard);
            }
        } else if (adShow.matches("4") && SplashActivity.adColonyAdsStatus.matches("0")) {
            if (SplashActivity.adColonyBannerStatus.matches("0")) {
                RelativeLayout adColonyBannerLayout = findViewById(R.id.AdColonyBannerAdLayout);
                AdColonyHelper.loadBannerAd(this, adColonyBannerLayout, bannerAdsCard, SplashActivity.adColonyBannerAds.get(AdsHelper.randomIndexSetFourSecond));
            }
        } else if (adShow.matches("5") && SplashActivity.startAppAdsStatus.matches("0")) {
            if (SplashActivity.startAppBannerStatus.matches("0")) {
                Banner banner = findViewById(R.id.startAppBanner);
                StartAppBannerHelper.loadBannerAd(banner, bannerAdsCard);
            }
        } else {
            loadBannerFallback(adShow);
        }

    }

    /**
     * Moves on only when the network's ads status is not "0". Unknown codes, and calls that meet
     * no condition, end with no banner.
     */
    public void loadBannerFallback(String adShow) {

        if (((adShow.matches("1") && !SplashActivity.fbAdsStatus.matches("0"))))
            loadBannerAd(SplashActivity.fbAdsStatusHide);
        else if (((adShow.matches("2") && !SplashActivity.admobAdsStatus.matches("0"))))
            loadBannerAd(SplashActivity.admobAdsStatusHide);
        else if (((adShow.matches("3") && !SplashActivity.adManagerAdsStatus.matches("0"))))
            loadBannerAd(SplashActivity.adManagerAdsStatusHide);
        else if (((adShow.matches("4") && !SplashActivity.adColonyAdsStatus.matches("0"))))
            loadBannerAd(SplashActivity.adColonyAdsStatusHide);
        else if (((adShow.matches("5") && !SplashActivity.startAppAdsStatus.matches("0"))))
            loadBannerAd(SplashActivity.startAppAdsStatusHide);
    }

    /**
     * fb interstitial for showRewardAd. It builds the ad from the unit at randomIndexSetTwoFirst,
     * starts loading, shows the loading dialog and attaches the listener. The ad is shown from
     * onAdLoaded, the result is delivered on dismissal, and every failure moves to the fb
     * OnFailedLoadAds chain.
     */
    public final void showInterstitialAd(final int code) {

        interstitialAd = InterstitialAdHelper.getInstance().createInterstitialAd(this, SplashActivity.fbInterstitialAds.get(AdsHelper.randomIndexSetTwoFirst));
        interstitialAd.loadAd();
        AdsHelper.showLoadingDialog(this);
        InterstitialAdHelper.setInterstitialListener(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal is the only place the impression event is recorded and the result
                // delivered, so the dialog result waits until the ad is closed.
                interstitialAd.destroy();
                interstitialAd = null;
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialImpressionEvent);
                onDialogResult(code);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialFailedEvent);
                showAdByCodeWithRetry(SplashActivity.fbOnFailedLoadAds, code);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A load callback without a loaded ad is treated like an error: a failure event is
                // recorded and the retry chain runs, which also clears the loading dialog.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    AdsHelper.loadingDialog.dismiss();
                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialFailedEvent);
                    showAdByCodeWithRetry(SplashActivity.fbOnFailedLoadAds, code);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Video ad loaded through AdColonyHelper.loadInterstitialAd. The allowance is counted down only in
     * callback d, after the ad object is released, and every failure goes to showAdByCodeOnClose.
     */
    public final void showRewardedAdSecondary() {

        AdsHelper.showLoadingDialog(this);
        // Uses the unit from adColonyVideoAds at randomIndexSetFourFourth. The fb and adColony
        // branches of tap routing, and codes 1 and 4 of the tie-break, all arrive here.
        AdColonyHelper.loadInterstitialAd(this, SplashActivity.adColonyVideoAds.get(AdsHelper.randomIndexSetFourFourth), new l() {
            @Override
            public void e(k ad) {
                d.a.a.b_2.n(SplashActivity.adColonyVideoAds.get(AdsHelper.randomIndexSetFourFourth), this);
            }

            @Override
            public void i(k ad) {
                rewardAdBackup = ad;
                // A null ad, or one whose u() is true, counts as a failure and moves to the
                // adColony OnFailedLoadAds chain. Otherwise the loading dialog is dismissed before
                // x() is called.
                if (rewardAdBackup != null && !rewardAdBackup.u()) {
                    AdsHelper.loadingDialog.dismiss();
                    rewardAdBackup.x();
                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyVideoFailedEvent);
                    showAdByCodeOnClose(SplashActivity.adColonyOnFailedLoadAds);
                }
            }

            @Override
            public void h(k ad) {

            }

            @Override
            public void d(k ad) {
                if (rewardAdBackup != null) {
                    rewardAdBackup.o();
                    rewardAdBackup = null;
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyVideoImpressionEvent);
                decrementVideosLeft();
            }

            @Override
            public void j(o zone) {
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyVideoFailedEvent);
                showAdByCodeOnClose(SplashActivity.adColonyOnFailedLoadAds);
            }
        });
        // The listener registered through d.a.a.b_2.p has an empty a callback, so nothing happens
        // there; the allowance changes only through callback d above.
        d.a.a.b_2.p(new n() {
            @Override
            public void a(m reward) {
            }
        });
    }


    /**
     * Loads from admobInterstitialAds at AdsHelper.randomIndexSetOneFirst. The result is applied in callback
     * a of the full-screen callback, and both load and show failures go to showAdByCodeWithRetry.
     */
    public final void showRewardedVideoAd(final int code) {
        AdsHelper.showLoadingDialog(this);
        // An f_2 request is built through f_2.a_2().c() and used with the unit from
        // admobInterstitialAds.
        f_2 adRequest = new f_2.a_2().c();
        String adUnitId = SplashActivity.admobInterstitialAds.get(AdsHelper.randomIndexSetOneFirst);

        d.h.b.b.a.d0.a_2.a(this, adUnitId, adRequest, new d.h.b.b.a.d0.b_2() {
            @Override
            public void a(d.h.b.b.a.m adError) {
                rewardedVideoAd = null;
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
                showAdByCodeWithRetry(SplashActivity.admobOnFailedLoadAds, code);
            }

            @Override
            public void b(d.h.b.b.a.d0.a_2 rewardedAd) {
                // The loaded object is stored, d is called with this activity and the loading
                // dialog is dismissed. Only then is the callback object attached through b.
                rewardedVideoAd = rewardedAd;
                if (rewardedVideoAd != null) {
                    rewardedVideoAd.d(WatchVideoActivity.this);
                    AdsHelper.loadingDialog.dismiss();
                    d.h.b.b.a.l fullScreenCallback = new d.h.b.b.a.l() {
                        @Override
                        public void b(d.h.b.b.a.a_2 adError) {
                            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
                            // A show-time failure goes to the same retry chain as a load failure,
                            // so the dialog result still arrives.
                            showAdByCodeWithRetry(SplashActivity.admobOnFailedLoadAds, code);
                        }

                        @Override
                        public void a() {
                            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialImpressionEvent);
                            // Callback a records the impression and delivers the result; callback
                            // d only clears the field.
                            onDialogResult(code);
                        }

                        @Override
                        public void d() {
                            rewardedVideoAd = null;
                        }
                    };
                    rewardedVideoAd.b(fullScreenCallback);
                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
                    showAdByCodeWithRetry(SplashActivity.admobOnFailedLoadAds, code);
                }

            }
        });

    }


    /**
     * Interstitial counterpart of showRewardedAdSecondary. It uses the unit from
     * adColonyInterstitialAds at randomIndexSetFourFirst, kept in rewardAdPrimary. Callback d
     * delivers onDialogResult(code), and failures go to showAdByCodeWithRetry instead of the video
     * chain.
     */
    public final void showRewardedAdWithReward(final int code) {

        AdsHelper.showLoadingDialog(this);
        AdColonyHelper.loadInterstitialAd(this, SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), new l() {
            @Override
            public void i(k ad) {
                rewardAdPrimary = ad;
                if (rewardAdPrimary != null && !rewardAdPrimary.u()) {
                    AdsHelper.loadingDialog.dismiss();
                    rewardAdPrimary.x();
                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                    showAdByCodeWithRetry(SplashActivity.adColonyOnFailedLoadAds, code);
                }
            }

            @Override
            public void j(o zone) {
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                showAdByCodeWithRetry(SplashActivity.adColonyOnFailedLoadAds, code);
            }

            @Override
            public void d(k ad) {
                if (rewardAdPrimary != null) {
                    rewardAdPrimary.o();
                    rewardAdPrimary = null;
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialImpressionEvent);
                onDialogResult(code);
            }


            @Override
            public void e(k ad) {
                d.a.a.b_2.n(SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), this);
            }

            @Override
            public void h(k ad) {
            }
        });
    }

    /**
     * adManager video ad for tap routing, loading the unit from adManagerVideoAds at
     * randomIndexSetThreeFourth with a d.h.b.b.a.w.a_2 request. Unlike the interstitial flows, the
     * loading dialog stays up until callback a of the attached callback object, which also records
     * the impression and calls decrementVideosLeft. Both failure callbacks go to
     * showAdByCodeOnClose.
     */
    public final void showRewardedInterstitialAd() {

        AdsHelper.showLoadingDialog(this);
        d.h.b.b.a.w.a_2 adRequest = new d.h.b.b.a.w.a_2.a_3().c();
        d.h.b.b.a.i0.b_2.b(WatchVideoActivity.this, SplashActivity.adManagerVideoAds.get(AdsHelper.randomIndexSetThreeFourth), adRequest, new d.h.b.b.a.i0.c_2() {
            @Override
            public void a(d.h.b.b.a.m adError) {
                rewardedInterstitialAdA = null;
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerVideoAdsFailedEvent);
                showAdByCodeOnClose(SplashActivity.adManagerOnFailedLoadAds);
            }

            @Override
            public void b(d.h.b.b.a.i0.b_2 rewardedAd) {

                rewardedInterstitialAdA = rewardedAd;
                if (rewardedInterstitialAdA != null) {
                    // d is called with a q whose a callback body is empty, so the count changes
                    // only in callback a of the object attached through c below.
                    rewardedInterstitialAdA.d(WatchVideoActivity.this, new q() {
                        @Override
                        public void a(d.h.b.b.a.i0.a_2 rewardItem) {
                        }
                    });
                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerVideoAdsFailedEvent);
                    showAdByCodeOnClose(SplashActivity.adManagerOnFailedLoadAds);
                }
                // The callback object is attached through c after d has been called.
                rewardedInterstitialAdA.c(new d.h.b.b.a.l() {

                    @Override
                    public void a() {
                        AdsHelper.loadingDialog.dismiss();
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerVideoAdsImpressionEvent);
                        decrementVideosLeft();
                    }

                    @Override
                    public void b(d.h.b.b.a.a_2 adError) {
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerVideoAdsFailedEvent);
                        showAdByCodeOnClose(SplashActivity.adManagerOnFailedLoadAds);
                    }

                    @Override
                    public void d() {
                        rewardedInterstitialAdA = null;
                    }
                });
            }
        });
    }

    /**
     * adManager interstitial for showRewardAd, loading the unit from adManagerInterstitialAds at
     * randomIndexSetThreeFirst through d.h.b.b.a.w.c_2.e. After load, d is called and the loading
     * dialog dismissed before b attaches the callback object. Callback a delivers
     * onDialogResult(code), b goes to the retry chain, and all three callbacks clear
     * rewardedInterstitialAd.
     */
    public final void showRewardedInterstitialAdWithReward(final int code) {

        AdsHelper.showLoadingDialog(this);
        d.h.b.b.a.w.a_2 adRequest = new d.h.b.b.a.w.a_2.a_3().c();

        String adUnitId = SplashActivity.adManagerInterstitialAds.get(AdsHelper.randomIndexSetThreeFirst);

        d.h.b.b.a.w.c_2.e(
                WatchVideoActivity.this,
                adUnitId,
                adRequest,
                new d.h.b.b.a.w.d_2() {
                    @Override
                    public void a(d.h.b.b.a.m loadAdError) {
                        rewardedInterstitialAd = null;
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
                        showAdByCodeWithRetry(SplashActivity.adManagerOnFailedLoadAds, code);
                    }


                    @Override
                    public void b(d.h.b.b.a.w.c_2 ad) {

                        rewardedInterstitialAd = ad;
                        if (rewardedInterstitialAd != null) {
                            rewardedInterstitialAd.d(WatchVideoActivity.this);
                            AdsHelper.loadingDialog.dismiss();
                            rewardedInterstitialAd.b(new d.h.b.b.a.l() {
                                @Override
                                public void b(d.h.b.b.a.a_2 adError) {
                                    rewardedInterstitialAd = null;
                                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
                                    showAdByCodeWithRetry(SplashActivity.adManagerOnFailedLoadAds, code);
                                }

                                @Override
                                public void a() {
                                    rewardedInterstitialAd = null;
                                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialImpressionEvent);
                                    onDialogResult(code);
                                }

                                @Override
                                public void d() {
                                    rewardedInterstitialAd = null;
                                }
                            });
                        } else {
                            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
                            showAdByCodeWithRetry(SplashActivity.adManagerOnFailedLoadAds, code);
                        }

                    }
                });
    }

    /**
     * admob video ad for tap routing, following the pattern of showRewardedInterstitialAd. It
     * differs in using an f_2 request, the unit from admobVideoAds at randomIndexSetOneFourth,
     * loading through d.h.b.b.a.i0.b_2.a rather than b, and the admob OnFailedLoadAds chain.
     */
    public final void showRewardedInterstitialAdB() {

        AdsHelper.showLoadingDialog(this);
        f_2 adRequest = new f_2.a_2().c();
        d.h.b.b.a.i0.b_2.a(WatchVideoActivity.this, SplashActivity.admobVideoAds.get(AdsHelper.randomIndexSetOneFourth), adRequest, new d.h.b.b.a.i0.c_2() {
            @Override
            public void a(d.h.b.b.a.m adError) {
                rewardedInterstitialAdB = null;
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobVideoAdsFailedEvent);
                showAdByCodeOnClose(SplashActivity.admobOnFailedLoadAds);
            }

            @Override
            public void b(d.h.b.b.a.i0.b_2 rewardedInterstitialAd) {

                rewardedInterstitialAdB = rewardedInterstitialAd;
                if (rewardedInterstitialAdB != null) {
                    rewardedInterstitialAdB.d(WatchVideoActivity.this, new q() {
                        @Override
                        public void a(d.h.b.b.a.i0.a_2 rewardItem) {
                        }
                    });
                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobVideoAdsFailedEvent);
                    showAdByCodeOnClose(SplashActivity.admobOnFailedLoadAds);
                }
                rewardedInterstitialAdB.c(new d.h.b.b.a.l() {

                    @Override
                    public void b(d.h.b.b.a.a_2 adError) {
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobVideoAdsFailedEvent);
                        showAdByCodeOnClose(SplashActivity.admobOnFailedLoadAds);
                    }

                    @Override
                    public void d() {
                        rewardedInterstitialAdB = null;
                    }

                    @Override
                    public void a() {
                        // The loading dialog is cleared here rather than after load, so it stays
                        // behind until callback a runs.
                        AdsHelper.loadingDialog.dismiss();
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobVideoAdsImpressionEvent);
                        decrementVideosLeft();
                    }
                });
            }
        });
    }

    /**
     * Native-slot counterpart of loadBannerAd for a dialog. It finds the network's container
     * inside dialog and loads into the current nativeAdsCard; adColony and startApp use their Mrec
     * status and Mrec views instead. A network with ads status "0" but its native or Mrec status
     * off leaves the slot empty, while ads status off goes to showNativeAdFallback.
     */
    public void showNativeAd(String adShow, Dialog dialog) {

        if (adShow.matches("1") && SplashActivity.fbAdsStatus.matches("0")) {
            if (SplashActivity.fbNativeStatus.matches("0")) {
                NativeAdLayout nativeAdLayoutNativeAds = dialog.findViewById(R.id.NativeAdLayout);
                InterstitialAdHelper.loadNativeAd(this, nativeAdLayoutNativeAds, SplashActivity.fbNativeAds.get(AdsHelper.randomIndexSetTwoFourth), nativeAdsCard);

            }
        } else if (adShow.matches("2") && SplashActivity.admobAdsStatus.matches("0")) {
            if (SplashActivity.admobNativeStatus.matches("0")) {
                FrameLayout frameLayoutNativeAds = dialog.findViewById(R.id.NativeAdsFramelayout);
                AdmobAdsHelper.loadNativeAd(this, SplashActivity.admobNativeAds.get(AdsHelper.randomIndexSetOneThird), frameLayoutNativeAds, nativeAdsCard);

            }

        } else if (adShow.matches("3") && SplashActivity.adManagerAdsStatus.matches("0")) {
            if (SplashActivity.adManagerNativeStatus.matches("0")) {
                FrameLayout frameLayoutNativeAds = dialog.findViewById(R.id.AdManagerNativeAdsFrameLayout);
                AdManagerBannerHelper.loadNativeAd(this, SplashActivity.adManagerNativeAds.get(AdsHelper.randomIndexSetThreeThird), frameLayoutNativeAds, nativeAdsCard);

            }
        } else if (adShow.matches("4") && SplashActivity.adColonyAdsStatus.matches("0")) {
            if (SplashActivity.adColonyMrecStatus.matches("0")) {
                RelativeLayout adColonyRectangleAdLayout = dialog.findViewById(R.id.AdColonyMrecAdLayout);
                AdColonyHelper.loadMrecAd(this, adColonyRectangleAdLayout, nativeAdsCard, SplashActivity.adColonyMrecAds.get(AdsHelper.randomIndexSetFourThird));
            }
        } else if (adShow.matches("5") && SplashActivity.startAppAdsStatus.matches("0")) {
            if (SplashActivity.startAppMrecStatus.matches("0")) {
                Mrec mrec = dialog.findViewById(R.id.startAppMrec);
                StartAppBannerHelper.loadMrecAd(mrec, nativeAdsCard);
            }
        } else {
            showNativeAdFallback(adShow, dialog);
        }
    }

    /**
     * Moves to the network's *AdsStatusHide code only when its ads status is not "0"; unknown
     * codes leave the slot empty.
     */
    public void showNativeAdFallback(String adShow, Dialog dialog) {

        if ((adShow.matches("1") && !SplashActivity.fbAdsStatus.matches("0")))
            showNativeAd(SplashActivity.fbAdsStatusHide, dialog);
        else if (((adShow.matches("2") && !SplashActivity.admobAdsStatus.matches("0"))))
            showNativeAd(SplashActivity.admobAdsStatusHide, dialog);
        else if (((adShow.matches("3") && !SplashActivity.adManagerAdsStatus.matches("0"))))
            showNativeAd(SplashActivity.adManagerAdsStatusHide, dialog);
        else if (((adShow.matches("4") && !SplashActivity.adColonyAdsStatus.matches("0"))))
            showNativeAd(SplashActivity.adColonyAdsStatusHide, dialog);
        else if (((adShow.matches("5") && !SplashActivity.startAppAdsStatus.matches("0"))))
            showNativeAd(SplashActivity.startAppAdsStatusHide, dialog);
    }


    /**
     * Interstitial through the shared startAppAd for showRewardAd. The ad is shown from
     * onReceiveAd, and the loading dialog stays until adHidden, which records the impression and
     * delivers onDialogResult(code). adNotDisplayed and receive failures both go to the startApp
     * OnFailedLoadAds chain, which dismisses the dialog.
     */
    public void showStartAppAd(final int code) {
        AdsHelper.showLoadingDialog(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd(new AdDisplayListener() {

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialClickEvent);
                    }

                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialImpressionEvent);
                        AdsHelper.loadingDialog.dismiss();
                        onDialogResult(code);
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
                        showAdByCodeWithRetry(SplashActivity.startAppOnFailedLoadAds, code);
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
                showAdByCodeWithRetry(SplashActivity.startAppOnFailedLoadAds, code);
            }
        });

    }

    /**
     * The receive callback shows the video. The allowance and the loading dialog change only in
     * onVideoCompleted or through the failure chain.
     */
    public final void showStartAppRewardedVideo() {
        AdsHelper.showLoadingDialog(this);
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppVideoFailedEvent);
                showAdByCodeOnClose(SplashActivity.startAppOnFailedLoadAds);
            }
        });

        // The video listener is set after loadAd has been started, on the same startAppAd object
        // that showStartAppAd uses.
        startAppAd.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppVideoImpressionEvent);
                AdsHelper.loadingDialog.dismiss();
                decrementVideosLeft();
            }
        });
    }


    /**
     * Collect screen shown after each video attempt: a non-cancelable dialog with a native ad and
     * a 10-second countdown, after which the amount is shown and the collect button made visible.
     * The button starts showRewardAd(0), whose flows end in onRewardClaimed with that amount.
     */
    public void showCollectDialog(final int coinCollected) {
        collectDialog = new Dialog(WatchVideoActivity.this);
        collectDialog.setContentView(R.layout.collect_item);
        // Not cancelable, and this code dismisses it only in onRewardClaimed, after the collect ad
        // flow.
        collectDialog.setCancelable(false);

        Button collectPointButton = collectDialog.findViewById(R.id.collectPointButton);
        TextView pointTextView = collectDialog.findViewById(R.id.pointTextview);
        TextView msg = collectDialog.findViewById(R.id.msg);

        // The field is pointed at this dialog's card before showNativeAd, which loads into
        // whatever nativeAdsCard holds.
        nativeAdsCard = collectDialog.findViewById(R.id.NativeAdsCardView);

        if (SplashActivity.adsTypeInterstitial.matches("0")) {
            showNativeAd(SplashActivity.adsType, collectDialog);
        } else {
            showNativeAd(SplashActivity.selectedAdsType, collectDialog);
        }

        FrameLayout claimQurekaLayout = collectDialog.findViewById(R.id.ClaimQurekaFrameLayout);
        claimQurekaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setPackage("com.android.chrome");
                browserIntent.setData(Uri.parse("https://917.win.qureka.com/"));
                startActivity(browserIntent);
            }
        });

        collectDialog.show();

        new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, zero-padded: 9500 ms gives 9 and "00:09", while 10000 ms
                // gives "00:10".
                long sec = millisUntilFinished / 1000;
                if (sec >= 10)
                    pointTextView.setText("00:" + sec);
                else
                    pointTextView.setText("00:0" + sec);
            }

            public void onFinish() {
                msg.setText("Congrats!!");
                pointTextView.setText("Collected " + coinCollected + " Coin");
                collectPointButton.setVisibility(View.VISIBLE);
            }
        }.start();

        collectPointButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rewardAmount = coinCollected;
                // Code 0 makes every flow of showRewardAd end in onRewardClaimed, whether or not
                // an ad was shown.
                showRewardAd(0);
            }
        });
    }

    /**
     * Single sink for the interstitial flows: 0 credits rewardAmount, 1 closes the timer dialog
     * and the activity, and any other value does nothing.
     */
    public void onDialogResult(int result) {
        if (result == 0) {
            onRewardClaimed(rewardAmount);
        } else if (result == 1) {
            // timerDialog exists here because the online path of onCreate always builds one, and
            // code 1 comes only from the exit button set on that path.
            timerDialog.dismiss();
            finish();
        }
    }

    /**
     * Common end of every video attempt, shown or not. It lowers the static count, stores it under
     * "left", shows it and opens a 50-coin collect dialog. Example: 3 left becomes 2, which is
     * stored and shown as "2".
     */
    public void decrementVideosLeft() {
        videosLeft--;
        prefsEditor.putInt("left", videosLeft);
        prefsEditor.commit();
        videosLeft = prefs.getInt("left", -1);
        prefsEditor.putInt("left", videosLeft);
        prefsEditor.commit();
        video_left.setText(videosLeft + "");
        showCollectDialog(50);
    }

    /**
     * Credits through coinCounter, closes the collect dialog and refreshes the total. collectDialog
     * exists by this point, because a claim only starts from that dialog's button.
     */
    public void onRewardClaimed(int rewardAmount) {
        coinCounter.addCoins("Watch Video", rewardAmount);
        if (collectDialog.isShowing()) {
            collectDialog.dismiss();
        }
        AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
    }

    /**
     * Video routing for a tap, structured like showRewardAd but choosing video flows and checking
     * *VideoStatus instead of *InstStatus. Cases that show no ad end in decrementVideosLeft rather
     * than onDialogResult, so an attempt without an ad still lowers the allowance and opens the
     * collect dialog.
     */
    public void showRewardAdOnClick() {

        AdsHelper.chooseAdsType(this);
        if (AdsHelper.clickCount % SplashActivity.delayClick == 0) {
            if (SplashActivity.adsChangeClick == 0 && SplashActivity.delayDay == 0) {
                // Cadence and ties work as in showRewardAd, but a tie goes to
                // showAdsByPreferredType. Each network's own choice is its video flow: fb and
                // adColony use showRewardedAdSecondary, admob showRewardedInterstitialAdB,
                // adManager showRewardedInterstitialAd and startApp showStartAppRewardedVideo.
                if (SplashActivity.delayClick == 1 && SplashActivity.fbAdsDelayClick >= 1 && SplashActivity.admobAdsDelayClick >= 1 && SplashActivity.adManagerAdsDelayClick >= 1 && SplashActivity.adColonyAdsDelayClick >= 1 && SplashActivity.startAppAdsDelayClick >= 1) {
                    if (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) {
                        if (SplashActivity.fbVideoStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showAdsByPreferredType();
                            else showRewardedAdSecondary();
                        } else
                            showAdByCodeFallback(SplashActivity.fbAdsStatusHide);
                    } else if (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) {
                        if (SplashActivity.admobVideoStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showAdsByPreferredType();
                            else showRewardedInterstitialAdB();
                        } else
                            showAdByCodeFallback(SplashActivity.admobAdsStatusHide);
                    } else if (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) {
                        if (SplashActivity.adManagerVideoStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showAdsByPreferredType();
                            else showRewardedInterstitialAd();
                        } else
                            showAdByCodeFallback(SplashActivity.adManagerAdsStatusHide);
                    } else if (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) {
                        if (SplashActivity.adColonyVideoStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showAdsByPreferredType();
                            else showRewardedAdSecondary();
                        } else
                            showAdByCodeFallback(SplashActivity.adColonyAdsStatusHide);
                    } else if (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                        if (SplashActivity.startAppVideoStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0))
                                showAdsByPreferredType();
                            else showStartAppRewardedVideo();
                        } else
                            showAdByCodeFallback(SplashActivity.startAppAdsStatusHide);
                    } else
                        decrementVideosLeft();
                } else if (SplashActivity.admobAdsShowClick != 0 && SplashActivity.fbAdsShowClick != 0 && SplashActivity.adManagerAdsShowClick != 0 && SplashActivity.adColonyAdsShowClick != 0 && SplashActivity.startAppAdsShowClick != 0) {
                    // Same rotation as in showRewardAd, reading and advancing the same static
                    // SplashActivity counters, so taps here and collect or exit clicks move
                    // through one shared cycle. Each counter advances right after its video flow
                    // starts, before it loads or fails.
                    if (SplashActivity.adsLoadFlagW <= SplashActivity.fbAdsShowClick && SplashActivity.adsLoadFlagW > 0) {
                        if (SplashActivity.fbVideoStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0"))
                            showRewardedAdSecondary();
                        else
                            showAdByCodeFallback(SplashActivity.fbAdsStatusHide);
                        SplashActivity.adsLoadFlagW++;
                        if (SplashActivity.adsLoadFlagW > SplashActivity.fbAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 1;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagX <= SplashActivity.admobAdsShowClick && SplashActivity.adsLoadFlagX > 0) {
                        if (SplashActivity.admobVideoStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0"))
                            showRewardedInterstitialAdB();
                        else
                            showAdByCodeFallback(SplashActivity.admobAdsStatusHide);
                        SplashActivity.adsLoadFlagX++;
                        if (SplashActivity.adsLoadFlagX > SplashActivity.admobAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 1;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagY <= SplashActivity.adManagerAdsShowClick && SplashActivity.adsLoadFlagY > 0) {
                        if (SplashActivity.adManagerVideoStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0"))
                            showRewardedInterstitialAd();
                        else
                            showAdByCodeFallback(SplashActivity.adManagerAdsStatusHide);
                        SplashActivity.adsLoadFlagY++;
                        if (SplashActivity.adsLoadFlagY > SplashActivity.adManagerAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 1;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagZ <= SplashActivity.adColonyAdsShowClick && SplashActivity.adsLoadFlagZ > 0) {
                        if (SplashActivity.adColonyVideoStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0"))
                            showRewardedAdSecondary();
                        else
                            showAdByCodeFallback(SplashActivity.adColonyAdsStatusHide);
                        SplashActivity.adsLoadFlagZ++;
                        if (SplashActivity.adsLoadFlagZ > SplashActivity.adColonyAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 1;
                        }
                    } else if (SplashActivity.adsLoadFlagA <= SplashActivity.startAppAdsShowClick && SplashActivity.adsLoadFlagA > 0) {
                        if (SplashActivity.startAppVideoStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0"))
                            showStartAppRewardedVideo();
                        else
                            showAdByCodeFallback(SplashActivity.startAppAdsStatusHide);
                        SplashActivity.adsLoadFlagA++;
                        if (SplashActivity.adsLoadFlagA > SplashActivity.startAppAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 1;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    }
                } else {
                    // Some *AdsShowClick is 0, so the fixed adsType picks the video flow.
                    showDefaultRewardedAd();
                }
            } else showDefaultRewardedAd();
        } else {
            // Taps between multiples of delayClick skip the ad but still spend one allowance and
            // open the collect dialog.
            decrementVideosLeft();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An ad flow may leave the shared loading dialog up when the activity goes away, so it is
        // dismissed here after checking that it was ever created.
        if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing())
            AdsHelper.loadingDialog.dismiss();
    }

    /**
     * Builds a non-cancelable countdown dialog, points timerText, exitButton and nativeAdsCard at
     * its views, and loads a native ad into it by the same adsTypeInterstitial rule as the banner.
     * It is not shown here. The caller must set the exit listener, because exitButton now refers
     * to this new dialog's button.
     */
    public void createTimerDialog() {
        timerDialog = new Dialog(WatchVideoActivity.this);
        timerDialog.setContentView(R.layout.count_timer);
        timerDialog.setCancelable(false);

        timerText = timerDialog.findViewById(R.id.txt_timer);
        exitButton = timerDialog.findViewById(R.id.exit);
        nativeAdsCard = timerDialog.findViewById(R.id.NativeAdsCardView);

        if (SplashActivity.adsTypeInterstitial.matches("0")) {
            showNativeAd(SplashActivity.adsType, timerDialog);
        } else {
            showNativeAd(SplashActivity.selectedAdsType, timerDialog);
        }

        FrameLayout claimQurekaLayout = timerDialog.findViewById(R.id.ClaimQurekaFrameLayout);
        claimQurekaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setPackage("com.android.chrome");
                browserIntent.setData(Uri.parse("https://917.win.qureka.com/"));
                startActivity(browserIntent);
            }
        });

    }

    /**
     * Reports false to the live-user counter one second after pausing; onResume reports true.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The same 1000 ms as onResume's, so the updates land in the order of pause and resume.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, false);
        }, 1000);
    }

    /**
     * Redraws the coin total each time the activity resumes and, one second later, reports true to
     * the live-user counter.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, true);
        }, 1000);
    }

    /**
     * Restores the countdown from the "watchvideotimer" file. The local prefs here shadows the
     * field of the same name, so this method does not touch the allowance preferences directly.
     * With nothing saved, millisLeft starts at 21600000, which refreshTimerText formats as
     * "06:00:00".
     */
    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences prefs = getSharedPreferences("watchvideotimer", MODE_PRIVATE);

        // Retrieve the saved milliseconds left from [SharedPreferences]
        millisLeft = prefs.getLong("millisLeft1", 21600000);
        timerRunning = prefs.getBoolean("timerRunning1", false);
        // These two calls run with the saved values before the running check. A stopped countdown
        // that saved less than 21600000 makes refreshTimerState restore the allowance right away.
        refreshTimerText();
        refreshTimerState();

        if (timerRunning) {
            endTime = prefs.getLong("endTime1", 0);
            // Time left is recomputed from the saved end time, so time spent stopped still counts.
            // For example, an end time 90000 ms ahead restarts the countdown at 90000 and shows
            // "00:01:30".
            millisLeft = endTime - System.currentTimeMillis();

            // A deadline already passed is clamped to 0 and treated as finished, so
            // refreshTimerState resets the allowance and the full time.
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
                refreshTimerText();
                refreshTimerState();
            } else {
                startTimer();
            }
        }
    }

    /**
     * Saves the countdown state for onStart and cancels the running timer; onStart rebuilds the
     * timer from endTime rather than resuming it. apply writes in the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Store the milliseconds left in [SharedPreferences]
        SharedPreferences.Editor editor = getSharedPreferences("watchvideotimer", MODE_PRIVATE).edit();
        editor.putLong("millisLeft1", millisLeft);
        editor.putBoolean("timerRunning1", timerRunning);
        editor.putLong("endTime1", endTime);
        editor.apply();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Starts a countdown of millisLeft ms with one-second ticks and records endTime as now plus
     * millisLeft, for onStop to save. Each tick stores the remaining time and redraws. onFinish
     * marks the timer stopped and calls refreshTimerState, which restores the allowance when
     * millisLeft is below 21600000.
     */
    public final void startTimer() {
        endTime = System.currentTimeMillis() + millisLeft;

        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                refreshTimerText();
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                refreshTimerState();
            }
        }.start();

        // timerRunning is set after start, so the refresh below takes the running branch and only
        // redraws.
        timerRunning = true;
        refreshTimerState();
    }

    /**
     * Running means redraw only. Stopped below the full 21600000 means the countdown is over:
     * watchVideoPref is cleared, millisLeft goes back to 21600000, and the allowance is reset to
     * AdsHelper.watchVideoLimit in prefs and in the label. Stopped at 21600000 or more changes
     * nothing.
     */
    public final void refreshTimerState() {
        if (timerRunning) {

            System.out.print("hsduh");
            refreshTimerText();

        } else if (millisLeft < 21600000) {
            PreferenceHelper.setBooleanPreference(getApplicationContext(), PreferenceHelper.watchVideoPref, Boolean.FALSE);
            millisLeft = 21600000;
            prefsEditor.putInt("left", AdsHelper.watchVideoLimit);
            prefsEditor.commit();
            videosLeft = prefs.getInt("left", 0);
            video_left.setText(videosLeft + "");
            refreshTimerText();

        }
    }

    /**
     * Splits millisLeft into hours within the day, minutes and seconds, each found by subtracting
     * the larger unit. For 5025000 ms: toHours is 1, toMinutes 83 minus 60 gives 23, and toSeconds
     * 5025 minus 4980 gives 45, so "01:23:45". Whole days are removed from the hours, so 90000000
     * ms shows "01:00:00".
     */
    public final void refreshTimerText() {
        int hours = ((int) TimeUnit.MILLISECONDS.toHours(millisLeft)) -
                ((int) TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisLeft)));
        int minutes = ((int) TimeUnit.MILLISECONDS.toMinutes(millisLeft)) -
                ((int) TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisLeft)));
        int seconds = ((int) TimeUnit.MILLISECONDS.toSeconds(millisLeft)) -
                ((int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisLeft)));
        timeText = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);


        // timeText is always updated, but it is written to the view only while watchVideoPref is
        // true and the timer dialog exists (it is never built offline).
        if (PreferenceHelper.getBooleanPreference(getApplicationContext(), PreferenceHelper.watchVideoPref, Boolean.FALSE) && timerText != null) {
            timerText.setText(timeText);
        }

    }

}
