/*
 * Runs a prize wheel screen: the player picks one of six values, taps spin, and the wheel image
 * turns to a random angle; when the label at the scored angle parses to the picked value, a
 * collect dialog offers that many coins, otherwise zero. Remaining spins live in the "left" entry
 * of the preferences named by AdsHelper.luckySpinName, reached through PrefsApplication statics.
 * At zero spins a six-hour countdown starts; onStop saves its remaining time, running flag and
 * deadline, onStart restores them, and refreshSpinState refills the spins once it ends. Collecting
 * a result or closing the timer dialog calls routeAdForSpin, which picks an ad network from click
 * counters and status strings kept as SplashActivity statics. Each ad flow calls
 * handleResultAction after its ad closes, or the router calls it directly when no ad is due: 0
 * records the coins and 1 closes the screen.
 */
package com.lanlevio.daily.makewin;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AdsHelper;
import app.ads.PreferenceHelper;
import app.ads.PrefsApplication;
import app.ads.networks.AdColonyHelper;
import app.ads.networks.AdManagerBannerHelper;
import app.ads.networks.InterstitialAdHelper;
import app.ads.networks.StartAppBannerHelper;
import app.ads.database.CoinCounter;

import b.b.k.c_2;

import com.lanlevio.daily.makewin.AdsHelper.AdmobAdsHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.snackbar.Snackbar;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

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
 * Keeps the views, the spin and countdown state and the ad objects as fields, because the
 * listeners and the nested static callback classes at the end reach them after onCreate returns;
 * the static get/set helpers below give those nested classes access to the ad fields.
 */
public class LuckySpin extends c_2 {

    /**
     * One generator shared by all instances and reached through getRandom; in the code here only
     * the spin angle draws from it.
     */
    public static final Random random = new Random();
    /**
     * The cooldown timer made by startTimer, kept so startTimer can cancel a previous one and
     * onStop can stop the ticks while the screen is hidden.
     */
    public CountDownTimer countDownTimer;
    public ImageView wheelImage;
    /**
     * Degrees of the wheel animation. rotationTo ends each spin at 15000 plus 0 to 359, and the
     * next spin starts at rotationTo % 360, the angle the wheel was left at; a rest value of
     * 15200, for example, gives a start of 80.
     */
    public int rotationFrom = 0, rotationTo = 0;
    /**
     * The prize value chosen with the toggle group; 0 means nothing is chosen, which blocks
     * spinning, and it is set back to 0 once a spin has been scored.
     */
    public int selectedValue = 0;
    public SingleSelectToggleGroup choiceGroup;
    /**
     * Static copy of the "left" preference; the spin handler decrements it, and onCreate and
     * refreshSpinState reload it from preferences.
     */
    public static int spinsLeft;
    public LinearLayout spinNowLayout;
    public TextView spinLeftText;
    public TextView timerTextView;
    public Dialog timerDialog;
    /**
     * Last formatted countdown text, refreshed by updateTimerText even when no dialog text view
     * exists to show it.
     */
    public String timerText = "a";
    /**
     * Wall-clock millisecond at which the cooldown ends, set by startTimer and stored by onStop as
     * endTime1, so onStart can measure the time that passed while the screen was stopped.
     */
    public long endTime;
    /**
     * Milliseconds left in the cooldown; each tick overwrites it, and refreshSpinState resets it
     * to 21600000, six hours, once a countdown is over.
     */
    public long millisLeft;
    /**
     * True while a cooldown is counting; persisted as timerRunning1 and cleared by the timer's
     * onFinish, or by onStart when the saved deadline has passed.
     */
    public boolean timerRunning;

    public TextView totalSpinView;
    public Button exitButton;

    public static Context appContext;
    /**
     * Result dialog rebuilt on every showResultDialog call; recordSpinResult dismisses it after
     * the coins are added.
     */
    public Dialog collectDialog;
    /**
     * Ad objects kept from load until they close; the dismissal handlers and the nested callbacks
     * clear them, the callbacks doing so through the static accessors.
     */
    public InterstitialAd interstitialAd;
    public d.h.b.b.a.w.c_2 rewardedInterstitialAd;
    public d.h.b.b.a.d0.a_2 rewardedAd;
    public k rewardedVideoAd;
    /**
     * Containers handed to the ad helpers. nativeAdsCardView is reassigned to whichever dialog was
     * built last, so it must be looked up in that dialog before each showNativeAdByType call.
     */
    public CardView nativeAdsCardView, bannerCardView;
    public ImageView qurekaBannerImage;
    public ImageView qurekaImage;
    /**
     * Value from the last collect tap. The ad shown in between is asynchronous, and
     * handleResultAction(0) reads this field only after the ad closes.
     */
    public int claimValue;

    /**
     * The 19 wheel labels in segment order, index 0 covering about 9.5 to 28.4 degrees.
     * getPrizeValueAt maps an angle to one of them and the result is parsed as an int, so "07"
     * matches the choice worth 7. Each selectable value (1, 7, 10, 20, 30, 50) appears exactly
     * once.
     */
    public static final String[] prizeValues = {"08", "10", "38", "26", "50", "12", "23", "07", "21", "11", "05", "30", "13", "20", "09", "28", "16", "01", "00"};
    /**
     * Coin store bound to this activity; recordSpinResult adds the values that are won to it, and
     * the total view is drawn from it.
     */
    public final CoinCounter coinCounter;


    public Button retryButton;
    /**
     * One StartApp interstitial per activity, reused by every loadStartAppAd call; the nested
     * listeners reach it through getStartAppAd.
     */
    public StartAppAd startAppAd;

    /**
     * Creates the coin counter and the StartApp ad at construction, with the activity as context,
     * before onCreate, so both exist for every later handler.
     */
    public LuckySpin() {
        coinCounter = new CoinCounter(this);
        startAppAd = new StartAppAd(this);
    }

    /**
     * Static accessors used by the nested static callback classes, which hold the activity as a
     * plain field rather than as an outer instance; the setters return the stored ad.
     */
    public static StartAppAd getStartAppAd(LuckySpin spin) {
        return spin.startAppAd;
    }

    public static d.h.b.b.a.d0.a_2 getRewardedAd(LuckySpin spin) {
        return spin.rewardedAd;
    }

    public static d.h.b.b.a.d0.a_2 setRewardedAd(LuckySpin spin, d.h.b.b.a.d0.a_2 ad) {
        spin.rewardedAd = ad;
        return ad;
    }

    public static d.h.b.b.a.w.c_2 getRewardedInterstitialAd(LuckySpin spin) {
        return spin.rewardedInterstitialAd;
    }

    public static d.h.b.b.a.w.c_2 setRewardedInterstitialAd(LuckySpin spin, d.h.b.b.a.w.c_2 ad) {
        spin.rewardedInterstitialAd = ad;
        return ad;
    }

