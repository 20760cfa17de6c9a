/*
 * Runs the app's home screen. On first launch it holds the user at a policy dialog until the terms
 * box is ticked. It then shows the stored profile picture, e-mail and coin total, and offers a
 * once-a-day bonus dialog. Each view that opens another screen, and both bonus buttons, first
 * store what should happen next (pendingIntent or bonusDialog) and then call showAdForAction with
 * an action code: 0 opens the screen, 1 skips the bonus, 2 collects it. showAdForAction uses click
 * counters and the remote settings held in SplashActivity statics to decide whether an ad plays
 * and which of five providers, coded "1" to "5", supplies it. Each provider's show method ends in
 * openNextScreen with the same action when its ad closes, or in showAdByCode with that provider's
 * fallback code when it fails, and a code outside "1" to "5" ends in openNextScreen with no ad.
 */
package com.lanlevio.daily.makewin;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import b.b.k.c_2;

import com.lanlevio.daily.makewin.AdsHelper.AdmobAdsHelper;
import com.lanlevio.daily.makewin.OurAppAds.OurAppAdsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.snackbar.Snackbar;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ads.AdsHelper;
import app.ads.PrefsApplication;
import app.ads.networks.AdColonyHelper;
import app.ads.networks.AdManagerBannerHelper;
import app.ads.networks.InterstitialAdHelper;
import app.ads.networks.StartAppBannerHelper;
import app.ads.database.CoinCounter;

import d.a.a.k;
import d.a.a.l;
import d.a.a.o;
import d.e.a.n.n.j;
import d.h.b.b.a.f_2;
import d.h.b.b.a.i;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Ad and flow state is split between fields here and statics in SplashActivity and AdsHelper. The
 * statics outlive this activity, so click counters and rotation flags carry over from one screen
 * and launch of this activity to the next within the process.
 */
public class MainActivity extends c_2 {

    /**
     * These views, like the other views and listeners below, are assigned in onCreate only when
     * the network check passes; without a connection they stay null.
     */
    public ImageView withdrawImage,profileImage,hotOfferLayout,spinLayout,scratchLayout,luckySpinLayout,transactionLayout,qurekaBannerImage,qurekaImage;
    /**
     * Handed to every banner loader in showBannerAd, so onCreate has to look it up before its
     * first showBannerAd call.
     */
    public CardView bannerCardView;
    public LinearLayout rateUsLayout,shareLayout;
    public TextView mailText;
    /**
     * Destination chosen by the last tapped tile; openNextScreen(0) starts it once the ad step is
     * over, so a later tap overwrites an earlier one that has not yet opened.
     */
    public Intent pendingIntent;
    /**
     * Dialog passed to whichever daily-bonus button was pressed. It is kept here because an ad may
     * play in between, and openNextScreen(1) or (2) dismisses it afterwards.
     */
    public d.n.a.g.a_2 bonusDialog;
    public TextView totalSpinText,policyText,termText;
    /**
     * Read by the agree button; the click listeners below only ever set it to checked.
     */
    public CheckBox termCheckBox;
    /**
     * Profile preferences file named by AdsHelper.profileDataName, separate from the
     * PrefsApplication.prefs store that holds the policy and bonus keys.
     */
    public SharedPreferences prefs;
    /**
     * Built at field initialisation with this activity as its argument; collectBonus adds to it
     * and AdsHelper.setTextOrDefault reads it for the total shown in totalSpinText.
     */
    public final CoinCounter coinCounter = new CoinCounter(this);
    public Button agreeButton;
    /**
     * Coins granted by collectBonus and echoed in its snackbar, so the value 50 yields the text
     * "Congrats You Collected 50 Coin".
     */
    public int coinReward = 50;
    /**
     * Snackbar anchor for collectBonus, taken from the window's decor view in onCreate.
     */
    public View rootView;

    /**
     * Ad built by showInterstitialAd; destroyed and set to null when that ad is dismissed or
     * reports an error.
     */
    public InterstitialAd interstitialAd;
    /**
     * Holds the object handed to the load callback in showRewardedAd; it is cleared on load error
     * and by the listener's d() method.
     */
    public d.h.b.b.a.d0.a_2 rewardedAd;
    /**
     * Holds the object handed to the load callback in showRewardedInterstitialAd; each listener
     * path and the load-error path set it back to null.
     */
    public d.h.b.b.a.w.c_2 rewardedInterstitialAd;
    /**
     * Holds the object handed to callback i in showAdColonyInterstitial; callback d calls o() on
     * it and then clears it.
     */
    public k adColonyInterstitial;

    /**
     * One instance, created with the field, serves every showStartAppAd call for both loading and
     * showing.
     */
    public StartAppAd startAppAd = new StartAppAd(this);

    /**
     * The same two permission names are checked by hasStoragePermission and requested by both
     * permission paths.
     */
    public final String[] storagePermissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /*************************** ANDROID LIFE CYCLE *****************************/

