/*
 * Runs a scratch card with a daily limit. Each card shows a random prize from scratchValues.
 * Revealing it spends one of the scratches kept in the "left" preference and opens a collect
 * dialog that credits coins through coinCounter. Collecting, exiting the wait dialog and retrying
 * for a new card each call showScheduledAd with a status code; it picks an ad from five providers
 * (or none) using click counts and static SplashActivity settings, and that ad's callbacks later
 * call handleAdResult with the same code to do the action. Failed loads fall back through
 * showAdOfType and disabled providers through showAdFromKey. At 0 scratches a countdown of up to
 * 21600000 ms runs; its deadline is saved across onStop and onStart, and when it ends
 * updateTimerState restores the limit.
 */
package com.lanlevio.daily.makewin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import b.b.k.c_2;

import com.lanlevio.daily.makewin.AdsHelper.AdmobAdsHelper;
import com.cooltechworks.views.ScratchTextView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.snackbar.Snackbar;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ads.AdsHelper;
import app.ads.PrefsApplication;
import app.ads.PreferenceHelper;
import app.ads.database.CoinCounter;
import app.ads.networks.AdColonyHelper;
import app.ads.networks.AdManagerBannerHelper;
import app.ads.networks.InterstitialAdHelper;
import app.ads.networks.StartAppBannerHelper;

import d.a.a.k;
import d.a.a.l;
import d.a.a.o;
import d.h.b.b.a.f_2;
import d.h.b.b.a.a_2;
import d.h.b.b.a.m;
import d.h.b.b.a.d0.b_2;
import d.h.b.b.a.w.d_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Most fields are public and several are static, so the nested callback classes and
 * StartAppAdLoadCallback reach them directly or through the static accessors below.
 */
public class ScratchActivity extends c_2 {



    /**
     * Static copy of the "left" preference. onCreate reloads it on every launch, the reveal
     * handler decrements it, and the reveal and retry handlers test it for 0 to switch to the
     * wait.
     */
    public static int scratchesLeft ;


    public ScratchTextView scratchCard;
    public LinearLayout retryLayout;
    public Dialog collectDialog;
    /**
     * Set only by the retry handler when scratches remain; handleAdResult(2) starts it, which
     * gives a fresh ScratchActivity with a new card.
     */
    public Intent returnIntent;
    public CardView bannerCard;
    public ImageView qurekaImage, qurekaBannerImage;
    public Button retryButton;
    /**
     * Holds the prize between the collect button and handleAdResult(0). The ad callbacks pass on
     * only the status code, so the amount waits here.
     */
    public int pendingCoins;
    /**
     * Built with this at field initialisation. recordCollected adds to it, and setTextOrDefault
     * copies it into totalSpinText on create, on resume and after each collect.
     */
    public final CoinCounter coinCounter = new CoinCounter(this);
    public TextView totalSpinText;
    /**
     * Reassigned to the card of whichever dialog is being built (timer or collect) just before
     * showNativeAdInDialog, which loads into this field, so the most recently built dialog owns
     * it.
     */
    public CardView nativeAdCard;
    public TextView scratchLeftText;
    /**
     * Static getters and setters give listeners and nested callbacks access to instance fields;
     * each setter returns the value it stores.
     */
    public static LinearLayout getRetryLayout(ScratchActivity activity){return activity.retryLayout;}
    public static TextView getScratchLeftText(ScratchActivity activity) {return activity.scratchLeftText;}
    public static int setPendingCoins(ScratchActivity activity, int coins) {activity.pendingCoins = coins; return coins;}
    /**
     * Each ad handle holds the current ad between load and close, and the callbacks set it back to
     * null on close or failure.
     */
    public InterstitialAd interstitialAd;
    public d.h.b.b.a.d0.a_2 rewardedAd;
    public d.h.b.b.a.w.c_2 rewardedInterstitialAd;
    /**
     * Set in the adColony listener's i and released and cleared in its d.
     */
    public k rewardedVideoAd;
    /**
     * One instance per activity. showStartAppAd loads into it, and StartAppAdLoadCallback shows
     * from it through getStartAppAd.
     */
    public StartAppAd startAppAd = new StartAppAd(this);
    public static InterstitialAd getInterstitialAd(ScratchActivity activity){return activity.interstitialAd;}
    public static InterstitialAd setInterstitialAd(ScratchActivity activity, InterstitialAd ad){activity.interstitialAd = ad; return ad;}
    public static d.h.b.b.a.d0.a_2 getRewardedAd(ScratchActivity activity){return activity.rewardedAd;}
    public static d.h.b.b.a.d0.a_2 setRewardedAd(ScratchActivity activity, d.h.b.b.a.d0.a_2 ad){activity.rewardedAd = ad; return ad;}
    public static d.h.b.b.a.w.c_2 getRewardedInterstitialAd(ScratchActivity activity){return activity.rewardedInterstitialAd;}
    public static d.h.b.b.a.w.c_2 setRewardedInterstitialAd(ScratchActivity activity, d.h.b.b.a.w.c_2 ad){activity.rewardedInterstitialAd = ad; return ad;}
    public static k getRewardedVideoAd(ScratchActivity activity){return activity.rewardedVideoAd;}
    public static k setRewardedVideoAd(ScratchActivity activity, k ad){activity.rewardedVideoAd = ad; return ad;}
    public static StartAppAd getStartAppAd(ScratchActivity activity){return activity.startAppAd;}
    public static int getTimerDialogShown(ScratchActivity activity){return activity.timerDialogShown;}
    public static int setTimerDialogShown(ScratchActivity activity, int shown){activity.timerDialogShown = shown; return shown;}
    public static Dialog getTimerDialog(ScratchActivity activity){return activity.timerDialog;}
    public static Button getExitButton(ScratchActivity activity){return activity.exitButton;}


    /**
     * 320 entries in 40 rows of 8. Every third row, starting with the first, ends in "15","30" and
     * the others end in "12","18", so onCreate's nextInt(320) weights the prizes: "3" appears 40
     * times, "30" 14 times and "12" 26 times. All entries are digit strings, which the reveal
     * handler's parseInt relies on.
     */
    public String[] scratchValues = {"3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "12", "18",
            "3", "20", "24", "9", "7", "1", "15", "30"
    };


    /**
     * Rebuilt on every setupTimerDialog call; handleAdResult(1) dismisses whichever instance was
     * built last.
     */
    public Dialog timerDialog;
    /**
     * millisLeft is the remaining wait in ms and is 21600000 (six hours) when idle. endTime is the
     * wall-clock deadline in epoch ms; onStop saves it so onStart can recompute millisLeft after
     * time spent away.
     */
    public long millisLeft, endTime;
    public CountDownTimer countDownTimer;
    /**
     * True from startCountdown until onFinish. Saved as timerRunning1, it decides in onStart
     * whether the countdown resumes.
     */
    public boolean timerRunning;

    public TextView timerText;
    public Button exitButton;
    /**
     * Overwritten by the first updateTimerText call, even when timerText itself is not written.
     */
    public String timeLeftString = "a";

    public static Context appContext;
    /**
     * 0 until the scratch handler b first shows the timer dialog, then 1, so b opens the dialog at
     * most once per instance. onCreate and the retry handler show it without checking this flag.
     */
    public int timerDialogShown = 0;