    /**
     * Sets up the wheel, the value choices, the spin counter and the ads,
     * or shows a retry dialog when there is no network connection.
     *
     * @param savedInstanceState The previous saved state for this activity
     */

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_spin);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Kept in a static field; the application context outlives the activity, so holding it
        // does not keep this screen alive.
        appContext = getApplicationContext();
        new PrefsApplication(appContext);
        // Points the shared PrefsApplication preferences at the spin store. The "date" and "left"
        // reads and writes below, and those in refreshSpinState, go through these statics.
        PrefsApplication.prefs = getSharedPreferences(AdsHelper.luckySpinName, PrefsApplication.prefsMode);
        PrefsApplication.prefsEditor = PrefsApplication.prefs.edit();
        choiceGroup = this.findViewById(R.id.group_choices);
        spinNowLayout = this.findViewById(R.id.spin_now);
        wheelImage = this.findViewById(R.id.wheel);
        spinLeftText = this.findViewById(R.id.spin_left);
        totalSpinView = this.findViewById(R.id.total_spin);


        // Everything below, including the spin listener, is wired only when the network check
        // passes; offline, only the retry dialog is built, and the wheel does nothing until a
        // retry relaunches the screen.
        if (AdsHelper.isNetworkAvailable(LuckySpin.this)) {


            AdsHelper.setTextOrDefault(coinCounter,totalSpinView);

            // The random index sets pick which unit id each banner, native and full-screen loader
            // takes from the SplashActivity lists, so they are seeded before any of those loaders
            // runs.
            AdsHelper.initRandomIndexesSetTwo();
            AdsHelper.initRandomIndexesSetOne();
            AdsHelper.initRandomIndexesSetThree();
            AdsHelper.initRandomIndexesSetFour();

            bannerCardView = findViewById(R.id.BannerAdsCardView);
            // The banner uses adsType when adsTypeInterstitial is "0" and selectedAdsType
            // otherwise; showResultDialog and initTimerDialog apply the same rule to the native
            // slot.
            if (SplashActivity.adsTypeInterstitial.matches("0")) {
                showBannerByType(SplashActivity.adsType);
            } else {
                showBannerByType(SplashActivity.selectedAdsType);
            }

            qurekaBannerImage = findViewById(R.id.QurekaBannerImageview);
            // Both images, and the frame in each dialog, open the same external page through an
            // ACTION_VIEW intent pinned to one browser package.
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
            d.e.a.c_2.u(this)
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


            // Builds timerDialog, timerTextView and exitButton up front, so updateTimerText and
            // the exit listener below have views even when the dialog is not shown.
            initTimerDialog();
            // luckySpinPref is raised when a tap finds no spins left; while it holds, reopening
            // the screen wires the countdown dialog instead of leaving the wheel usable.
            if (PreferenceHelper.getBooleanPreference(getApplicationContext(), PreferenceHelper.luckySpinPref, Boolean.FALSE)) {
                initTimerDialog();
                // onStart restores the text later; the deadline onStop saved says if time is left.
                if (getSharedPreferences("luckyspintimer", MODE_PRIVATE).getLong("endTime1", 0) > System.currentTimeMillis()) {
                    timerDialog.show();
                }

                // Leaving from the countdown dialog passes message type 1 through the ad router,
                // so after any ad, handleResultAction dismisses the dialog and finishes the
                // activity.
                exitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        routeAdForSpin(1);


                    }
                });
            }

            // Maps each toggle id to its prize value; an id outside these six leaves selectedValue
            // as it was.
            choiceGroup.setOnCheckedChangeListener(new SingleSelectToggleGroup.a_2() {
                @Override
                public void a(SingleSelectToggleGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.choice_a:
                            selectedValue = 10;
                            break;
                        case R.id.choice_b:
                            selectedValue = 30;
                            break;
                        case R.id.choice_c:
                            selectedValue = 20;
                            break;
                        case R.id.choice_d:
                            selectedValue = 7;
                            break;
                        case R.id.choice_e:
                            selectedValue = 1;
                            break;
                        case R.id.choice_1:
                            selectedValue = 50;
                            break;
                    }
                }
            });

            // Today's date is written only on first run below, next to the initial spin count.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String currentDateandTime = sdf.format(new Date());

            // getString returns the default object itself when "date" is absent, so the identity
            // test holds on first run; the store is then seeded with simpleSpinLimit spins, and
            // commit writes synchronously before the value is read back for display.
            if (PrefsApplication.prefs.getString("date", "Aa") == "Aa") {
                PrefsApplication.prefsEditor.putString("date", currentDateandTime);
                PrefsApplication.prefsEditor.putInt("left", AdsHelper.simpleSpinLimit);
                PrefsApplication.prefsEditor.commit();
                spinsLeft = PrefsApplication.prefs.getInt("left", 0);
                spinLeftText.setText("" + spinsLeft);
            } else {
                spinsLeft = PrefsApplication.prefs.getInt("left", 0);
                spinLeftText.setText("" + spinsLeft);
            }


            // A tap either starts or shows the cooldown when the spins are gone, or, with a value
            // picked, spends one spin and runs the wheel; onAnimationEnd scores the outcome.
            spinNowLayout.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceType")
                @Override
                public void onClick(final View view) {

                    // Running out both starts the countdown and raises luckySpinPref before the
                    // check below, so this same tap already opens the timer dialog instead of
                    // spinning. A tap made while a countdown runs calls startTimer again, which
                    // restarts it from the current millisLeft.
                    if (spinsLeft == 0) {
                        startTimer();
                        PreferenceHelper.setBooleanPreference(getApplicationContext(), PreferenceHelper.luckySpinPref, Boolean.TRUE);

                    }
                    if (PreferenceHelper.getBooleanPreference(getApplicationContext(), PreferenceHelper.luckySpinPref, Boolean.FALSE)) {

                        // Every such tap builds a fresh dialog, so the exit listener is attached
                        // again to the new exitButton.
                        initTimerDialog();
                        timerDialog.show();
                        exitButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                routeAdForSpin(1);


                            }
                        });


                    } else {

                        // Without a picked value the tap only shows a prompt and spends nothing.
                        if (selectedValue != 0) {
                            if (spinsLeft != 0) {
                                // The decrement is committed synchronously and the display reads
                                // the stored value back, showing -1 if the write did not land.
                                spinsLeft--;

                                PrefsApplication.prefsEditor.putInt("left", spinsLeft);
                                PrefsApplication.prefsEditor.commit();
                                int savedSpinsLeft = PrefsApplication.prefs.getInt("left", -1);
                                spinLeftText.setText("" + savedSpinsLeft);


                                // Example: a previous rest of 15200 gives rotationFrom 80, and the
                                // new target 15000 + r, with r from 0 to 359, makes about 41 full
                                // turns in 15 seconds, slowing down; rotationTo % 360 is the final
                                // angle used for scoring.
                                rotationFrom = rotationTo % 360;
                                rotationTo = getRandom().nextInt(360) + 15000;
                                Animation rotateAnimation = new RotateAnimation((float) rotationFrom, (float) rotationTo,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f
                                );

                                rotateAnimation.setDuration(15000);
                                // fillAfter keeps the wheel drawn at its final angle after the
                                // animation, matching the rotationFrom the next spin starts from.
                                rotateAnimation.setFillAfter(true);
                                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {

                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                        // The spin button stays disabled for the whole animation,
                                        // so a second tap cannot start an overlapping spin or
                                        // spend another spin; onAnimationEnd enables it again.
                                        spinNowLayout.setEnabled(false);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {

                                        try {
                                            // The label is read at 360 minus the final angle.
                                            // Example: rotationTo 15090 leaves 330, the lookup
                                            // angle is 30, which lies in index 1's band (28.4 to
                                            // 47.4), label "10". A final angle of 0 gives 360, in
                                            // the last band, "00". Lookup angles 1 to 9 fit no
                                            // band, so getPrizeValueAt returns null and parseInt
                                            // throws into the catch below.
                                            int value = Integer.parseInt(getPrizeValueAt(360 - (rotationTo % 360)));
                                            // A win needs the parsed label to equal the picked
                                            // value; any other label, including "00" and the
                                            // labels that cannot be picked, opens the dialog with
                                            // 0.
                                            if (selectedValue == value) {
                                                showResultDialog(value);
                                            } else {
                                                showResultDialog(0);
                                            }

                                            // All six toggles are unchecked and selectedValue is
                                            // cleared, so the next spin needs a fresh pick.
                                            final CircularToggle choice1 = findViewById(R.id.choice_1);
                                            final CircularToggle choicea = findViewById(R.id.choice_a);
                                            final CircularToggle choiceb = findViewById(R.id.choice_b);
                                            final CircularToggle choicec = findViewById(R.id.choice_c);
                                            final CircularToggle choiced = findViewById(R.id.choice_d);
                                            final CircularToggle choicee = findViewById(R.id.choice_e);
                                            choice1.setChecked(false);
                                            choicea.setChecked(false);
                                            choiceb.setChecked(false);
                                            choicec.setChecked(false);
                                            choiced.setChecked(false);
                                            choicee.setChecked(false);
                                            selectedValue = 0;

                                        } catch (Exception e) {
                                            // The catch path only shows a "00" message: no collect
                                            // dialog opens, no coins are recorded, and the toggles
                                            // and selectedValue keep their state.
                                            Snackbar snackbar = Snackbar.w(view, "Congrats You Win " + "00" + " Coin", Snackbar.LENGTH_SHORT);
                                            View snackbarView = snackbar.k();
                                            snackbarView.setBackgroundResource(R.color.success);
                                            ((TextView) snackbarView.findViewById(R.id.snackbar_text))
                                                    .setTextColor(LuckySpin.this.getResources().getColor(R.color.white));
                                            snackbar.s();
                                        }


                                        // Runs after both the scored path and the caught path, so
                                        // the button comes back even when scoring throws.
                                        spinNowLayout.setEnabled(true);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }

                                });
                                wheelImage.startAnimation(rotateAnimation);

                            }
                        } else {
                            Snackbar snackbar = Snackbar.w(view, "Please Select Value", Snackbar.LENGTH_SHORT);
                            View snackbarView = snackbar.k();
                            snackbarView.setBackgroundResource(R.color.red);
                            ((TextView) snackbarView.findViewById(R.id.snackbar_text))
                                    .setTextColor(LuckySpin.this.getResources().getColor(R.color.white));
                            snackbar.s();
                        }

                    }
                }
            });


        } else {
            // Offline path: a non-cancelable dialog whose retry button, once a network is found,
            // relaunches this activity and finishes the current one, so onCreate repeats the full
            // setup; otherwise it shows a warning and keeps the dialog open.
            View view = this.getLayoutInflater().inflate(R.layout.dialog_nointernet, null, false);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            retryButton = view.findViewById(R.id.retrye);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AdsHelper.isNetworkAvailable(LuckySpin.this)) {
                        dialog.dismiss();
                        startActivity(new Intent(LuckySpin.this, LuckySpin.class));
                        finish();
                    } else {
                        Snackbar snackbar = Snackbar.w(view, "Check Your Internet Connection", Snackbar.LENGTH_SHORT);
                        View snackbarView = snackbar.k();
                        snackbarView.setBackgroundResource(R.color.red);
                        ((TextView) snackbarView.findViewById(R.id.snackbar_text))
                                .setTextColor(LuckySpin.this.getResources().getColor(R.color.white));
                        snackbar.s();
                    }
                }
            });
            dialog.show();
        }

    }

    /**
     * Shows the collect dialog; after a ten second countdown it reports the won coins,
     * or a mismatch when the claimed value is 0.
     *
     * @param claimedValue The won value, or 0 if the selected value did not match
     */
    public void showResultDialog(final int claimedValue) {
        // Not cancelable, so the collect button, shown when the countdown ends, is the way out;
        // its tap leads through the ad router to recordSpinResult, which dismisses this dialog.
        collectDialog = new Dialog(this);
        collectDialog.setContentView(R.layout.collect_item);
        collectDialog.setCancelable(false);
        final Button collect = collectDialog.findViewById(R.id.collectPointButton);
        final TextView points = collectDialog.findViewById(R.id.pointTextview);
        final TextView msg = collectDialog.findViewById(R.id.msg);
        FrameLayout frameLayout = collectDialog.findViewById(R.id.ClaimQurekaFrameLayout);

        // nativeAdsCardView must point into this dialog before showNativeAdByType runs, because
        // the native loaders fill that card.
        nativeAdsCardView = collectDialog.findViewById(R.id.NativeAdsCardView);
        if (SplashActivity.adsTypeInterstitial.matches("0")) {
            showNativeAdByType(SplashActivity.adsType, collectDialog);
        } else {
            showNativeAdByType(SplashActivity.selectedAdsType, collectDialog);
        }

        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse("https://917.win.qureka.com/"));
                startActivity(intent);
            }
        });

        collectDialog.show();
        // A ten-second countdown with one-second ticks; each tick writes "00:0" plus the whole
        // seconds left, so 4200 ms left shows "00:04".
        new CountDownTimer(10000, 1000) {

            public void onTick(long untilFinished) {
                String text = "00:0" + untilFinished / 1000;
                points.setText(text);
            }

            public void onFinish() {
                // The button is made visible only at the end, labelled by outcome: a non-zero
                // value reads as collected, and 0 turns the button into "Try Again".
                if (claimedValue != 0) {
                    msg.setText("Congrats!!");
                    points.setText("Collected " + claimedValue + " Coin");
                } else {
                    msg.setText("Opps!!");
                    points.setText("Value Not Match");
                    collect.setText("Try Again");
                }
                collect.setVisibility(View.VISIBLE);
            }
        }.start();


        // The value is parked in claimValue because handleResultAction reads it only after the ad
        // closes; a 0 from "Try Again" still runs the ad flow and records 0.
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                claimValue = claimedValue;

                    routeAdForSpin(0);

            }
        });
    }

    /**
     * Final step of the ad routes: message type 0 adds claimValue to the coins and closes the
     * result dialog, 1 closes the timer dialog and finishes the activity, and any other value does
     * nothing.
     */
    public void handleResultAction(final int messageType) {

        if (messageType == 0) {
            recordSpinResult(claimValue);
        } else if (messageType == 1) {
            timerDialog.dismiss();
            finish();
        }


    }

    /**
     * Decides whether an ad plays before the result action, and from which network, using counters
     * and per-network status strings from SplashActivity; a network counts as active when both its
     * Inst and Ads status strings are "0". Each path ends in a show method, a key-following router
     * or a direct handleResultAction call.
     */
    public void routeAdForSpin(final int finalMessageType) {

        AdsHelper.chooseAdsType(LuckySpin.this);
        // chooseAdsType re-points the shared prefs at preference_data; "left" lives in Lucky_Spin.
        PrefsApplication.prefs = getSharedPreferences(AdsHelper.luckySpinName, PrefsApplication.prefsMode);
        PrefsApplication.prefsEditor = PrefsApplication.prefs.edit();
        // An ad is considered only on every delayClick-th click: with delayClick 3, click counts 3
        // and 6 go on to pick a network, while 4 and 5 go straight to the result.
        if (AdsHelper.clickCount % SplashActivity.delayClick == 0) {


            // A non-zero adsChangeClick or delayDay switches to the single network named by
            // adsType, through routeAdByKey.
            if (SplashActivity.adsChangeClick != 0 || SplashActivity.delayDay != 0) {
                routeAdByKey(finalMessageType);
            } else {
                // Per-network spacing mode needs delayClick 1 and every network delay at least 1,
                // which keeps each modulus in this branch non-zero. Networks are tried in the
                // fixed order fb, admob, adManager, adColony, startApp, and the first whose delay
                // divides clickCount is chosen.
                if (SplashActivity.delayClick == 1 && SplashActivity.fbAdsDelayClick >= 1 && SplashActivity.admobAdsDelayClick >= 1 && SplashActivity.adManagerAdsDelayClick >= 1 && SplashActivity.adColonyAdsDelayClick >= 1 && SplashActivity.startAppAdsDelayClick >= 1) {

                    if (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) {
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
                            // Within each branch the first term of every pair is already true, so
                            // the test asks whether another network's delay also divides
                            // clickCount, and such a tie goes to showAdForSpin. Example:
                            // clickCount 6 with fb delay 4, admob 3 and adManager 2: fb fails 6 %
                            // 4, admob matches, and adManager also divides 6, so the tie-break
                            // decides.
                            if (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {

                                showAdForSpin(finalMessageType);
                            } else {
                                showInterstitialAd(finalMessageType);
                            }
                        } else {
                            // A network switched off by its status strings hands over to the
                            // network named by its StatusHide key.
                            routeAdBySpinKey(SplashActivity.fbAdsStatusHide, finalMessageType);
                        }

                    } else if (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) {

                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {

                            if (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {

                                showAdForSpin(finalMessageType);
                            } else {
                                showRewardedAd(finalMessageType);
                            }

                        } else {
                            routeAdBySpinKey(SplashActivity.admobAdsStatusHide, finalMessageType);


                        }

                    } else if (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) {
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
                            if (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {

                                showAdForSpin(finalMessageType);
                            } else {
                                showRewardedInterstitial(finalMessageType);
                            }

                        } else {
                            routeAdBySpinKey(SplashActivity.adManagerAdsStatusHide, finalMessageType);


                        }
                    } else if (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) {
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
                            if (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                                showAdForSpin(finalMessageType);

                            } else {
                                showRewardedVideo(finalMessageType);
                            }

                        } else {
                            routeAdBySpinKey(SplashActivity.adColonyAdsStatusHide, finalMessageType);


                        }
                    } else if (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
                            if (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) {

                                showAdForSpin(finalMessageType);
                            } else {
                                loadStartAppAd(finalMessageType);
                            }

                        } else {
                            routeAdBySpinKey(SplashActivity.startAppAdsStatusHide, finalMessageType);


                        }

                    } else {
                        // No network delay divides clickCount, so the result runs without an ad.
                        handleResultAction(finalMessageType);


                    }
                } else if (SplashActivity.admobAdsShowClick == 0 || SplashActivity.fbAdsShowClick == 0 || SplashActivity.adManagerAdsShowClick == 0 || SplashActivity.adColonyAdsShowClick == 0 || SplashActivity.startAppAdsShowClick == 0) {
                    routeAdByKey(finalMessageType);

                } else {
                    // Round robin by show counts: flags W, X, Y, Z and A belong to fb, admob,
                    // adManager, adColony and startApp, and the positive one marks the current
                    // network and counts its shows. Once a flag passes its network's ShowClick, it
                    // is reset and the next flag set to 1, with A wrapping to W. Example:
                    // fbAdsShowClick 2 and W at 1 give fb twice (W becomes 2, then 3), then X
                    // becomes 1 and admob is next.
                    if (SplashActivity.adsLoadFlagW <= SplashActivity.fbAdsShowClick && SplashActivity.adsLoadFlagW > 0) {
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
                            showInterstitialAd(finalMessageType);
                        } else {
                            routeAdBySpinKey(SplashActivity.fbAdsStatusHide, finalMessageType);


                        }
                        // The count advances whether the ad came from this network or from its
                        // StatusHide substitute.
                        SplashActivity.adsLoadFlagW++;

                        if (SplashActivity.adsLoadFlagW > SplashActivity.fbAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 1;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }

                    } else if (SplashActivity.adsLoadFlagX <= SplashActivity.admobAdsShowClick && SplashActivity.adsLoadFlagX > 0) {

                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
                            showRewardedAd(finalMessageType);
                        } else {
                            routeAdBySpinKey(SplashActivity.admobAdsStatusHide, finalMessageType);


                        }
                        SplashActivity.adsLoadFlagX++;

                        if (SplashActivity.adsLoadFlagX > SplashActivity.admobAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 1;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }


                    } else if (SplashActivity.adsLoadFlagY <= SplashActivity.adManagerAdsShowClick && SplashActivity.adsLoadFlagY > 0) {

                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
                            showRewardedInterstitial(finalMessageType);
                        } else {
                            routeAdBySpinKey(SplashActivity.adManagerAdsStatusHide, finalMessageType);


                        }
                        SplashActivity.adsLoadFlagY++;

                        if (SplashActivity.adsLoadFlagY > SplashActivity.adManagerAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 1;
                            SplashActivity.adsLoadFlagA = 0;
                        }


                    } else if (SplashActivity.adsLoadFlagZ <= SplashActivity.adColonyAdsShowClick && SplashActivity.adsLoadFlagZ > 0) {

                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
                            showRewardedVideo(finalMessageType);
                        } else {
                            routeAdBySpinKey(SplashActivity.adColonyAdsStatusHide, finalMessageType);


                        }
                        SplashActivity.adsLoadFlagZ++;

                        if (SplashActivity.adsLoadFlagZ > SplashActivity.adColonyAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 1;
                        }

                    } else if (SplashActivity.adsLoadFlagA <= SplashActivity.startAppAdsShowClick && SplashActivity.adsLoadFlagA > 0) {

                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
                            loadStartAppAd(finalMessageType);
                        } else {
                            routeAdBySpinKey(SplashActivity.startAppAdsStatusHide, finalMessageType);


                        }
                        SplashActivity.adsLoadFlagA++;

                        if (SplashActivity.adsLoadFlagA > SplashActivity.startAppAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 1;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    }
                }


            }

        } else {

            // Not an ad click under delayClick, so the result runs at once.
            handleResultAction(finalMessageType);

        }


    }

    public static Random getRandom() {
        return random;
    }

    /**
     * Index i covers the angles from (2i + 1) to (2i + 3) times 9.473684. Example: 200 lies in
     * 198.9 to 218.9, index 10, label "05". The search stops at the first match; an angle under
     * 9.47 fits no band, so the loop runs out and null is returned.
     */
    public final String getPrizeValueAt(final int location) {
        String value = null;
        int index = 0;
        do {
            // each of the 19 segments spans 360/19 degrees, offset by half a segment
            if ((location >= (index * 2 + 1) * 9.473684F) && (location < (index * 2 + 3) * 9.473684F)) {
                value = prizeValues[index];
            }
            index++;
        } while (value == null && index < prizeValues.length);
        return value;
    }

    /**
     * Counts millisLeft down from now and records endTime as the matching deadline for onStop to
     * save; each tick stores the remainder and redraws the text, and onFinish clears timerRunning
     * so that refreshSpinState refills the spins.
     */
    public final void startTimer() {
        // A tap with none left calls this again; only one timer may run, so onStop can stop it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        endTime = System.currentTimeMillis() + millisLeft;
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @SuppressLint("ResourceType")
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;

                updateTimerText();
            }


            @Override
            public void onFinish() {
                timerRunning = false;

                refreshSpinState();

            }

        }.start();


        // Set after the start, so the refreshSpinState call below takes its running branch and
        // only redraws the text.
        timerRunning = true;
        refreshSpinState();
    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences preferences = getSharedPreferences("luckyspintimer", MODE_PRIVATE);
        // Restores the countdown saved by onStop; when nothing is stored, millisLeft defaults to
        // six hours and no countdown is running.
        millisLeft = preferences.getLong("millisLeft1", TimeUnit.HOURS.toMillis(6));
        timerRunning = preferences.getBoolean("timerRunning1", false);

        // With no countdown running, refreshSpinState refills the spins when the saved millisLeft
        // is under six hours, which happens after a countdown has run.
        updateTimerText();
        refreshSpinState();
        // A running countdown is measured against the saved deadline: a deadline 30 minutes away
        // restarts the timer with about 1800000 ms, while a deadline already past clamps
        // millisLeft to 0 and clears timerRunning, so refreshSpinState refills the spins.
        if (timerRunning) {
            endTime = preferences.getLong("endTime1", 0);
            millisLeft = endTime - System.currentTimeMillis();

            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;

                updateTimerText();
                refreshSpinState();
            } else {
                startTimer();
            }
        }
    }


    @SuppressLint({"LongLogTag", "ResourceType"})
    @Override
    public void onStop() {
        super.onStop();

        // Saves the remaining time, the running flag and the deadline with apply, then cancels the
        // timer so that no ticks run while stopped; onStart recomputes the remainder from endTime1
        // rather than millisLeft1, so time spent away still counts.
        SharedPreferences preferences = getSharedPreferences("luckyspintimer", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("millisLeft1", millisLeft);
        editor.putBoolean("timerRunning1", timerRunning);
        editor.putLong("endTime1", endTime);

        editor.apply();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }


    public void initTimerDialog(){
        // Each call builds a new dialog and rebinds timerTextView and exitButton to it, so text
        // updates and the exit listener apply to the latest dialog; callers attach the exit
        // listener after calling.
        timerDialog = new Dialog(this);
        timerDialog.setContentView(R.layout.count_timer);
        timerDialog.setCancelable(true);
        timerTextView = timerDialog.findViewById(R.id.txt_timer);
        exitButton = timerDialog.findViewById(R.id.exit);



        // The native card field is pointed into this dialog before the loader uses it.
        nativeAdsCardView = timerDialog.findViewById(R.id.NativeAdsCardView);
        if (SplashActivity.adsTypeInterstitial.matches("0")) {
            showNativeAdByType(SplashActivity.adsType, timerDialog);
        } else {
            showNativeAdByType(SplashActivity.selectedAdsType, timerDialog);
        }

        FrameLayout frameLayout = timerDialog.findViewById(R.id.ClaimQurekaFrameLayout);

        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse("https://917.win.qureka.com/"));
                startActivity(intent);
            }
        });
    }
    @SuppressLint("SetTextI18n")
    public final void updateTimerText() {
        // Each unit is the total in that unit minus what the larger unit already holds: 3723000 ms
        // gives 1 hour, 62 - 60 = 2 minutes and 3723 - 3720 = 3 seconds, formatted "01:02:03";
        // 21600000 gives "06:00:00".
        int hours = (int) TimeUnit.MILLISECONDS.toHours(millisLeft) - (int) TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisLeft));
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millisLeft) - (int) TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisLeft));
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisLeft) - (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisLeft));
        timerText = String.format(Locale.getDefault(),
                "%02d:%02d:%02d", hours, minutes, seconds);
        // the timer dialog only exists once the activity was set up online
        if (PreferenceHelper.getBooleanPreference(getApplicationContext(), PreferenceHelper.luckySpinPref,
                Boolean.FALSE) && this.timerTextView != null) {
            this.timerTextView.setText(timerText);

        }


    }

    @SuppressLint("ResourceType")
    public final void refreshSpinState() {

        // While a countdown runs, this only redraws the text. Otherwise a millisLeft under
        // 21600000 means a countdown has run, so the flag is cleared, the next countdown reset to
        // six hours, and "left" refilled to simpleSpinLimit with a synchronous commit. At exactly
        // 21600000 with nothing running, nothing changes.
        if (timerRunning) {
            System.out.print("hsduh");
            updateTimerText();
        } else if (millisLeft < 21600000) {
            PreferenceHelper.setBooleanPreference(getApplicationContext(), PreferenceHelper.luckySpinPref,
                    Boolean.FALSE);
            millisLeft = 21600000;
            PrefsApplication.prefsEditor.putInt("left", AdsHelper.simpleSpinLimit);
            PrefsApplication.prefsEditor.commit();
            spinsLeft = PrefsApplication.prefs.getInt("left", 0);
            spinLeftText.setText("" + spinsLeft);
            updateTimerText();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After a one-second delay on a Handler created on the main thread, updateCounter is
        // called with false; onResume makes the same call with true.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode,AdsHelper.liveUserNode,false);
            }
        }, 1000);


    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.setTextOrDefault(coinCounter,totalSpinView);
        // The banner views were set up in onCreate; the total is redrawn from coinCounter on every
        // return.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode,AdsHelper.liveUserNode,true);
            }
        }, 1000);

    }


    /**
     * Fallback for showBannerByType when the requested network is switched off: it retries the
     * banner with that network's StatusHide key. A type whose network is enabled, or a type
     * outside 1 to 5, loads nothing here.
     */
    public void preloadAdByType(String type) {

        if (type.matches("1") && !SplashActivity.fbAdsStatus.matches("0")) {

            showBannerByType(SplashActivity.fbAdsStatusHide);
        } else if (type.matches("2") && !SplashActivity.admobAdsStatus.matches("0")) {
            showBannerByType(SplashActivity.admobAdsStatusHide);
        } else if (type.matches("3") && !SplashActivity.adManagerAdsStatus.matches("0")) {
            showBannerByType(SplashActivity.adManagerAdsStatusHide);

        } else if (type.matches("4") && !SplashActivity.adColonyAdsStatus.matches("0")) {
            showBannerByType(SplashActivity.adColonyAdsStatusHide);


        } else if (type.matches("5") && !SplashActivity.startAppAdsStatus.matches("0")) {
            showBannerByType(SplashActivity.startAppAdsStatusHide);


        }
    }

    /**
     * Same hand-over as preloadAdByType, for the native slot of the given dialog.
     */
    public void preloadNativeAdByType(String type, Dialog dialog) {
        if (type.matches("1") && !SplashActivity.fbAdsStatus.matches("0")) {
            showNativeAdByType(SplashActivity.fbAdsStatusHide, dialog);
        } else if (type.matches("2") && !SplashActivity.admobAdsStatus.matches("0")) {
            showNativeAdByType(SplashActivity.admobAdsStatusHide, dialog);
        } else if (type.matches("3") && !SplashActivity.adManagerAdsStatus.matches("0")) {
            showNativeAdByType(SplashActivity.adManagerAdsStatusHide, dialog);

        } else if (type.matches("4") && !SplashActivity.adColonyAdsStatus.matches("0")) {
            showNativeAdByType(SplashActivity.adColonyAdsStatusHide, dialog);

        } else if (type.matches("5") && !SplashActivity.startAppAdsStatus.matches("0")) {
            showNativeAdByType(SplashActivity.startAppAdsStatusHide, dialog);


        }
    }

    /**
     * Failure path of the ad loads: it closes the loading dialog left by the failed attempt, then
     * tries the network named by type. If that network is switched off, it follows its
     * OnFailedLoadAds key, recursing until it reaches an active network or an unknown key, which
     * runs the result directly. Example: a failed fb load with fbOnFailedLoadAds "2" tries the
     * admob rewarded ad.
     */
    public void routeAdByType(String type, int finalMessageType) {

        if (AdsHelper.loadingDialog.isShowing()) {
            AdsHelper.loadingDialog.dismiss();
        }

        if (type.matches("1")) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) {
                showInterstitialAd(finalMessageType);
            } else {
                routeAdByType(SplashActivity.fbOnFailedLoadAds, finalMessageType);

            }
        } else if (type.matches("2")) {

            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) {
                showRewardedAd(finalMessageType);

            } else {
                routeAdByType(SplashActivity.admobOnFailedLoadAds, finalMessageType);

            }
        } else if (type.matches("3")) {

            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) {

                showRewardedInterstitial(finalMessageType);
            } else {
                routeAdByType(SplashActivity.adManagerOnFailedLoadAds, finalMessageType);

            }
        } else if (type.matches("4")) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) {
                showRewardedVideo(finalMessageType);
            } else {

                routeAdByType(SplashActivity.adColonyOnFailedLoadAds, finalMessageType);

            }
        } else if (type.matches("5")) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) {
                loadStartAppAd(finalMessageType);
            } else {

                routeAdByType(SplashActivity.startAppOnFailedLoadAds, finalMessageType);

            }
        } else {

            handleResultAction(finalMessageType);
        }
    }

    /**
     * Works like routeAdByType but follows the StatusHide keys and leaves the loading dialog
     * alone; a key outside 1 to 5 runs the result without an ad.
     */
    public void routeAdBySpinKey(String type, int finalMessageType) {
        if (type.matches("1")) {

            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) {
                showInterstitialAd(finalMessageType);
            } else {
                routeAdBySpinKey(SplashActivity.fbAdsStatusHide, finalMessageType);

            }
        } else if (type.matches("2")) {

            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) {
                showRewardedAd(finalMessageType);

            } else {
                routeAdBySpinKey(SplashActivity.admobAdsStatusHide, finalMessageType);


            }
        } else if (type.matches("3")) {

            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) {

                showRewardedInterstitial(finalMessageType);
            } else {
                routeAdBySpinKey(SplashActivity.adManagerAdsStatusHide, finalMessageType);


            }
        } else if (type.matches("4")) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) {
                showRewardedVideo(finalMessageType);
            } else {
                routeAdBySpinKey(SplashActivity.adColonyAdsStatusHide, finalMessageType);


            }
        } else if (type.matches("5")) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) {
                loadStartAppAd(finalMessageType);
            } else {
                routeAdBySpinKey(SplashActivity.startAppAdsStatusHide, finalMessageType);


            }
        } else {

            handleResultAction(finalMessageType);
        }
    }

    /**
     * Reached when the adsType network cannot be used: if adsType names a switched-off network,
     * its StatusHide key is followed; if adsType is outside 1 to 5, or its network turns out
     * active, the result runs directly.
     */
    public void fallbackToSpin(final int finalMessageType) {

        if (SplashActivity.adsType.matches("1") && (!SplashActivity.fbAdsStatus.matches("0")||!SplashActivity.fbInstStatus.matches("0"))) {
            routeAdBySpinKey(SplashActivity.fbAdsStatusHide, finalMessageType);

        } else if (SplashActivity.adsType.matches("2") && (!SplashActivity.admobAdsStatus.matches("0")||!SplashActivity.admobInstStatus.matches("0"))) {
            routeAdBySpinKey(SplashActivity.admobAdsStatusHide, finalMessageType);


        } else if (SplashActivity.adsType.matches("3") && (!SplashActivity.adManagerAdsStatus.matches("0")||!SplashActivity.adManagerInstStatus.matches("0"))) {
            routeAdBySpinKey(SplashActivity.adManagerAdsStatusHide, finalMessageType);


        } else if (SplashActivity.adsType.matches("4") && (!SplashActivity.adColonyAdsStatus.matches("0")||!SplashActivity.adColonyInstStatus.matches("0"))) {
            routeAdBySpinKey(SplashActivity.adColonyAdsStatusHide, finalMessageType);


        } else if (SplashActivity.adsType.matches("5") && (!SplashActivity.startAppAdsStatus.matches("0")||!SplashActivity.startAppInstStatus.matches("0"))) {
            routeAdBySpinKey(SplashActivity.startAppAdsStatusHide, finalMessageType);


        } else {
            handleResultAction(finalMessageType);
        }
    }

    /**
     * Shows the full-screen ad of the adsType network when both its status strings are "0"; any
     * other combination goes to fallbackToSpin.
     */
    public void routeAdByKey(final int finalMessageType) {

        if (SplashActivity.adsType.matches("1") && SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
            showInterstitialAd(finalMessageType);

        } else if (SplashActivity.adsType.matches("2") && SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
            showRewardedAd(finalMessageType);


        } else if (SplashActivity.adsType.matches("3") && SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
            showRewardedInterstitial(finalMessageType);


        } else if (SplashActivity.adsType.matches("4") && SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
            showRewardedVideo(finalMessageType);


        } else if (SplashActivity.adsType.matches("5") && SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
            loadStartAppAd(finalMessageType);


        } else {
            fallbackToSpin(finalMessageType);

        }
    }


    /**
     * Settles a tie from the spacing mode: loadAdsDelayClickNotMatch 1 to 5 picks fb, admob,
     * adManager, adColony or startApp; a switched-off pick follows its StatusHide key, and any
     * other number uses fallbackToSpin.
     */
    public void showAdForSpin(final int finalMessageType) {
        switch (SplashActivity.loadAdsDelayClickNotMatch) {
            case 1:
                if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) {
                    showInterstitialAd(finalMessageType);
                } else {
                    routeAdBySpinKey(SplashActivity.fbAdsStatusHide, finalMessageType);


                }
                break;
            case 2:
                if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) {
                    showRewardedAd(finalMessageType);
                } else {
                    routeAdBySpinKey(SplashActivity.admobAdsStatusHide, finalMessageType);


                }
                break;
            case 3:
                if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) {
                    showRewardedInterstitial(finalMessageType);
                } else {
                    routeAdBySpinKey(SplashActivity.adManagerAdsStatusHide, finalMessageType);


                }
                break;
            case 4:
                if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) {
                    showRewardedVideo(finalMessageType);
                } else {
                    routeAdBySpinKey(SplashActivity.adColonyAdsStatusHide, finalMessageType);


                }
                break;
            case 5:
                if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) {
                    loadStartAppAd(finalMessageType);
                } else {
                    routeAdBySpinKey(SplashActivity.startAppAdsStatusHide, finalMessageType);


                }
                break;
            default:
                fallbackToSpin(finalMessageType);
        }


    }

    /**
     * Also runs after "Try Again", recording 0. The total view is redrawn afterwards from
     * coinCounter.
     */
    public void recordSpinResult(int value) {
        coinCounter.addCoins("Lucky Spin",value);
        // The dialog is dismissed only when showing, so a call after it closed just adds the coins
        // and redraws the total.
        if (collectDialog.isShowing()) {
            collectDialog.dismiss();
        }
        AdsHelper.setTextOrDefault(coinCounter,totalSpinView);

    }

    public final void showInterstitialAd(final int finalMessageType) {


        // The unit id comes from fbInterstitialAds at randomIndexSetTwoFirst; the loading dialog
        // stays up until the ad shows, or until routeAdByType closes it on failure.
        interstitialAd = InterstitialAdHelper.getInstance().createInterstitialAd(LuckySpin.this, SplashActivity.fbInterstitialAds.get(AdsHelper.randomIndexSetTwoFirst));
        interstitialAd.loadAd();
        AdsHelper.showLoadingDialog(LuckySpin.this);
        InterstitialAdHelper.setInterstitialListener(interstitialAd, new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {


            }

            @Override
            public void onAdLoaded(Ad ad) {
                // On load the ad is shown and the loading dialog closed; a load callback without a
                // loaded ad is treated as a failure and falls back through fbOnFailedLoadAds.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    AdsHelper.loadingDialog.dismiss();

                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode,AdsHelper.facebookInterstitialFailedEvent);
                    routeAdByType(SplashActivity.fbOnFailedLoadAds, finalMessageType);

                }
            }

            @Override
            public void onAdClicked(Ad ad) {


                // Clicks are only counted; the flow continues when the ad is closed.
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode,AdsHelper.facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Closing the ad frees it and records the impression event, and only then runs the
                // result action, so coins are added or the screen closed after the ad.
                interstitialAd.destroy();
                interstitialAd=null;

                AdsHelper.loadCounter(AdsHelper.adsTrackerNode,AdsHelper.facebookInterstitialImpressionEvent);                handleResultAction(finalMessageType);

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Errors free the ad, record a failure and hand over through fbOnFailedLoadAds.
                if (interstitialAd!=null){
                    interstitialAd.destroy();
                    interstitialAd=null;
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode,AdsHelper.facebookInterstitialFailedEvent);                routeAdByType(SplashActivity.fbOnFailedLoadAds, finalMessageType);

            }
        });


    }

    public final void showRewardedAd(final int finalMessageType) {
        // Shows the loading dialog, then passes the activity, the admob unit at
        // randomIndexSetOneFirst, a request and a RewardedLoadCallback that carries the message
        // type, so that callback decides between showing and falling back.
        AdsHelper.showLoadingDialog(LuckySpin.this);
        f_2 adRequest = new f_2.a_2().c();
        d.h.b.b.a.d0.a_2.a(LuckySpin.this, SplashActivity.admobInterstitialAds.get(AdsHelper.randomIndexSetOneFirst), adRequest, new RewardedLoadCallback(LuckySpin.this,finalMessageType));

    }

    /**
     * Same flow as showRewardedAd, with the adManager unit list and randomIndexSetThreeFirst.
     */
    public final void showRewardedInterstitial(final int finalMessageType) {
        AdsHelper.showLoadingDialog(LuckySpin.this);
        d.h.b.b.a.w.a_2 adRequest = new d.h.b.b.a.w.a_2.a_3().c();
        d.h.b.b.a.w.c_2.e(LuckySpin.this, SplashActivity.adManagerInterstitialAds.get(AdsHelper.randomIndexSetThreeFirst), adRequest, new RewardedInterstitialLoadCallback(LuckySpin.this,finalMessageType));

    }

    public final void showRewardedVideo(final int finalMessageType) {
        AdsHelper.showLoadingDialog(LuckySpin.this);

        // Loads the adColony unit at randomIndexSetFourFirst. In i, the ad received is kept in
        // rewardedVideoAd; a non-null ad for which u() is false gets the loading dialog closed and
        // x() called, and anything else records a failure and falls back through
        // adColonyOnFailedLoadAds.
        AdColonyHelper.loadInterstitialAd(LuckySpin.this, SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), new l() {

            @Override
            public void i(k ad) {
                rewardedVideoAd = ad;
                if (rewardedVideoAd != null && !rewardedVideoAd.u()) {
                    AdsHelper.loadingDialog.dismiss();
                    rewardedVideoAd.x();
                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                    routeAdByType(SplashActivity.adColonyOnFailedLoadAds, finalMessageType);
                }
            }

            @Override
            public void h(k ad) {

            }

            @Override
            public void d(k ad) {
                // d releases the stored ad, records an impression and runs the result action; j
                // records a failure and falls back; e passes the same unit id and this listener to
                // b_2.n.
                if (rewardedVideoAd != null) {
                    rewardedVideoAd.o();
                    rewardedVideoAd = null;
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialImpressionEvent);

                handleResultAction(finalMessageType);

            }

            @Override
            public void j(o zone) {
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                routeAdByType(SplashActivity.adColonyOnFailedLoadAds, finalMessageType);

            }

            @Override
            public void e(k ad) {
                d.a.a.b_2.n(SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), this);
            }
        });

    }


    @SuppressLint("MissingPermission")
    public void showBannerByType(String type) {

        // Loads a banner for types 1 to 5 when both the network status and its banner status are
        // "0", taking the unit from each network's Second random index (Third for fb). A disabled
        // network or unknown type goes to preloadAdByType, while an enabled network with its
        // banner status off loads nothing.
        if (type.matches("1") && SplashActivity.fbAdsStatus.matches("0")) {
            if (SplashActivity.fbNativeBannerStatus.matches("0")) {
                InterstitialAdHelper.loadNativeBannerAd(LuckySpin.this, findViewById(R.id.NativeBannerAdLayout), SplashActivity.fbNativeBannerAds.get(AdsHelper.randomIndexSetTwoThird), bannerCardView);
            }

        } else if (type.matches("2") && SplashActivity.admobAdsStatus.matches("0")) {

            if (SplashActivity.admobBannerStatus.matches("0")) {


                LinearLayout bannerLayout = findViewById(R.id.bannerId);
                d.h.b.b.a.i adView = new d.h.b.b.a.i(LuckySpin.this);
                adView.setAdUnitId(SplashActivity.admobBannerAds.get(AdsHelper.randomIndexSetOneSecond));
                bannerLayout.addView(adView);
                AdmobAdsHelper.loadBannerAd(LuckySpin.this, adView, bannerCardView);

            }
        } else if (type.matches("3") && SplashActivity.adManagerAdsStatus.matches("0")) {
            if (SplashActivity.adManagerBannerStatus.matches("0")) {
                FrameLayout adContainerView = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                d.h.b.b.a.w.b_2 adView = new d.h.b.b.a.w.b_2(LuckySpin.this);
                adView.setAdUnitId(SplashActivity.adManagerBannerAds.get(AdsHelper.randomIndexSetThreeSecond));
                adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // The container is cleared before adding, so a repeated call leaves a single
                // adView in it.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
                AdManagerBannerHelper.loadBannerAd(LuckySpin.this, adView, bannerCardView);

            }
        } else if (type.matches("4") && SplashActivity.adColonyAdsStatus.matches("0")) {
            if (SplashActivity.adColonyBannerStatus.matches("0")) {
                AdColonyHelper.loadBannerAd(LuckySpin.this, findViewById(R.id.AdColonyBannerAdLayout), bannerCardView, SplashActivity.adColonyBannerAds.get(AdsHelper.randomIndexSetFourSecond));
            }
        } else if (type.matches("5") && SplashActivity.startAppAdsStatus.matches("0")) {
            if (SplashActivity.startAppBannerStatus.matches("0")) {
                StartAppBannerHelper.loadBannerAd(findViewById(R.id.startAppBanner), bannerCardView);
            }

        } else {

            preloadAdByType(type);


        }
    }

    public void showNativeAdByType(String type, Dialog dialog) {
        // Native counterpart of showBannerByType: views are looked up inside the given dialog and
        // filled into nativeAdsCardView, so that field must already point into the same dialog.
        // Networks 4 and 5 load an mrec instead, and a disabled network or unknown type goes to
        // preloadNativeAdByType.
        if (type.matches("1") && SplashActivity.fbAdsStatus.matches("0")) {
            if (SplashActivity.fbNativeStatus.matches("0")) {
                InterstitialAdHelper.loadNativeAd(LuckySpin.this, (NativeAdLayout) dialog.findViewById(R.id.NativeAdLayout), SplashActivity.fbNativeAds.get(AdsHelper.randomIndexSetTwoFourth), nativeAdsCardView);
            }

        } else if (type.matches("2") && SplashActivity.admobAdsStatus.matches("0")) {

            if (SplashActivity.admobNativeStatus.matches("0")) {
                FrameLayout frameLayout = dialog.findViewById(R.id.NativeAdsFramelayout);
                AdmobAdsHelper.loadNativeAd(LuckySpin.this, SplashActivity.admobNativeAds.get(AdsHelper.randomIndexSetOneThird), frameLayout, nativeAdsCardView);
            }
        } else if (type.matches("3") && SplashActivity.adManagerAdsStatus.matches("0")) {
            if (SplashActivity.adManagerNativeStatus.matches("0")) {
                FrameLayout adContainerView = dialog.findViewById(R.id.AdManagerNativeAdsFrameLayout);
                AdManagerBannerHelper.loadNativeAd(LuckySpin.this, SplashActivity.adManagerNativeAds.get(AdsHelper.randomIndexSetThreeThird), adContainerView, nativeAdsCardView);
            }
        } else if (type.matches("4") && SplashActivity.adColonyAdsStatus.matches("0")) {
            if (SplashActivity.adColonyMrecStatus.matches("0")) {
                AdColonyHelper.loadMrecAd(LuckySpin.this, dialog.findViewById(R.id.AdColonyMrecAdLayout), nativeAdsCardView, SplashActivity.adColonyMrecAds.get(AdsHelper.randomIndexSetFourThird));
            }
        } else if (type.matches("5") && SplashActivity.startAppAdsStatus.matches("0")) {
            if (SplashActivity.startAppMrecStatus.matches("0")) {
                StartAppBannerHelper.loadMrecAd(dialog.findViewById(R.id.startAppMrec), nativeAdsCardView);
            }

        } else {

            preloadNativeAdByType(type, dialog);


        }
    }

    public void loadStartAppAd(final int finalMessageType) {
        // Reuses the single startAppAd field; StartAppLoadListener shows it once it is received,
        // and the display listener closes the loading dialog when the ad is hidden.
        AdsHelper.showLoadingDialog(LuckySpin.this);
        startAppAd.loadAd(new StartAppLoadListener(LuckySpin.this, finalMessageType));


    }