    @Override
    public void onBackPressed() {
        // A non-empty appAdsUrl sends the user to OurAppAdsActivity with an "Exit" extra of 2
        // rather than just closing. finish() is called first; startActivity still runs because the
        // activity is only marked as finishing at that point.
        if(!SplashActivity.appAdsUrl.isEmpty()){
            finish();
            Intent intent = new Intent(MainActivity.this, OurAppAdsActivity.class);
            intent.putExtra("Exit", 2);
            startActivity(intent);
        }else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Captured once and reused by collectBonus as the parent view for its snackbar.
        rootView = getWindow().getDecorView().getRootView();
        // Constructed before every read of the static PrefsApplication.prefs and prefsEditor
        // further down this method.
        new PrefsApplication(this);
        // Looked up before the network check, so onResume's setTextOrDefault call has a view to
        // write to even when the rest of setup was skipped.
        totalSpinText = findViewById(R.id.total_spin);
        // Without a connection only the no-internet dialog appears; banners, the policy dialog,
        // the bonus logic and all click listeners are left unset.
        if (AdsHelper.isNetworkAvailable(this)) {

            // Any mismatch between the two version values shows the update dialog, but setup still
            // continues below it.
            if(SplashActivity.defaultAppVersion != SplashActivity.appVersion){
                AdsHelper.showAppUpdateDialog(this);
            }

            // The random indexes must be drawn before any ad-unit list is read. showBannerAd just
            // below reads the banner and native ones, and the interstitial paths the First ones.
            AdsHelper.initRandomIndexesSetTwo();
            AdsHelper.initRandomIndexesSetOne();
            AdsHelper.initRandomIndexesSetThree();
            AdsHelper.initRandomIndexesSetFour();

            // Must be found before showBannerAd runs on the next lines, because every banner
            // loader receives it.
            bannerCardView = findViewById(R.id.BannerAdsCardView);

            // An adsTypeInterstitial of "0" takes the banner provider from adsType, and any other
            // value takes it from selectedAdsType. matches() needs the whole string to fit, so
            // "00" goes to the second branch.
            if (SplashActivity.adsTypeInterstitial.matches("0")) {
                showBannerAd(SplashActivity.adsType);
            } else {
                showBannerAd(SplashActivity.selectedAdsType);
            }

            qurekaBannerImage = findViewById(R.id.QurekaBannerImageview);
            qurekaBannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    // setPackage limits the view intent to that one browser package, so no app
                    // chooser is offered.
                    browserIntent.setPackage("com.android.chrome");
                    browserIntent.setData(Uri.parse("https://917.win.qureka.com/"));
                    MainActivity.this.startActivity(browserIntent);
                }
            });

            qurekaImage = findViewById(R.id.QurekaImageview);
            d.e.a.c_2.u(this).p(R.drawable.q5).A0(qurekaImage);
            qurekaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setPackage("com.android.chrome");
                    browserIntent.setData(Uri.parse("https://917.win.qureka.com/"));
                    MainActivity.this.startActivity(browserIntent);
                }
            });


            // policyKey reads 0 while it has never been written, so this dialog returns on every
            // launch until the agree button stores 1.
            if (PrefsApplication.prefs.getInt(PrefsApplication.policyKey, 0) == 0) {
                Dialog policyDialog = new Dialog(this);
                // Not cancelable, so back presses and outside taps leave it open; the agree button
                // is its only way out.
                policyDialog.setCancelable(false);
                policyDialog.setContentView(R.layout.policy_dialog);
                policyText = policyDialog.findViewById(R.id.PolicyTextView);
                termCheckBox = policyDialog.findViewById(R.id.termCheckbox);
                termText = policyDialog.findViewById(R.id.termTextview);
                agreeButton = policyDialog.findViewById(R.id.agreeButton);
                policyText.setText(" Welcome to the Gold Box Privacy Policy \n\n\n\n        This SERVICE is provided by Gold Box at no cost and is intended for use as is.\n\nThis page is used to inform visitors regarding my policies with the collection, use, and disclosure of Personal Information if anyone decided to use my Service.\n\nIf you choose to use my Service, then you agree to the collection and use of information in relation to this policy. The Personal Information that I collect is used for providing and improving the Service. I will not use or share your information with anyone except as described in this Privacy Policy.\n\nOur policy includes information on how you can get and enjoy your free earning. If you are collecting a coin without any violation of our policy, you will definitely earn money and if you collect the coin illegally at that time, we are not responsible for getting a money and your coin can not be returned.\n\nThe terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, which is accessible at all apps unless otherwise defined in this Privacy Policy.\n\n1. Information Collection and Use\n\nFor a better experience, while using our Service, I may require you to provide us with certain personally identifiable information, including but not limited to No any data collect, no personal information collect. The information that I request will be retained on your device and is not collected by me in any way.\n\nThe app does use third party services that may collect information used to identify you.\n\nLink to privacy policy of third party service providers used by the app\n\nGoogle Play Services\nFacebook\n2. Log Data\n\nI want to inform you that whenever you use my Service, in a case of an error in the app I collect data and information (through third party products) on your phone called Log Data. This Log Data may include information such as your device Internet Protocol (\u201cIP\u201d) address, device name, operating system version, the configuration of the app when utilizing my Service, the time and date of your use of the Service, and other statistics.\n\n3. Cookies\n\nCookies are files with a small amount of data that are commonly used as anonymous unique identifiers. These are sent to your browser from the websites that you visit and are stored on your device's internal memory.\n\nThis Service does not use these \u201ccookies\u201d explicitly. However, the app may use third party code and libraries that use \u201ccookies\u201d to collect information and improve their services. You have the option to either accept or refuse these cookies and know when a cookie is being sent to your device. If you choose to refuse our cookies, you may not be able to use some portions of this Service.\n\n4. Service Providers\n\nI may employ third-party companies and individuals due to the following reasons:\n\nTo facilitate our Service;\nTo provide the Service on our behalf;\nTo perform Service-related services; or\nTo assist us in analyzing how our Service is used.\nI want to inform users of this Service that these third parties have access to your Personal Information. The reason is to perform the tasks assigned to them on our behalf. However, they are obligated not to disclose or use the information for any other purpose.\n\n5. Security\n\nI value your trust in providing us your Personal Information, thus we are striving to use commercially acceptable means of protecting it. But remember that no method of transmission over the internet, or method of electronic storage is 100% secure and reliable, and I cannot guarantee its absolute security.\n\n6. Links to Other Sites\n\nThis Service may contain links to other sites. If you click on a third-party link, you will be directed to that site. Note that these external sites are not operated by me. Therefore, I strongly advise you to review the Privacy Policy of these websites. I have no control over and assume no responsibility for the content, privacy policies, or practices of any third-party sites or services.\n\n7. Children\u2019s Privacy\n\nThese Services do not address anyone under the age of 13. I do not knowingly collect personally identifiable information from children under 13. In the case I discover that a child under 13 has provided me with personal information, I immediately delete this from our servers. If you are a parent or guardian and you are aware that your child has provided us with personal information, please contact me so that I will be able to do necessary actions.\n\n8. Changes to This Privacy Policy\n\nI may update our Privacy Policy from time to time. Thus, you are advised to review this page periodically for any changes. I will notify you of any changes by posting the new Privacy Policy on this page. These changes are effective immediately after they are posted on this page.\n\n9. Contact Us\n\nIf you have any questions or suggestions about my Privacy Policy, do not hesitate to contact me at contact@mail.example.");
                // Forces the box to checked rather than toggling it, so a second tap cannot clear
                // the tick.
                termCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        termCheckBox.setChecked(true);
                    }
                });
                // Tapping the terms label ticks the box too.
                termText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        termCheckBox.setChecked(true);
                    }
                });
                agreeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With the box unticked a toast asks for acceptance and the dialog stays.
                        // commit() writes synchronously, so policyKey = 1 is stored before this
                        // handler returns.
                        if (termCheckBox.isChecked()) {
                            policyDialog.dismiss();
                            PrefsApplication.prefsEditor.putInt(PrefsApplication.policyKey, 1);
                            PrefsApplication.prefsEditor.commit();
                        } else Toast.makeText(MainActivity.this, "Accept Term & Condition", Toast.LENGTH_SHORT).show();
                    }
                });
                policyDialog.show();
            }

            spinLayout = findViewById(R.id.SpinLinearLayoutt);
            scratchLayout = findViewById(R.id.ScratchLinearLayoutt);
            luckySpinLayout = findViewById(R.id.LuckySpinLayout);
            transactionLayout = findViewById(R.id.Transactionlayout);
            hotOfferLayout = findViewById(R.id.HotOfferLayout);
            rateUsLayout = findViewById(R.id.rateus);
            shareLayout = findViewById(R.id.share);
            withdrawImage = findViewById(R.id.withdraw);
            profileImage = findViewById(R.id.ProfileImageview);
            mailText = findViewById(R.id.MailTextview);

            prefs = getSharedPreferences(AdsHelper.profileDataName, PrefsApplication.prefsMode);
            // Values are read from the profile file, with "profile" and "mail" as the defaults
            // when nothing is stored.
            String url = prefs.getString(PrefsApplication.profileUrlKey, "profile");
            String mail = prefs.getString(PrefsApplication.emailKey, "mail");
            // A stored url is loaded into profileImage with the logo as placeholder; when the
            // default comes back, the logo resource is set directly.
            if (url != "profile") {
                d.e.a.c_2.u(this).q(url).Z(R.drawable.logo).g(j.a).h0(true).d().A0(profileImage);
            } else profileImage.setImageResource(R.drawable.logo);

            // The "mail" default leaves the e-mail line empty instead of showing the word.
            if (mail != "mail") mailText.setText(mail);
            else mailText.setText("");

            AdsHelper.setTextOrDefault(coinCounter, totalSpinText);

            // Days are compared as dd-MM-yyyy strings from the device clock, so any change of
            // calendar day counts as a new day, however few hours have passed.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String currentDate = dateFormat.format(new Date());
            // "Aa" marks a bonus date that was never stored. A bonus value of -1 means no button
            // was ever pressed, 0 means collected and 1 means cancelled.
            String deviceDate = PrefsApplication.prefs.getString("bonusDate", "Aa");
            int value = PrefsApplication.prefs.getInt("bonus", -1);
            // On the very first run today's date is written, but the local deviceDate still holds
            // "Aa". The equals test below therefore fails and the new-day branch shows the dialog,
            // so the first launch always offers the bonus.
            if (deviceDate.equals("Aa")) {
                PrefsApplication.prefsEditor.putString("bonusDate", currentDate);
                PrefsApplication.prefsEditor.commit();
            }

            // On a day that was already seen, the dialog returns only when the last choice was
            // Cancel, because skipBonus stores 1. Collected (0) and never-answered (-1) both keep
            // it hidden.
            if (deviceDate.equals(currentDate)) {
                if (value == 1) {
                    d.n.a.b_2.c_2 builder = new d.n.a.b_2.c_2(this);
                    builder.g("Daily Bonus");
                    builder.d("Get Your Daily Bonus Coin");
                    builder.c(false);
                    builder.f("Collect", R.drawable.ic_done_black_24dp, new d.n.a.a_2.c_2() {
                        @Override
                        public void a(d.n.a.g.a_2 dialog, int which) {
                            // Writing 0 before the ad means the bonus counts as taken for later
                            // launches today, even if the ad flow never reaches collectBonus.
                            PrefsApplication.prefsEditor.putInt("bonus", 0);
                            PrefsApplication.prefsEditor.commit();
                            bonusDialog = dialog;
                            // Action 2 runs the ad decision first; openNextScreen(2) then calls
                            // collectBonus with the dialog kept in bonusDialog.
                            showAdForAction(2);
                        }
                    });
                    builder.e("Cancel", R.drawable.ic_close_black_24dp, new d.n.a.a_2.c_2() {
                        @Override
                        public void a(d.n.a.g.a_2 dialog, int which) {
                            bonusDialog = dialog;
                            // Action 1 also goes through the ad decision; it ends in skipBonus,
                            // which stores 1 so the dialog comes back on the next launch today.
                            showAdForAction(1);
                        }
                    });
                    builder.b("daily_bonus.json");
                    builder.a().b();
                }
            } else {
                // On a new calendar day the date is stored and the dialog is shown whatever the
                // stored bonus value is; that value only matters for later launches on the same
                // day.
                PrefsApplication.prefsEditor.putString("bonusDate", currentDate);
                PrefsApplication.prefsEditor.commit();
                d.n.a.b_2.c_2 builder = new d.n.a.b_2.c_2(this);
                builder.g("Daily Bonus");
                builder.d("Get Your Daily Bonus Coin");
                builder.c(false);
                builder.f("Collect", R.drawable.ic_done_black_24dp, new d.n.a.a_2.c_2() {
                    @Override
                    public void a(d.n.a.g.a_2 dialog, int which) {
                        PrefsApplication.prefsEditor.putInt("bonus", 0);
                        PrefsApplication.prefsEditor.commit();
                        bonusDialog = dialog;
                        showAdForAction(2);
                    }
                });
                builder.e("Cancel", R.drawable.ic_close_black_24dp, new d.n.a.a_2.c_2() {
                    @Override
                    public void a(d.n.a.g.a_2 dialog, int which) {
                        bonusDialog = dialog;
                        showAdForAction(1);
                    }
                });
                builder.b("daily_bonus.json");
                builder.a().b();
            }

            // Each screen tile stores its destination in pendingIntent and requests action 0, so
            // the screen opens only after the ad decision, and any ad it starts, has finished.
            spinLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pendingIntent = new Intent(MainActivity.this, SpinActivity.class);
                    showAdForAction(0);
                }
            });
            scratchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pendingIntent = new Intent(MainActivity.this, ScratchActivity.class);
                    showAdForAction(0);
                }
            });
            luckySpinLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pendingIntent = new Intent(MainActivity.this, LuckySpin.class);
                    showAdForAction(0);
                }
            });
            transactionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pendingIntent = new Intent(MainActivity.this, Transaction.class);
                    showAdForAction(0);
                }
            });
            hotOfferLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pendingIntent = new Intent(MainActivity.this, HotOfferActivity.class);
                    showAdForAction(0);
                }
            });
            rateUsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The store-scheme URI is tried first. When no app can handle it, the
                        // ActivityNotFoundException branch opens the web store page for the same
                        // package.
                        MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + MainActivity.this.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName())));
                    }
                }
            });

            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When hasStoragePermission returns false, the share is not sent;
                    // requestStoragePermissions is called instead.
                    if (hasStoragePermission()) {
                        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        // The banner bitmap is inserted into the media store, and the returned
                        // path becomes the EXTRA_STREAM uri. A null path puts a null uri in that
                        // extra.
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "Title", null);
                        Uri imageUri = path == null ? null : Uri.parse(path);
                        // Both store links are built from getPackageName(), so they follow the
                        // package the app is installed under.
                        share.putExtra(Intent.EXTRA_TEXT, "*Spin to Win - Real Cash App*" + "\n\n" + "http://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n1. 1.Spin to Earn Money.\n" + "2. Scratch Card and Earn Money.\n" +"3. Refer Friend \ud83d\udc91 Earn Money.\n" + "4. Take Avail of Hot Offer and Collect Coin.\n\n " + "http://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n\ud83d\udc49\ud83c\udffbPlease give the *5 Star \ud83c\udf1f\ud83c\udf1f\ud83c\udf1f\ud83c\udf1f\ud83c\udf1f Rating* with a *longer review \ud83d\udd8b\ufe0f\ud83d\uddd3\ufe0f* on the Play Store.");
                        share.putExtra(Intent.EXTRA_STREAM, imageUri);
                        // Wrapped in a chooser so the user picks the receiving app each time.
                        startActivity(Intent.createChooser(share, "Share App"));
                    } else requestStoragePermissions();
                }
            });

            withdrawImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pendingIntent = new Intent(MainActivity.this, Withdraw.class);
                    showAdForAction(0);
                }
            });
        } else AdsHelper.showNoInternetDialog(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the user as no longer live after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, false);
            }
        }, 1000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing the total on every resume shows coins earned on the spin, scratch and other
        // screens as soon as the user returns here.
        AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
        // The live mark comes after 1000 ms, the same delay as onPause's, so the marks land in the
        // order of the pause and the resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, true);
            }
        }, 1000L);
    }


    /*************************** COMMON METHOD *****************************/
    public void openNextScreen(int action) {
        // Action 0 starts pendingIntent, 1 runs skipBonus and 2 runs collectBonus, and any other
        // value does nothing. Every ad close and every end of a fallback chain lands here with the
        // action first given to showAdForAction.
        if (action == 0) startActivity(pendingIntent);
        else if(action == 1) skipBonus(bonusDialog);
        else if(action == 2) collectBonus(bonusDialog);
    }
    /**
     * Storing 1 is what brings the dialog back on the next launch the same day; the dialog is
     * dismissed afterwards.
     */
    public void skipBonus(d.n.a.g.a_2 dialog) {
        PrefsApplication.prefsEditor.putInt("bonus", 1);
        PrefsApplication.prefsEditor.commit();
        dialog.dismiss();
    }
    /**
     * Writes bonus 0 again (the Collect handler already did), credits coinReward, refreshes the
     * total, confirms with a snackbar and dismisses the dialog last.
     */
    public void collectBonus(d.n.a.g.a_2 dialog){
        PrefsApplication.prefsEditor.putInt("bonus", 0);
        PrefsApplication.prefsEditor.commit();
        // The "Daily Bonus" label goes to CoinCounter.addCoins together with the amount.
        coinCounter.addCoins("Daily Bonus", coinReward);
        AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
        Snackbar snackbar = Snackbar.w(rootView, "Congrats You Collected " + coinReward + " Coin", Snackbar.LENGTH_SHORT);
        // The snackbar's view gets the success colour as background, and its R.id.snackbar_text
        // view gets white text.
        View snackbarView = snackbar.k();
        snackbarView.setBackgroundResource(R.color.success);
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        snackbar.s();
        dialog.dismiss();
    }


    /*************************** ADS METHOD *****************************/
    public void showAdForAction(int action) {
        // AdsHelper.chooseAdsType runs before any read of AdsHelper.clickCount below.
        AdsHelper.chooseAdsType(MainActivity.this);
        // Only calls whose clickCount is a multiple of delayClick reach an ad. With delayClick 3,
        // a count of 4 gives 4 % 3 = 1 and opens the next screen at once, while a count of 6 goes
        // on to the ad logic.
        if (AdsHelper.clickCount % SplashActivity.delayClick == 0) {
            // Non-zero adsChangeClick or delayDay skips both scheduling modes and uses the single
            // adsType provider through showAdAccordingToType.
            if (SplashActivity.adsChangeClick == 0 && SplashActivity.delayDay == 0) {
                // Modulo mode needs delayClick 1 and every per-provider delay at least 1, which
                // keeps each divisor used below at 1 or more. Otherwise the show-count rotation in
                // the else branch is used.
                if (SplashActivity.delayClick == 1 && SplashActivity.fbAdsDelayClick >= 1 && SplashActivity.admobAdsDelayClick >= 1 && SplashActivity.adManagerAdsDelayClick >= 1 && SplashActivity.adColonyAdsDelayClick >= 1 && SplashActivity.startAppAdsDelayClick >= 1) {
                    // Providers are checked in a fixed order: fb, admob, ad manager, ad colony,
                    // start app. The first whose delay divides clickCount takes the turn, and when
                    // none does, the next screen opens without an ad. Example: with delays 2, 3,
                    // 5, 5, 5, a count of 7 opens the screen directly and a count of 9 goes to
                    // admob.
                    if (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0){
                        // A provider is used only when both its inst and ads status strings are
                        // "0". Otherwise showAdByProvider follows that provider's StatusHide code.
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")){
                            // Counts that are multiples of fb's delay and of any other provider's
                            // delay count as a clash and go to showAdForType. With fb 2, admob 3
                            // and the rest 5, a count of 4 shows the fb interstitial, and a count
                            // of 6 clashes because both 2 and 3 divide it.
                            if ((AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0)  | (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)) {
                                showAdForType(action);
                            }else showInterstitialAd(action);
                        }else showAdByProvider(SplashActivity.fbAdsStatusHide, action);
                    }else if (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0){
                        // Admob's turn comes when its delay divides clickCount but fb's does not.
                        // The branch has the same shape as fb's, with showRewardedAd as its own
                        // ad.
                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")){
                            if ((AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0)| (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)) {
                                showAdForType(action);
                            }else showRewardedAd(action);
                        }else showAdByProvider(SplashActivity.admobAdsStatusHide, action);
                    }else if (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0){
                        // Ad manager's turn comes when none of the earlier delays divide
                        // clickCount; its own ad is showRewardedInterstitialAd.
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")){
                            if ((AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) |  (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)) {
                                showAdForType(action);
                            }else showRewardedInterstitialAd(action);
                        }else showAdByProvider(SplashActivity.adManagerAdsStatusHide, action);
                    }else if (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0){
                        // Ad colony's turn, with showAdColonyInterstitial as its own ad.
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")){
                            if ((AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)) {
                                showAdForType(action);
                            }else showAdColonyInterstitial(action);
                        }else showAdByProvider(SplashActivity.adColonyAdsStatusHide, action);
                    }else if (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                        // Start app is checked last, with showStartAppAd as its own ad.
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")){
                            if ((AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) | (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 & AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0)) {
                                showAdForType(action);
                            }else showStartAppAd(action);
                        }else showAdByProvider(SplashActivity.startAppAdsStatusHide, action);
                    }else openNextScreen(action);
                } else {
                    // Rotation mode needs every provider's show count to be non-zero; otherwise
                    // showAdAccordingToType picks the provider.
                    if ((SplashActivity.admobAdsShowClick != 0 && SplashActivity.fbAdsShowClick != 0 && SplashActivity.adManagerAdsShowClick != 0 && SplashActivity.adColonyAdsShowClick != 0 && SplashActivity.startAppAdsShowClick != 0)) {
                        // The flags W, X, Y, Z and A hold the current position within the fb,
                        // admob, ad manager, ad colony and start app turns. A flag is active while
                        // it lies between 1 and that provider's show count. After any of the
                        // resets below only one flag is non-zero, so at most one branch runs per
                        // call.
                        if (SplashActivity.adsLoadFlagW <= SplashActivity.fbAdsShowClick && SplashActivity.adsLoadFlagW > 0) {
                            // A disabled provider still uses up its slot: the StatusHide chain
                            // plays something else, and the flag advances as if this provider had
                            // shown.
                            if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) showInterstitialAd(action);
                            else showAdByProvider(SplashActivity.fbAdsStatusHide, action);
                            SplashActivity.adsLoadFlagW++;
                            // Example: with fbAdsShowClick 2, W goes 1 then 2 and two fb ads are
                            // shown; it then reaches 3, which hands the turn to admob with X set
                            // to 1.
                            if (SplashActivity.adsLoadFlagW > SplashActivity.fbAdsShowClick) {
                                SplashActivity.adsLoadFlagW = 0;
                                SplashActivity.adsLoadFlagX = 1;
                                SplashActivity.adsLoadFlagY = 0;
                                SplashActivity.adsLoadFlagZ = 0;
                                SplashActivity.adsLoadFlagA = 0;
                            }
                        }else if (SplashActivity.adsLoadFlagX <= SplashActivity.admobAdsShowClick && SplashActivity.adsLoadFlagX > 0) {
                            // Same pattern for admob. When X passes admobAdsShowClick, the turn
                            // moves to ad manager through Y.
                            if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) showRewardedAd(action);
                            else showAdByProvider(SplashActivity.admobAdsStatusHide, action);
                            SplashActivity.adsLoadFlagX++;
                            if (SplashActivity.adsLoadFlagX > SplashActivity.admobAdsShowClick) {
                                SplashActivity.adsLoadFlagW = 0;
                                SplashActivity.adsLoadFlagX = 0;
                                SplashActivity.adsLoadFlagY = 1;
                                SplashActivity.adsLoadFlagZ = 0;
                                SplashActivity.adsLoadFlagA = 0;
                            }
                        }else if (SplashActivity.adsLoadFlagY <= SplashActivity.adManagerAdsShowClick && SplashActivity.adsLoadFlagY > 0) {
                            // Ad manager's turn. When Y passes its show count, ad colony takes
                            // over through Z.
                            if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) showRewardedInterstitialAd(action);
                            else showAdByProvider(SplashActivity.adManagerAdsStatusHide, action);
                            SplashActivity.adsLoadFlagY++;
                            if (SplashActivity.adsLoadFlagY > SplashActivity.adManagerAdsShowClick) {
                                SplashActivity.adsLoadFlagW = 0;
                                SplashActivity.adsLoadFlagX = 0;
                                SplashActivity.adsLoadFlagY = 0;
                                SplashActivity.adsLoadFlagZ = 1;
                                SplashActivity.adsLoadFlagA = 0;
                            }
                        }else if (SplashActivity.adsLoadFlagZ <= SplashActivity.adColonyAdsShowClick && SplashActivity.adsLoadFlagZ > 0) {
                            // Ad colony's turn. When Z passes its show count, start app takes over
                            // through A.
                            if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) showAdColonyInterstitial(action);
                            else showAdByProvider(SplashActivity.adColonyAdsStatusHide, action);
                            SplashActivity.adsLoadFlagZ++;
                            if (SplashActivity.adsLoadFlagZ > SplashActivity.adColonyAdsShowClick) {
                                SplashActivity.adsLoadFlagW = 0;
                                SplashActivity.adsLoadFlagX = 0;
                                SplashActivity.adsLoadFlagY = 0;
                                SplashActivity.adsLoadFlagZ = 0;
                                SplashActivity.adsLoadFlagA = 1;
                            }
                        }else if (SplashActivity.adsLoadFlagA <= SplashActivity.startAppAdsShowClick && SplashActivity.adsLoadFlagA > 0) {
                            // Start app's turn. When A passes its show count, W is set back to 1,
                            // which closes the cycle and starts again at fb.
                            if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) showStartAppAd(action);
                            else showAdByProvider(SplashActivity.startAppAdsStatusHide, action);
                            SplashActivity.adsLoadFlagA++;
                            if (SplashActivity.adsLoadFlagA > SplashActivity.startAppAdsShowClick) {
                                SplashActivity.adsLoadFlagW = 1;
                                SplashActivity.adsLoadFlagX = 0;
                                SplashActivity.adsLoadFlagY = 0;
                                SplashActivity.adsLoadFlagZ = 0;
                                SplashActivity.adsLoadFlagA = 0;
                            }
                        }
                    } else showAdAccordingToType(action);
                }
            }else showAdAccordingToType(action);
        } else openNextScreen(action);
    }
    /**
     * Follows the OnFailedLoadAds chain after a failed ad. If the named provider is enabled its ad
     * is tried; if not, the call repeats with that provider's own failure code. Example: code "2"
     * with admob disabled continues with admobOnFailedLoadAds, and a code outside "1" to "5" opens
     * the next screen.
     */
    public void showAdByCode(String adCode, int action) {
        // Closes the loading dialog left by the provider that just failed; the next show method
        // opens its own again.
        if (AdsHelper.loadingDialog.isShowing()) AdsHelper.loadingDialog.dismiss();
        // matches() compares the whole string, so only an exact "1" selects this branch and values
        // such as "12" fall through.
        if(adCode.matches("1")) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) showInterstitialAd(action);
            else showAdByCode(SplashActivity.fbOnFailedLoadAds, action);
        }else if(adCode.matches("2")) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) showRewardedAd(action);
            else showAdByCode(SplashActivity.admobOnFailedLoadAds, action);
        }else if(adCode.matches("3")) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) showRewardedInterstitialAd(action);
            else showAdByCode(SplashActivity.adManagerOnFailedLoadAds, action);
        }else if(adCode.matches("4")) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) showAdColonyInterstitial(action);
            else showAdByCode(SplashActivity.adColonyOnFailedLoadAds, action);
        }else if(adCode.matches("5")) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) showStartAppAd(action);
            else showAdByCode(SplashActivity.startAppOnFailedLoadAds, action);
        }else openNextScreen(action);
    }
    /**
     * Called by showBannerAd when the code names a provider whose ads status is not "0". It
     * retries showBannerAd with that provider's StatusHide code. An enabled provider, or a code
     * outside "1" to "5", leaves the banner slot untouched.
     */
    public void loadFallbackBanner(String adCode) {
        if (adCode.matches("1") && !SplashActivity.fbAdsStatus.matches("0")) {
            showBannerAd(SplashActivity.fbAdsStatusHide);
        } else if (adCode.matches("2") && !SplashActivity.admobAdsStatus.matches("0")) {
            showBannerAd(SplashActivity.admobAdsStatusHide);
        } else if (adCode.matches("3") && !SplashActivity.adManagerAdsStatus.matches("0")) {
            showBannerAd(SplashActivity.adManagerAdsStatusHide);
        } else if (adCode.matches("4") && !SplashActivity.adColonyAdsStatus.matches("0")) {
            showBannerAd(SplashActivity.adColonyAdsStatusHide);
        } else if (adCode.matches("5") && !SplashActivity.startAppAdsStatus.matches("0")) {
            showBannerAd(SplashActivity.startAppAdsStatusHide);
        }
    }
    /**
     * Resolves a modulo-mode clash: loadAdsDelayClickNotMatch values 1 to 5 pick the provider. Any
     * other value goes to showFallbackAd, which is keyed on adsType instead.
     */
    public void showAdForType(int action){
        if(SplashActivity.loadAdsDelayClickNotMatch == 1){
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) showInterstitialAd(action);
            else showAdByProvider(SplashActivity.fbAdsStatusHide, action);
        }else if (SplashActivity.loadAdsDelayClickNotMatch == 2){
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) showRewardedAd(action);
            else showAdByProvider(SplashActivity.admobAdsStatusHide, action);
        }else if (SplashActivity.loadAdsDelayClickNotMatch == 3){
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) showRewardedInterstitialAd(action);
            else showAdByProvider(SplashActivity.adManagerAdsStatusHide, action);
        }else if (SplashActivity.loadAdsDelayClickNotMatch == 4){
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) showAdColonyInterstitial(action);
            else showAdByProvider(SplashActivity.adColonyAdsStatusHide, action);
        }else if (SplashActivity.loadAdsDelayClickNotMatch == 5){
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) showStartAppAd(action);
            else showAdByProvider(SplashActivity.startAppAdsStatusHide, action);
        }else showFallbackAd(action);
    }
    /**
     * Same dispatch as showAdByCode, but a disabled provider continues with its StatusHide code
     * rather than its failure code, and the loading dialog is not touched here.
     */
    public void showAdByProvider(String adCode, int action) {
        if (adCode.matches("1")) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) showInterstitialAd(action);
            else showAdByProvider(SplashActivity.fbAdsStatusHide, action);
        } else if (adCode.matches("2")) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) showRewardedAd(action);
            else showAdByProvider(SplashActivity.admobAdsStatusHide, action);
        } else if (adCode.matches("3")) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) showRewardedInterstitialAd(action);
            else showAdByProvider(SplashActivity.adManagerAdsStatusHide, action);
        } else if (adCode.matches("4")) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) showAdColonyInterstitial(action);
            else showAdByProvider(SplashActivity.adColonyAdsStatusHide, action);
        } else if (adCode.matches("5")) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) showStartAppAd(action);
            else showAdByProvider(SplashActivity.startAppAdsStatusHide, action);
        } else openNextScreen(action);
    }
    /**
     * Opens the loading dialog, then passes this callback to AdColonyHelper.loadInterstitialAd
     * with the ad colony unit at randomIndexSetFourFirst. All outcomes come back through the
     * callback's methods.
     */
    public final void showAdColonyInterstitial(final int action) {
        AdsHelper.showLoadingDialog(this);
        l adColonyInterstitialCallback = new l() {
            @Override
            public void i(k ad) {
                adColonyInterstitial = ad;
                // The dialog is dismissed and x() is called only for a non-null object whose u()
                // returns false. Any other case counts a failure and follows the failure chain,
                // where showAdByCode closes the dialog.
                if (adColonyInterstitial != null && !adColonyInterstitial.u()){
                    AdsHelper.loadingDialog.dismiss();
                    adColonyInterstitial.x();
                }else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                    showAdByCode(SplashActivity.adColonyOnFailedLoadAds, action);
                }
            }
            @Override
            public void j(o error) {
                // A load error takes the same failure path as an unusable object in i.
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                showAdByCode(SplashActivity.adColonyOnFailedLoadAds, action);
            }
            @Override
            public void d(k ad) {
                // The held object is released with o() and cleared before the impression is
                // counted and the pending action runs.
                if (adColonyInterstitial != null) {
                    adColonyInterstitial.o();
                    adColonyInterstitial = null;
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyVideoImpressionEvent);
                openNextScreen(action);
            }
            @Override
            public void e(k ad) {
                // Requests again with the same randomIndexSetFourFirst entry and this same callback.
                d.a.a.b_2.n(SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), this);
            }
            @Override
            public void h(k ad) { }
        };
        AdColonyHelper.loadInterstitialAd(MainActivity.this, SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), adColonyInterstitialCallback);
    }
    public final void showRewardedInterstitialAd(final int action) {
        AdsHelper.showLoadingDialog(this);
        // A fresh request is built on each call; nothing is cached between calls.
        d.h.b.b.a.w.a_2 adRequest = new d.h.b.b.a.w.a_2.a_3().c();
        // Loads the ad manager unit at randomIndexSetThreeFirst. Callback b receives the object,
        // and callback a receives the load error.
        d.h.b.b.a.w.c_2.e(this, SplashActivity.adManagerInterstitialAds.get(AdsHelper.randomIndexSetThreeFirst), adRequest, new d.h.b.b.a.w.d_2() {
            @Override
            public void b(d.h.b.b.a.w.c_2 ad) {
                rewardedInterstitialAd = ad;
                // A null object counts as a failure and goes down the ad manager failure chain.
                if (rewardedInterstitialAd == null) {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
                    showAdByCode(SplashActivity.adManagerOnFailedLoadAds, action);
                } else {
                    // d(MainActivity.this) is called and the loading dialog dismissed before the
                    // listener is attached through b.
                    rewardedInterstitialAd.d(MainActivity.this);
                    AdsHelper.loadingDialog.dismiss();
                    rewardedInterstitialAd.b(new d.h.b.b.a.l(){
                        @Override
                        public void a() {
                            // In listener a, the impression is counted and the pending action
                            // opens; in listener b, a failure is counted and the failure chain
                            // starts. Both clear the held object first.
                            rewardedInterstitialAd = null;
                            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialImpressionEvent);
                            openNextScreen(action);
                        }
                        @Override
                        public void b(d.h.b.b.a.a_2 adError) {
                            rewardedInterstitialAd = null;
                            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
                            showAdByCode(SplashActivity.adManagerOnFailedLoadAds, action);
                        }
                        @Override
                        public void d() { rewardedInterstitialAd = null;}
                    });
                }
            }
            @Override
            public void a(d.h.b.b.a.m loadAdError) {
                // A load error clears the field, counts a failure and starts the ad manager
                // failure chain, which closes the loading dialog.
                rewardedInterstitialAd = null;
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
                showAdByCode(SplashActivity.adManagerOnFailedLoadAds, action);
            }
        });
    }
    /**
     * Same flow as showRewardedInterstitialAd, but for the admob unit at randomIndexSetOneFirst.
     * Here listeners a and b leave rewardedAd set, and only d() and the load-error path clear it.
     */
    public final void showRewardedAd(final int action) {
        AdsHelper.showLoadingDialog(this);
        f_2 adRequest = new f_2.a_2().c();
        d.h.b.b.a.d0.a_2.a(this, SplashActivity.admobInterstitialAds.get(AdsHelper.randomIndexSetOneFirst), adRequest,new d.h.b.b.a.d0.b_2() {
            @Override
            public void b(d.h.b.b.a.d0.a_2 ad) {
                rewardedAd = ad;
                // A null object counts an admob failure and goes down the admob failure chain.
                if (rewardedAd == null) {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
                    showAdByCode(SplashActivity.admobOnFailedLoadAds, action);
                } else {
                    rewardedAd.d(MainActivity.this);
                    AdsHelper.loadingDialog.dismiss();
                    rewardedAd.b(new d.h.b.b.a.l(){
                        @Override
                        public void a() {
                            // Counts the impression and opens the pending action.
                            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialImpressionEvent);
                            openNextScreen(action);
                        }
                        @Override
                        public void b(d.h.b.b.a.a_2 adError) {
                            // A failure here counts an admob failure and continues with
                            // admobOnFailedLoadAds.
                            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
                            showAdByCode(SplashActivity.admobOnFailedLoadAds, action);
                        }
                        @Override
                        public void d() { rewardedAd = null;}
                    });
                }
            }
            @Override
            public void a(d.h.b.b.a.m loadAdError) {
                rewardedAd = null;
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
                showAdByCode(SplashActivity.admobOnFailedLoadAds, action);
            }
        });
    }
    /**
     * Fills one banner slot for the provider code, passing bannerCardView to the provider's loader
     * each time. The provider's overall ads status must be "0" for its branch to run, and its
     * banner status must be "0" for anything to load. A disabled provider or an unknown code goes
     * to loadFallbackBanner.
     */
    public final void showBannerAd(String adCode) {
        if (adCode.matches("1") && SplashActivity.fbAdsStatus.matches("0")) {
            if (SplashActivity.fbNativeBannerStatus.matches("0")) {
                NativeAdLayout adLayout = findViewById(R.id.NativeBannerAdLayout);
                // Native banner for fb, using the unit at randomIndexSetTwoThird.
                InterstitialAdHelper.loadNativeBannerAd(MainActivity.this, adLayout, SplashActivity.fbNativeBannerAds.get(AdsHelper.randomIndexSetTwoThird), bannerCardView);
            }
        }else if (adCode.matches("2") && SplashActivity.admobAdsStatus.matches("0")) {
            if (SplashActivity.admobBannerStatus.matches("0")) {
                LinearLayout adContainer = findViewById(R.id.bannerId);
                // A new view with the admob unit at randomIndexSetOneSecond is added to the
                // bannerId container before AdmobAdsHelper loads it.
                i adView = new i(this);
                adView.setAdUnitId(SplashActivity.admobBannerAds.get(AdsHelper.randomIndexSetOneSecond));
                adContainer.addView(adView);
                AdmobAdsHelper.loadBannerAd(MainActivity.this,adView, bannerCardView);
            }
        }else if (adCode.matches("3") && SplashActivity.adManagerAdsStatus.matches("0")) {
            if (SplashActivity.adManagerBannerStatus.matches("0")) {
                FrameLayout adContainer = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                d.h.b.b.a.w.b_2 adView = new d.h.b.b.a.w.b_2(this);
                adView.setAdUnitId(SplashActivity.adManagerBannerAds.get(AdsHelper.randomIndexSetThreeSecond));
                adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // The container is emptied before the new view goes in, so repeated calls keep
                // only one ad manager banner in it.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                AdManagerBannerHelper.loadBannerAd(MainActivity.this, adView, bannerCardView);
            }
        }else if (adCode.matches("4") && SplashActivity.adColonyAdsStatus.matches("0")) {
            if (SplashActivity.adColonyBannerStatus.matches("0")) {
                RelativeLayout adContainer = findViewById(R.id.AdColonyBannerAdLayout);
                // The ad colony banner uses the unit at randomIndexSetFourSecond.
                AdColonyHelper.loadBannerAd(MainActivity.this, adContainer, bannerCardView, SplashActivity.adColonyBannerAds.get(AdsHelper.randomIndexSetFourSecond));
            }
        }else if (adCode.matches("5") && SplashActivity.startAppAdsStatus.matches("0")) {
            if (SplashActivity.startAppBannerStatus.matches("0")) {
                Banner adContainer = findViewById(R.id.startAppBanner);
                // The start app banner is the Banner view from the layout; no unit id is passed
                // here.
                StartAppBannerHelper.loadBannerAd(adContainer, bannerCardView);
            }
        } else loadFallbackBanner(adCode);
    }
    /**
     * Builds and loads a new fb interstitial for the unit at randomIndexSetTwoFirst on each call.
     * The listener then shows it, counts the result and either opens the pending action or starts
     * the fb failure chain.
     */
    public final void showInterstitialAd(final int action) {
        interstitialAd = InterstitialAdHelper.getInstance().createInterstitialAd(MainActivity.this, SplashActivity.fbInterstitialAds.get(AdsHelper.randomIndexSetTwoFirst));
        interstitialAd.loadAd();
        AdsHelper.showLoadingDialog(this);
        InterstitialAdHelper.setInterstitialListener(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) { }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is destroyed and cleared before the impression is counted and the next
                // screen opens.
                interstitialAd.destroy();
                interstitialAd = null;
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialImpressionEvent);
                openNextScreen(action);
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // Guarded by a null check, since the field may already be cleared, and followed by
                // the fb failure chain.
                if (interstitialAd != null){
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialFailedEvent);
                showAdByCode(SplashActivity.fbOnFailedLoadAds, action);
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown only if the field still holds an ad that reports itself loaded.
                // Otherwise the attempt counts as a failure.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    AdsHelper.loadingDialog.dismiss();
                } else {
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialFailedEvent);
                    showAdByCode(SplashActivity.fbOnFailedLoadAds, action);
                }
            }
            @Override
            public void onAdClicked(Ad ad) { AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialClickEvent); }
            @Override
            public void onLoggingImpression(Ad ad) { }
        });
    }
    /**
     * Single-provider path: adsType picks the provider, and that provider is used only when both
     * its inst and ads status strings are "0". Any other combination goes to showFallbackAd.
     */
    public void showAdAccordingToType(int action) {
        if (SplashActivity.adsType.matches("1") && SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) showInterstitialAd(action);
        else if (SplashActivity.adsType.matches("2") && SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) showRewardedAd(action);
        else if (SplashActivity.adsType.matches("3") && SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) showRewardedInterstitialAd(action);
        else if (SplashActivity.adsType.matches("4") && SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) showAdColonyInterstitial(action);
        else if (SplashActivity.adsType.matches("5") && SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) showStartAppAd(action);
        else showFallbackAd(action);
    }
    /**
     * Runs after showAdAccordingToType declined. If adsType names a provider that is switched off,
     * that provider's StatusHide chain is followed. Example: adsType "2" with admobAdsStatus "1"
     * goes to showAdByProvider(admobAdsStatusHide); anything else opens the next screen with no
     * ad.
     */
    public void showFallbackAd(int action) {
        if (SplashActivity.adsType.matches("1") && (!SplashActivity.fbAdsStatus.matches("0") || !SplashActivity.fbInstStatus.matches("0"))) showAdByProvider(SplashActivity.fbAdsStatusHide, action);
        else if (SplashActivity.adsType.matches("2") && (!SplashActivity.admobAdsStatus.matches("0") || !SplashActivity.admobInstStatus.matches("0"))) showAdByProvider(SplashActivity.admobAdsStatusHide, action);
        else if (SplashActivity.adsType.matches("3") && (!SplashActivity.adManagerAdsStatus.matches("0") || !SplashActivity.adManagerInstStatus.matches("0"))) showAdByProvider(SplashActivity.adManagerAdsStatusHide, action);
        else if (SplashActivity.adsType.matches("4") && (!SplashActivity.adColonyAdsStatus.matches("0") || !SplashActivity.adColonyInstStatus.matches("0"))) showAdByProvider(SplashActivity.adColonyAdsStatusHide, action);
        else if (SplashActivity.adsType.matches("5") && (!SplashActivity.startAppAdsStatus.matches("0") || !SplashActivity.startAppInstStatus.matches("0"))) showAdByProvider(SplashActivity.startAppAdsStatusHide, action);
        else openNextScreen(action);
    }
    /**
     * Loads through the shared startAppAd and shows it as soon as it arrives. The loading dialog
     * stays open until the ad is hidden or the failure chain closes it.
     */
    public void showStartAppAd(int action) {
        AdsHelper.showLoadingDialog(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Display results come through this second listener: adHidden finishes the action,
                // adClicked only counts a click, and adNotDisplayed counts as a failure.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialImpressionEvent);
                        // The dialog is dismissed only after the ad has been hidden, just before
                        // the pending action runs.
                        AdsHelper.loadingDialog.dismiss();
                        openNextScreen(action);
                    }
                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {}
                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialClickEvent);
                    }
                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
                        showAdByCode(SplashActivity.startAppOnFailedLoadAds, action);
                    }
                });
            }
            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // A failed load counts a start app failure and continues with
                // startAppOnFailedLoadAds.
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
                showAdByCode(SplashActivity.startAppOnFailedLoadAds, action);
            }
        });
    }


    /*************************** RUNTIME PERMISSION *****************************/
    @TargetApi(23)
    public final boolean hasStoragePermission() {
        // Below API 23, true is returned with no check. From API 23 on, both names must give 0
        // from b.i.f.a_2.a for true to be returned.
        if (Build.VERSION.SDK_INT >= 23) {
            if (b.i.f.a_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                    && b.i.f.a_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) return true;
            // Otherwise requestPermissions is called with request code 100 and false is returned,
            // so the share handler does not send anything on this tap.
            requestPermissions(storagePermissions, 100);
            return false;
        } else return true;
    }
    /**
     * Passes storagePermissions and request code 23 to b.i.e.a_2.n. The share handler calls it
     * whenever hasStoragePermission returns false.
     */
    public final void requestStoragePermissions() {
        b.i.e.a_2.n(this, storagePermissions, 23);
    }

}
