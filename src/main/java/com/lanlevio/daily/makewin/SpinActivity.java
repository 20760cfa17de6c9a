package com.lanlevio.daily.makewin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdsHelper;
import app.ads.PreferenceHelper;
import app.ads.database.CoinCounter;

import b.b.k.c_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The simple spin: every spin pays the prize the wheel lands on (the same wheel and prizes as
 * LuckySpin). Spins are counted down from AdsHelper.simpleSpinLimit in the Simple_Spin
 * preferences; once none are left, simpleSpinPref stays set for six hours, then the spins refill.
 */
public class SpinActivity extends c_2 {

    public ImageView spinBtn, watchVideo, wheel;
    public TextView resultTv, spin_left, total_spin;

    public final CoinCounter spinCounter = new CoinCounter(this);
    public SharedPreferences prefs;
    public int spinsLeft;
    public int rotationFrom = 0, rotationTo = 0;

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
        refreshSpinState();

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
        AdsHelper.setTextOrDefault(spinCounter, total_spin);
    }

    /**
     * Refills the spins once the six hours since the last one have passed, and shows the count.
     */
    public void refreshSpinState() {
        if (PreferenceHelper.getBooleanPreference(this, PreferenceHelper.simpleSpinPref, Boolean.FALSE)
                && System.currentTimeMillis() >= prefs.getLong("endTime", 0)) {
            prefs.edit().putInt("left", AdsHelper.simpleSpinLimit).commit();
            PreferenceHelper.setBooleanPreference(this, PreferenceHelper.simpleSpinPref, Boolean.FALSE);
        }
        spinsLeft = prefs.getInt("left", 0);
        spin_left.setText("" + spinsLeft);
    }

    public void spin(View view) {
        refreshSpinState();
        if (spinsLeft == 0) {
            Toast.makeText(this, "No Spin Left", Toast.LENGTH_SHORT).show();
            return;
        }
        spinsLeft--;
        prefs.edit().putInt("left", spinsLeft).commit();
        if (spinsLeft == 0) {
            prefs.edit().putLong("endTime", System.currentTimeMillis() + TimeUnit.HOURS.toMillis(6)).commit();
            PreferenceHelper.setBooleanPreference(this, PreferenceHelper.simpleSpinPref, Boolean.TRUE);
        }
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
                spinCounter.addCoins("Spin", prize);
                resultTv.setText("You Win " + prize + " Coin");
                AdsHelper.setTextOrDefault(spinCounter, total_spin);
                spinBtn.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        wheel.startAnimation(rotateAnimation);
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