/**
 * Load callback for the admob rewarded ad; it holds the activity and the message type, so the
 * outcome can reach handleResultAction or routeAdByType later.
 */
static class RewardedLoadCallback extends b_2 {
    final LuckySpin spin;
    final int spinResult;

    public RewardedLoadCallback(final LuckySpin spin, final int finalMessageType) {
        super();
        this.spin = spin;
        this.spinResult = finalMessageType;
    }

    @Override
    public void b(d.h.b.b.a.d0.a_2 rewardedAd) {

        // b stores the ad it receives through the accessor; a null ad counts as a failure,
        // otherwise d(spin) is called on it, the loading dialog closed, and a
        // RewardedContentCallback attached with b.
        LuckySpin.setRewardedAd(spin, rewardedAd);
        if (LuckySpin.getRewardedAd(spin) == null) {
            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
            spin.routeAdByType(SplashActivity.admobOnFailedLoadAds, spinResult);
        } else {
            LuckySpin.getRewardedAd(spin).d(spin);
            AdsHelper.loadingDialog.dismiss();
            LuckySpin.getRewardedAd(spin).b(new RewardedContentCallback(RewardedLoadCallback.this));
        }
    }

    @Override
    public void a(m loadAdError) {
        // a clears the stored ad, records a failure and falls back through admobOnFailedLoadAds.
        LuckySpin.setRewardedAd(spin, null);
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
        spin.routeAdByType(SplashActivity.admobOnFailedLoadAds, spinResult);
    }
}

