/*
 * Shows one promoted app read from the APPDATA database node, times how long the user spends in it
 * after pressing Open, and pays coins through a collect dialog when the user returns. A background
 * thread ticks once a second and, on the main thread, moves rewardStage through one-minute marks;
 * onResume turns the reached stage into a dialog with 0, 100 or 200 coins. Collect calls
 * showAdForStage(0), which picks one of five ad paths from static settings in SplashActivity and
 * AdsHelper.clickCount. The ad callbacks move on either through continueAfterAd, which pays
 * pendingRewardFor and closes the dialog, or through showAdForType, which tries the configured
 * next network.
 */
package com.lanlevio.daily.makewin;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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

import b.b.k.c_2;

import app.ads.AdsHelper;
import app.ads.PrefsApplication;
import app.ads.database.CoinCounter;
import app.ads.networks.AdColonyHelper;
import app.ads.networks.AdManagerBannerHelper;
import app.ads.networks.InterstitialAdHelper;
import app.ads.networks.StartAppBannerHelper;

import com.lanlevio.daily.makewin.AdsHelper.AdmobAdsHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import d.a.a.k;
import d.a.a.l;
import d.a.a.o;
import d.e.a.n.n.j;
import d.h.b.b.a.f_2;
import d.h.b.b.a.i;
import d.h.d.m.d_2;
import d.h.d.m.g_2;
import d.h.d.m.p;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HotOfferActivity extends c_2 {
    public Dialog progressDialog, collectDialog;
    public CardView nativeAdCardView, bannerCardView;
    /**
     * secondsTicked counts seconds since the timer thread started, and ticksTwo to ticksFive each
     * count seconds since the previous one-minute mark reset them. rewardStage is 1 while timing
     * and rises by one at each mark, up to 6 at five minutes. It is set back to 0 once onResume
     * has shown a dialog for stages 2 to 6. pendingRewardFor is the coin amount the collect button
     * will pay after its ad.
     */
    public int secondsTicked = 0, ticksTwo = 0, ticksThree = 0,
            ticksFour = 0, ticksFive = 0, rewardStage = 0, pendingRewardFor;
    public Thread timerThread;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public final CoinCounter coinCounter = new CoinCounter(this);
    public d_2 database, appDataRef;
    public String appName, appPackage, appLogoUrl;
    public Button installButton, reviewButton;
    public TextView appNameView;
    public ImageView appLogoView, qurekaBanner;
    /**
     * min3Collect mirrors the min3cellect preference, which onResume sets to 3 once a 100-coin
     * reward for three or four minutes has been paid. dailyCollect mirrors Dailycollect, which
     * becomes 1 after the five-minute reward and stops the timer from advancing rewardStage.
     */
    public int min3Collect, dailyCollect;
    /**
     * One StartAppAd per activity: showStartAppAd loads into it and StartAppLoadListener shows
     * from it, so both work on the same object.
     */
    public StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Each of these four fields keeps one network's ad object between its load and its callbacks,
     * which show it and later clear the field.
     */
    public InterstitialAd interstitialAd;
    public d.h.b.b.a.d0.a_2 rewardedAd;
    public d.h.b.b.a.w.c_2 adManagerInterstitial;
    public k pendingAd;

    /**
     * Builds a non-cancelable dialog that counts down ten seconds, then shows message with a
     * Collect or Try Again button. Pressing the button runs an ad for stage 0 and, through
     * continueAfterAd, pays amountToAdd. A new Dialog is created on each call and stored in
     * collectDialog, which dismissCollectDialog later closes.
     */
    public void showCollectDialog(final int minutes, final int amountToAdd, final String message) {
        this.collectDialog = new Dialog(this);
        this.collectDialog.setContentView(R.layout.collect_item);
        this.collectDialog.setCancelable(false);

        final Button collectBtn = this.collectDialog.findViewById(R.id.collectPointButton);
        final TextView count = this.collectDialog.findViewById(R.id.pointTextview);
        final TextView title = this.collectDialog.findViewById(R.id.msg);
        // nativeAdCardView is set before loadDialogNativeAd because every loader there passes this
        // field along with the dialog's ad container.
        nativeAdCardView = collectDialog.findViewById(R.id.NativeAdsCardView);

        // An adsTypeInterstitial of "0" uses the default adsType for the native ad and any other
        // value uses selectedAdsType, the same choice onCreate makes for the banner.
        if (SplashActivity.adsTypeInterstitial.matches("0"))
            loadDialogNativeAd(SplashActivity.adsType, this.collectDialog);
        else
            loadDialogNativeAd(SplashActivity.selectedAdsType, this.collectDialog);

        FrameLayout claimQurekaLayout = this.collectDialog.findViewById(R.id.ClaimQurekaFrameLayout);

        // Opens a fixed web address in a browser app chosen by package name; onCreate sets the
        // same handler on the banner image.
        claimQurekaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browse = new Intent("android.intent.action.VIEW");
                browse.setPackage("com.android.chrome");
                browse.setData(Uri.parse("https://917.win.qureka.com/"));
                startActivity(browse);
            }
        });


        this.collectDialog.show();
        // Ticks every second for ten seconds, writing the remaining whole seconds after "00:0";
        // the result text is only filled in by onFinish.
        new CountDownTimer(10000, 1000) { // adjust the milli seconds here
            public void onTick(long millisUntilFinished) {
                count.setText("00:0" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // An amountToAdd of 0 marks a stage that pays nothing, so the button invites
                // another try. The button is made visible only here, once the countdown ends.
                // Pressing it still runs the ad flow and adds 0 coins.
                if (amountToAdd == 0) {
                    title.setText("Opps!!");
                    count.setText(message);
                    collectBtn.setText("Try Again");
                } else {
                    title.setText("Congrats!!");
                    count.setText(message);
                    collectBtn.setText("Collect");
                }
                collectBtn.setVisibility(View.VISIBLE);
            }
        }.start();

        collectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is stored on the activity rather than passed along because payment
                // happens later, in continueAfterAd, called from whichever ad callback finishes
                // the flow.
                HotOfferActivity.this.pendingRewardFor = amountToAdd;
                showAdForStage(0);
            }
        });
    }

    /**
     * Decides which full-screen ad, if any, to show for a collect click. No ad is shown unless
     * clickCount is a multiple of delayClick. Per-network delays apply when adsChangeClick and
     * delayDay are 0, delayClick is 1 and every network delay is at least 1. showDefaultAd is used
     * when adsChangeClick or delayDay is nonzero, or when that guard fails and some show-count is
     * 0. Otherwise a rotation gives each network its show-count of calls.
     */
    public void showAdForStage(final int stage) {
        AdsHelper.chooseAdsType(this);
        // delayClick must be nonzero, since a remainder by 0 throws ArithmeticException. Example:
        // with delayClick 3, clickCount 3, 6 or 9 enters the network choice, while 4 or 5 goes
        // straight to continueAfterAd.
        if (AdsHelper.clickCount % SplashActivity.delayClick == 0) {
            if (SplashActivity.adsChangeClick == 0 && SplashActivity.delayDay == 0) {
                // Requiring every per-network delay to be at least 1 keeps the remainder tests
                // below from dividing by zero.
                if (SplashActivity.delayClick == 1 && SplashActivity.fbAdsDelayClick >= 1 && SplashActivity.admobAdsDelayClick >= 1 && SplashActivity.adManagerAdsDelayClick >= 1 && SplashActivity.adColonyAdsDelayClick >= 1 && SplashActivity.startAppAdsDelayClick >= 1) {
                    // The first network whose delay divides clickCount wins. If another network's
                    // delay also divides it, the tie goes to loadAdsDelayClickNotMatch. Example: clickCount 6,
                    // fb delay 2, admob delay 3: the fb branch matches, and 6 % 3 == 0 sends it to
                    // showAdForIndex.
                    if (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) {
                        // A network is used only when both its interstitial status and its overall
                        // ads status are "0"; otherwise the choice moves along that network's
                        // StatusHide chain.
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
                            // Each pair test repeats the outer fb condition, so this reduces to
                            // whether any other network's delay also divides clickCount.
                            if ((AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showAdForIndex(stage);
                            else
                                showInterstitialAd(stage);
                        } else
                            showAdForTypeWithFallback(SplashActivity.fbAdsStatusHide, stage);
                    } else if (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) {
                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showAdForIndex(stage);
                            else
                                showAdMobRewarded(stage);
                        } else
                            showAdForTypeWithFallback(SplashActivity.admobAdsStatusHide, stage);
                    } else if (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) {
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showAdForIndex(stage);
                            else
                                showAdManagerRewarded(stage);
                        } else
                            showAdForTypeWithFallback(SplashActivity.adManagerAdsStatusHide, stage);
                    } else if (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) {
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0))
                                showAdForIndex(stage);
                            else
                                showRewardedVideo(stage);
                        } else
                            showAdForTypeWithFallback(SplashActivity.adColonyAdsStatusHide, stage);
                    } else if (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
                            if ((AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0))
                                showAdForIndex(stage);
                            else
                                showStartAppAd(stage);
                        } else
                            showAdForTypeWithFallback(SplashActivity.startAppAdsStatusHide, stage);
                    } else
                        continueAfterAd(stage);
                } else if (SplashActivity.admobAdsShowClick == 0 || SplashActivity.fbAdsShowClick == 0 || SplashActivity.adManagerAdsShowClick == 0 || SplashActivity.adColonyAdsShowClick == 0 || SplashActivity.startAppAdsShowClick == 0) {
                    // Reached when the per-network guard fails and some show-count is 0; that
                    // network's rotation flag could never fall in the range 1..0, so showDefaultAd
                    // is used instead.
                    showDefaultAd(stage);
                } else {
                    // rotate the networks, each one shown for its configured number of clicks
                    if (SplashActivity.adsLoadFlagW <= SplashActivity.fbAdsShowClick && SplashActivity.adsLoadFlagW > 0) {
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0"))
                            showInterstitialAd(stage);
                        else
                            showAdForTypeWithFallback(SplashActivity.fbAdsStatusHide, stage);
                        // The flag advances as soon as the ad call returns, before any of its
                        // callbacks. It advances even when the network was disabled and the
                        // StatusHide chain was used instead.
                        if (++SplashActivity.adsLoadFlagW > SplashActivity.fbAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 1;
                            SplashActivity.adsLoadFlagY = SplashActivity.adsLoadFlagZ = SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagX <= SplashActivity.admobAdsShowClick && SplashActivity.adsLoadFlagX > 0) {
                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0"))
                            showAdMobRewarded(stage);
                        else
                            showAdForTypeWithFallback(SplashActivity.admobAdsStatusHide, stage);
                        if (++SplashActivity.adsLoadFlagX > SplashActivity.admobAdsShowClick) {
                            SplashActivity.adsLoadFlagW = SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 1;
                            SplashActivity.adsLoadFlagZ = SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagY <= SplashActivity.adManagerAdsShowClick && SplashActivity.adsLoadFlagY > 0) {
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0"))
                            showAdManagerRewarded(stage);
                        else
                            showAdForTypeWithFallback(SplashActivity.adManagerAdsStatusHide, stage);
                        if (++SplashActivity.adsLoadFlagY > SplashActivity.adManagerAdsShowClick) {
                            SplashActivity.adsLoadFlagW = SplashActivity.adsLoadFlagX = SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 1;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagZ <= SplashActivity.adColonyAdsShowClick && SplashActivity.adsLoadFlagZ > 0) {
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0"))
                            showRewardedVideo(stage);
                        else
                            showAdForTypeWithFallback(SplashActivity.adColonyAdsStatusHide, stage);
                        if (++SplashActivity.adsLoadFlagZ > SplashActivity.adColonyAdsShowClick) {
                            SplashActivity.adsLoadFlagW = SplashActivity.adsLoadFlagX = SplashActivity.adsLoadFlagY = SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 1;
                        }
                    } else if (SplashActivity.adsLoadFlagA <= SplashActivity.startAppAdsShowClick && SplashActivity.adsLoadFlagA > 0) {
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0"))
                            showStartAppAd(stage);
                        else
                            showAdForTypeWithFallback(SplashActivity.startAppAdsStatusHide, stage);
                        // After the startApp turn the cycle wraps to fb by setting W to 1.
                        if (++SplashActivity.adsLoadFlagA > SplashActivity.startAppAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 1;
                            SplashActivity.adsLoadFlagX = SplashActivity.adsLoadFlagY = SplashActivity.adsLoadFlagZ = SplashActivity.adsLoadFlagA = 0;
                        }
                    }
                }
            } else
                showDefaultAd(stage);
        } else
            continueAfterAd(stage);
    }

    /**
     * Stage 0, the collect dialog, is the only stage handled: it pays pendingRewardFor and closes
     * the dialog. Any other stage returns without doing anything, so ad paths for it simply end.
     */
    public void continueAfterAd(int stage) {
        if (stage == 0)
            dismissCollectDialog(pendingRewardFor);
    }

    // ---------------------------------------------------------------------------------------------
    // AD NETWORK HANDLERS (Admob, FB, Ad Manager, AdColony, StartApp)
    // ---------------------------------------------------------------------------------------------

    public void showAdForType(final String adsType, final int stage) {
        // This method is the failure target of the ad callbacks, which run while the loading
        // dialog of the failed attempt may still be up. It is closed here before the next network
        // opens its own.
        if (AdsHelper.loadingDialog.isShowing())
            AdsHelper.loadingDialog.dismiss();
        // Codes "1" to "5" pick showInterstitialAd, showAdMobRewarded, showAdManagerRewarded,
        // showRewardedVideo and showStartAppAd. String.matches needs the whole string to match, so
        // values such as " 1" fall through to continueAfterAd.
        if (adsType.matches("1")) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0"))
                showInterstitialAd(stage);
            else
                showAdForType(SplashActivity.fbOnFailedLoadAds, stage);
        } else if (adsType.matches("2")) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0"))
                showAdMobRewarded(stage);
            else
                showAdForType(SplashActivity.admobOnFailedLoadAds, stage);
        } else if (adsType.matches("3")) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0"))
                showAdManagerRewarded(stage);
            else
                showAdForType(SplashActivity.adManagerOnFailedLoadAds, stage);
        } else if (adsType.matches("4")) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0"))
                showRewardedVideo(stage);
            else
                showAdForType(SplashActivity.adColonyOnFailedLoadAds, stage);
        } else if (adsType.matches("5")) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0"))
                showStartAppAd(stage);
            else
                showAdForType(SplashActivity.startAppOnFailedLoadAds, stage);
        } else
            continueAfterAd(stage);
    }

    /**
     * Resolves overlapping per-network delays through loadAdsDelayClickNotMatch 1..5. A disabled network
     * follows its StatusHide chain. Any other index goes to showFallbackAd.
     */
    public void showAdForIndex(final int stage) {
        if (SplashActivity.loadAdsDelayClickNotMatch == 1) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0"))
                showInterstitialAd(stage);
            else
                showAdForTypeWithFallback(SplashActivity.fbAdsStatusHide, stage);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 2) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0"))
                showAdMobRewarded(stage);
            else
                showAdForTypeWithFallback(SplashActivity.admobAdsStatusHide, stage);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 3) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0"))
                showAdManagerRewarded(stage);
            else
                showAdForTypeWithFallback(SplashActivity.adManagerAdsStatusHide, stage);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 4) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0"))
                showRewardedVideo(stage);
            else
                showAdForTypeWithFallback(SplashActivity.adColonyAdsStatusHide, stage);
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 5) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0"))
                showStartAppAd(stage);
            else
                showAdForTypeWithFallback(SplashActivity.startAppAdsStatusHide, stage);
        } else
            showFallbackAd(stage);
    }

    /**
     * Uses the same code table as showAdForType, but a disabled network is replaced by its
     * StatusHide code rather than its OnFailedLoadAds code. The loading dialog is left alone
     * because this is called only from selection code that runs before any load starts.
     */
    public void showAdForTypeWithFallback(final String adsType, final int stage) {
        if (adsType.matches("1")) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0"))
                showInterstitialAd(stage);
            else
                showAdForTypeWithFallback(SplashActivity.fbAdsStatusHide, stage);
        } else if (adsType.matches("2")) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0"))
                showAdMobRewarded(stage);
            else
                showAdForTypeWithFallback(SplashActivity.admobAdsStatusHide, stage);
        } else if (adsType.matches("3")) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0"))
                showAdManagerRewarded(stage);
            else
                showAdForTypeWithFallback(SplashActivity.adManagerAdsStatusHide, stage);
        } else if (adsType.matches("4")) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0"))
                showRewardedVideo(stage);
            else
                showAdForTypeWithFallback(SplashActivity.adColonyAdsStatusHide, stage);
        } else if (adsType.matches("5")) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0"))
                showStartAppAd(stage);
            else
                showAdForTypeWithFallback(SplashActivity.startAppAdsStatusHide, stage);
        } else
            continueAfterAd(stage);
    }

    /**
     * Follows the StatusHide chain of adsType's network only when that network is disabled. An
     * enabled network, or an adsType outside "1" to "5", reaches continueAfterAd without any ad.
     * When called from showDefaultAd with a known adsType, that network is already known to be
     * disabled, so the StatusHide path is taken.
     */
    public void showFallbackAd(final int stage) {
        if (SplashActivity.adsType.matches("1") && (!SplashActivity.fbAdsStatus.matches("0") || !SplashActivity.fbInstStatus.matches("0")))
            showAdForTypeWithFallback(SplashActivity.fbAdsStatusHide, stage);
        else if (SplashActivity.adsType.matches("2") && (!SplashActivity.admobAdsStatus.matches("0") || !SplashActivity.admobInstStatus.matches("0")))
            showAdForTypeWithFallback(SplashActivity.admobAdsStatusHide, stage);
        else if (SplashActivity.adsType.matches("3") && (!SplashActivity.adManagerAdsStatus.matches("0") || !SplashActivity.adManagerInstStatus.matches("0")))
            showAdForTypeWithFallback(SplashActivity.adManagerAdsStatusHide, stage);
        else if (SplashActivity.adsType.matches("4") && (!SplashActivity.adColonyAdsStatus.matches("0") || !SplashActivity.adColonyInstStatus.matches("0")))
            showAdForTypeWithFallback(SplashActivity.adColonyAdsStatusHide, stage);
        else if (SplashActivity.adsType.matches("5") && (!SplashActivity.startAppAdsStatus.matches("0") || !SplashActivity.startAppInstStatus.matches("0")))
            showAdForTypeWithFallback(SplashActivity.startAppAdsStatusHide, stage);
        else
            continueAfterAd(stage);
    }

    /**
     * Shows adsType's network when both its statuses are "0"; every other case goes through
     * showFallbackAd.
     */
    public void showDefaultAd(final int stage) {
        if (SplashActivity.adsType.matches("1") && SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0"))
            showInterstitialAd(stage);
        else if (SplashActivity.adsType.matches("2") && SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0"))
            showAdMobRewarded(stage);
        else if (SplashActivity.adsType.matches("3") && SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0"))
            showAdManagerRewarded(stage);
        else if (SplashActivity.adsType.matches("4") && SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0"))
            showRewardedVideo(stage);
        else if (SplashActivity.adsType.matches("5") && SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0"))
            showStartAppAd(stage);
        else
            showFallbackAd(stage);
    }

    /**
     * Called from the last branch of loadBannerForType, so adsType is a disabled network or an
     * unknown code. A disabled network retries the banner with its StatusHide code, and an unknown
     * code loads nothing.
     */
    public void retryBannerForType(final String adsType) {
        if (adsType.matches("1") && !SplashActivity.fbAdsStatus.matches("0"))
            loadBannerForType(SplashActivity.fbAdsStatusHide);
        else if (adsType.matches("2") && !SplashActivity.admobAdsStatus.matches("0"))
            loadBannerForType(SplashActivity.admobAdsStatusHide);
        else if (adsType.matches("3") && !SplashActivity.adManagerAdsStatus.matches("0"))
            loadBannerForType(SplashActivity.adManagerAdsStatusHide);
        else if (adsType.matches("4") && !SplashActivity.adColonyAdsStatus.matches("0"))
            loadBannerForType(SplashActivity.adColonyAdsStatusHide);
        else if (adsType.matches("5") && !SplashActivity.startAppAdsStatus.matches("0"))
            loadBannerForType(SplashActivity.startAppAdsStatusHide);
    }

    /**
     * Loads the banner for a network code into that network's own container in the activity
     * layout, passing bannerCardView to the helper. An enabled network whose banner status is not
     * "0" loads nothing and does not fall back. A disabled network or an unknown code goes to
     * retryBannerForType.
     */
    public void loadBannerForType(final String adsType) {
        if (adsType.matches("1") && SplashActivity.fbAdsStatus.matches("0")) {
            if (SplashActivity.fbNativeBannerStatus.matches("0")) {
                NativeAdLayout bannernative = this.findViewById(R.id.NativeBannerAdLayout);
                InterstitialAdHelper.loadNativeBannerAd(this, bannernative, SplashActivity.fbNativeBannerAds.get(AdsHelper.randomIndexSetTwoThird), this.bannerCardView);
            }
        } else if (adsType.matches("2") && SplashActivity.admobAdsStatus.matches("0")) {
            if (SplashActivity.admobBannerStatus.matches("0")) {
                LinearLayout bannerAdsAdmobLl = this.findViewById(R.id.bannerId);
                i adView = new i(this);
                adView.setAdUnitId(SplashActivity.admobBannerAds.get(AdsHelper.randomIndexSetOneSecond));
                bannerAdsAdmobLl.addView(adView);
                AdmobAdsHelper.loadBannerAd(this, adView, this.bannerCardView);
            }
        } else if (adsType.matches("3") && SplashActivity.adManagerAdsStatus.matches("0")) {
            if (SplashActivity.adManagerBannerStatus.matches("0")) {
                FrameLayout adManagerFrameLayout = this.findViewById(R.id.AdManagerBannerAdsFrameLayout);
                d.h.b.b.a.w.b_2 adView = new d.h.b.b.a.w.b_2(this);
                adView.setAdUnitId(SplashActivity.adManagerBannerAds.get(AdsHelper.randomIndexSetThreeSecond));
                adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // Only this container is emptied before adding, so a reload leaves a single view
                // in it; the admob view above is added to its layout without clearing.
                adManagerFrameLayout.removeAllViews();
                adManagerFrameLayout.addView(adView);
                AdManagerBannerHelper.loadBannerAd(this, adView, this.bannerCardView);
            }
        } else if (adsType.matches("4") && SplashActivity.adColonyAdsStatus.matches("0")) {
            if (SplashActivity.adColonyBannerStatus.matches("0")) {
                RelativeLayout adContainer = HotOfferActivity.this.findViewById(R.id.AdColonyBannerAdLayout);
                AdColonyHelper.loadBannerAd(this, adContainer, this.bannerCardView, SplashActivity.adColonyBannerAds.get(AdsHelper.randomIndexSetFourSecond));
            }
        } else if (adsType.matches("5") && SplashActivity.startAppAdsStatus.matches("0")) {
            if (SplashActivity.startAppBannerStatus.matches("0")) {
                Banner startAppBanner = HotOfferActivity.this.findViewById(R.id.startAppBanner);
                StartAppBannerHelper.loadBannerAd(startAppBanner, this.bannerCardView);
            }
        } else
            retryBannerForType(adsType);
    }

    /**
     * Mirrors retryBannerForType for the dialog's native slot: a disabled network retries with its
     * StatusHide code inside the same dialog.
     */
    public void retryNativeForType(final String adsType, Dialog nativeDialog) {
        if (adsType.matches("1") && !SplashActivity.fbAdsStatus.matches("0"))
            loadDialogNativeAd(SplashActivity.fbAdsStatusHide, nativeDialog);
        else if (adsType.matches("2") && !SplashActivity.admobAdsStatus.matches("0"))
            loadDialogNativeAd(SplashActivity.admobAdsStatusHide, nativeDialog);
        else if (adsType.matches("3") && !SplashActivity.adManagerAdsStatus.matches("0"))
            loadDialogNativeAd(SplashActivity.adManagerAdsStatusHide, nativeDialog);
        else if (adsType.matches("4") && !SplashActivity.adColonyAdsStatus.matches("0"))
            loadDialogNativeAd(SplashActivity.adColonyAdsStatusHide, nativeDialog);
        else if (adsType.matches("5") && !SplashActivity.startAppAdsStatus.matches("0"))
            loadDialogNativeAd(SplashActivity.startAppAdsStatusHide, nativeDialog);
    }

    /**
     * Fills the native or Mrec slot of the given dialog, looking views up in the dialog rather
     * than the activity and passing nativeAdCardView to every helper. The status and fallback
     * rules match loadBannerForType.
     */
    public void loadDialogNativeAd(final String adsType, final Dialog dialog) {
        if (adsType.matches("1") && SplashActivity.fbAdsStatus.matches("0")) {
            if (SplashActivity.fbNativeStatus.matches("0")) {
                NativeAdLayout nativeAdLayout = dialog.findViewById(R.id.NativeAdLayout);
                InterstitialAdHelper.loadNativeAd(this, nativeAdLayout, SplashActivity.fbNativeAds.get(AdsHelper.randomIndexSetTwoFourth), this.nativeAdCardView);
            }
        } else if (adsType.matches("2") && SplashActivity.admobAdsStatus.matches("0")) {
            if (SplashActivity.admobNativeStatus.matches("0")) {
                FrameLayout frameLayout = dialog.findViewById(R.id.NativeAdsFramelayout);
                AdmobAdsHelper.loadNativeAd(this, SplashActivity.admobNativeAds.get(AdsHelper.randomIndexSetOneThird), frameLayout, this.nativeAdCardView);
            }
        } else if (adsType.matches("3") && SplashActivity.adManagerAdsStatus.matches("0")) {
            if (SplashActivity.adManagerNativeStatus.matches("0")) {
                FrameLayout adManagerNativeLl = dialog.findViewById(R.id.AdManagerNativeAdsFrameLayout);
                AdManagerBannerHelper.loadNativeAd(this, SplashActivity.adManagerNativeAds.get(AdsHelper.randomIndexSetThreeThird), adManagerNativeLl, this.nativeAdCardView);
            }
        } else if (adsType.matches("4") && SplashActivity.adColonyAdsStatus.matches("0")) {
            if (SplashActivity.adColonyMrecStatus.matches("0")) {
                RelativeLayout mrecAdContainer = dialog.findViewById(R.id.AdColonyMrecAdLayout);
                AdColonyHelper.loadMrecAd(this, mrecAdContainer, this.nativeAdCardView, SplashActivity.adColonyMrecAds.get(AdsHelper.randomIndexSetFourThird));
            }
        } else if (adsType.matches("5") && SplashActivity.startAppAdsStatus.matches("0")) {
            if (SplashActivity.startAppMrecStatus.matches("0")) {
                Mrec startAppMrec = dialog.findViewById(R.id.startAppMrec);
                StartAppBannerHelper.loadMrecAd(startAppMrec, this.nativeAdCardView);
            }
        } else
            retryNativeForType(adsType, dialog);
    }

    /**
     * Creates a new InterstitialAd on every call, starts loading it and shows the loading dialog.
     * The listener then shows the ad once it reports being loaded and moves the flow on from
     * dismissal or error.
     */
    public final void showInterstitialAd(final int stage) {
        interstitialAd = InterstitialAdHelper.getInstance().createInterstitialAd(this, SplashActivity.fbInterstitialAds.get(AdsHelper.randomIndexSetTwoFirst));
        interstitialAd.loadAd();
        AdsHelper.showLoadingDialog(HotOfferActivity.this);
        InterstitialAdHelper.setInterstitialListener(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(final Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(final Ad ad) {
                // Destroying and clearing the field releases this ad before continueAfterAd runs.
                // The impression is counted here on dismissal, since onLoggingImpression is empty.
                interstitialAd.destroy();
                interstitialAd = null;
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialImpressionEvent);
                continueAfterAd(stage);
            }

            @Override
            public void onError(final Ad ad, final AdError adError) {
                // Guarded because the field may already be null here. The fallback goes through
                // showAdForType, which also dismisses the loading dialog.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialFailedEvent);
                showAdForType(SplashActivity.fbOnFailedLoadAds, stage);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown only if the activity still holds it and it reports being loaded;
                // otherwise the event counts as a failure and falls back the same way as onError.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    AdsHelper.loadingDialog.dismiss();
                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialFailedEvent);
                    showAdForType(SplashActivity.fbOnFailedLoadAds, stage);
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
     * Requests an ad with the unit picked by randomIndexSetOneFirst; RewardedLoadCallback receives
     * the result for this stage and dismisses the loading dialog opened here.
     */
    public final void showAdMobRewarded(final int stage) {
        AdsHelper.showLoadingDialog(HotOfferActivity.this);
        f_2 adRequest = new f_2.a_2().c();
        d.h.b.b.a.d0.a_2.a(this, SplashActivity.admobInterstitialAds.get(AdsHelper.randomIndexSetOneFirst), adRequest, new RewardedLoadCallback(this, stage));
    }

    /**
     * Follows the same pattern: the loading dialog goes up first, then AdManagerLoadCallback
     * carries this activity and stage into the load result.
     */
    public final void showAdManagerRewarded(final int stage) {
        AdsHelper.showLoadingDialog(HotOfferActivity.this);
        d.h.b.b.a.w.a_2 adManagerRequest = new d.h.b.b.a.w.a_2.a_3().c();
        d.h.b.b.a.w.c_2.e(this, SplashActivity.adManagerInterstitialAds.get(AdsHelper.randomIndexSetThreeFirst), adManagerRequest, new AdManagerLoadCallback(this, stage));
    }

    /**
     * Loads the AdColony zone picked by randomIndexSetFourFirst. The listener below keeps the ad
     * in pendingAd and moves the flow on from its callbacks.
     */
    public final void showRewardedVideo(final int stage) {
        AdsHelper.showLoadingDialog(HotOfferActivity.this);
        AdColonyHelper.loadInterstitialAd(this, SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), new l() {
            @Override
            public void i(k ad) {
                // The ad is kept on the activity so that d can release it later. It is used only
                // when it is non-null and u() returns false, in which case x() is called after the
                // loading dialog closes. Any other case counts a failure and falls back.
                pendingAd = ad;
                if (pendingAd != null && !pendingAd.u()) {
                    AdsHelper.loadingDialog.dismiss();
                    pendingAd.x();
                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                    showAdForType(SplashActivity.adColonyOnFailedLoadAds, stage);
                }
            }

            @Override
            public void j(o zone) {
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                showAdForType(SplashActivity.adColonyOnFailedLoadAds, stage);
            }

            @Override
            public void d(k ad) {
                // Calls o() on the stored ad and clears the field, so the next call starts with an
                // empty pendingAd, before counting the impression.
                if (pendingAd != null) {
                    pendingAd.o();
                    pendingAd = null;
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialImpressionEvent);
                continueAfterAd(stage);
            }

            @Override
            public void h(k ad) {
            }

            @Override
            public void e(k ad) {
                // request the zone again
                d.a.a.b_2.n(SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), this);
            }
        });
    }

    /**
     * Shows the loading dialog and loads into the shared startAppAd; StartAppLoadListener shows
     * the ad, and its display listener continues the stage or falls back.
     */
    public void showStartAppAd(final int stage) {
        AdsHelper.showLoadingDialog(HotOfferActivity.this);
        startAppAd.loadAd(new StartAppLoadListener(this, stage));
    }

    // ---------------------------------------------------------------------------------------------
    // DIALOG HANDLERS AND OTHER UTILITIES
    // ---------------------------------------------------------------------------------------------

    public void dismissCollectDialog(final int pointToAdd) {
        // Coins are added under the "Hot Offer" label before the dialog closes, including a 0
        // amount from stages that pay nothing. collectDialog must already exist; this holds
        // because only the collect button reaches stage 0.
        this.coinCounter.addCoins("Hot Offer", pointToAdd);
        if (this.collectDialog.isShowing())
            this.collectDialog.dismiss();
    }

    /**
     * Must run before loadAppData, since both database callbacks dismiss progressDialog. The
     * dialog is not cancelable, so those callbacks are what close it.
     */
    public void buildProgressDialog() {
        // Custom Progress Dialog
        this.progressDialog = new Dialog(this);
        this.progressDialog.setContentView(R.layout.progress_item);
        this.progressDialog.setCancelable(false);
    }

    /**
     * getPackageInfo succeeds for an installed package; NameNotFoundException is the only outcome
     * that reports it missing.
     */
    public final boolean isPackageInstalled(final String packageName, final PackageManager packageManager) {
        boolean found = true;
        try {
            packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;

        }
        return found;
    }

    /**
     * Reads the appname, appPackageName and applogourl children of APPDATA, fills in the name and
     * sets the install button to Open or Install by asking the package manager. It then loads the
     * logo and closes the progress dialog. The install button's click handler later branches on
     * the text set here.
     */
    public void loadAppData() {
        this.database = g_2.b().d();
        this.appDataRef = this.database.h("APPDATA");
        this.appDataRef.c(new p() {
            @Override
            public void b(d.h.d.m.a_2 dataSnapshot) {
                appName = dataSnapshot.b("appname").f(String.class);
                appPackage = dataSnapshot.b("appPackageName").f(String.class);
                appLogoUrl = dataSnapshot.b("applogourl").f(String.class);

                appNameView.setText(appName);

                if (isPackageInstalled(appPackage, getPackageManager()))
                    installButton.setText("Open");
                else
                    installButton.setText("Install");

                d.e.a.c_2.u(HotOfferActivity.this).q(appLogoUrl).Z(R.drawable.logo).g(j.a).h0(true).d().A0(appLogoView);
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void a(d.h.d.m.b_2 databaseError) {
                // On a read error only the progress dialog is closed. The name, logo and button
                // keep whatever the layout gave them, and appPackage keeps its earlier value, null
                // on a first read.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Starts the per-second timer only when secondsTicked is 0, which the Open handler sets just
     * before calling. Otherwise it resets secondsTicked and passes "Failed" to d.m.a.d_2.a without
     * creating a thread.
     */
    public void startTimerThread() {
        if (secondsTicked == 0) {
            // counts the seconds spent in the offered app
            timerThread = new Thread() {

                @Override
                public void run() {
                    super.run();
                    // An interrupt either fails the loop test or makes sleep throw
                    // InterruptedException, which the empty catch swallows. Both end run, so
                    // interrupt() from onResume stops the timer.
                    try {
                        while (!timerThread.isInterrupted()) {
                            timerThread.sleep(1000);
                            // The counters and rewardStage are changed on the main thread, the
                            // same thread as onResume and the click handlers, so they need no
                            // further locking.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    secondsTicked++;
                                    ticksTwo++;
                                    ticksThree++;
                                    ticksFour++;
                                    ticksFive++;
                                    dailyCollect = prefs.getInt("Dailycollect", 0);
                                    // Once the five-minute reward has set Dailycollect to 1, the
                                    // counters keep ticking but rewardStage no longer advances.
                                    if (dailyCollect == 0) {

                                        // Timeline from the Open handler's start values:
                                        // secondsTicked reaches 60 at 60 s (stage 2, ticksTwo
                                        // reset), ticksTwo reaches 61 at 121 s (stage 3),
                                        // ticksThree at 182 s (4), ticksFour at 243 s (5) and
                                        // ticksFive at 304 s (6). The rewardStage guards make each
                                        // mark fire once, and only one branch runs per tick.
                                        if (secondsTicked == 60) {
                                            if (rewardStage == 1) {
                                                rewardStage = 2;
                                                ticksTwo = 0;
                                                d.m.a.d_2.a(HotOfferActivity.this, "Congress your 1 min Is Complete", 0, 1);
                                            }
                                        } else if (ticksTwo == 61) {
                                            if (rewardStage == 2) {
                                                rewardStage = 3;
                                                ticksThree = 0;
                                                d.m.a.d_2.a(HotOfferActivity.this, "Congress your 2 min Is Complete", 0, 1);
                                            }
                                        } else if (ticksThree == 61) {
                                            if (rewardStage == 3) {
                                                rewardStage = 4;
                                                d.m.a.d_2.a(HotOfferActivity.this, "Congress your 3 min Is Complete", 0, 1);
                                                ticksFour = 0;
                                            }
                                        } else if (ticksFour == 61) {
                                            if (rewardStage == 4) {
                                                rewardStage = 5;
                                                ticksFive = 0;
                                                d.m.a.d_2.a(HotOfferActivity.this, "Congress your 4 min Is Complete", 0, 1);
                                            }
                                        } else if (ticksFive == 61) {
                                            if (rewardStage == 5) {
                                                rewardStage = 6;
                                                d.m.a.d_2.a(HotOfferActivity.this, "Congress You can Leave this App your 5 min Is Complete", 1, 1);
                                            }
                                        }
                                    }

                                }
                            });

                        }
                    } catch (Exception e) {

                    }
                }

            };

            timerThread.start();
        } else {
            // Reached when secondsTicked is not 0, so no second timer thread is started over the
            // existing one.
            secondsTicked = 0;
            d.m.a.d_2.a(HotOfferActivity.this, "Failed", 0, 3);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_offer);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new PrefsApplication(this);
        this.prefs = getSharedPreferences("offer", MODE_PRIVATE);
        if (AdsHelper.isNetworkAvailable(this)) {
            // These run before loadBannerForType below, which reads the randomIndexSet values to
            // choose its ad unit.
            AdsHelper.initRandomIndexesSetTwo();
            AdsHelper.initRandomIndexesSetOne();
            AdsHelper.initRandomIndexesSetThree();
            AdsHelper.initRandomIndexesSetFour();
            // bannerCardView is looked up before loadBannerForType because every banner helper is
            // passed this field.
            this.bannerCardView = this.findViewById(R.id.BannerAdsCardView);
            if (SplashActivity.adsTypeInterstitial.matches("0"))
                loadBannerForType(SplashActivity.adsType);
            else
                loadBannerForType(SplashActivity.selectedAdsType);

            qurekaBanner = findViewById(R.id.QurekaBannerImageview);
            qurekaBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browse = new Intent("android.intent.action.VIEW");
                    browse.setPackage("com.android.chrome");
                    browse.setData(Uri.parse("https://917.win.qureka.com/"));
                    startActivity(browse);
                }
            });


            this.prefsEditor = this.prefs.edit();
            // The stored date uses the same dd-MM-yyyy format as this string, so a plain equals
            // tells whether the last visit was today.
            String currentDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            String date = prefs.getString("date", "Aa");
            int hotoffers = prefs.getInt("hotoffers", 1);

            // When the key is missing, getString hands back the "Aa" default itself, so this
            // identity test is true on the first visit. The local date still holds "Aa", so the
            // equals below fails and the new-day branch also runs, writing the date again and
            // setting Dailycollect to 0.
            if (date == "Aa") {
                String value = currentDate;
                prefsEditor.putString("date", value);
                prefsEditor.commit();
            }
            if (date.equals(currentDate)) {

                // hotoffers defaults to 1 and is set to 0 by the five-minute reward. On the same
                // day, Dailycollect is therefore reset to 0 only until that reward is paid, after
                // which it stays 1.
                if (hotoffers == 1) {
                    min3Collect = prefs.getInt("min3cellect", 0);
                    prefsEditor.putInt("Dailycollect", 0);
                    prefsEditor.putInt("min3cellect", min3Collect);
                    prefsEditor.commit();
                }

            } else {
                // A new day clears Dailycollect but writes min3cellect back with the value just
                // read, so a paid three-minute reward carries into later days; hotoffers is not
                // touched here.
                min3Collect = prefs.getInt("min3cellect", 0);
                String value = currentDate;
                prefsEditor.putString("date", value);
                prefsEditor.putInt("Dailycollect", 0);
                prefsEditor.putInt("min3cellect", min3Collect);
                prefsEditor.commit();
            }
            // These views are found before loadAppData starts because its callback writes into
            // appNameView, installButton and appLogoView.
            this.appLogoView = this.findViewById(R.id.applogoImageView);
            this.appNameView = this.findViewById(R.id.appname);
            this.installButton = this.findViewById(R.id.InstallButton);
            this.reviewButton = this.findViewById(R.id.ReviewButton);

            this.buildProgressDialog();
            this.progressDialog.show();
            this.loadAppData();
            // Button Listener
            reviewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reviewget makes this a one-time action. The store page for appPackage opens
                    // once, with a web page as fallback when no activity handles the market link,
                    // and later presses do nothing.
                    int reviewOpened = prefs.getInt("Reviewget", 0);
                    if (reviewOpened == 0) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
                        }
                        prefsEditor.putInt("Reviewget", 1);
                        prefsEditor.commit();
                    }
                }
            });
            this.installButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts on the text loadAppData set. It shows a message that depends on
                    // Dailycollect and launches the app when the package manager has a launch
                    // intent for it. Timing starts whether or not the app was launched.
                    if (installButton.getText() == "Open") {
                        if (Thread.interrupted())
                            timerThread.start();
                        dailyCollect = prefs.getInt("Dailycollect", 0);
                        if (dailyCollect == 1) {
                            d.m.a.d_2.a(HotOfferActivity.this, "One Day One Time", 1, 1);
                        } else
                            d.m.a.d_2.a(HotOfferActivity.this, "Time Start Now", 1, 1);


                        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(appPackage);
                        if (launchIntent != null) {
                            startActivity(launchIntent);//null pointer check in case package name was not found

                        }
                        // Sets the timing state for a new run. rewardStage is 1 and secondsTicked
                        // is 0, so startTimerThread creates the thread. ticksTwo to ticksFive
                        // start at 200 so none can reach 61 before its own minute mark resets it
                        // to 0; ticksTwo, for example, is 260 when it is reset at 60 s.
                        rewardStage = 1;
                        secondsTicked = 0;
                        ticksTwo = 200;
                        ticksThree = 200;
                        ticksFour = 200;
                        ticksFive = 200;
                        startTimerThread();

                    } else if (installButton.getText() == "Install") {

                        // Opens the store page for appPackage, falling back to a web page when no
                        // activity handles the market link.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
                        }

                    }
                }
            });

        } else {
            AdsHelper.showNoInternetDialog(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The live-user count is lowered 1000 ms after pausing and raised 1000 ms after resuming,
        // so the updates land in the order of the pause and the resume.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, false);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        // Runs whenever the activity comes back to the front, for example after the promoted app.
        // All counters are zeroed, and for stages 1 to 6 the timer is interrupted. Each handled
        // stage from 2 up sets rewardStage to 0 before its dialog, so at most one dialog opens per
        // return.
        super.onResume();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, true);
            }
        }, 1000);
        this.secondsTicked = 0;
        this.ticksTwo = 0;
        this.ticksThree = 0;
        this.ticksFour = 0;
        this.ticksFive = 0;
        // Returning within the first minute stops the timer without a dialog and leaves
        // rewardStage at 1; only another Open press starts a new run.
        if (rewardStage == 1)
            timerThread.interrupt();
        // One or two completed minutes pay nothing: the collect dialog opens with amount 0.
        if (rewardStage == 2) {
            rewardStage = 0;
            timerThread.interrupt();
            showCollectDialog(1, 0, "you have not completed 3 minutes\n" +
                    "to get reward please complete it");
        }
        if (rewardStage == 3) {
            rewardStage = 0;
            timerThread.interrupt();
            showCollectDialog(2, 0, "you have not completed 3 minutes\n" +
                    "to get reward please complete it");
        }
        // Three minutes pay 100 coins only the first time, which is recorded by setting
        // min3cellect to 3; later returns at this stage get an amount of 0.
        if (rewardStage == 4) {
            rewardStage = 0;
            timerThread.interrupt();
            min3Collect = prefs.getInt("min3cellect", 0);
            if (min3Collect != 3) {
                prefsEditor.putInt("min3cellect", 3);
                prefsEditor.commit();
                min3Collect = prefs.getInt("min3cellect", 0);
                showCollectDialog(3, 100, "Complate 3 minutes\n" +
                        "Collect 100 Coins");
            } else
                showCollectDialog(3, 0, "3 minutes reward already collected.\n" +
                        "Complete 5 minutes to get a reward");

        }
        // Four minutes share the min3cellect flag with three minutes, so only one of the two
        // 100-coin payments can be made.
        if (rewardStage == 5) {
            rewardStage = 0;
            timerThread.interrupt();
            min3Collect = prefs.getInt("min3cellect", 0);
            if (min3Collect != 3) {
                prefsEditor.putInt("min3cellect", 3);
                prefsEditor.commit();
                min3Collect = prefs.getInt("min3cellect", 0);
                showCollectDialog(4, 100, "Compalte 4 minutes\n" +
                        "Collect 100 Coins");
            } else
                showCollectDialog(4, 0, "3 minutes reward already collected.\n" +
                        "Complete 5 minutes to get a reward");
        }
        // Five minutes end the day's offer. Dailycollect 1 stops the timer from advancing, and
        // hotoffers 0 keeps onCreate from clearing Dailycollect on the same day. The pay is 200
        // coins, or 100 when a three- or four-minute payment has already set min3cellect to 3.
        if (rewardStage == 6) {
            rewardStage = 0;
            timerThread.interrupt();
            prefsEditor.putInt("Dailycollect", 1);
            prefsEditor.putInt("hotoffers", 0);
            prefsEditor.commit();
            min3Collect = prefs.getInt("min3cellect", 0);
            if (min3Collect == 3) {
                showCollectDialog(5, 100, "Compalte 5 minutes\n" +
                        "Collect 100 Coins");
            } else
                showCollectDialog(5, 200, "Compalte 5 minutes\n" +
                        "Collect 200 Coins");
        }
        prefs.getInt("Reviewget", 0);
    }
}