    /**
     * Builds a fresh non-cancelable timer dialog on each call and rebinds timerText, exitButton
     * and nativeAdCard to its views, so callers attach exitButton's listener after calling it. The
     * native ad provider is adsType when adsTypeInterstitial is "0", otherwise selectedAdsType.
     */
    public void setupTimerDialog() {
        timerDialog = new Dialog(this);
        timerDialog.setContentView(R.layout.count_timer);
        timerDialog.setCancelable(false);
        timerText = timerDialog.findViewById(R.id.txt_timer);
        exitButton = timerDialog.findViewById(R.id.exit);
        nativeAdCard = timerDialog.findViewById(R.id.NativeAdsCardView);
        if (SplashActivity.adsTypeInterstitial.matches("0")){
            showNativeAdInDialog(SplashActivity.adsType, timerDialog);
        }else{
            showNativeAdInDialog(SplashActivity.selectedAdsType, timerDialog);
        }
        // The promo frame sends ACTION_VIEW for a fixed address to one specific browser package;
        // startActivity throws ActivityNotFoundException if no activity in that package can handle
        // it.
        FrameLayout claimQurekaLayout = timerDialog.findViewById(R.id.ClaimQurekaFrameLayout);
        claimQurekaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse("https://917.win.qureka.com/"));
                startActivity(intent);
            }
        });

    }

    /**
     * Counts down from the current millisLeft, so callers leave it at the wait they want: 21600000
     * after a reset, or the remainder onStart computed. endTime becomes now plus that amount.
     */
    public final void startCountdown() {
        // Each scratch at 0 left calls this again; only one timer may run, so onStop can stop it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        endTime = System.currentTimeMillis()+millisLeft;
        // Ticks every 1000 ms keep millisLeft current, so onStop saves the true remainder.
        // onFinish clears timerRunning and lets updateTimerState restore the limit.
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                updateTimerText();
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                updateTimerState();
            }

        }.start();
        // Set after start so that updateTimerState takes its running branch and only refreshes the
        // text.
        timerRunning = true;
        updateTimerState();
    }

    /**
     * Each unit is the total converted count minus the part already carried into the next larger
     * unit, which gives hours mod 24, minutes mod 60 and seconds mod 60. Example: 3725000 ms is 1
     * h, 62 min and 3725 s, giving 1, 62-60=2 and 3725-3720=5, so "01:02:05"; 21600000 gives
     * "06:00:00". Whole days are dropped, so 90000000 ms shows "01:00:00".
     */
    public final void updateTimerText() {
        int hoursLeft = (int) TimeUnit.MILLISECONDS.toHours(millisLeft) - (int) TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisLeft));
        int minutesLeft = (int) TimeUnit.MILLISECONDS.toMinutes(millisLeft) - (int) TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisLeft));
        int secondsLeft = (int) TimeUnit.MILLISECONDS.toSeconds(millisLeft) - (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisLeft));
        timeLeftString = String.format(Locale.getDefault(), "%02d:%02d:%02d", hoursLeft, minutesLeft, secondsLeft);
        // timerText comes from setupTimerDialog, which never runs offline, and is only written
        // while scratchCardPref is set.
        if (PreferenceHelper.getBooleanPreference(getApplicationContext(), PreferenceHelper.scratchCardPref, false) && timerText != null){
            timerText.setText(timeLeftString);
        }
    }

    /**
     * Runs the action an ad was shown for, once that ad's flow ends, or at once when no ad is
     * picked. Code 0 credits pendingCoins, 1 closes the timer dialog and the screen, and 2 starts
     * returnIntent and then finishes; any other code does nothing. Code 1 needs timerDialog built
     * and code 2 needs returnIntent set, and the callers that pass those codes do both first.
     */
    public void handleAdResult(int code){
        if (code == 0){
            recordCollected(pendingCoins);
        }else
        if (code == 1){
            timerDialog.dismiss();
            finish();
        }else
        if (code == 2){
            startActivity(returnIntent);
            finish();

        }
    }

    /**
     * Credits amount under the "Scratch Card" label, closes the collect dialog if it is open, then
     * refreshes the total. collectDialog already exists here, because code 0 only comes from that
     * dialog's own collect button.
     */
    public void recordCollected(int amount) {
        coinCounter.addCoins("Scratch Card", amount);
        if (collectDialog.isShowing()) {
            collectDialog.dismiss();
        }
        AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
    }


    /**
     * Shows a non-cancelable prize dialog that counts ten 1-second ticks, then shows the prize and
     * makes the collect button visible. Collecting does not credit at once: it stores the amount
     * and calls showScheduledAd(0), whose ad flow ends in handleAdResult(0).
     */
    public void showCollectDialog(int amount) {
        collectDialog = new Dialog(ScratchActivity.this);
        collectDialog.setContentView(R.layout.collect_item);
        collectDialog.setCancelable(false);
        Button collect = collectDialog.findViewById(R.id.collectPointButton);
        TextView pointTextview = collectDialog.findViewById(R.id.pointTextview);
        TextView msgTxt = collectDialog.findViewById(R.id.msg);
        // nativeAdCard must point at this dialog's card before the native load below, because that
        // load fills whatever nativeAdCard holds.
        nativeAdCard = collectDialog.findViewById(R.id.NativeAdsCardView);

        if (SplashActivity.adsTypeInterstitial.matches("0")){
            showNativeAdInDialog(SplashActivity.adsType, collectDialog);
        }else{
            showNativeAdInDialog(SplashActivity.selectedAdsType, collectDialog);
        }

        FrameLayout claimQurekaLayout = collectDialog.findViewById(R.id.ClaimQurekaFrameLayout);
        claimQurekaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse("https://917.win.qureka.com/"));
                startActivity(intent);
            }
        });
        collectDialog.show();
        new CountDownTimer(10000, 1000)
        {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the seconds, e.g. 8400 ms shows "00:08".
                pointTextview.setText("00:0"+millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {
                msgTxt.setText("Congrats!!");
                pointTextview.setText("Collected " + amount + " Coin");
                collect.setVisibility(View.VISIBLE);

            }
        }.start();
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad callbacks carry only the status, so the amount is parked in pendingCoins
                // for handleAdResult(0).
                setPendingCoins(ScratchActivity.this, amount);
                showScheduledAd(0);
            }
        });
    }


    /**
     * Decides whether this action gets an ad and which one. It then either starts that ad, whose
     * callbacks call handleAdResult(status) later, or calls handleAdResult(status) at once. Only
     * clickCount values that are multiples of delayClick are eligible: with delayClick 3, counts
     * 3, 6 and 9 go to ad selection and all others run the action directly.
     */
    public void showScheduledAd(int status){
        AdsHelper.chooseAdsType(this);
        // chooseAdsType re-points the shared prefs at preference_data; "left" lives in Scratch_Card.
        PrefsApplication.prefs = getSharedPreferences(AdsHelper.scratchCardName, PrefsApplication.prefsMode);
        PrefsApplication.prefsEditor = PrefsApplication.prefs.edit();
        // delayClick must not be 0, since Java int % by zero throws ArithmeticException.
        if (AdsHelper.clickCount % SplashActivity.delayClick == 0){
            // With adsChangeClick and delayDay both 0, selection uses the per-provider divisors or
            // the show-count rotation below; otherwise showAdByStep picks by adsType alone.
            if (SplashActivity.adsChangeClick == 0 && SplashActivity.delayDay == 0){
                // Divisor mode applies only when delayClick is 1 and every provider delay is at
                // least 1, so none of the % below divides by zero. Providers are tried in the
                // order fb, admob, adManager, adColony, startApp, and the first whose delay
                // divides clickCount is taken. Example with delays 4, 3, 5, 7, 2: clickCount 9
                // gives 9%4=1 and 9%3=0, so admob is picked, and since no other delay divides 9,
                // showRewardedAd runs. With clickCount 6, 6%2=0 is a tie, so showAdByOrder
                // decides.
                if (SplashActivity.delayClick == 1 && SplashActivity.fbAdsDelayClick >= 1 && SplashActivity.admobAdsDelayClick >= 1 && SplashActivity.adManagerAdsDelayClick >= 1 && SplashActivity.adColonyAdsDelayClick >= 1 && SplashActivity.startAppAdsDelayClick >= 1){
                    if (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0){
                        // A provider counts as enabled only when both its Inst and Ads status are
                        // "0"; otherwise its hide key chooses a replacement through showAdFromKey.
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")){
                            // Every clause repeats the fb test that is already true here, so the
                            // condition reduces to whether any other provider's delay also divides
                            // clickCount; such a tie is settled by showAdByOrder.
                            if ((AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)){
                                showAdByOrder(status);
                            }else{
                                showInterstitialAd(status);
                            }
                        }else{
                            showAdFromKey(SplashActivity.fbAdsStatusHide, status);
                        }
                    }else if (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0){
                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")){
                            if ((AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)){
                                showAdByOrder(status);
                            }else{
                                showRewardedAd(status);
                            }
                        }else{
                            showAdFromKey(SplashActivity.admobAdsStatusHide, status);
                        }
                    }else if (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0){
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")){
                            if ((AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)){
                                showAdByOrder(status);
                            }else{
                                showRewardedInterstitialAd(status);
                            }
                        }else{
                            showAdFromKey(SplashActivity.adManagerAdsStatusHide, status);
                        }
                    }else if (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0){
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")){
                            if ((AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)){
                                showAdByOrder(status);
                            }else{
                                showAdColonyInterstitialAd(status);
                            }
                        }else{
                            showAdFromKey(SplashActivity.adColonyAdsStatusHide, status);
                        }
                    }else if (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0){
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")){
                            if ((AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) || (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0)){
                                showAdByOrder(status);
                            }else{
                                showStartAppAd(status);
                            }
                        }else{
                            showAdFromKey(SplashActivity.startAppAdsStatusHide, status);
                        }
                    }else{
                        handleAdResult(status);
                    }
                }else if (SplashActivity.admobAdsShowClick == 0 || SplashActivity.fbAdsShowClick == 0 || SplashActivity.adManagerAdsShowClick == 0 || SplashActivity.adColonyAdsShowClick == 0 || SplashActivity.startAppAdsShowClick == 0){
                    showAdByStep(status);
                }else if (SplashActivity.adsLoadFlagW <= SplashActivity.fbAdsShowClick && SplashActivity.adsLoadFlagW > 0){
                    if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")){
                        showInterstitialAd(status);
                    }else{
                        showAdFromKey(SplashActivity.fbAdsStatusHide, status);
                    }
                    // The flag advances as soon as the ad is requested, whether or not the ad
                    // loads.
                    ++SplashActivity.adsLoadFlagW;
                    if (SplashActivity.adsLoadFlagW > SplashActivity.fbAdsShowClick){
                        SplashActivity.adsLoadFlagW = 0;
                        SplashActivity.adsLoadFlagX = 1;
                        SplashActivity.adsLoadFlagY = 0;
                        SplashActivity.adsLoadFlagZ = 0;
                        SplashActivity.adsLoadFlagA = 0;
                    }
                }else if (SplashActivity.adsLoadFlagX <= SplashActivity.admobAdsShowClick && SplashActivity.adsLoadFlagX > 0){
                    if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")){
                        showRewardedAd(status);
                    }else{
                        showAdFromKey(SplashActivity.admobAdsStatusHide, status);
                    }
                    ++SplashActivity.adsLoadFlagX;
                    if (SplashActivity.adsLoadFlagX > SplashActivity.admobAdsShowClick){
                        SplashActivity.adsLoadFlagW = 0;
                        SplashActivity.adsLoadFlagX = 0;
                        SplashActivity.adsLoadFlagY = 1;
                        SplashActivity.adsLoadFlagZ = 0;
                        SplashActivity.adsLoadFlagA = 0;
                    }
                }else if (SplashActivity.adsLoadFlagY <= SplashActivity.adManagerAdsShowClick && SplashActivity.adsLoadFlagY > 0){
                    if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")){
                        showRewardedInterstitialAd(status);
                    }else{
                        showAdFromKey(SplashActivity.adManagerAdsStatusHide, status);
                    }
                    ++SplashActivity.adsLoadFlagY;
                    if (SplashActivity.adsLoadFlagY > SplashActivity.adManagerAdsShowClick){
                        SplashActivity.adsLoadFlagW = 0;
                        SplashActivity.adsLoadFlagX = 0;
                        SplashActivity.adsLoadFlagY = 0;
                        SplashActivity.adsLoadFlagZ = 1;
                        SplashActivity.adsLoadFlagA = 0;
                    }
                }else if (SplashActivity.adsLoadFlagZ <= SplashActivity.adColonyAdsShowClick && SplashActivity.adsLoadFlagZ > 0){
                    if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")){
                        showAdColonyInterstitialAd(status);
                    }else{
                        showAdFromKey(SplashActivity.adColonyAdsStatusHide, status);
                    }
                    ++SplashActivity.adsLoadFlagZ;
                    if (SplashActivity.adsLoadFlagZ > SplashActivity.adColonyAdsShowClick){
                        SplashActivity.adsLoadFlagW = 0;
                        SplashActivity.adsLoadFlagX = 0;
                        SplashActivity.adsLoadFlagY = 0;
                        SplashActivity.adsLoadFlagZ = 0;
                        SplashActivity.adsLoadFlagA = 1;
                    }
                }else if (SplashActivity.adsLoadFlagA <= SplashActivity.startAppAdsShowClick && SplashActivity.adsLoadFlagA > 0){
                    if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")){
                        showStartAppAd(status);
                    }else{
                        showAdFromKey(SplashActivity.startAppAdsStatusHide, status);
                    }
                    ++SplashActivity.adsLoadFlagA;
                    if (SplashActivity.adsLoadFlagA > SplashActivity.startAppAdsShowClick){
                        // After startApp's turn the cycle goes back to fb.
                        SplashActivity.adsLoadFlagW = 1;
                        SplashActivity.adsLoadFlagX = 0;
                        SplashActivity.adsLoadFlagY = 0;
                        SplashActivity.adsLoadFlagZ = 0;
                        SplashActivity.adsLoadFlagA = 0;
                    }
                }
            }else{
                // With adsChangeClick or delayDay nonzero, only adsType decides.
                showAdByStep(status);
            }
        }else{
            // clickCount is not a multiple of delayClick: no ad, and the action runs at once.
            handleAdResult(status);
        }
    }

    /**
     * Fallback after a load or show failure. ts "1" to "5" selects fb, admob, adManager, adColony
     * or startApp; an enabled provider is shown, a disabled one defers to that provider's
     * OnFailedLoadAds key, and any other ts ends in handleAdResult. The recursion stops only at an
     * enabled provider or at a key outside "1".."5". Example: ts "2" with admob disabled and
     * admobOnFailedLoadAds "5" shows startApp if startApp is enabled.
     */
    public void showAdOfType(String ts, int sts){
        // The failed attempt's loading dialog is closed first, because the next show method calls
        // showLoadingDialog again.
        if (AdsHelper.loadingDialog.isShowing()){
            AdsHelper.loadingDialog.dismiss();
        }
        if (ts.matches("1")){
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")){
                showInterstitialAd(sts);
            }else{
                showAdOfType(SplashActivity.fbOnFailedLoadAds, sts);
            }
        }else if (ts.matches("2")){
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")){
                showRewardedAd(sts);
            }else{
                showAdOfType(SplashActivity.admobOnFailedLoadAds, sts);
            }
        }else if (ts.matches("3")){
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")){
                showRewardedInterstitialAd(sts);
            }else{
                showAdOfType(SplashActivity.adManagerOnFailedLoadAds, sts);
            }
        }else if (ts.matches("4")){
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")){
                showAdColonyInterstitialAd(sts);
            }else{
                showAdOfType(SplashActivity.adColonyOnFailedLoadAds, sts);
            }
        }else if (ts.matches("5")){
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")){
                showStartAppAd(sts);
            }else{
                showAdOfType(SplashActivity.startAppOnFailedLoadAds, sts);
            }
        }else{
            handleAdResult(sts);
        }
    }


    /**
     * Banner fallback, reached from loadBannerOfType's last branch. For a disabled provider tp it
     * loads a banner for that provider's hide key; an enabled provider or an unknown tp loads
     * nothing. Example: tp "1" with fbAdsStatus "1" and fbAdsStatusHide "3" loads the adManager
     * banner, if adManager is enabled.
     */
    public void loadNativeAdOfType(String tp){
        if (tp.matches("1") && !SplashActivity.fbAdsStatus.matches("0")){
            loadBannerOfType(SplashActivity.fbAdsStatusHide);
        }else if (tp.matches("2") && !SplashActivity.admobAdsStatus.matches("0")){
            loadBannerOfType(SplashActivity.admobAdsStatusHide);
        }else if (tp.matches("3") && !SplashActivity.adManagerAdsStatus.matches("0")){
            loadBannerOfType(SplashActivity.adManagerAdsStatusHide);
        }else if (tp.matches("4") && !SplashActivity.adColonyAdsStatus.matches("0")){
            loadBannerOfType(SplashActivity.adColonyAdsStatusHide);
        }else if (tp.matches("5") && !SplashActivity.startAppAdsStatus.matches("0")){
            loadBannerOfType(SplashActivity.startAppAdsStatusHide);
        }
    }



    /**
     * Settles a divisor tie from showScheduledAd. loadAdsDelayClickNotMatch 1 to 5 names the
     * provider to use, a disabled provider defers to its hide key, and any other value goes to
     * showNextAdOrFinish.
     */
    public void showAdByOrder(int sts){
        if (SplashActivity.loadAdsDelayClickNotMatch == 1){
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")){
                showInterstitialAd(sts);
            }else{
                showAdFromKey(SplashActivity.fbAdsStatusHide, sts);
            }
        }else if (SplashActivity.loadAdsDelayClickNotMatch == 2){
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")){
                showRewardedAd(sts);
            }else{
                showAdFromKey(SplashActivity.admobAdsStatusHide, sts);
            }
        }else if (SplashActivity.loadAdsDelayClickNotMatch == 3){
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")){
                showRewardedInterstitialAd(sts);
            }else{
                showAdFromKey(SplashActivity.adManagerAdsStatusHide, sts);
            }
        }else if (SplashActivity.loadAdsDelayClickNotMatch == 4){
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")){
                showAdColonyInterstitialAd(sts);
            }else{
                showAdFromKey(SplashActivity.adColonyAdsStatusHide, sts);
            }
        }else if (SplashActivity.loadAdsDelayClickNotMatch == 5){
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")){
                showStartAppAd(sts);
            }else{
                showAdFromKey(SplashActivity.startAppAdsStatusHide, sts);
            }
        }else{
            showNextAdOrFinish(sts);
        }
    }



    /**
     * Same dispatch as showAdOfType, except that a disabled provider defers to its own StatusHide
     * key rather than its OnFailedLoadAds key, and no loading dialog is closed. It ends only at an
     * enabled provider or at a key outside "1".."5", where handleAdResult runs.
     */
    public void showAdFromKey(String ts, int sts){
        if (ts.matches("1")){
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")){
                showInterstitialAd(sts);
            }else{
                showAdFromKey(SplashActivity.fbAdsStatusHide, sts);
            }
        }else if (ts.matches("2")){
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")){
                showRewardedAd(sts);
            }else{
                showAdFromKey(SplashActivity.admobAdsStatusHide, sts);
            }
        }else if (ts.matches("3")){
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")){
                showRewardedInterstitialAd(sts);
            }else{
                showAdFromKey(SplashActivity.adManagerAdsStatusHide, sts);
            }
        }else if (ts.matches("4")){
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")){
                showAdColonyInterstitialAd(sts);
            }else{
                showAdFromKey(SplashActivity.adColonyAdsStatusHide, sts);
            }
        }else if (ts.matches("5")){
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")){
                showStartAppAd(sts);
            }else{
                showAdFromKey(SplashActivity.startAppAdsStatusHide, sts);
            }
        }else{
            handleAdResult(sts);
        }
    }


    /**
     * Dialog counterpart of loadNativeAdOfType. It acts only for a disabled provider, and loads
     * its hide key into dialog.
     */
    public void loadNativeIntoDialogByKey(String ts, Dialog dialog){
        // Example: ts "4" with adColony disabled and adColonyAdsStatusHide "2" loads admob's
        // native ad into dialog, if admob is enabled.
        if (ts.matches("1")&& !SplashActivity.fbAdsStatus.matches("0")){
            showNativeAdInDialog(SplashActivity.fbAdsStatusHide, dialog);
        }else if (ts.matches("2")&& !SplashActivity.admobAdsStatus.matches("0")){
            showNativeAdInDialog(SplashActivity.admobAdsStatusHide, dialog);
        }else if (ts.matches("3")&& !SplashActivity.adManagerAdsStatus.matches("0")){
            showNativeAdInDialog(SplashActivity.adManagerAdsStatusHide, dialog);
        }else if (ts.matches("4")&& !SplashActivity.adColonyAdsStatus.matches("0")){
            showNativeAdInDialog(SplashActivity.adColonyAdsStatusHide, dialog);
        }else if (ts.matches("5")&& !SplashActivity.startAppAdsStatus.matches("0")){
            showNativeAdInDialog(SplashActivity.startAppAdsStatusHide, dialog);
        }
    }



    /**
     * Opens the loading dialog and requests an ad for the zone at randomIndexSetFourFirst in
     * adColonyInterstitialAds. The listener's callbacks decide what happens next, and
     * handleAdResult runs only from d, after the stored ad is passed to o() and cleared.
     */
    public final void showAdColonyInterstitialAd(int sts) {
        AdsHelper.showLoadingDialog(this);
        AdColonyHelper.loadInterstitialAd(this, SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), new l() {
            @Override
            public void d(k ad) {
                if (getRewardedVideoAd(ScratchActivity.this) != null){
                    getRewardedVideoAd(ScratchActivity.this).o();
                    setRewardedVideoAd(ScratchActivity.this, null);
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialImpressionEvent);
                handleAdResult(sts);
            }

            @Override
            public void e(k ad) {
                // e passes the same zone and this same listener to d.a.a.b_2.n.
                d.a.a.b_2.n(SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), this);
            }

            @Override
            public void i(k ad) {
                // i stores the ad. A null ad, or one whose u() is true, takes the failure path;
                // otherwise the loading dialog closes and x() is called on the ad.
                setRewardedVideoAd(ScratchActivity.this, ad);
                if (getRewardedVideoAd(ScratchActivity.this) == null || getRewardedVideoAd(ScratchActivity.this).u()){
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                    showAdOfType(SplashActivity.adColonyOnFailedLoadAds, sts);
                }else{
                    AdsHelper.loadingDialog.dismiss();
                    getRewardedVideoAd(ScratchActivity.this).x();
                }
            }

            @Override
            public void j(o zone) {
                // j counts a failure and falls back through adColonyOnFailedLoadAds.
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                showAdOfType(SplashActivity.adColonyOnFailedLoadAds, sts);
            }

            @Override
            public void h(k ad) {
            }

        });
    }


    /**
     * Creates and loads an fb interstitial for the unit at randomIndexSetTwoFirst, opens the
     * loading dialog, then attaches the listener. The action runs only in onInterstitialDismissed,
     * so it waits until the user closes the ad; errors and unloaded results fall back through
     * fbOnFailedLoadAds.
     */
    public final void showInterstitialAd(int sts) {
        interstitialAd = InterstitialAdHelper.getInstance().createInterstitialAd(this, SplashActivity.fbInterstitialAds.get(AdsHelper.randomIndexSetTwoFirst));
        interstitialAd.loadAd();
        AdsHelper.showLoadingDialog(this);
        InterstitialAdHelper.setInterstitialListener(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rechecks the stored ad; a null or unloaded ad counts as a failure.
                if (getInterstitialAd(ScratchActivity.this) == null || !getInterstitialAd(ScratchActivity.this).isAdLoaded()){
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialFailedEvent);
                    showAdOfType(SplashActivity.fbOnFailedLoadAds, sts);
                }else{
                    getInterstitialAd(ScratchActivity.this).show();
                    AdsHelper.loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Frees the failed ad before falling back, so the handle is null for the next
                // attempt.
                if (getInterstitialAd(ScratchActivity.this) != null){
                    getInterstitialAd(ScratchActivity.this).destroy();
                    setInterstitialAd(ScratchActivity.this, null);
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialFailedEvent);
                showAdOfType(SplashActivity.fbOnFailedLoadAds, sts);
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Frees the shown ad, counts the impression, then runs the action for sts.
                getInterstitialAd(ScratchActivity.this).destroy();
                setInterstitialAd(ScratchActivity.this, null);
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialImpressionEvent);
                handleAdResult(sts);
            }
        });
    }


    /**
     * Picks by adsType alone. An enabled adsType provider is shown; otherwise showNextAdOrFinish
     * sends a disabled provider to its hide key, and any adsType outside "1".."5" runs the action.
     */
    public void showAdByStep(int sts){
        if (SplashActivity.adsType.matches("1") && SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")){
            showInterstitialAd(sts);
        }else if (SplashActivity.adsType.matches("2") && SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")){
            showRewardedAd(sts);
        }else if (SplashActivity.adsType.matches("3") && SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")){
            showRewardedInterstitialAd(sts);
        }else if (SplashActivity.adsType.matches("4") && SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")){
            showAdColonyInterstitialAd(sts);
        }else if (SplashActivity.adsType.matches("5") && SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")){
            showStartAppAd(sts);
        }else{
            showNextAdOrFinish(sts);
        }
    }



    /**
     * The adsType provider is taken when its Ads or Inst status is not "0". If none qualifies the
     * action runs.
     */
    public void showNextAdOrFinish(int sts){
        if (SplashActivity.adsType.matches("1") && (!SplashActivity.fbAdsStatus.matches("0") || !SplashActivity.fbInstStatus.matches("0"))){
            showAdFromKey(SplashActivity.fbAdsStatusHide, sts);
        }else if (SplashActivity.adsType.matches("2") && (!SplashActivity.admobAdsStatus.matches("0") || !SplashActivity.admobInstStatus.matches("0"))){
            showAdFromKey(SplashActivity.admobAdsStatusHide, sts);
        }else if (SplashActivity.adsType.matches("3") && (!SplashActivity.adManagerAdsStatus.matches("0") || !SplashActivity.adManagerInstStatus.matches("0"))){
            showAdFromKey(SplashActivity.adManagerAdsStatusHide, sts);
        }else if (SplashActivity.adsType.matches("4") && (!SplashActivity.adColonyAdsStatus.matches("0") || !SplashActivity.adColonyInstStatus.matches("0"))){
            showAdFromKey(SplashActivity.adColonyAdsStatusHide, sts);
        }else if (SplashActivity.adsType.matches("5") && (!SplashActivity.startAppAdsStatus.matches("0") || !SplashActivity.startAppInstStatus.matches("0"))){
            showAdFromKey(SplashActivity.startAppAdsStatusHide, sts);
        }else{
            handleAdResult(sts);
        }
    }



    /**
     * Loads into the card nativeAdCard points to, so callers set it to dialog's card first. A disabled
     * provider goes to loadNativeIntoDialogByKey. An enabled provider whose native or Mrec status
     * is not "0" loads nothing.
     */
    public void showNativeAdInDialog(String ts, Dialog dialog){
        if (ts.matches("1") && SplashActivity.fbAdsStatus.matches("0")){
            if (SplashActivity.fbNativeStatus.matches("0")){
                InterstitialAdHelper.loadNativeAd(this,  (NativeAdLayout)dialog.findViewById(R.id.NativeAdLayout) , SplashActivity.fbNativeAds.get(AdsHelper.randomIndexSetTwoFourth), nativeAdCard);
            }
        }else if (ts.matches("2")&& SplashActivity.admobAdsStatus.matches("0")){
            if (SplashActivity.admobNativeStatus.matches("0")){
                FrameLayout admobNativeAdsFrameLayout = dialog.findViewById(R.id.NativeAdsFramelayout);
                AdmobAdsHelper.loadNativeAd(this, SplashActivity.admobNativeAds.get(AdsHelper.randomIndexSetOneThird), admobNativeAdsFrameLayout, nativeAdCard);
            }
        }else if (ts.matches("3")&& SplashActivity.adManagerAdsStatus.matches("0")){
            if (SplashActivity.adManagerNativeStatus.matches("0")){
                FrameLayout adManagerNativeFrameLayout = dialog.findViewById(R.id.AdManagerNativeAdsFrameLayout);
                AdManagerBannerHelper.loadNativeAd(this, SplashActivity.adManagerNativeAds.get(AdsHelper.randomIndexSetThreeThird), adManagerNativeFrameLayout, nativeAdCard);
            }
        }else if (ts.matches("4")&& SplashActivity.adColonyAdsStatus.matches("0")){
            if (SplashActivity.adColonyMrecStatus.matches("0")){
                AdColonyHelper.loadMrecAd(this, (RelativeLayout)dialog.findViewById(R.id.AdColonyMrecAdLayout), nativeAdCard, SplashActivity.adColonyMrecAds.get(AdsHelper.randomIndexSetFourThird));
            }
        }else if (ts.matches("5") && SplashActivity.startAppAdsStatus.matches("0")){
            if (SplashActivity.startAppMrecStatus.matches("0")){
                StartAppBannerHelper.loadMrecAd((Mrec)dialog.findViewById(R.id.startAppMrec), nativeAdCard);
            }
        }else{
            loadNativeIntoDialogByKey(ts, dialog);
        }
    }


    /**
     * Opens the loading dialog and loads into the shared startAppAd. StartAppAdLoadCallback
     * carries sts to StartAppAdDisplayCallback, whose adHidden runs the action.
     */
    public void showStartAppAd(int sts){
        AdsHelper.showLoadingDialog(ScratchActivity.this);
        startAppAd.loadAd(new StartAppAdLoadCallback(this, sts));
    }




    /**
     * Sets up the screen. Only when online does it set up the ads, the timer dialog, the daily
     * count, a random card and its listeners; offline it shows a retry dialog that restarts the
     * activity once a connection returns. onStart runs after this and restores the saved timer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        appContext = getApplicationContext();

        // The new instance is discarded; only the constructor call matters here.
        new PrefsApplication(appContext);

        scratchLeftText = findViewById(R.id.scratch_left);

        // Points the shared prefs and editor at the scratchCardName file, which is where "date"
        // and "left" are read below.
        PrefsApplication.prefs = getSharedPreferences(AdsHelper.scratchCardName, PrefsApplication.prefsMode);
        PrefsApplication.prefsEditor = PrefsApplication.prefs.edit();

        scratchCard = findViewById(R.id.scratchcard);
        retryLayout = findViewById(R.id.retry);

        totalSpinText = findViewById(R.id.total_spin);

        boolean internetAvail = AdsHelper.isNetworkAvailable(this);
        if (internetAvail){
            // The index sets are initialised before loadBannerOfType, which reads
            // randomIndexSetTwoThird, randomIndexSetOneSecond and the others to pick unit ids.
            AdsHelper.initRandomIndexesSetTwo();
            AdsHelper.initRandomIndexesSetOne();
            AdsHelper.initRandomIndexesSetThree();
            AdsHelper.initRandomIndexesSetFour();
            bannerCard = findViewById(R.id.BannerAdsCardView);
            // The banner provider is adsType when adsTypeInterstitial is "0", otherwise
            // selectedAdsType; the dialogs choose their native provider by the same rule.
            if (SplashActivity.adsTypeInterstitial.matches("0")){
                loadBannerOfType(SplashActivity.adsType);
            }else{
                loadBannerOfType(SplashActivity.selectedAdsType);
            }

            // Both promo images send the same fixed address to the same browser package, as the
            // dialog promo frames do.
            qurekaBannerImage = findViewById(R.id.QurekaBannerImageview);
            qurekaBannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse("https://917.win.qureka.com/"));
                    startActivity(intent);
                }
            });

            qurekaImage = findViewById(R.id.QurekaImageview);
            d.e.a.c_2.u(ScratchActivity.this)
                    .p(R.drawable.q5)
                    .A0(qurekaImage);
            qurekaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse("https://917.win.qureka.com/"));
                    startActivity(intent);

                }
            });

            AdsHelper.setTextOrDefault(coinCounter, totalSpinText);


            setupTimerDialog();
            // When scratchCardPref is set, a wait is in progress, so the timer dialog is rebuilt
            // and its exit button runs showScheduledAd(1), an ad followed by closing the screen.
            if (PreferenceHelper.getBooleanPreference(getApplicationContext(), PreferenceHelper.scratchCardPref, false)){
                setupTimerDialog();
                // timerText still holds the layout's text here (onStart restores the timer later),
                // so the deadline onStop saved tells whether time is left.
                if (getSharedPreferences("scratchtimer", MODE_PRIVATE).getLong("endTime1", 0) > System.currentTimeMillis()){
                    timerDialog.show();
                }
                exitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showScheduledAd(1);
                    }
                });
            }
            final String currentDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            String lastDate = PrefsApplication.prefs.getString("date", "Aa");


            // Identity check: only the default literal itself means no date was stored yet
            if (lastDate == "Aa") {
                // First run: stores today's date and grants scratchCardLimit scratches.
                PrefsApplication.prefsEditor.putString("date", currentDate);
                PrefsApplication.prefsEditor.putInt("left", AdsHelper.scratchCardLimit);
                PrefsApplication.prefsEditor.commit();
                scratchesLeft = PrefsApplication.prefs.getInt("left", 0);
                scratchLeftText.setText("" + scratchesLeft);

            } else {
                // Later runs resume the saved count; 0 means the limit is used up.
                scratchesLeft = PrefsApplication.prefs.getInt("left", 0);
                scratchLeftText.setText("" + scratchesLeft);


            }

            // nextInt(320) yields 0..319, which matches scratchValues' 320 entries, and min 0
            // makes the offset a no-op. Example: a draw of 13 is position 6 of the second row,
            // "1".
            int min = 0;
            int max = 320;
            Random random = new Random();
            final int i = random.nextInt(max - min) + min;
            scratchCard.setText(scratchValues[i]);

            scratchCard.getRootView();
            // a spends a scratch and opens the collect dialog. b receives tv and a float percent,
            // and it starts the wait when no scratches are left.
            scratchCard.setRevealListener(new ScratchTextView.b_2() {
                @Override
                public void a(ScratchTextView tv) {


                    // At 0 left, no coins are given; the alert's OK listener finishes the
                    // activity.
                    if (scratchesLeft == 0) {

                        b.b.k.b_2.a_2 builder = new b.b.k.b_2.a_2(ScratchActivity.this);
                        builder.k("Alert");
                        builder.d(false);
                        builder.i("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();

                            }
                        });
                        builder.g("Today Your Scratch Limit Is Over , Better Luck Tomorrow.");
                        builder.n();


                    } else {
                        // Spends one scratch, commits "left" and shows the stored value; e.g. 5
                        // left becomes 4 and the label shows "4".
                        scratchesLeft--;

                        PrefsApplication.prefsEditor.putInt("left", scratchesLeft);
                        PrefsApplication.prefsEditor.commit();
                        int left = PrefsApplication.prefs.getInt("left", -1);
                        getScratchLeftText(ScratchActivity.this).setText("" + left);

                        // Retry appears here so the user can draw another card.
                        getRetryLayout(ScratchActivity.this).setVisibility(View.VISIBLE);
                        // The card text is always an entry of scratchValues, so parseInt gives the
                        // prize, e.g. "24" gives 24 coins.
                        int balance = Integer.parseInt(tv.getText().toString());

                        showCollectDialog(balance);

                    }
                }

                @Override
                public void b(ScratchTextView tv, float percent) {
                    getRetryLayout(ScratchActivity.this).setVisibility(View.INVISIBLE);
                    // Shows the timer dialog at most once per instance, and only after
                    // scratchCardPref is set. This check runs before the lines that set the pref,
                    // so the first call at 0 left only starts the countdown and the dialog appears
                    // on the next call.
                    if (PreferenceHelper.getBooleanPreference(getApplicationContext(), PreferenceHelper.scratchCardPref, false)){
                        if (getTimerDialogShown(ScratchActivity.this) == 0){
                            setupTimerDialog();
                            getTimerDialog(ScratchActivity.this).show();
                            getExitButton(ScratchActivity.this).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showScheduledAd(1);
                                }
                            });
                            setTimerDialogShown(ScratchActivity.this, 1);
                        }
                    }
                    if (scratchesLeft == 0){
                        startCountdown();
                        // The pref marks the wait as active; onCreate and updateTimerText read it,
                        // including on later launches.
                        PreferenceHelper.setBooleanPreference(getApplicationContext(), PreferenceHelper.scratchCardPref, true);

                    }
                }
            });

            // At 0 left, starts the wait and shows a freshly built timer dialog whose exit button
            // runs showScheduledAd(1). Otherwise showScheduledAd(2) shows an ad and then restarts
            // this activity through returnIntent for a new card.
            retryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (scratchesLeft == 0) {
                        startCountdown();
                        PreferenceHelper.setBooleanPreference(getApplicationContext(), PreferenceHelper.scratchCardPref, true);
                        setupTimerDialog();
                        getTimerDialog(ScratchActivity.this).show();
                        getExitButton(ScratchActivity.this).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showScheduledAd(1);
                            }
                        });
                    }else{
                        returnIntent = new Intent(ScratchActivity.this, ScratchActivity.class);
                        showScheduledAd(2);
                    }
                }
            });
        }else{
            // Offline branch: none of the setup above runs, so timerDialog, timerText, the scratch
            // listeners and the ad index sets stay unset. The dialog's retry rechecks the network
            // and restarts the activity once it is back, or shows a short red message.
            View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_nointernet, null, false);
            final Dialog noInternetDialog = new Dialog(this);
            noInternetDialog.setContentView(dialogLayout);
            noInternetDialog.setCancelable(false);
            retryButton = dialogLayout.findViewById(R.id.retrye);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean internetAvailable = AdsHelper.isNetworkAvailable(ScratchActivity.this);
                    if (internetAvailable) {
                        noInternetDialog.dismiss();
                        startActivity(new Intent(ScratchActivity.this, ScratchActivity.class));
                        finish();
                    } else {
                        String message = "Check Your Internet Connection";
                        Snackbar snackbar = Snackbar.w(view, message, Snackbar.LENGTH_SHORT);
                        View snackbarView = snackbar.k();
                        int snackbarColor = R.color.red;
                        snackbarView.setBackgroundResource(snackbarColor);
                        int textColor = R.color.white;
                        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).
                                setTextColor(getResources().getColor(textColor));
                        snackbar.s();
                    }
                }
            });
            noInternetDialog.show();

        }


    }

    @Override
    public void onPause() {

        super.onPause();
        // Marks the user not live 1000 ms after pausing.
        new Handler().postDelayed(this::markUserNotLive, 1000);

    }

    private void markUserNotLive() {
        AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the coin total every time the screen resumes.
        AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
        // 1000 ms, the same as onPause's, so the marks land in the order of pause and resume.
        new Handler().postDelayed(this::markUserLive, 1000);
    }

    private void markUserLive() {
        AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, true);
    }


    /**
     * Restores the timer that onStop saved. The defaults are millisLeft 21600000 and not running,
     * so on a first start updateTimerState does nothing. When the timer is running, the remainder
     * is recomputed from the saved deadline: with endTime1 60000 ms ahead, millisLeft is 60000 and
     * the countdown resumes at "00:01:00". A deadline already past sets millisLeft to 0, and
     * updateTimerState restores the limit at once.
     */
    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences pref = getSharedPreferences("scratchtimer", MODE_PRIVATE);
        millisLeft = pref.getLong("millisLeft1", 21600000);
        timerRunning = pref.getBoolean("timerRunning1", false);
        // These two calls run on the saved values before the running case recomputes millisLeft
        // from the deadline.
        updateTimerText();
        updateTimerState();
        if (timerRunning) {
            endTime = pref.getLong("endTime1", 0);
            millisLeft = endTime - System.currentTimeMillis();
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
                updateTimerText();
                updateTimerState();
            } else {
                startCountdown();
            }
        }
    }

    @Override
    public void onStop() {
        // Saves the remaining time, the running flag and the deadline, then cancels the timer so
        // it stops ticking while the activity is stopped; onStart rebuilds it from endTime1. apply
        // writes in the background.
        super.onStop();
        // Save preferences
        SharedPreferences pref = getSharedPreferences("scratchtimer", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong("millisLeft1", millisLeft);
        editor.putBoolean("timerRunning1", timerRunning);
        editor.putLong("endTime1", endTime);
        editor.apply();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // Refreshes the timer text while running; once the wait is over, restores the daily scratch limit
    public final void updateTimerState() {
        if (timerRunning) {
            System.out.print("hsduh");
            updateTimerText();
        } else if (millisLeft < 21600000) {


                    // A millisLeft under 21600000 with the timer stopped means a wait has ended:
                    // the pref is cleared, millisLeft goes back to 21600000, and scratchCardLimit
                    // is stored and shown as "left". Resetting millisLeft makes later calls do
                    // nothing until the next wait. For example, onFinish leaves millisLeft at the
                    // last tick's value, which is below 21600000, so the reset runs exactly once.
                    PreferenceHelper.setBooleanPreference(getApplicationContext(), PreferenceHelper.scratchCardPref, false);
                    millisLeft = 21600000;
                    PrefsApplication.prefsEditor.putInt("left", AdsHelper.scratchCardLimit);
                    PrefsApplication.prefsEditor.commit();
                    scratchesLeft = PrefsApplication.prefs.getInt("left", 0);
                    scratchLeftText.setText("" + scratchesLeft);

                    updateTimerText();


        }

    }

    /**
     * Loads a banner for provider tp into its slot on this screen, with bannerCard passed to each
     * helper. An enabled provider loads only when its banner status is "0"; a disabled provider or
     * unknown tp goes to loadNativeAdOfType, which tries the hide key.
     */
    public void loadBannerOfType(String tp) {
        if (tp.matches("1") && SplashActivity.fbAdsStatus.matches("0")){
            if (SplashActivity.fbNativeBannerStatus.matches("0")){
                InterstitialAdHelper.loadNativeBannerAd(this, (NativeAdLayout) findViewById(R.id.NativeBannerAdLayout), SplashActivity.fbNativeBannerAds.get(AdsHelper.randomIndexSetTwoThird), bannerCard);
            }
        }else if (tp.matches("2") && SplashActivity.admobAdsStatus.matches("0")){
            if (SplashActivity.admobBannerStatus.matches("0")){
                LinearLayout admobBannerFrameLayout = findViewById(R.id.bannerId);
                d.h.b.b.a.i admobBannerView = new d.h.b.b.a.i(this);
                admobBannerView.setAdUnitId(SplashActivity.admobBannerAds.get(AdsHelper.randomIndexSetOneSecond));
                admobBannerFrameLayout.addView(admobBannerView);
                AdmobAdsHelper.loadBannerAd(this, admobBannerView, bannerCard);
            }
        }else if (tp.matches("3") && SplashActivity.adManagerAdsStatus.matches("0")){
            if (SplashActivity.adManagerBannerStatus.matches("0")){
                FrameLayout adManagerBannerFrameLayout = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                d.h.b.b.a.w.b_2 adManagerAdView = new d.h.b.b.a.w.b_2(this);
                adManagerAdView.setAdUnitId(SplashActivity.adManagerBannerAds.get(AdsHelper.randomIndexSetThreeSecond));
                adManagerAdView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // Clears the slot before adding, so repeated loads leave a single ad view.
                adManagerBannerFrameLayout.removeAllViews();
                adManagerBannerFrameLayout.addView(adManagerAdView);
                AdManagerBannerHelper.loadBannerAd(this, adManagerAdView, bannerCard);
            }
        }else if (tp.matches("4") && SplashActivity.adColonyAdsStatus.matches("0")){
            if (SplashActivity.adColonyBannerStatus.matches("0")){
                RelativeLayout adColonyAdView = findViewById(R.id.AdColonyBannerAdLayout);
                AdColonyHelper.loadBannerAd(this, adColonyAdView, bannerCard, SplashActivity.adColonyBannerAds.get(AdsHelper.randomIndexSetFourSecond));
            }
        }else if (tp.matches("5") && SplashActivity.startAppAdsStatus.matches("0")){
            if (SplashActivity.startAppBannerStatus.matches("0")){
                StartAppBannerHelper.loadBannerAd((Banner) findViewById(R.id.startAppBanner), bannerCard);
            }
        }else{
            loadNativeAdOfType(tp);
        }
    }


    /**
     * Opens the loading dialog and requests the unit at randomIndexSetOneFourth in admobVideoAds.
     * RewardedLoadCallback carries sts and, through RewardedContentCallback, runs the action or
     * falls back through admobOnFailedLoadAds.
     */
    public final void showRewardedAd(int sts){
        AdsHelper.showLoadingDialog(this);
        f_2 adRequest = new f_2.a_2().c();
        d.h.b.b.a.d0.a_2.a(this, SplashActivity.admobVideoAds.get(AdsHelper.randomIndexSetOneFourth), adRequest, new RewardedLoadCallback(ScratchActivity.this, sts));

    }

    /**
     * Same flow as showRewardedAd, using the unit at randomIndexSetThreeFourth in
     * adManagerVideoAds and RewardedInterstitialLoadCallback.
     */
    public final void showRewardedInterstitialAd(int sts){
        AdsHelper.showLoadingDialog(this);
        d.h.b.b.a.w.a_2 adRequest = new d.h.b.b.a.w.a_2.a_3().c();
        d.h.b.b.a.w.c_2.e(this, SplashActivity.adManagerVideoAds.get(AdsHelper.randomIndexSetThreeFourth), adRequest, new RewardedInterstitialLoadCallback(ScratchActivity.this, sts));
    }


/**
 * Holds the activity and the status code (order) for one request. a clears rewardedAd, counts a
 * failure and falls back. b stores the ad and treats null as a failure; otherwise it calls
 * d(activity) on the ad, closes the loading dialog and attaches a RewardedContentCallback that
 * finishes the flow.
 */
public static class RewardedLoadCallback extends b_2 {
    public final ScratchActivity activity;
    public final int order;
    public RewardedLoadCallback(ScratchActivity activity, int order){
        this.activity = activity;
        this.order = order;
    }
    @Override
    public void a(m adError) {
        ScratchActivity.setRewardedAd(activity, null);
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobVideoAdsFailedEvent);
        activity.showAdOfType(SplashActivity.admobOnFailedLoadAds, order);
    }
    @Override
    public void b(d.h.b.b.a.d0.a_2 ad) {
        ScratchActivity.setRewardedAd(activity, ad);
        if (ScratchActivity.getRewardedAd(activity) == null){
            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobVideoAdsFailedEvent);
            activity.showAdOfType(SplashActivity.admobOnFailedLoadAds, order);
        }else{
            ScratchActivity.getRewardedAd(activity).d(activity);
            AdsHelper.loadingDialog.dismiss();
            ScratchActivity.getRewardedAd(activity).b(new RewardedContentCallback(this));
        }
    }
}