/**
 * Content callback of the admob rewarded ad: a records the impression and runs the result action,
 * d only clears the stored ad, and b records a failure and falls back through
 * admobOnFailedLoadAds.
 */
static class RewardedContentCallback extends d.h.b.b.a.l {
    final RewardedLoadCallback loadCallback;

    public RewardedContentCallback(RewardedLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialImpressionEvent);
        loadCallback.spin.handleResultAction(loadCallback.spinResult);
    }

    @Override
    public void d() {
        LuckySpin.setRewardedAd(loadCallback.spin, null);
    }

    @Override
    public void b(a_2 adError) {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
        loadCallback.spin.routeAdByType(SplashActivity.admobOnFailedLoadAds, loadCallback.spinResult);
    }
}

/**
 * Same flow as RewardedLoadCallback, for the adManager rewarded interstitial, falling back through
 * adManagerOnFailedLoadAds.
 */
static class RewardedInterstitialLoadCallback extends d_2 {
    final LuckySpin spin;
    final int spinResult;

    public RewardedInterstitialLoadCallback(final LuckySpin spin, final int finalMessageType) {
        super();
        this.spin = spin;
        this.spinResult = finalMessageType;
    }

    @Override
    public void b(d.h.b.b.a.w.c_2 rewardedinterstitialAd) {
        LuckySpin.setRewardedInterstitialAd(spin, rewardedinterstitialAd);
        if (LuckySpin.getRewardedInterstitialAd(spin) == null) {

            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
            spin.routeAdByType(SplashActivity.adManagerOnFailedLoadAds, spinResult);

        } else {

            LuckySpin.getRewardedInterstitialAd(spin).d(spin);

            AdsHelper.loadingDialog.dismiss();


            LuckySpin.getRewardedInterstitialAd(spin).b(new RewardedInterstitialContentCallback(RewardedInterstitialLoadCallback.this));
        }
    }

