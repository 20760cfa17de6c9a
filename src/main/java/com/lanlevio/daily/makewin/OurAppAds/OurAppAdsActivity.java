/*
 * Shows a full-screen page with a banner from one of five ad networks, a three-column grid of apps
 * fetched over the network, and an exit prompt, and sends the No choice through an interstitial
 * before opening MainActivity. onCreate checks connectivity and either builds the views and starts
 * loadBanner and loadApps, or shows only a blocking retry dialog. The No card stores pendingIntent
 * and calls showAdRotation, which reads the shared static settings on SplashActivity and AdsHelper
 * to pick a network code. Codes "1" to "5" map to showFacebookInterstitial, showRewardedAd,
 * showAdManagerInterstitial, showAppOpenAd and showStartAppAd. Each show method raises the loading
 * dialog, and its callbacks lead to openNextScreen once the ad closes, or to showAdWithDialog on
 * failure. pendingIntent must be set before any of these paths reaches openNextScreen.
 */
package com.lanlevio.daily.makewin.OurAppAds;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.c_2;

import com.lanlevio.daily.makewin.AdsHelper.AdmobAdsHelper;
import com.lanlevio.daily.makewin.MainActivity;
import com.lanlevio.daily.makewin.R;
import com.lanlevio.daily.makewin.SplashActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.ncorti.slidetoact.SlideToActView;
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
import app.ads.network.api.ApiClient;
import app.ads.network.api.ApiService;
import app.ads.network.model.AppItem;
import app.ads.network.model.AppListResponse;

import d.a.a.k;
import d.a.a.l;
import d.e.a.n.n.j;
import d.h.b.b.a.f_2;
import d.h.b.b.a.i;
import d.h.b.b.a.m;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import static app.ads.AdsHelper.adColonyInterstitialFailedEvent;
import static app.ads.AdsHelper.adColonyInterstitialImpressionEvent;
import static app.ads.AdsHelper.adManagerInterstitialFailedEvent;
import static app.ads.AdsHelper.adManagerInterstitialImpressionEvent;
import static app.ads.AdsHelper.admobInterstitialFailedEvent;
import static app.ads.AdsHelper.admobInterstitialImpressionEvent;
import static app.ads.AdsHelper.adsTrackerNode;
import static app.ads.AdsHelper.chooseAdsType;
import static app.ads.AdsHelper.clickCount;
import static app.ads.AdsHelper.facebookInterstitialClickEvent;
import static app.ads.AdsHelper.facebookInterstitialFailedEvent;
import static app.ads.AdsHelper.facebookInterstitialImpressionEvent;
import static app.ads.AdsHelper.initRandomIndexesSetOne;
import static app.ads.AdsHelper.initRandomIndexesSetThree;
import static app.ads.AdsHelper.initRandomIndexesSetTwo;
import static app.ads.AdsHelper.initRandomIndexesSetFour;
import static app.ads.AdsHelper.isNetworkAvailable;
import static app.ads.AdsHelper.liveUserNode;
import static app.ads.AdsHelper.loadCounter;
import static app.ads.AdsHelper.loadingDialog;
import static app.ads.AdsHelper.randomIndexSetOneFirst;
import static app.ads.AdsHelper.randomIndexSetOneSecond;
import static app.ads.AdsHelper.randomIndexSetThreeFirst;
import static app.ads.AdsHelper.randomIndexSetThreeSecond;
import static app.ads.AdsHelper.randomIndexSetTwoFirst;
import static app.ads.AdsHelper.randomIndexSetTwoThird;
import static app.ads.AdsHelper.randomIndexSetFourFirst;
import static app.ads.AdsHelper.randomIndexSetFourSecond;
import static app.ads.AdsHelper.startAppInterstitialClickEvent;
import static app.ads.AdsHelper.startAppInterstitialFailedEvent;
import static app.ads.AdsHelper.startAppInterstitialImpressionEvent;
import static app.ads.AdsHelper.updateCounter;
import static app.ads.AdsHelper.userTrackerNode;

/**
 * Holds the page views, the ad object last stored by each network's callbacks and the fetched app
 * list; several ad callbacks null their field when the ad ends or fails, so the next call works
 * from a freshly loaded object.
 */
public class OurAppAdsActivity extends c_2 {
    public ImageView promoBanner;
    /**
     * Built once with this activity at construction; each showStartAppAd call reuses this same
     * instance for loadAd and showAd.
     */
    public StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Target of openNextScreen. Only the No card assigns it, and it does so before the ad chain
     * starts, so the field is still null if the chain were entered another way.
     */
    public Intent pendingIntent;
    public InterstitialAd interstitialAd;
    /**
     * Set by the load callbacks of showRewardedAd; the load failure callback and the d callback
     * reset it to null.
     */
    public d.h.b.b.a.d0.a_2 rewardedAd;
    /**
     * Set by the load callback of showAdManagerInterstitial and reset to null on load failure, on
     * show failure, and in the a and d callbacks.
     */
    public d.h.b.b.a.w.c_2 adManagerInterstitial;
    /**
     * Set in the i callback of showAppOpenAd; the d callback calls o() on it and then nulls it.
     */
    public k appOpenAd;

    public LinearLayout exitLayout;
    public RecyclerView appsRecyclerView;
    public AppAdapter appAdapter;
    public CardView yesCard, noCard, bannerCardView;
    /**
     * Read from the "Exit" intent extra; 0 when the extra is absent.
     */
    public int exitMode;
    public Call<AppListResponse> appsCall;
    /**
     * Null until the first successful response with a non-empty list; the adapter's placeholder
     * mode keeps it from being read before then.
     */
    public List<AppItem> apps;
    public boolean fetchingApps;