/**
 * a counts an impression and runs the action, b counts a failure and falls back through
 * admobOnFailedLoadAds, and d only clears rewardedAd. Unlike the rewarded-interstitial version, a
 * leaves rewardedAd set.
 */
public static class RewardedContentCallback extends d.h.b.b.a.l {
    private final RewardedLoadCallback loadCallback;
    public RewardedContentCallback(RewardedLoadCallback loadCallback){
        this.loadCallback = loadCallback;
    }
    @Override
    public void a() {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialImpressionEvent);
        loadCallback.activity.handleAdResult(loadCallback.order);
    }
    @Override
    public void b(a_2 adError) {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobVideoAdsFailedEvent);
        loadCallback.activity.showAdOfType(SplashActivity.admobOnFailedLoadAds, loadCallback.order);
    }
    @Override
    public void d() {
        ScratchActivity.setRewardedAd(loadCallback.activity, null);
    }
}

/**
 * Same flow as RewardedLoadCallback, but for the rewarded-interstitial handle, the adManager
 * events and the adManagerOnFailedLoadAds fallback.
 */
public static class RewardedInterstitialLoadCallback extends d_2 {
    public final ScratchActivity activity;
    public final int order;
    public RewardedInterstitialLoadCallback(ScratchActivity activity, int order){
        this.activity = activity;
        this.order = order;
    }
    @Override
    public void a(m loadAdError) {
        ScratchActivity.setRewardedInterstitialAd(activity, null);
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
        activity.showAdOfType(SplashActivity.adManagerOnFailedLoadAds, order);
    }