    @Override
    public void a(m loadAdError) {

        LuckySpin.setRewardedInterstitialAd(spin, null);

        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
        spin.routeAdByType(SplashActivity.adManagerOnFailedLoadAds, spinResult);


    }
}

/**
 * Works like RewardedContentCallback, except that a also clears the stored ad before it records
 * the impression and runs the result action, and b clears it before falling back.
 */
static class RewardedInterstitialContentCallback extends d.h.b.b.a.l {
    final RewardedInterstitialLoadCallback loadCallback;

    public RewardedInterstitialContentCallback(RewardedInterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        LuckySpin.setRewardedInterstitialAd(loadCallback.spin, null);
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialImpressionEvent);
        loadCallback.spin.handleResultAction(loadCallback.spinResult);
    }

    @Override
    public void d() {
        LuckySpin.setRewardedInterstitialAd(loadCallback.spin, null);
    }

    @Override
    public void b(a_2 adError) {
        LuckySpin.setRewardedInterstitialAd(loadCallback.spin, null);
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
        loadCallback.spin.routeAdByType(SplashActivity.adManagerOnFailedLoadAds, loadCallback.spinResult);
    }
}

/**
 * StartApp load listener: an ad that is received is shown with a StartAppDisplayListener; a failed
 * load records the failure and falls back through startAppOnFailedLoadAds, and that routeAdByType
 * call closes the loading dialog.
 */
