package com.lanlevio.daily.makewin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdsHelper;
import app.ads.PreferenceHelper;
import app.ads.database.CoinCounter;

import b.b.k.c_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The simple spin: every spin pays the prize the wheel lands on (the same wheel and prizes as
 * LuckySpin). As in LuckySpin, the spins are counted down from AdsHelper.simpleSpinLimit in this
 * screen's preferences (Simple_Spin); a tap with none left starts the six-hour countdown and sets
 * simpleSpinPref, and while that is set there is no spin. The countdown's end refills the spins.
 */
public class SpinActivity extends c_2 {

    public ImageView spinBtn, watchVideo, wheel;
    public TextView resultTv, spin_left, total_spin;

    public final CoinCounter coinCounter = new CoinCounter(this);
    public SharedPreferences prefs;
    public int spinsLeft;
    public int rotationFrom = 0, rotationTo = 0;
    public CountDownTimer countDownTimer;
    public long endTime, millisLeft;
    public boolean timerRunning;

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        new SpinActivity_ViewBinding(this, getWindow().getDecorView());

        prefs = getSharedPreferences(AdsHelper.simpleSpinName, MODE_PRIVATE);
        // First launch, with no stored date: store today's date and a full allowance.
        if (!prefs.contains("date")) {
            prefs.edit().putString("date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()))
                    .putInt("left", AdsHelper.simpleSpinLimit).commit();
        }
        spinsLeft = prefs.getInt("left", 0);
        spin_left.setText("" + spinsLeft);

        watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SpinActivity.this, WatchVideoActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.setTextOrDefault(coinCounter, total_spin);
    }

    public void spin(View view) {
        // As LuckySpin: a tap with none left starts the countdown and sets the flag; no spin then.
        if (spinsLeft == 0) {
            startTimer();
            PreferenceHelper.setBooleanPreference(this, PreferenceHelper.simpleSpinPref, Boolean.TRUE);
        }
        if (PreferenceHelper.getBooleanPreference(this, PreferenceHelper.simpleSpinPref, Boolean.FALSE)) {
            return;
        }
        spinsLeft--;
        prefs.edit().putInt("left", spinsLeft).commit();
        spin_left.setText("" + spinsLeft);

        // As in LuckySpin: start where the wheel rests, turn at least 15000 degrees, decelerate.
        rotationFrom = rotationTo % 360;
        rotationTo = LuckySpin.getRandom().nextInt(360) + 15000;
        Animation rotateAnimation = new RotateAnimation((float) rotationFrom, (float) rotationTo,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(15000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                spinBtn.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int prize = getPrizeAt(360 - (rotationTo % 360));
                coinCounter.addCoins("Spin", prize);
                resultTv.setText("You Win " + prize + " Coin");
                AdsHelper.setTextOrDefault(coinCounter, total_spin);
                spinBtn.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        wheel.startAnimation(rotateAnimation);
    }

    /**
     * LuckySpin's countdown: endTime is the deadline that onStop saves and onStart counts from.
     */
    public void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        endTime = System.currentTimeMillis() + millisLeft;
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                refreshSpinState();
            }
        }.start();
        timerRunning = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        millisLeft = prefs.getLong("millisLeft", TimeUnit.HOURS.toMillis(6));
        timerRunning = prefs.getBoolean("timerRunning", false);
        refreshSpinState();
        if (timerRunning) {
            millisLeft = prefs.getLong("endTime", 0) - System.currentTimeMillis();
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
                refreshSpinState();
            } else {
                startTimer();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        prefs.edit().putLong("millisLeft", millisLeft).putBoolean("timerRunning", timerRunning)
                .putLong("endTime", endTime).apply();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * As LuckySpin's: once a countdown has ended, clear the flag and refill the spins.
     */
    public void refreshSpinState() {
        if (!timerRunning && millisLeft < TimeUnit.HOURS.toMillis(6)) {
            PreferenceHelper.setBooleanPreference(this, PreferenceHelper.simpleSpinPref, Boolean.FALSE);
            millisLeft = TimeUnit.HOURS.toMillis(6);
            prefs.edit().putInt("left", AdsHelper.simpleSpinLimit).commit();
            spinsLeft = prefs.getInt("left", 0);
            spin_left.setText("" + spinsLeft);
        }
    }

    /**
     * LuckySpin's 19 prize segments of 360/19 degrees, offset by half a segment; a pointer angle
     * below the first segment is still on the last one ("00").
     */
    public static int getPrizeAt(int location) {
        int segment = (int) Math.floor((location * 19 / 180f - 1) / 2);
        return Integer.parseInt(LuckySpin.prizeValues[Math.floorMod(segment, LuckySpin.prizeValues.length)]);
    }
}