    @Override
    public void onBackPressed() {
        // After the default back handling this always starts MainActivity and finishes, so leaving
        // by back lands on the same screen as the slider.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_app_ads);
        // Fullscreen is applied to the window after the layout is set, for both the connected and
        // the dialog paths.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new PrefsApplication(this);

        // Every view field, banner and app request below is set up only on this branch; without a
        // connection only the retry dialog exists, though onPause and onResume still post their
        // counter updates.
        if (isNetworkAvailable(this)) {

            // The four index setups run before loadBanner and before any show method, since those
            // read the randomIndexSet* values to pick an id from the SplashActivity lists.
            initRandomIndexesSetTwo();
            initRandomIndexesSetOne();
            initRandomIndexesSetThree();
            initRandomIndexesSetFour();


            // Must be found before loadBanner, because every banner branch passes bannerCardView
            // to its helper.
            bannerCardView = findViewById(R.id.BannerAdsCardView);
            // adsTypeInterstitial "0" keeps the primary adsType for the banner. Any other value
            // switches to selectedAdsType.
            if (SplashActivity.adsTypeInterstitial.matches("0")) {
                // Example: with adsTypeInterstitial "1" and selectedAdsType "3", the banner
                // request goes to the AdManager branch of loadBanner.
                loadBanner(SplashActivity.adsType);
            } else {
                loadBanner(SplashActivity.selectedAdsType);
            }
            promoBanner = findViewById(R.id.QurekaBannerImageview);
            // Tapping the promo image opens a fixed web page through a specific browser package;
            // it does not pass through any ad.
            promoBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent promoIntent = new Intent(Intent.ACTION_VIEW);
                    promoIntent.setPackage("com.android.chrome");
                    promoIntent.setData(Uri.parse("https://quiz.example/"));
                    startActivity(promoIntent);
                }
            });


            exitLayout = findViewById(R.id.ExitLinearLayout);
            SlideToActView slider = findViewById(R.id.sliderButton);
            // Mode 0, the default, shows both the exit layout and the slider; 1 hides the exit
            // layout; 2 hides the slider; any other value behaves like 0.
            exitMode = getIntent().getIntExtra("Exit", 0);

            if (exitMode == 1) {
                exitLayout.setVisibility(View.GONE);
            } else if (exitMode == 2) {
                slider.setVisibility(View.GONE);
            }
            // Completing the slide opens MainActivity directly with no interstitial; the b
            // callback receives a float and does nothing.
            slider.setOnSlideToActAnimationEventListener(new SlideToActView.c_2() {
                @Override
                public void a(SlideToActView slideToActView) {
                    Intent intent = new Intent(OurAppAdsActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void b(SlideToActView slideToActView, float v) {

                }
            });

            appsRecyclerView = findViewById(R.id.OurAppADSRecycleview);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            appsRecyclerView.setLayoutManager(gridLayoutManager);
            // apps is still null here; the new adapter starts with showPlaceholders true, so c()
            // returns 6 and i never reads the list until loadApps swaps in a filled adapter.
            appAdapter = new AppAdapter(apps);
            appsRecyclerView.setAdapter(appAdapter);

            yesCard = findViewById(R.id.CardviewYesText);
            noCard = findViewById(R.id.CardviewNoText);

            // Yes only finishes this activity, with no ad and no explicit next screen.
            yesCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            noCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before showAdRotation because every branch of the rotation ends in
                    // openNextScreen, which starts this intent.
                    pendingIntent = new Intent(OurAppAdsActivity.this, MainActivity.class);
                    showAdRotation(0);
                }
            });

            // Started after the placeholder adapter is attached, because onResponse replaces the
            // adapter on appsRecyclerView and needs the view in place.
            loadApps();

        } else {
            // Offline path: the dialog is built from its own layout, and none of the page's views
            // or ads are set up.
            final View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_nointernet, null, false);
            Dialog dialog = new Dialog(this);
            dialog.setContentView(dialogLayout);
            // Not cancelable, so back or an outside tap cannot close it; only a successful Retry
            // leaves the dialog.
            dialog.setCancelable(false);

            Button retry = dialogLayout.findViewById(R.id.retrye);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Connectivity is checked again at tap time; while still offline the dialog
                    // stays and a short snackbar with red background and white text is shown via
                    // w, k() and s().
                    if (!isNetworkAvailable(OurAppAdsActivity.this)) {
                        Snackbar snackbar = Snackbar.w(view, "Check Your Internet Connection", Snackbar.LENGTH_SHORT);
                        View snackbarView = snackbar.k();
                        snackbarView.setBackgroundResource(R.color.red);
                        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(getResources().getColor(R.color.white));
                        snackbar.s();
                    } else {
                        dialog.dismiss();
                        // Starts a fresh instance of this activity and finishes the current one,
                        // so onCreate runs again and this time takes the connected path.
                        startActivity(new Intent(OurAppAdsActivity.this, OurAppAdsActivity.class));
                        finish();
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The counter update runs 1000 ms after pause even if the activity is finishing. With
        // onResume's equal delay, a pause 200 ms after resume sends true at 1000 ms and then
        // false at 1200 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateCounter(userTrackerNode, liveUserNode, false);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts a new runnable that reports true after 1000 ms; nothing cancels
        // earlier posts, so every pause and resume sends its own update in posting order.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateCounter(userTrackerNode, liveUserNode, true);
            }
        }, 1000);
    }


    public void openNextScreen(int value) {
        // Starts whatever pendingIntent holds and finishes this activity; every ad branch ends
        // here once its ad closes or the chain runs out of codes.
        startActivity(pendingIntent);
        finish();
    }

    // Picks the interstitial network from the click counter and the remote ad settings.
    public void showAdRotation(int value) {
        // Called before any SplashActivity setting is read below, so whatever it updates applies
        // to this click.
        chooseAdsType(OurAppAdsActivity.this);

        // Gate on the shared click counter. Example: with delayClick 3, counts 3, 6 and 9 go on to
        // pick an ad while 4 and 5 skip straight to openNextScreen at the bottom.
        if (clickCount % SplashActivity.delayClick == 0) {
            // Both adsChangeClick and delayDay at 0 unlock the two rotation modes below; any other
            // value sends the click to showAdByType.
            if (SplashActivity.adsChangeClick == 0 && SplashActivity.delayDay == 0) {
                // Per-network delay mode needs delayClick 1 and all five per-network delays at
                // least 1, which also keeps every modulo below from dividing by zero.
                if (SplashActivity.delayClick == 1 && SplashActivity.fbAdsDelayClick >= 1 &&
                        SplashActivity.admobAdsDelayClick >= 1 && SplashActivity.adManagerAdsDelayClick >= 1 &&
                        SplashActivity.adColonyAdsDelayClick >= 1 && SplashActivity.startAppAdsDelayClick >= 1) {
                    // The first network whose delay divides clickCount wins, in the order
                    // Facebook, AdMob, AdManager, AdColony, StartApp. Example: delays 2, 3, 5, 7,
                    // 11 and clickCount 4 give 4 % 2 == 0, and 4 is not divisible by 3, 5, 7 or
                    // 11, so showFacebookInterstitial runs; clickCount 1 matches none and opens
                    // the next screen.
                    if (clickCount % SplashActivity.fbAdsDelayClick == 0) {
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
                            // The first half of each clause repeats the outer test, so this asks
                            // whether any other network's delay also divides clickCount. Example:
                            // delays 2 and 3 with clickCount 6 clash, so showAdByIndex picks the
                            // network instead of Facebook.
                            if (clickCount % SplashActivity.fbAdsDelayClick == 0 && clickCount % SplashActivity.admobAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.fbAdsDelayClick == 0 && clickCount % SplashActivity.adManagerAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.fbAdsDelayClick == 0 && clickCount % SplashActivity.adColonyAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.fbAdsDelayClick == 0 && clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                                showAdByIndex(value);
                            } else {
                                showFacebookInterstitial(value);
                            }
                        } else {
                            // When this network's inst or ads status is not "0", its StatusHide
                            // code picks the replacement network through showAdByCode.
                            showAdByCode(SplashActivity.fbAdsStatusHide, value);
                        }
                    } else if (clickCount % SplashActivity.admobAdsDelayClick == 0) {
                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
                            if (clickCount % SplashActivity.admobAdsDelayClick == 0 && clickCount % SplashActivity.fbAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.admobAdsDelayClick == 0 && clickCount % SplashActivity.adManagerAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.admobAdsDelayClick == 0 && clickCount % SplashActivity.adColonyAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.admobAdsDelayClick == 0 && clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                                showAdByIndex(value);
                            } else {
                                showRewardedAd(value);
                            }
                        } else {
                            showAdByCode(SplashActivity.admobAdsStatusHide, value);
                        }
                    } else if (clickCount % SplashActivity.adManagerAdsDelayClick == 0) {
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
                            if (clickCount % SplashActivity.adManagerAdsDelayClick == 0 && clickCount % SplashActivity.fbAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.adManagerAdsDelayClick == 0 && clickCount % SplashActivity.admobAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.adManagerAdsDelayClick == 0 && clickCount % SplashActivity.adColonyAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.adManagerAdsDelayClick == 0 && clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                                showAdByIndex(value);
                            } else {
                                showAdManagerInterstitial(value);
                            }
                        } else {
                            showAdByCode(SplashActivity.adManagerAdsStatusHide, value);
                        }
                    } else if (clickCount % SplashActivity.adColonyAdsDelayClick == 0) {
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
                            if (clickCount % SplashActivity.adColonyAdsDelayClick == 0 && clickCount % SplashActivity.fbAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.adColonyAdsDelayClick == 0 && clickCount % SplashActivity.admobAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.adColonyAdsDelayClick == 0 && clickCount % SplashActivity.adManagerAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.adColonyAdsDelayClick == 0 && clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                                showAdByIndex(value);
                            } else {
                                showAppOpenAd(value);
                            }
                        } else {
                            showAdByCode(SplashActivity.adColonyAdsStatusHide, value);
                        }
                    } else if (clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
                            if (clickCount % SplashActivity.startAppAdsDelayClick == 0 && clickCount % SplashActivity.fbAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.startAppAdsDelayClick == 0 && clickCount % SplashActivity.admobAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.startAppAdsDelayClick == 0 && clickCount % SplashActivity.adManagerAdsDelayClick == 0 ||
                                    clickCount % SplashActivity.startAppAdsDelayClick == 0 && clickCount % SplashActivity.adColonyAdsDelayClick == 0) {
                                showAdByIndex(value);
                            } else {
                                showStartAppAd(value);
                            }
                        } else {
                            showAdByCode(SplashActivity.startAppAdsStatusHide, value);
                        }
                    } else {
                        // No per-network delay divides clickCount, so this click shows no ad.
                        openNextScreen(value);
                    }
                } else if (SplashActivity.admobAdsShowClick != 0 && SplashActivity.fbAdsShowClick != 0 &&
                        SplashActivity.adManagerAdsShowClick != 0 && SplashActivity.adColonyAdsShowClick != 0 &&
                        SplashActivity.startAppAdsShowClick != 0) {
                    // adsLoadFlagW counts Facebook clicks from 1 to fbAdsShowClick. Example:
                    // fbAdsShowClick 2 and W 1: the first click shows Facebook and makes W 2, the
                    // second makes W 3, which hands over to AdMob. If every flag is 0 or outside
                    // its range, no branch runs and the call returns without an ad or navigation.
                    if (SplashActivity.adsLoadFlagW <= SplashActivity.fbAdsShowClick && SplashActivity.adsLoadFlagW > 0) {
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
                            showFacebookInterstitial(value);
                        } else {
                            showAdByCode(SplashActivity.fbAdsStatusHide, value);
                        }

                        // The counter advances even when the network is disabled and the click
                        // went to its StatusHide replacement, so a disabled network still uses up
                        // its turns.
                        SplashActivity.adsLoadFlagW += 1;
                        // Handing over resets all five flags and sets only the next network's flag
                        // to 1, so exactly one branch can match on the next click.
                        if (SplashActivity.adsLoadFlagW > SplashActivity.fbAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 1;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagX <= SplashActivity.admobAdsShowClick && SplashActivity.adsLoadFlagX > 0) {
                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
                            showRewardedAd(value);
                        } else {
                            showAdByCode(SplashActivity.admobAdsStatusHide, value);
                        }
                        // Same counting for AdMob; on overflow AdManager takes over through
                        // adsLoadFlagY.
                        SplashActivity.adsLoadFlagX += 1;
                        if (SplashActivity.adsLoadFlagX > SplashActivity.admobAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 1;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagY <= SplashActivity.adManagerAdsShowClick && SplashActivity.adsLoadFlagY > 0) {
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
                            showAdManagerInterstitial(value);
                        } else {
                            showAdByCode(SplashActivity.adManagerAdsStatusHide, value);
                        }

                        // Same counting for AdManager; on overflow AdColony takes over through
                        // adsLoadFlagZ.
                        SplashActivity.adsLoadFlagY += 1;
                        if (SplashActivity.adsLoadFlagY > SplashActivity.adManagerAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 1;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    } else if (SplashActivity.adsLoadFlagZ <= SplashActivity.adColonyAdsShowClick && SplashActivity.adsLoadFlagZ > 0) {
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
                            showAppOpenAd(value);
                        } else {
                            showAdByCode(SplashActivity.adColonyAdsStatusHide, value);
                        }

                        // Same counting for AdColony; on overflow StartApp takes over through
                        // adsLoadFlagA.
                        SplashActivity.adsLoadFlagZ += 1;
                        if (SplashActivity.adsLoadFlagZ > SplashActivity.adColonyAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 0;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 1;
                        }
                    } else if (SplashActivity.adsLoadFlagA <= SplashActivity.startAppAdsShowClick && SplashActivity.adsLoadFlagA > 0) {
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
                            showStartAppAd(value);
                        } else {
                            showAdByCode(SplashActivity.startAppAdsStatusHide, value);
                        }

                        SplashActivity.adsLoadFlagA += 1;
                        // Overflow of the last network sets adsLoadFlagW back to 1, closing the
                        // cycle so Facebook starts the next round.
                        if (SplashActivity.adsLoadFlagA > SplashActivity.startAppAdsShowClick) {
                            SplashActivity.adsLoadFlagW = 1;
                            SplashActivity.adsLoadFlagX = 0;
                            SplashActivity.adsLoadFlagY = 0;
                            SplashActivity.adsLoadFlagZ = 0;
                            SplashActivity.adsLoadFlagA = 0;
                        }
                    }
                } else {
                    // Reached when any ShowClick is 0 or the delay mode's preconditions fail; the
                    // primary adsType decides the network.
                    showAdByType(value);
                }
            } else {
                // adsChangeClick or delayDay is non-zero, so neither rotation mode applies.
                showAdByType(value);
            }


        } else {
            // Clicks that fail the delayClick gate skip ads entirely.
            openNextScreen(value);
        }

    }

    // Closes the loading dialog and shows the interstitial of the given network, or its fallback.
    public void showAdWithDialog(String admobType, int value) {
        // Dismissed only when showing, because this runs both after a failed load, with the dialog
        // up, and again at each step of its own fallback chain.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Each code needs both statuses at "0"; otherwise the network's OnFailedLoadAds code is
        // tried next. Example: code "2" with admobAdsStatus "1" and admobOnFailedLoadAds "5" moves
        // on to StartApp if its statuses are "0". The chain ends at a code outside "1" to "5",
        // which opens the next screen.
        if (admobType.matches("1")) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) {
                showFacebookInterstitial(value);
            } else {
                showAdWithDialog(SplashActivity.fbOnFailedLoadAds, value);
            }
        } else if (admobType.matches("2")) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) {
                showRewardedAd(value);
            } else {
                showAdWithDialog(SplashActivity.admobOnFailedLoadAds, value);
            }
        } else if (admobType.matches("3")) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) {
                showAdManagerInterstitial(value);
            } else {
                showAdWithDialog(SplashActivity.adManagerOnFailedLoadAds, value);
            }
        } else if (admobType.matches("4")) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) {
                showAppOpenAd(value);
            } else {
                showAdWithDialog(SplashActivity.adColonyOnFailedLoadAds, value);
            }
        } else if (admobType.matches("5")) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) {
                showStartAppAd(value);
            } else {
                showAdWithDialog(SplashActivity.startAppOnFailedLoadAds, value);
            }
        } else {
            openNextScreen(value);
        }
    }

    // Loads the replacement banner when the requested network's ads are turned off.
    public void loadFallbackBanner(String type) {
        // Reached only from the else branch of loadBanner, where a code from "1" to "5" always has
        // a non-"0" ads status, so that network's StatusHide banner is loaded. Example: type "2"
        // with admobAdsStatusHide "3" loads the AdManager banner if its status is "0". Any other
        // code loads no banner.
        if (type.matches("1") && !SplashActivity.fbAdsStatus.matches("0")) {
            loadBanner(SplashActivity.fbAdsStatusHide);
        } else if (type.matches("2") && !SplashActivity.admobAdsStatus.matches("0")) {
            loadBanner(SplashActivity.admobAdsStatusHide);
        } else if (type.matches("3") && !SplashActivity.adManagerAdsStatus.matches("0")) {
            loadBanner(SplashActivity.adManagerAdsStatusHide);
        } else if (type.matches("4") && !SplashActivity.adColonyAdsStatus.matches("0")) {
            loadBanner(SplashActivity.adColonyAdsStatusHide);
        } else if (type.matches("5") && !SplashActivity.startAppAdsStatus.matches("0")) {
            loadBanner(SplashActivity.startAppAdsStatusHide);
        }
    }

    // Shows the interstitial of the network selected by the ads type index.
    public void showAdByIndex(int value) {
        // loadAdsDelayClickNotMatch values 1 to 5 select a network. Any other value goes to showFallbackAd.
        int index = SplashActivity.loadAdsDelayClickNotMatch;
        // Used when two per-network delays clash or a disabled network needs a pick; the value is
        // read fresh from SplashActivity on each call, and a disabled pick falls back to its
        // StatusHide code.
        if (index == 1) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) {
                showFacebookInterstitial(value);
            } else {
                showAdByCode(SplashActivity.fbAdsStatusHide, value);
            }
        } else if (index == 2) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) {
                showRewardedAd(value);
            } else {
                showAdByCode(SplashActivity.admobAdsStatusHide, value);
            }
        } else if (index == 3) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) {
                showAdManagerInterstitial(value);
            } else {
                showAdByCode(SplashActivity.adManagerAdsStatusHide, value);
            }
        } else if (index == 4) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) {
                showAppOpenAd(value);
            } else {
                showAdByCode(SplashActivity.adColonyAdsStatusHide, value);
            }
        } else if (index == 5) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) {
                showStartAppAd(value);
            } else {
                showAdByCode(SplashActivity.startAppAdsStatusHide, value);
            }
        } else {
            showFallbackAd(value);
        }
    }

    // Shows the interstitial of the network named by the code ("1" to "5").
    public void showAdByCode(String adCode, int i) {
        // Unlike showAdWithDialog, this leaves the loading dialog alone and follows StatusHide
        // codes instead of OnFailedLoadAds codes. Example: "2" with admobInstStatus "1" calls
        // itself with admobAdsStatusHide. A code outside "1" to "5" opens the next screen.
        if (adCode.matches("1")) {
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) {
                showFacebookInterstitial(i);
            } else {
                showAdByCode(SplashActivity.fbAdsStatusHide, i);
            }
        } else if (adCode.matches("2")) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) {
                showRewardedAd(i);
            } else {
                showAdByCode(SplashActivity.admobAdsStatusHide, i);
            }
        } else if (adCode.matches("3")) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) {
                showAdManagerInterstitial(i);
            } else {
                showAdByCode(SplashActivity.adManagerAdsStatusHide, i);
            }
        } else if (adCode.matches("4")) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) {
                showAppOpenAd(i);
            } else {
                showAdByCode(SplashActivity.adColonyAdsStatusHide, i);
            }
        } else if (adCode.matches("5")) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) {
                showStartAppAd(i);
            } else {
                showAdByCode(SplashActivity.startAppAdsStatusHide, i);
            }
        } else {
            openNextScreen(i);
        }
    }

    /**
     * Uses the primary adsType and needs both its inst and ads statuses at "0"; any miss goes to
     * showFallbackAd.
     */
    public void showAdByType(int i) {
        if (SplashActivity.adsType.matches("1") && SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
            showFacebookInterstitial(i);
        } else if (SplashActivity.adsType.matches("2") && SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
            showRewardedAd(i);
        } else if (SplashActivity.adsType.matches("3") && SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
            showAdManagerInterstitial(i);
        } else if (SplashActivity.adsType.matches("4") && SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
            showAppOpenAd(i);
        } else if (SplashActivity.adsType.matches("5") && SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
            showStartAppAd(i);
        } else {
            showFallbackAd(i);
        }
    }

    /**
     * Follows the StatusHide code of the adsType network when its ads status or inst status is
     * not "0". Otherwise the next screen opens.
     */
    public void showFallbackAd(int i) {
        // Also reached from showAdByIndex with an index outside 1 to 5; there the adsType network
        // may be fully enabled, in which case every test fails and the next screen opens without
        // an ad.
        if (SplashActivity.adsType.matches("1") && (!SplashActivity.fbAdsStatus.matches("0") || !SplashActivity.fbInstStatus.matches("0"))) {
            showAdByCode(SplashActivity.fbAdsStatusHide, i);
        } else if (SplashActivity.adsType.matches("2") && (!SplashActivity.admobAdsStatus.matches("0") || !SplashActivity.admobInstStatus.matches("0"))) {
            showAdByCode(SplashActivity.admobAdsStatusHide, i);
        } else if (SplashActivity.adsType.matches("3") && (!SplashActivity.adManagerAdsStatus.matches("0") || !SplashActivity.adManagerInstStatus.matches("0"))) {
            showAdByCode(SplashActivity.adManagerAdsStatusHide, i);
        } else if (SplashActivity.adsType.matches("4") && (!SplashActivity.adColonyAdsStatus.matches("0") || !SplashActivity.adColonyInstStatus.matches("0"))) {
            showAdByCode(SplashActivity.adColonyAdsStatusHide, i);
        } else if (SplashActivity.adsType.matches("5") && (!SplashActivity.startAppAdsStatus.matches("0") || !SplashActivity.startAppInstStatus.matches("0"))) {
            showAdByCode(SplashActivity.startAppAdsStatusHide, i);
        } else {
            openNextScreen(i);
        }
    }

    /**
     * Loads via AdColonyHelper with the id at randomIndexSetFourFirst. Every outcome either opens the next
     * screen or passes to adColonyOnFailedLoadAds.
     */
    public final void showAppOpenAd(int value) {
        // The dialog goes up before the load; it is dismissed in i when the ad can be shown, or by
        // showAdWithDialog on failure.
        AdsHelper.showLoadingDialog(this);
        // The zone id comes from adColonyInterstitialAds at randomIndexSetFourFirst, so the index
        // must be in range for that list.
        AdColonyHelper.loadInterstitialAd(this, SplashActivity.adColonyInterstitialAds.get(randomIndexSetFourFirst), new l() {
            @Override
            public void d(k ad) {
                // The d callback calls o() on the stored ad and clears the field before counting
                // the impression and navigating.
                if (appOpenAd != null) {
                    appOpenAd.o();
                    appOpenAd = null;
                }
                loadCounter(adsTrackerNode, adColonyInterstitialImpressionEvent);
                openNextScreen(value);
            }

            @Override
            public void e(k ad) {
                // The e callback passes the same zone id and this listener to d.a.a.b_2.n.
                d.a.a.b_2.n(SplashActivity.adColonyInterstitialAds.get(randomIndexSetFourFirst), this);
            }

            @Override
            public void i(k ad) {
                // The i callback stores the ad, and only when it is non-null and u() is false
                // dismisses the dialog and calls x(); otherwise it counts a failure and falls
                // back.
                appOpenAd = ad;
                if (appOpenAd != null && !appOpenAd.u()) {
                    loadingDialog.dismiss();
                    appOpenAd.x();
                } else {
                    loadCounter(adsTrackerNode, adColonyInterstitialFailedEvent);
                    showAdWithDialog(SplashActivity.adColonyOnFailedLoadAds, value);
                }
            }

            @Override
            public void j(d.a.a.o zone) {
                // The j callback counts a failure and follows adColonyOnFailedLoadAds.
                loadCounter(adsTrackerNode, adColonyInterstitialFailedEvent);
                showAdWithDialog(SplashActivity.adColonyOnFailedLoadAds, value);
            }

            @Override
            public void h(k ad) {

            }
        });
    }

    /**
     * Loads with the id at randomIndexSetThreeFirst. On a load error the field is cleared and
     * adManagerOnFailedLoadAds is tried.
     */
    public final void showAdManagerInterstitial(final int value) {
        AdsHelper.showLoadingDialog(this);
        // A new request is built on every call; the unit id comes from adManagerInterstitialAds at
        // randomIndexSetThreeFirst.
        d.h.b.b.a.w.a_2 adRequest = new d.h.b.b.a.w.a_2.a_3().c();
        d.h.b.b.a.w.c_2.e(this, SplashActivity.adManagerInterstitialAds.get(randomIndexSetThreeFirst), adRequest,
                new d.h.b.b.a.w.d_2() {
                    @Override
                    public void a(m error) {
                        adManagerInterstitial = null;
                        loadCounter(adsTrackerNode, adManagerInterstitialFailedEvent);
                        showAdWithDialog(SplashActivity.adManagerOnFailedLoadAds, value);
                    }

                    @Override
                    public void b(d.h.b.b.a.w.c_2 interstitialAd) {
                        // On load the ad is stored, d is called with this activity, the dialog is
                        // dismissed and only then the callback object is attached through b.
                        adManagerInterstitial = interstitialAd;
                        if (adManagerInterstitial != null) {
                            adManagerInterstitial.d(OurAppAdsActivity.this);
                            loadingDialog.dismiss();
                            adManagerInterstitial.b(new d.h.b.b.a.l() {
                                @Override
                                public void a() {
                                    // Callback a clears the field, counts the impression and opens
                                    // the next screen.
                                    adManagerInterstitial = null;
                                    loadCounter(adsTrackerNode, adManagerInterstitialImpressionEvent);
                                    openNextScreen(value);
                                }

                                @Override
                                public void b(d.h.b.b.a.a_2 adError) {
                                    // Callback b means the loaded ad failed later; it is counted
                                    // as a failure and follows the same fallback as a load error.
                                    adManagerInterstitial = null;
                                    loadCounter(adsTrackerNode, adManagerInterstitialFailedEvent);
                                    showAdWithDialog(SplashActivity.adManagerOnFailedLoadAds, value);
                                }

                                @Override
                                public void d() {
                                    // Callback d only clears the field; navigation happens in a.
                                    adManagerInterstitial = null;
                                }
                            });
                        } else {
                            // A null ad on the load callback is treated like a load failure.
                            loadCounter(adsTrackerNode, adManagerInterstitialFailedEvent);
                            showAdWithDialog(SplashActivity.adManagerOnFailedLoadAds, value);
                        }
                    }
                });
    }

    /**
     * Loads with the id from admobInterstitialAds at randomIndexSetOneFirst. The failure paths count the
     * event and go to admobOnFailedLoadAds.
     */
    public final void showRewardedAd(final int value) {
        AdsHelper.showLoadingDialog(this);
        // A new request is built on every call; the unit id comes from admobInterstitialAds at
        // randomIndexSetOneFirst.
        f_2 adRequest = new f_2.a_2().c();
        d.h.b.b.a.d0.a_2.a(this, SplashActivity.admobInterstitialAds.get(randomIndexSetOneFirst), adRequest,
                new d.h.b.b.a.d0.b_2() {
                    @Override
                    public void a(m adError) {
                        rewardedAd = null;
                        loadCounter(adsTrackerNode, admobInterstitialFailedEvent);
                        showAdWithDialog(SplashActivity.admobOnFailedLoadAds, value);
                    }

                    @Override
                    public void b(d.h.b.b.a.d0.a_2 ad) {
                        // On load the ad is stored, d is called with this activity, the dialog is
                        // dismissed and the callback object is attached through b.
                        rewardedAd = ad;
                        if (rewardedAd != null) {
                            rewardedAd.d(OurAppAdsActivity.this);
                            loadingDialog.dismiss();
                            rewardedAd.b(new d.h.b.b.a.l() {
                                @Override
                                public void a() {
                                    // Callback a counts the impression and opens the next screen.
                                    loadCounter(adsTrackerNode, admobInterstitialImpressionEvent);
                                    openNextScreen(value);
                                }

                                @Override
                                public void b(d.h.b.b.a.a_2 adError) {
                                    // Callback b counts a failure and follows
                                    // admobOnFailedLoadAds, whose showAdWithDialog dismisses the
                                    // dialog if it is still up.
                                    loadCounter(adsTrackerNode, admobInterstitialFailedEvent);
                                    showAdWithDialog(SplashActivity.admobOnFailedLoadAds, value);
                                }

                                @Override
                                public void d() {
                                    // Callback d clears the stored ad.
                                    rewardedAd = null;
                                }
                            });
                        } else {
                            loadCounter(adsTrackerNode, admobInterstitialFailedEvent);
                            showAdWithDialog(SplashActivity.admobOnFailedLoadAds, value);
                        }
                    }
                });
    }

    /**
     * A network branch is entered only when its ads status is "0"; inside, its banner status must
     * also be "0". A banner status other than "0" leaves the banner empty with no fallback, while
     * a disabled network or an unknown code goes to loadFallbackBanner.
     */
    public void loadBanner(String adType) {
        if (adType.matches("1") && SplashActivity.fbAdsStatus.matches("0")) {
            if (SplashActivity.fbBannerStatus.matches("0")) {
                NativeAdLayout nativeAdLayout = findViewById(R.id.NativeBannerAdLayout);
                // The native banner id comes from fbNativeBannerAds at randomIndexSetTwoThird and
                // is loaded into the NativeBannerAdLayout.
                InterstitialAdHelper.loadNativeBannerAd(this, nativeAdLayout, SplashActivity.fbNativeBannerAds.get(randomIndexSetTwoThird), bannerCardView);
            }


        } else if (adType.matches("2") && SplashActivity.admobAdsStatus.matches("0")) {
            if (SplashActivity.admobBannerStatus.matches("0")) {
                LinearLayout adContainerView = findViewById(R.id.bannerId);
                // A new view is built on each call, given the id at randomIndexSetOneSecond and
                // added to the bannerId container before the helper loads it.
                i adView = new i(this);
                adView.setAdUnitId(SplashActivity.admobBannerAds.get(randomIndexSetOneSecond));
                adContainerView.addView(adView);
                AdmobAdsHelper.loadBannerAd(OurAppAdsActivity.this, adView, bannerCardView);
            }

        } else if (adType.matches("3") && SplashActivity.adManagerAdsStatus.matches("0")) {
            if (SplashActivity.adManagerBannerStatus.matches("0")) {
                FrameLayout adManagerFrameLayout = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                d.h.b.b.a.w.b_2 adManagerBanner = new d.h.b.b.a.w.b_2(this);
                adManagerBanner.setAdUnitId(SplashActivity.adManagerBannerAds.get(randomIndexSetThreeSecond));
                adManagerBanner.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // Clearing the frame before adding keeps at most one AdManager banner in it if
                // loadBanner runs again.
                adManagerFrameLayout.removeAllViews();
                adManagerFrameLayout.addView(adManagerBanner);
                AdManagerBannerHelper.loadBannerAd(this, adManagerBanner, bannerCardView);
            }

        } else if (adType.matches("4") && SplashActivity.adColonyAdsStatus.matches("0")) {
            if (SplashActivity.adColonyBannerStatus.matches("0")) {
                RelativeLayout adColonyBannerAdLayout = findViewById(R.id.AdColonyBannerAdLayout);
                // The AdColony banner id comes from adColonyBannerAds at randomIndexSetFourSecond.
                AdColonyHelper.loadBannerAd(this, adColonyBannerAdLayout, bannerCardView, SplashActivity.adColonyBannerAds.get(randomIndexSetFourSecond));
            }

        } else if (adType.matches("5") && SplashActivity.startAppAdsStatus.matches("0")) {
            if (SplashActivity.startAppBannerStatus.matches("0")) {
                Banner banner = findViewById(R.id.startAppBanner);
                // The StartApp banner view comes from the layout, so no id is chosen here.
                StartAppBannerHelper.loadBannerAd(banner, bannerCardView);
            }
        } else {
            loadFallbackBanner(adType);
        }
    }

    /**
     * Each call replaces interstitialAd with a new instance for the id at randomIndexSetTwoFirst.
     */
    public final void showFacebookInterstitial(final int value) {
        // Each call builds a new instance for the id at randomIndexSetTwoFirst and replaces the
        // field, so the callbacks below always act on the latest ad.
        interstitialAd = InterstitialAdHelper.getInstance().createInterstitialAd(this,
                SplashActivity.fbInterstitialAds.get(randomIndexSetTwoFirst));
        interstitialAd.loadAd();
        AdsHelper.showLoadingDialog(this);
        InterstitialAdHelper.setInterstitialListener(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                loadCounter(adsTrackerNode, facebookInterstitialClickEvent);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is destroyed and the field nulled before navigating, so onError and
                // onAdLoaded see null if they arrive afterwards.
                interstitialAd.destroy();
                interstitialAd = null;
                loadCounter(adsTrackerNode, facebookInterstitialImpressionEvent);
                openNextScreen(value);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown only if it still reports loaded; it is shown first and the
                // dialog dismissed after. A stale or null ad counts as a failure.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    loadingDialog.dismiss();
                } else {
                    loadCounter(adsTrackerNode, facebookInterstitialFailedEvent);
                    showAdWithDialog(SplashActivity.fbOnFailedLoadAds, value);
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Null-checked because a dismissal may already have cleared the field.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                loadCounter(adsTrackerNode, facebookInterstitialFailedEvent);
                showAdWithDialog(SplashActivity.fbOnFailedLoadAds, value);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

    }

    public void showStartAppAd(final int value) {
        AdsHelper.showLoadingDialog(this);
        // The ad is requested first and shown from onReceiveAd; the loading dialog stays up until
        // adHidden, or until showAdWithDialog dismisses it on failure.
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {

                    }

                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        // Closing the ad counts the impression, dismisses the dialog and opens the
                        // next screen.
                        loadCounter(adsTrackerNode, startAppInterstitialImpressionEvent);
                        loadingDialog.dismiss();
                        openNextScreen(value);
                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        loadCounter(adsTrackerNode, startAppInterstitialClickEvent);
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        // A received ad that could not be shown takes the same fallback as a
                        // failed load.
                        loadCounter(adsTrackerNode, startAppInterstitialFailedEvent);
                        showAdWithDialog(SplashActivity.startAppOnFailedLoadAds, value);
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                loadCounter(adsTrackerNode, startAppInterstitialFailedEvent);
                showAdWithDialog(SplashActivity.startAppOnFailedLoadAds, value);
            }
        });
    }

    // Loads the promoted app list; on failure the request is sent again while the screen lives.
    public final void loadApps() {
        // A new service and call are built on each attempt; appsCall always refers to the latest
        // request.
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        appsCall = service.getAppList();
        appsCall.enqueue(new Callback<AppListResponse>() {
            @Override
            public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
                // A response of any kind ends the fetch; only a successful response with a
                // non-null body is used.
                fetchingApps = false;
                if (response.isSuccessful()) {
                    AppListResponse appResponse = response.body();
                    if (appResponse != null) {
                        // Only a non-empty list replaces the adapter; an empty list, an error code
                        // or a null body leave the six placeholders in place.
                        apps = appResponse.getApps();
                        if (!apps.isEmpty()) {
                            appAdapter = new AppAdapter(apps);
                            appAdapter.showPlaceholders = false;
                            appsRecyclerView.setAdapter(appAdapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AppListResponse> call, Throwable t) {
                // A failure re-sends the request at once, with no delay or limit, for as long as
                // the activity is not destroyed.
                if (!isDestroyed())
                    loadApps();
            }
        });
    }

    /**
     * Two modes: placeholders, where c() returns placeholderCount and the list is never read, and
     * content mode, where each cell shows one AppItem; loadApps switches modes by building a new
     * adapter.
     */
    public class AppAdapter extends RecyclerView.f_2<AppViewHolder> {
        public List<AppItem> apps;
        /**
         * Starts true so the adapter can be built with a null list in onCreate.
         */
        public boolean showPlaceholders = true;
        public int placeholderCount = 6;

        public AppAdapter(List<AppItem> apps) {
            this.apps = apps;
        }

        @Override
        public AppViewHolder k(ViewGroup viewGroup, int viewType) {
            // Every cell, placeholder or real, uses the same item layout.
            View view = getLayoutInflater().inflate(R.layout.ourapp_item, viewGroup, false);
            return new AppViewHolder(view);
        }

        @Override
        public void i(AppViewHolder holder, int position) {
            // In placeholder mode only c() is called on the shimmer; in content mode d() and
            // b(null) run on it before the icon and name are filled.
            if (showPlaceholders) {
                holder.shimmerLayout.c();
            } else {
                holder.shimmerLayout.d();
                holder.shimmerLayout.b(null);
                // The icon URL of this position goes through the d.e.a.c_2 call chain into
                // iconView.
                d.e.a.c_2.u(OurAppAdsActivity.this)
                        .q(apps.get(position).getIconUrl())
                        .g(j.a)
                        .h0(true)
                        .d()
                        .A0(holder.iconView);
                holder.nameView.setText(apps.get(position).getName());
                // The listener captures the position given at bind time and reads the package name
                // when tapped.
                holder.a.setOnClickListener(v -> {
                    String packageName = apps.get(position).getPackageName();
                    try {
                        // Tries the store details page over https first; if no activity handles
                        // that, it retries with the market: scheme.
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                        ));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName)
                        ));
                    }
                });
            }
        }

        @Override
        public int c() {
            // Example: before loadApps succeeds this is 6; after a list of 10 apps arrives it is
            // 10.
            return showPlaceholders ? placeholderCount : apps.size();
        }

    }

    /**
     * Looks up the shimmer, icon and name views once per inflated cell so binding only sets their
     * content.
     */
    public class AppViewHolder extends RecyclerView.c0 {
        public final ShimmerFrameLayout shimmerLayout;
        public final ImageView iconView;
        public final TextView nameView;

        public AppViewHolder(View itemView) {
            super(itemView);
            shimmerLayout = itemView.findViewById(R.id.ShimmerEffect);
            iconView = itemView.findViewById(R.id.AppIconImageview);
            nameView = itemView.findViewById(R.id.AppNameTextView);

            // Selecting the name lets it scroll when the layout gives it marquee ellipsizing.
            nameView.setSelected(true);
        }
    }
}