static class StartAppLoadListener implements AdEventListener
{
    final LuckySpin spin;

    final int spinResult;

    public StartAppLoadListener(final LuckySpin spin, final int finalMessageType) {
        this.spin = spin;
        this.spinResult = finalMessageType;
    }

    @Override
    public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
        LuckySpin.getStartAppAd(spin).showAd(new StartAppDisplayListener(this));

    }

    @Override
    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
        spin.routeAdByType(SplashActivity.startAppOnFailedLoadAds, spinResult);

    }
}

/**
 * Display listener: hiding the ad records the impression, closes the loading dialog and runs the
 * result action; a click records a click event; an ad that is not displayed records a failure and
 * falls back through startAppOnFailedLoadAds.
 */
static class StartAppDisplayListener implements AdDisplayListener
{
    final StartAppLoadListener loadListener;

    StartAppDisplayListener(StartAppLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {


        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialImpressionEvent);
        AdsHelper.loadingDialog.dismiss();
        loadListener.spin.handleResultAction(loadListener.spinResult);

    }

    @Override
    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {


    }

    @Override
    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {

        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialClickEvent);
    }

    @Override
    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
        loadListener.spin.routeAdByType(SplashActivity.startAppOnFailedLoadAds, loadListener.spinResult);

    }
}
}