    @Override
    public void b(d.h.b.b.a.w.c_2 ad) {
        ScratchActivity.setRewardedInterstitialAd(activity, ad);
        if (ScratchActivity.getRewardedInterstitialAd(activity) == null){
            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
            activity.showAdOfType(SplashActivity.adManagerOnFailedLoadAds, order);
        }else{
            ScratchActivity.getRewardedInterstitialAd(activity).d(activity);
            AdsHelper.loadingDialog.dismiss();
            ScratchActivity.getRewardedInterstitialAd(activity).b(new RewardedInterstitialContentCallback(this));
        }
    }
}

/**
 * a, b and d each clear rewardedInterstitialAd. a then counts an impression and runs the action; b
 * counts a failure and falls back through adManagerOnFailedLoadAds.
 */
public static class RewardedInterstitialContentCallback extends d.h.b.b.a.l {
    private final RewardedInterstitialLoadCallback loadCallback;
    public RewardedInterstitialContentCallback(RewardedInterstitialLoadCallback loadCallback){
        this.loadCallback = loadCallback;
    }
    @Override
    public void a() {
        ScratchActivity.setRewardedInterstitialAd(loadCallback.activity, null);
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialImpressionEvent);
        loadCallback.activity.handleAdResult(loadCallback.order);
    }
    @Override
    public void b(a_2 adError) {
        ScratchActivity.setRewardedInterstitialAd(loadCallback.activity, null);
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
        loadCallback.activity.showAdOfType(SplashActivity.adManagerOnFailedLoadAds, loadCallback.order);

    }
    @Override
    public void d() {

        ScratchActivity.setRewardedInterstitialAd(loadCallback.activity, null);
    }
}
}
