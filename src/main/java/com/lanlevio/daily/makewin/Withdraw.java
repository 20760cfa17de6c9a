package com.lanlevio.daily.makewin;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsHelper;
import app.ads.LeaderboardAdapter;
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
import com.google.android.material.snackbar.Snackbar;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import d.a.a.k;
import d.a.a.l;
import d.a.a.o;
import d.e.a.c_2;
import d.h.b.b.a.f_2;
import d.h.b.b.a.i;
import d.h.b.b.a.m;
import d.m.a.d_2;

/**
 * Withdraw screen: converts the coin balance to a rupee amount, offers three payout cards (paytm,
 * bank, paypal), and plays an interstitial from one of five ad networks before leaving. Network
 * keys "1" to "5" map to fb, admob, admanager, adcolony and startapp throughout, and a status of
 * "0" means that network is enabled.
 */
public class Withdraw extends b.b.k.c_2 {

    public TextView totalSpinText, totalRupeeText, amountText, paypalAmountText, bankAmountText;
    public ImageView backButton, qurekaBanner, qurekaImage;
    public LinearLayout paytmLayout, bankLayout, paypalLayout, paytmCardLayout, bankCardLayout, paypalCardLayout;
    public EditText coinInput, mobileInput, nameInput, bankNameInput, ifscInput, branchInput, bankMobileInput, bankCoinInput,
            paypalCoinInput, paypalNameInput, paypalIdInput;
    public Button paytmButton, bankButton, paypalButton, retryButton, homeButton;
    public String coinValue, bankCoinValue;
    public float rupeeAmount;
    public CardView bannerCard;

    public RecyclerView leaderboardRecycler;
    public LeaderboardAdapter leaderboardAdapter;
    public Handler scrollHandler;
    public Runnable scrollRunnable;
    public int scrollDelay;
    public InterstitialAd interstitialAd;
    public d.h.b.b.a.d0.a_2 rewardedAd;
    public d.h.b.b.a.w.c_2 adManagerInterstitial;
    public k fullscreenAd;
    public final CoinCounter coinCounter = new CoinCounter(this);
    public StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Starts an endless horizontal auto-scroll of the leaderboard: 2 px every 10 ms, which is
     * about 200 px per second. Call it after leaderboardAdapter is assigned, because the first run
     * reads leaderboardAdapter.c() 10 ms later.
     */
    public void startLeaderboardScroll() {
        scrollDelay = 10  ; // delay in milliseconds between each scroll step
        scrollHandler = new Handler();
        scrollRunnable = new Runnable() {
            int scrollPosition = 0;

            @Override
            public void run() {
                // scrollPosition is never advanced, so it stays 0. With an empty adapter the first
                // run sees 0 == count and posts nothing more, so scrolling stops. With any items
                // it keeps re-posting itself until onDestroy removes it.
                if (scrollPosition == leaderboardAdapter.c()) {
                    scrollPosition = 0;
                } else if (scrollPosition < leaderboardAdapter.c()) {
                    // Raising this value or lowering scrollDelay both speed the scroll up. Speed
                    // is scrollBy pixels divided by scrollDelay milliseconds.
                    leaderboardRecycler.scrollBy(2, 0); // Change this value for different scroll speed
                    scrollHandler.postDelayed(this, scrollDelay);
                } else {
                    scrollPosition = 0;
                }
            }
        };
        scrollHandler.postDelayed(scrollRunnable, scrollDelay);
    }

    /**
     * screenType is ignored. Every ad path ends here, so each back press or payout "home" click
     * finishes the activity once the ad is done, has failed, or was skipped.
     */
    public void exitScreen(int screenType) {
            finish();
    }
    /**
     * Decides whether and which interstitial to show before leaving. Only clicks where clickCount
     * % delayClick == 0 get an ad; with delayClick 3, clicks 3, 6 and 9 show one and every other
     * click exits at once. A delayClick of 0 throws ArithmeticException. With delayClick 1 and
     * every per-network delay at least 1, the network is picked by divisibility: fb is tested
     * first, then admob, admanager, adcolony and startapp. The ">= 1" checks are what keep the
     * modulo operations below from dividing by zero. Any other setting uses the rotation counters
     * or showAdByConfig.
     */
    public void showAdSequence(int sequenceType) {
        // Determine which ad type to show based on current settings and state
        AdsHelper.chooseAdsType(Withdraw.this);
        // Check if the user has clicked the ads button enough times
        if (AdsHelper.clickCount % SplashActivity.delayClick == 0) {
            // Check if the ads type changes based on the ads click and day
            if (SplashActivity.adsChangeClick == 0 && SplashActivity.delayDay == 0) {
                //  Check if the ads type is changed after several clicks
                if (SplashActivity.delayClick == 1 && SplashActivity.fbAdsDelayClick >= 1 &&
                        SplashActivity.admobAdsDelayClick >= 1 && SplashActivity.adManagerAdsDelayClick >= 1 &&
                        SplashActivity.adColonyAdsDelayClick >= 1 && SplashActivity.startAppAdsDelayClick >= 1) {
                    // Check if the Facebook ads type is selected using delayClick variable
                    if (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) {
                        // Check if the Facebook ads network is enabled or not
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
                            // If fb's delay divides clickCount and any other network's delay
                            // divides it too, showAdByIndex settles the tie. Example: fb 2 and
                            // admob 3 at count 6 both divide, so it goes to the index. At count 4
                            // only fb divides, so fb shows. The first half of each term repeats
                            // the enclosing check and is always true here.
                            if (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                                showAdByIndex(sequenceType);
                            } else {
                                // show facebook ads
                                showInterstitialAd(sequenceType);
                            }
                            // Check if the Facebook ads network is enabled or not
                        } else {
                            //  Show fallback ads
                            showAdForKey(SplashActivity.fbAdsStatusHide, sequenceType);
                        }
                        // Check if the Admob ads type is selected using delayClick variable
                    } else if (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) {
                        // Check if the Admob ads network is enabled or not
                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
                            // This branch is reached only when fb's delay did not divide
                            // clickCount, so the fb term here is always false. The tie is then
                            // decided only by admanager, adcolony and startapp. Example: admob 3
                            // and startapp 9 at count 9 goes to the index.
                            if (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                                showAdByIndex(sequenceType);
                            } else {
                                // show admob ads
                                showRewardedAd(sequenceType);
                            }
                            // Check if the Admob ads network is enabled or not
                        } else {
                            //  Show fallback ads
                            showAdForKey(SplashActivity.admobAdsStatusHide, sequenceType);
                        }
                        // Check if the AdManager ads type is selected using delayClick variable
                    } else if (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick  == 0) {
                        // Check if the AdManager ads network is enabled or not
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
                            // Reached only when neither fb's nor admob's delay divides clickCount,
                            // so just adcolony and startapp can cause a tie here.
                            if (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                                showAdByIndex(sequenceType);
                            } else {
                                // show admanager ads
                                showAdManagerInterstitial(sequenceType);
                            }
                            // Check if the AdManager ads network is enabled or not
                        } else {
                            //  Show fallback ads
                            showAdForKey(SplashActivity.adManagerAdsStatusHide, sequenceType);
                        }
                        // Check if the AdColony ads type is selected using delayClick variable
                    } else if (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) {
                        // Check if the adcolony ads network is enabled or not
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
                            // Only startapp can still cause a tie at this point, because the
                            // earlier branches already took every count divisible by fb, admob or
                            // admanager.
                            if (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                                showAdByIndex(sequenceType);
                            } else {
                                // show adcolony ads
                                showFullscreenAd(sequenceType);
                            }
                            // check if the adcolony ads network is enabled or not
                        } else {
                            //  Show fallback ads
                            showAdForKey(SplashActivity.adColonyAdsStatusHide, sequenceType);
                        }
                        // Check if the StartApp ads type is selected using delayClick variable
                    } else if (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                        // Check if the startapp ads network is enabled or not
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
                            // None of these terms can be true here, because each other network's
                            // delay failed to divide clickCount in an earlier branch. So this
                            // branch always shows startapp when it is enabled.
                            if (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0 || AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0 && AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) {
                                showAdByIndex(sequenceType);
                            } else {
                                // show startapp ads
                                showStartAppAd(sequenceType);
                            }
                            // Check if the startapp ads network is enabled or not
                        } else {
                            //  Show fallback ads
                            showAdForKey(SplashActivity.startAppAdsStatusHide, sequenceType);
                        }
                        // If none of the ads types are matched
                    } else {
                        //  exit screen
                        exitScreen(sequenceType);
                    }
                    // If the ads type is not changed after several clicks
                } else {
                    // Check if the interstitial ads show limit is not zero for every ads type
                    if (SplashActivity.admobAdsShowClick != 0 && SplashActivity.fbAdsShowClick != 0 && SplashActivity.adManagerAdsShowClick != 0 && SplashActivity.adColonyAdsShowClick != 0 && SplashActivity.startAppAdsShowClick != 0) {
                        // Check if the facebook ads show limit has not reached yet or not zero
                        if (SplashActivity.adsLoadFlagW <= SplashActivity.fbAdsShowClick && SplashActivity.adsLoadFlagW > 0) {
                            // Rotation mode: adsLoadFlagW, X, Y, Z and A are per-network counters
                            // for fb, admob, admanager, adcolony and startapp, and only one of
                            // them should be non-zero at a time. The active network shows on each
                            // ad click until its counter passes its ShowClick limit, then hands
                            // over W→X→Y→Z→A→W. Example: fbAdsShowClick 2 gives W=1 show, W=2
                            // show, then W becomes 3 > 2 and X is set to 1. If all five counters
                            // are 0, no branch matches and the method returns without showing an
                            // ad or finishing.
                            if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
                                //  show facebook ads
                                showInterstitialAd(sequenceType);
                            } else {
                                //  Show fallback ads
                                showAdForKey(SplashActivity.fbAdsStatusHide, sequenceType);
                            }
                            // Increment the facebook ads load flag
                            if (++SplashActivity.adsLoadFlagW > SplashActivity.fbAdsShowClick) {
                                // Reset all ads load flags and set the next ads type flag to 1
                                SplashActivity.adsLoadFlagW = 0;
                                // Hand over to admob. The counter is still incremented when fb is
                                // disabled and a fallback network showed instead, so the slot is
                                // used up either way.
                                SplashActivity.adsLoadFlagX = 1;
                                SplashActivity.adsLoadFlagY = 0;
                                SplashActivity.adsLoadFlagZ = 0;
                                SplashActivity.adsLoadFlagA = 0;
                            }
                            // Check if the admob ads show limit has not reached yet or not zero
                        } else if (SplashActivity.adsLoadFlagX <= SplashActivity.admobAdsShowClick && SplashActivity.adsLoadFlagX > 0) {
                            if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
                                //  show admob ads
                                showRewardedAd(sequenceType);
                            } else {
                                //  Show fallback ads
                                showAdForKey(SplashActivity.admobAdsStatusHide, sequenceType);
                            }
                            // Increment the admob ads load flag
                            if (++SplashActivity.adsLoadFlagX > SplashActivity.admobAdsShowClick) {
                                //  Reset all ads load flags and set the next ads type flag to 1
                                SplashActivity.adsLoadFlagW = 0;
                                // Hand over to admanager. Zeroing the others keeps exactly one
                                // counter active.
                                SplashActivity.adsLoadFlagX = 0;
                                SplashActivity.adsLoadFlagY = 1;
                                SplashActivity.adsLoadFlagZ = 0;
                                SplashActivity.adsLoadFlagA = 0;
                            }
                            // Check if the admanager ads show limit has not reached yet or not zero
                        } else if (SplashActivity.adsLoadFlagY <= SplashActivity.adManagerAdsShowClick && SplashActivity.adsLoadFlagY > 0) {
                            if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
                                //  show admanager ads
                                showAdManagerInterstitial(sequenceType);
                            } else {
                                //  Show fallback ads
                                showAdForKey(SplashActivity.adManagerAdsStatusHide, sequenceType);
                            }
                            // Increment the admanager ads load flag
                            if (++SplashActivity.adsLoadFlagY > SplashActivity.adManagerAdsShowClick) {
                                //  Reset all ads load flags and set the next ads type flag to 1
                                SplashActivity.adsLoadFlagW = 0;
                                // Hand over to adcolony.
                                SplashActivity.adsLoadFlagX = 0;
                                SplashActivity.adsLoadFlagY = 0;
                                SplashActivity.adsLoadFlagZ = 1;
                                SplashActivity.adsLoadFlagA = 0;
                            }
                            // Check if the adcolony ads show limit has not reached yet or not zero
                        } else if (SplashActivity.adsLoadFlagZ <= SplashActivity.adColonyAdsShowClick && SplashActivity.adsLoadFlagZ > 0) {
                            if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
                                //  show adcolony ads
                                showFullscreenAd(sequenceType);
                            } else {
                                //  Show fallback ads
                                showAdForKey(SplashActivity.adColonyAdsStatusHide, sequenceType);
                            }
                            // Increment the adcolony ads load flag
                            if (++SplashActivity.adsLoadFlagZ > SplashActivity.adColonyAdsShowClick) {
                                //  Reset all ads load flags and set the next ads type flag to 1
                                SplashActivity.adsLoadFlagW = 0;
                                // Hand over to startapp.
                                SplashActivity.adsLoadFlagX = 0;
                                SplashActivity.adsLoadFlagY = 0;
                                SplashActivity.adsLoadFlagZ = 0;
                                SplashActivity.adsLoadFlagA = 1;
                            }
                            // Check if the startApp ads show limit has not reached yet or not zero
                        } else if (SplashActivity.adsLoadFlagA <= SplashActivity.startAppAdsShowClick && SplashActivity.adsLoadFlagA > 0) {
                            if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
                                //  show startapp ads
                                showStartAppAd(sequenceType);
                            } else {
                                //  Show fallback ads
                                showAdForKey(SplashActivity.startAppAdsStatusHide, sequenceType);
                            }
                            // Increment the startApp ads load flag
                            if (++SplashActivity.adsLoadFlagA > SplashActivity.startAppAdsShowClick) {
                                //  Reset all ads load flags and set the next ads type flag to 1
                                SplashActivity.adsLoadFlagW = 1;
                                // Wrap back to fb, so the rotation cycles endlessly through all
                                // five networks.
                                SplashActivity.adsLoadFlagX = 0;
                                SplashActivity.adsLoadFlagY = 0;
                                SplashActivity.adsLoadFlagZ = 0;
                                SplashActivity.adsLoadFlagA = 0;
                            }
                        }
                        // If any of the interstitial ads show limits is zero
                    } else {
                        //  show ads based on the ads config
                        showAdByConfig(sequenceType);
                    }
                }
            } else {
                //  show ads based on the ads config
                showAdByConfig(sequenceType);
            }
        } else {
            //  Exit screen
           exitScreen(sequenceType);
        }
    } // show interstitial ads
    /**
     * Shows the network named by adNetwork after another network failed. The loading dialog is
     * dismissed first because each show method opens a new one, and without this a failure would
     * stack dialogs. Each disabled network recurses into its OnFailedLoadAds key, so those keys
     * must not form a loop of disabled networks or the recursion never ends.
     */
    public void showAdForNetwork(String adNetwork, int sequenceType) {
        // hide loading dialog
        if (AdsHelper.loadingDialog.isShowing())
            AdsHelper.loadingDialog.dismiss();
        //  load ads according to the network
        if (adNetwork.matches("1")) {
            //  Facebook ads
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) {
                //  show interstitial ads
                showInterstitialAd(sequenceType);
            } else {
                //  Show fallback ads
                showAdForNetwork(SplashActivity.fbOnFailedLoadAds, sequenceType);
            }
        } else if (adNetwork.matches("2")) {
            //admob ads
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) {
                //  show interstitial ads
                showRewardedAd(sequenceType);
            } else {
                //  Show fallback ads
                showAdForNetwork(SplashActivity.admobOnFailedLoadAds, sequenceType);
            }
        } else if (adNetwork.matches("3")) {
            //admanager ads
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) {
                //  show interstitial ads
                showAdManagerInterstitial(sequenceType);
            } else {
                //  Show fallback ads
                showAdForNetwork(SplashActivity.adManagerOnFailedLoadAds, sequenceType);
            }
        } else if (adNetwork.matches("4")) {
            //adcolony ads
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) {
                //  show interstitial ads
                showFullscreenAd(sequenceType);
            } else {
                //  Show fallback ads
                showAdForNetwork(SplashActivity.adColonyOnFailedLoadAds, sequenceType);
            }
        } else if (adNetwork.matches("5")) {
            //startapp ads
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) {
                //  show interstitial ads
                showStartAppAd(sequenceType);
            } else {
                //  Show fallback ads
                showAdForNetwork(SplashActivity.startAppOnFailedLoadAds, sequenceType);
            }
        } else {
            // An unknown or empty key ends the chain by finishing the screen with no ad.
            exitScreen(sequenceType); //  Exit screen
        }
    }
    /**
     * Resolves a tie from showAdSequence using loadAdsDelayClickNotMatch (1 to 5, the same network
     * order). A value outside 1 to 5 falls through to showFallbackAd.
     */
    public void showAdByIndex(int sequenceType) {
        // Pick the network by the configured index
        if (SplashActivity.loadAdsDelayClickNotMatch == 1) {
            // Show facebook ad using the given show type
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) {
                // load fbads
                showInterstitialAd(sequenceType);
            } else {
                // load fallback ad
                showAdForKey(SplashActivity.fbAdsStatusHide, sequenceType);
            } // Show admob ad using the given show type
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 2) {
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) {
                // load admobads
                showRewardedAd(sequenceType);
            } else {
                // load fallback ads
                showAdForKey(SplashActivity.admobAdsStatusHide, sequenceType);
            } // Show admanager ad using the given show type
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 3) {
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) {
                // load admanagerads
                showAdManagerInterstitial(sequenceType);
            } else {
                // load fallback ads
                showAdForKey(SplashActivity.adManagerAdsStatusHide, sequenceType);
            } // Show adcolony ad using the given show type
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 4) {
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) {
                // load adcolonyads
                showFullscreenAd(sequenceType);
            } else {
                // load fallback ads
                showAdForKey(SplashActivity.adColonyAdsStatusHide, sequenceType);
            } // Show startApp ad using the given show type
        } else if (SplashActivity.loadAdsDelayClickNotMatch == 5) {
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) {
                // load startappads
                showStartAppAd(sequenceType);
            } else {
                // load fallback ads
                showAdForKey(SplashActivity.startAppAdsStatusHide, sequenceType);
            }
        } else {
            // show fallback ads for any other index
            showFallbackAd(sequenceType);
        }
    }
    /**
     * Like showAdForNetwork, but follows the AdsStatusHide keys (the replacement network when one
     * is disabled) and leaves the loading dialog alone. A chain of disabled networks whose Hide
     * keys loop back on each other recurses without end.
     */
    public void showAdForKey(String adsNetworkKey, int sequenceType) {
        // Check which network is matched with the input adsNetworkKey
        if (adsNetworkKey.matches("1")) {
            // If "1", it is matched with "fb"
            // Check if fb ads and inst are on the wait
            if (SplashActivity.fbAdsStatus.matches("0") && SplashActivity.fbInstStatus.matches("0")) {
                // load fbads
                showInterstitialAd(sequenceType);
            } else {
                // load failed network ads
                showAdForKey(SplashActivity.fbAdsStatusHide, sequenceType);
            }
        } else if (adsNetworkKey.matches("2")) {
            // If "2", it is matched with "admob"
            // Check if admob ads and inst are on the wait
            if (SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) {
                // load admobads
                showRewardedAd(sequenceType);
            } else {
                // load failed network ads
                showAdForKey(SplashActivity.admobAdsStatusHide, sequenceType);
            }
        } else if (adsNetworkKey.matches("3")) {
            // If "3", it is matched with "admanager"
            // Check if admanager ads and inst are on the wait
            if (SplashActivity.adManagerAdsStatus.matches("0") && SplashActivity.adManagerInstStatus.matches("0")) {
                // load admanagerads
                showAdManagerInterstitial(sequenceType);
            } else {
                // load failed network ads
                showAdForKey(SplashActivity.adManagerAdsStatusHide, sequenceType);
            }
        } else if (adsNetworkKey.matches("4")) {
            // If "4", it is matched with "adcolony"
            // Check if adcolony ads and inst are on the wait
            if (SplashActivity.adColonyAdsStatus.matches("0") && SplashActivity.adColonyInstStatus.matches("0")) {
                // load adcolonyads
                showFullscreenAd(sequenceType);
            } else {
                // load failed network ads
                showAdForKey(SplashActivity.adColonyAdsStatusHide, sequenceType);
            }
        } else if (adsNetworkKey.matches("5")) {
            // If "5", it is matched with "startApp"
            // Check if startApp ads and inst are on the wait
            if (SplashActivity.startAppAdsStatus.matches("0") && SplashActivity.startAppInstStatus.matches("0")) {
                // load startappads
                showStartAppAd(sequenceType);
            } else{
                // load failed network ads
                showAdForKey(SplashActivity.startAppAdsStatusHide, sequenceType);
            }
        } else {
            // exit out of the function because no matching network is found
             exitScreen(sequenceType);
        }
    }

    /**
     * Loads and shows an adcolony interstitial from the zone list. randomIndexSetFourFirst is set by
     * initRandomIndexesSetFour in onCreate and must be a valid index into adColonyInterstitialAds, or
     * get() throws.
     */
    public final void showFullscreenAd(int sequenceType) {
        // Show loading dialog
        AdsHelper.showLoadingDialog(Withdraw.this);

        AdColonyHelper.loadInterstitialAd(Withdraw.this, SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), new l() {
            @Override
            public void i(k ad) {
                fullscreenAd = ad;
                // A null ad, or one for which u() is true, counts as a load failure. It is tracked
                // and the configured next network is tried, whose show path dismisses the loading
                // dialog.
                if (fullscreenAd == null || fullscreenAd.u()){
                    // Load failed network ads if adcolony interstitial ad fails to load
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                    // The loading dialog is still open here. showAdForNetwork dismisses it before
                    // the next network opens its own.
                    showAdForNetwork(SplashActivity.adColonyOnFailedLoadAds, sequenceType);
                } else {
                    AdsHelper.loadingDialog.dismiss();
                    fullscreenAd.x();
                }
            }
            @Override
            public void j(o adColonyZone) {
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialFailedEvent);
                // Load failed network ads if adcolony interstitial ad fails at other state
                showAdForNetwork(SplashActivity.adColonyOnFailedLoadAds, sequenceType);
            }
            @Override
            public void d(k ad) {
                // Release the shown ad once it is closed and clear the field, so a later callback
                // sees null rather than a finished ad. The impression is counted only on this
                // close path.
                if (fullscreenAd != null) {
                    fullscreenAd.o();
                    fullscreenAd = null;
                }
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adColonyInterstitialImpressionEvent);
                // exit
                exitScreen(sequenceType);
            }
            @Override
            public void e(k ad) {
                // Requests the same zone again with this same listener, so the callbacks above run
                // again for the new ad.
                d.a.a.b_2.n(SplashActivity.adColonyInterstitialAds.get(AdsHelper.randomIndexSetFourFirst), this);
            }
            @Override
            public void h(k ad) {
            }
        });
    }


    /**
     * Loads an admanager interstitial. On every failure path, whether a load error, a null ad or a
     * show error, it counts a failed event and moves on to adManagerOnFailedLoadAds. On close it
     * counts an impression and exits.
     */
    public final void showAdManagerInterstitial(int sequenceType) {
        // Show loading dialog
        AdsHelper.showLoadingDialog(Withdraw.this);

        // Create admanager ad request
        final d.h.b.b.a.w.a_2 adRequest = new d.h.b.b.a.w.a_2.a_3().c();
        // Load admanager interstitial ad
        d.h.b.b.a.w.c_2.e(Withdraw.this, SplashActivity.adManagerInterstitialAds.get(AdsHelper.randomIndexSetThreeFirst), adRequest, new d.h.b.b.a.w.d_2() {
                    @Override
                    public void b(d.h.b.b.a.w.c_2 interstitialAd) {
                        adManagerInterstitial = interstitialAd;
                        // The loading dialog is dismissed only after d() has been called on a
                        // non-null ad. The null case leaves it to showAdForNetwork.
                        if (adManagerInterstitial != null) {
                            adManagerInterstitial.d(Withdraw.this);
                            AdsHelper.loadingDialog.dismiss();
                            adManagerInterstitial.b(new d.h.b.b.a.l() {
                                @Override
                                public void b(d.h.b.b.a.a_2 adError) {
                                    // Clear the reference before falling through, so a failed ad
                                    // is never reused when this screen shows another one.
                                    adManagerInterstitial = null;
                                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
                                    // show next type of ads
                                    showAdForNetwork(SplashActivity.adManagerOnFailedLoadAds, sequenceType);
                                }

                                @Override
                                public void a() {
                                    adManagerInterstitial = null;
                                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialImpressionEvent);
                                    // exit and reset ads load
                                    exitScreen(sequenceType);
                                }
                                // The field is cleared here as well, so no path keeps a reference
                                // once the ad's callbacks have run.
                                @Override
                                public void d() {
                                    // Set the adManagerInterstitial variable to null
                                    adManagerInterstitial = null;
                                }
                            });
                        } else {
                            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
                            // show next type of ads
                            showAdForNetwork(SplashActivity.adManagerOnFailedLoadAds, sequenceType);
                        }
                    }
                    @Override
                    public void a(m loadAdError) {
                        adManagerInterstitial = null;
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.adManagerInterstitialFailedEvent);
                        // show next type of ads
                        showAdForNetwork(SplashActivity.adManagerOnFailedLoadAds, sequenceType);
                    }
                });
    }

    /**
     * Loads an admob full-screen ad using the same pattern as showAdManagerInterstitial: on
     * failure the next network comes from admobOnFailedLoadAds, and on close an impression is
     * counted and the screen exits.
     */
    public final void showRewardedAd(int sequenceType) {
        // Show loading dialog
        AdsHelper.showLoadingDialog(Withdraw.this);
        // A default request with no extra targeting. It is built once per call and used for this
        // load only.
        final f_2 adRequest = new f_2.a_2().c();
        // Load admob full-screen ad
        d.h.b.b.a.d0.a_2.a(Withdraw.this, SplashActivity.admobInterstitialAds.get(AdsHelper.randomIndexSetOneFirst), adRequest,
                new d.h.b.b.a.d0.b_2() {
                    @Override
                    public void b(d.h.b.b.a.d0.a_2 interstitialAd) {
                        rewardedAd = interstitialAd;
                        if (rewardedAd != null){
                            rewardedAd.d(Withdraw.this);
                            AdsHelper.loadingDialog.dismiss();
                            rewardedAd.b(new d.h.b.b.a.l() {
                                @Override
                                public void b(d.h.b.b.a.a_2 adError) {
                                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
                                    // show next type of ads
                                    showAdForNetwork(SplashActivity.admobOnFailedLoadAds, sequenceType);
                                }
                                @Override
                                public void a() {
                                    // exit and reset ads load
                                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialImpressionEvent);
                                    exitScreen(sequenceType);
                                }

                                @Override
                                public void d() {
                                    // Set the rewardedAd variable to null
                                    rewardedAd = null;
                                }
                            });
                        } else {
                            AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
                            // show next type of ads
                            showAdForNetwork(SplashActivity.admobOnFailedLoadAds, sequenceType);
                        }

                    }

                    @Override
                    public void a(m loadAdError) {
                        // Cleared so a stale ad from an earlier attempt is not kept after a failed
                        // load.
                        rewardedAd = null;
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.admobInterstitialFailedEvent);
                        // show next type of ads
                        showAdForNetwork(SplashActivity.admobOnFailedLoadAds, sequenceType);
                    }
                });
    }
    /**
     * Loads the banner for one network key into its own container, and bannerCard is passed along
     * to each helper. A key naming an enabled network whose banner status is not "0" loads nothing
     * and tries no fallback. A disabled network or an unknown key goes to loadFallbackBanner.
     */
    public void loadBannerForKey(String adNetworkKey) {
        // Check the ad network key passed in the function
        if (adNetworkKey.matches("1") && (SplashActivity.fbAdsStatus.matches("0"))) {
            // If the key is "1" and the ad status for it is "0", then load facebook banner ads
            if(SplashActivity.fbNativeBannerStatus.matches("0")){
                NativeAdLayout bannerFrameLayout = findViewById(R.id.NativeBannerAdLayout);
                InterstitialAdHelper.loadNativeBannerAd(Withdraw.this, bannerFrameLayout, SplashActivity.fbNativeBannerAds.get(AdsHelper.randomIndexSetTwoThird), bannerCard);
            }
        } else if (adNetworkKey.matches("2") && (SplashActivity.admobAdsStatus.matches("0"))) {
            // If the key is "2" and the ad status for it is "0", then load admob banner ads
            if(SplashActivity.admobBannerStatus.matches("0")) {
                LinearLayout adContainerView = findViewById(R.id.bannerId);
                i bannerAdView = new i(this);
                bannerAdView.setAdUnitId(SplashActivity.admobBannerAds.get(AdsHelper.randomIndexSetOneSecond));
                adContainerView.addView(bannerAdView);
                AdmobAdsHelper.loadBannerAd(Withdraw.this, bannerAdView, bannerCard);
            }
        } else if (adNetworkKey.matches("3") && (SplashActivity.adManagerAdsStatus.matches("0"))) {
            // If the key is "3" and the ad status for it is "0", then load ad manager banner ads
            if (SplashActivity.adManagerBannerStatus.matches("0")) {
                FrameLayout adManagerFrameLayout = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                d.h.b.b.a.w.b_2 adManagerAdView = new d.h.b.b.a.w.b_2(Withdraw.this);
                adManagerAdView.setAdUnitId(SplashActivity.adManagerBannerAds.get(AdsHelper.randomIndexSetThreeSecond)); // Set the ad unit ID for the ad manager ads
                // A visible background marks the banner slot while the ad loads.
                adManagerAdView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light)); // Set the background color for the ad manager ads
                // Remove any existing views from the frame layout and add the ad manager ad view
                adManagerFrameLayout.removeAllViews();
                // removeAllViews above keeps repeated calls from stacking more than one ad view in
                // this frame.
                adManagerFrameLayout.addView(adManagerAdView);
                AdManagerBannerHelper.loadBannerAd(Withdraw.this, adManagerAdView, bannerCard);
            }
        } else if (adNetworkKey.matches("4") && SplashActivity.adColonyAdsStatus.matches("0")) {
            // If the key is "4" and the ad status for it is "0", then load ad colony banner ads
            if (SplashActivity.adColonyBannerStatus.matches("0")) {
                RelativeLayout adColonyAdsRelativeLayout = findViewById(R.id.AdColonyBannerAdLayout);
                AdColonyHelper.loadBannerAd(Withdraw.this, adColonyAdsRelativeLayout, bannerCard, SplashActivity.adColonyBannerAds.get(AdsHelper.randomIndexSetFourSecond));
            }
        } else if (adNetworkKey.matches("5") && SplashActivity.startAppAdsStatus.matches("0")) {
            // If the key is "5" and the ad status for it is "0", then load start app banner ads
            if (SplashActivity.startAppBannerStatus.matches("0")) {
                Banner startAppBanner = findViewById(R.id.startAppBanner);
                StartAppBannerHelper.loadBannerAd(startAppBanner, bannerCard);
            }
        } else {
            // If the key doesn't match any of the above cases or the ad status is not "0", then load fallback ads
            loadFallbackBanner(adNetworkKey);
        }

    }
    /**
     * Follows a disabled network's AdsStatusHide key to another banner. Example: key "2" with
     * admobAdsStatus "1" loads the banner for admobAdsStatusHide. An unknown key or an enabled
     * network does nothing, which ends the mutual recursion with loadBannerForKey. Hide keys that
     * form a loop of disabled networks recurse without end.
     */
    public void loadFallbackBanner(String adNetworkKey) {
        // Load the banner of the network configured to replace a disabled one
        if (adNetworkKey.matches("1") && !SplashActivity.fbAdsStatus.matches("0")) {
            loadBannerForKey(SplashActivity.fbAdsStatusHide);
        } else if (adNetworkKey.matches("2") && !SplashActivity.admobAdsStatus.matches("0")) {
            loadBannerForKey(SplashActivity.admobAdsStatusHide);
        } else if (adNetworkKey.matches("3") && !SplashActivity.adManagerAdsStatus.matches("0")) {
            loadBannerForKey(SplashActivity.adManagerAdsStatusHide);
        } else if (adNetworkKey.matches("4") && !SplashActivity.adColonyAdsStatus.matches("0")) {
            loadBannerForKey(SplashActivity.adColonyAdsStatusHide);
        } else if (adNetworkKey.matches("5") && !SplashActivity.startAppAdsStatus.matches("0")) {
            loadBannerForKey(SplashActivity.startAppAdsStatusHide);
        }
    }
    /**
     * Loads an fb interstitial from the id list. randomIndexSetTwoFirst is set by initRandomIndexesSetTwo in
     * onCreate and must be in range for fbInterstitialAds. Clicks, failures and impressions are
     * each counted once.
     */
    public final void showInterstitialAd(int sequenceType) {
        // Create and load an interstitial ad
        interstitialAd = InterstitialAdHelper.getInstance().createInterstitialAd(Withdraw.this, SplashActivity.fbInterstitialAds.get(AdsHelper.randomIndexSetTwoFirst));
        interstitialAd.loadAd();

        // Show a loading dialog
        AdsHelper.showLoadingDialog(Withdraw.this);
        // Set a listener to handle ad events
        InterstitialAdHelper.setInterstitialListener(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Called when an interstitial ad is displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Called when an interstitial ad is clicked
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialClickEvent);
            }

            // The ad is shown only when it is really loaded. Otherwise the dialog is left for
            // showAdForNetwork to close before the fallback network runs.
            @Override
            public void onAdLoaded(Ad ad) {
                // Called when an interstitial ad finishes loading
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    // If the ad has been loaded successfully, display it
                    interstitialAd.show();
                    // Dismiss the loading dialog
                    AdsHelper.loadingDialog.dismiss();
                } else {
                    // If the ad fails to load, load another ad type to be shown instead
                    AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialFailedEvent);
                    showAdForNetwork(SplashActivity.fbOnFailedLoadAds, sequenceType);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Called when an interstitial ad encounters an error
                // Clean up any resources being used by the ad
                if (interstitialAd != null) {
                    // Destroy and clear the ad before moving on, so a later callback cannot call
                    // show() on a failed ad.
                    interstitialAd.destroy();
                    interstitialAd = null;
                }

                // If the ad fails to load, load another ad type to be shown
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialFailedEvent);
                showAdForNetwork(SplashActivity.fbOnFailedLoadAds, sequenceType);
            }

            // The impression is counted on dismissal rather than on display, so an ad the user
            // never closes is not counted.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Called when an interstitial ad is dismissed
                // Clean up any resources being used by the ad
                interstitialAd.destroy();
                interstitialAd = null;

                // exit and reset the ad load count
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.facebookInterstitialImpressionEvent);
                exitScreen(sequenceType);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Called when an interstitial ad impression is logged
            }
        });
    }
    /**
     * Shows the network named by adsType ("1" to "5") if both of its statuses are "0". If it is
     * disabled or adsType is unknown, the choice goes to showFallbackAd. sequenceType is
     * passed through and only reaches exitScreen.
     */
    public void showAdByConfig(int sequenceType) {
        // Check the ads type and the status of each ads network
        if (SplashActivity.adsType.matches("1") && SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {
            // show interstitial ads based on the fb ads status
            showInterstitialAd(sequenceType);
        } else if (SplashActivity.adsType.matches("2") && SplashActivity.admobAdsStatus.matches("0") && SplashActivity.admobInstStatus.matches("0")) {
            // show admob ads based on the admob ads status
            showRewardedAd(sequenceType);
        } else if (SplashActivity.adsType.matches("3") && SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
            // show ad manager ads based on the ad manager ads status
            showAdManagerInterstitial(sequenceType);
        } else if (SplashActivity.adsType.matches("4") && SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
            // show colony ads based on the colony ads status
            showFullscreenAd(sequenceType);
        } else if (SplashActivity.adsType.matches("5") && SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
            // show start ads based on the start ads status
            showStartAppAd(sequenceType);
        } else {
            // show fallback ads based on the ads status for each network
            showFallbackAd(sequenceType);
        }
    }
    /**
     * Each test reads adsType matches and (AdsStatus or InstStatus is not "0"), so only the
     * adsType network's StatusHide key is followed. Example: adsType "3" with adManagerAdsStatus
     * "1" goes to adManagerAdsStatusHide, whatever fbInstStatus is. When the adsType network is
     * enabled or adsType is outside "1" to "5", the screen exits with no ad.
     */
    public void showFallbackAd(int sequenceType) {
        // Check for the network type under the ad click count
        if (SplashActivity.adsType.matches("1") && (!SplashActivity.fbAdsStatus.matches("0") || !SplashActivity.fbInstStatus.matches("0"))) {
            // This key is resolved by showAdForKey, which can chain further through other Hide
            // keys.
            showAdForKey(SplashActivity.fbAdsStatusHide, sequenceType);
        } else if (SplashActivity.adsType.matches("2") && (!SplashActivity.admobAdsStatus.matches("0") || !SplashActivity.admobInstStatus.matches("0"))) {
            showAdForKey(SplashActivity.admobAdsStatusHide, sequenceType);
        } else if (SplashActivity.adsType.matches("3") && (!SplashActivity.adManagerAdsStatus.matches("0") || !SplashActivity.adManagerInstStatus.matches("0"))) {
            showAdForKey(SplashActivity.adManagerAdsStatusHide, sequenceType);
        }else if (SplashActivity.adsType.matches("4") && (!SplashActivity.adColonyAdsStatus.matches("0") || !SplashActivity.adColonyInstStatus.matches("0"))) {
            showAdForKey(SplashActivity.adColonyAdsStatusHide, sequenceType);
        } else if (SplashActivity.adsType.matches("5") && (!SplashActivity.startAppAdsStatus.matches("0") || !SplashActivity.startAppInstStatus.matches("0"))) {
            showAdForKey(SplashActivity.startAppAdsStatusHide, sequenceType);
        }else {
            exitScreen(sequenceType); //  Exit screen
        }
    }
    /**
     * Loads and shows a startapp interstitial through the startAppAd field created with this
     * activity. On load failure or not-displayed, it counts a failed event and moves to
     * startAppOnFailedLoadAds, which also dismisses the loading dialog.
     */
    public void showStartAppAd(int sequenceType) {
        // Show loading dialog while loading ad
        AdsHelper.showLoadingDialog(Withdraw.this);

        // Load the ad with startAppAd
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Show the loaded ad with startAppAd
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        // Update the ad load count and dismiss the loading dialog
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialImpressionEvent);
                        // The dialog stays up behind the ad and is closed only once the ad is
                        // hidden, right before the screen finishes.
                        AdsHelper.loadingDialog.dismiss();

                        // exit
                        exitScreen(sequenceType);
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        // Update the ad click count
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialClickEvent);
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        // Update the ad load count and show fallback ads
                        AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
                        // Routed through showAdForNetwork rather than showAdForKey, so the failure
                        // chain uses the OnFailedLoadAds keys.
                        showAdForNetwork(SplashActivity.startAppOnFailedLoadAds, sequenceType);
                    }

                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Update the ad load count and show fallback ads
                AdsHelper.loadCounter(AdsHelper.adsTrackerNode, AdsHelper.startAppInterstitialFailedEvent);
                showAdForNetwork(SplashActivity.startAppOnFailedLoadAds, sequenceType);
            }
        });
    }


    /**
     * Builds the screen. Without a network connection only the no-internet dialog is wired up: no
     * listeners, ads or balance conversion are set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        // Full-screen window, so the status bar is hidden on this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created for its side effects. The instance is not kept.
        new PrefsApplication(this);

        totalSpinText = findViewById(R.id.total_spin);
        totalRupeeText = findViewById(R.id.total_rupee);
        backButton = findViewById(R.id.back);
        paytmLayout = findViewById(R.id.paytm);
        bankLayout = findViewById(R.id.bank);
        paypalLayout = findViewById(R.id.paypal);
        paytmCardLayout = findViewById(R.id.paytmcard);
        coinInput = findViewById(R.id.coin);
        amountText = findViewById(R.id.amount);
        mobileInput = findViewById(R.id.mobileno);
        paytmButton = findViewById(R.id.btnwptm);
        bankCardLayout = findViewById(R.id.bankcard);
        bankButton = findViewById(R.id.btnwbnk);
        bankCoinInput = findViewById(R.id.bankcoin);
        bankAmountText = findViewById(R.id.bankamount);
        bankMobileInput = findViewById(R.id.bankmobileno);
        bankNameInput = findViewById(R.id.bankname);
        nameInput = findViewById(R.id.ptmname);
        ifscInput = findViewById(R.id.ifsccode);
        branchInput = findViewById(R.id.branch);
        paypalCardLayout = findViewById(R.id.paypalcard);
        paypalCoinInput = findViewById(R.id.paypalcoin);
        paypalAmountText = findViewById(R.id.paypalamount);
        paypalNameInput = findViewById(R.id.paypalname);
        paypalIdInput = findViewById(R.id.paypalid);
        paypalButton = findViewById(R.id.btnwpaypal);

        // totalSpinText is filled from the coin counter before anything below reads it.
        AdsHelper.setTextOrDefault(coinCounter, totalSpinText);

        // All ad setup and the payout forms depend on this check. The random indexes chosen here
        // are the ones every ad loader in this class uses, so they must be set before any banner
        // or interstitial is requested.
        if (AdsHelper.isNetworkAvailable(this)) {
            AdsHelper.initRandomIndexesSetTwo();
            AdsHelper.initRandomIndexesSetOne();
            AdsHelper.initRandomIndexesSetThree();
            AdsHelper.initRandomIndexesSetFour();
            // banner card
            bannerCard = findViewById(R.id.BannerAdsCardView);
            // show banner ad
            if (SplashActivity.adsTypeInterstitial.matches("0")) {
                // adsTypeInterstitial "0" means the banner follows adsType. Any other value uses
                // selectedAdsType.
                loadBannerForKey(SplashActivity.adsType);
            } else {
                loadBannerForKey(SplashActivity.selectedAdsType);
            }
            qurekaBanner = findViewById(R.id.QurekaBannerImageview);
            // Opens the link in the browser package named below. If that package is not installed,
            // startActivity throws ActivityNotFoundException.
            qurekaBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent  = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse("https://917.win.qureka.com/"));
                    startActivity(intent);
                }
            });
            qurekaImage = findViewById(R.id.QurekaImageview);

            c_2.u(this).p(R.drawable.q5).A0(qurekaImage);

            qurekaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent  = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse("https://917.win.qureka.com/"));
                    startActivity(intent);
                }
            });
            // leaderboard
            leaderboardRecycler = findViewById(R.id.UserLeaderBoardRecyclerView);
            // The recycler is driven by the grid manager set below, with one row laid out
            // horizontally.
            leaderboardAdapter = new LeaderboardAdapter(this);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {};

            leaderboardRecycler.l(new RecyclerView.s() {
                @Override
                public void b(RecyclerView recyclerView, int dx, int dy) {
                    super.b(recyclerView, dx, dy);
                    int firstVisibleItem = layoutManager.T1();
                    // check if the first visible item is a positive multiple of the adapter's item count
                    if (firstVisibleItem > 0 && firstVisibleItem % leaderboardAdapter.c() == 0) {
                        // scroll to the first position
                        recyclerView.getLayoutManager().u1(0);
                    }
                }
            });

            // Safe to start before setAdapter, because the first step runs 10 ms later on this
            // thread, after onCreate has finished.
            startLeaderboardScroll();

            leaderboardRecycler.setLayoutManager(layoutManager);
            leaderboardRecycler.setAdapter(leaderboardAdapter);
            // totalSpinText must hold a plain integer here. parseInt throws NumberFormatException
            // otherwise, and nothing in onCreate catches it. maxCoin is a snapshot: the watchers
            // below keep comparing against this value even after a payout changes the balance
            // shown.
            int maxCoin = Integer.parseInt(totalSpinText.getText().toString());
            // Integer division happens before the float widening, so the amount is truncated.
            // 24,999 coins gives 249.0 and 25,000 gives 250.0.
            rupeeAmount = maxCoin / 100;
            coinInput.setText(totalSpinText.getText().toString());
            bankCoinInput.setText(totalSpinText.getText().toString());
            paypalCoinInput.setText(totalSpinText.getText().toString());
            // 250 is the payout threshold: below it the amount shows red, and at 250 or above it
            // shows green. The three payout buttons use the same limit with >= 250.
            if (rupeeAmount < 250) {
                totalRupeeText.setText(rupeeAmount+"");
                amountText.setText(rupeeAmount+"");
                bankAmountText.setText(rupeeAmount+"");
                paypalAmountText.setText(rupeeAmount+"");
                totalRupeeText.setTextColor(Color.parseColor("#D61919"));
                amountText.setTextColor(Color.parseColor("#D61919"));
                bankAmountText.setTextColor(Color.parseColor("#D61919"));
                paypalAmountText.setTextColor(Color.parseColor("#D61919"));
            } else {
                totalRupeeText.setText(rupeeAmount+"");
                amountText.setText(rupeeAmount+"");
                bankAmountText.setText(rupeeAmount+"");
                paypalAmountText.setText(rupeeAmount+"");
                totalRupeeText.setTextColor(Color.parseColor("#388E3C"));
                amountText.setTextColor(Color.parseColor("#388E3C"));
                bankAmountText.setTextColor(Color.parseColor("#388E3C"));
                paypalAmountText.setTextColor(Color.parseColor("#388E3C"));
            }

            // Leaving the screen always goes through the ad sequence, which ends in finish().
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAdSequence(0);
                }
            });

            coinInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty or non-numeric text throws NumberFormatException and is swallowed,
                    // leaving rupeeAmount and the shown amount unchanged.
                    try {
                        coinValue = coinInput.getText().toString();
                        // An entry above the balance snapshot only shows the message, and
                        // rupeeAmount keeps its last value. Note that rupeeAmount is shared by all
                        // three cards, so each button's >= 250 check uses whichever field last
                        // updated it.
                        if (Integer.parseInt(coinInput.getText().toString()) <= maxCoin) {
                            int coins = Integer.parseInt(coinValue);
                            // Same truncation as in onCreate: 30,050 coins gives 300.0.
                            rupeeAmount = coins / 100;

                            if (rupeeAmount < 250) {
                                amountText.setText(rupeeAmount+"");
                                amountText.setTextColor(Color.parseColor("#D61919"));
                            } else {
                                amountText.setText(rupeeAmount+"");
                                amountText.setTextColor(Color.parseColor("#388E3C"));
                            }
                        } else {
                            d_2.a(Withdraw.this, "Insufficient Coin for Withdraw Money.", 0, 3);
                        }
                    } catch (Exception e) { }
                }
            });

            paytmLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bankCardLayout.setVisibility(View.GONE);
                    paypalCardLayout.setVisibility(View.GONE);
                    paytmCardLayout.setVisibility(View.VISIBLE);
                    paytmLayout.setBackgroundColor(Color.parseColor("#43A047"));
                    bankLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    paypalLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

                    // setText fires the coin watcher at once, which recomputes rupeeAmount from
                    // the full balance before the colour check below.
                    coinInput.setText(totalSpinText.getText().toString());
                    if (rupeeAmount < 250) {
                        amountText.setText(rupeeAmount+"");
                        amountText.setTextColor(Color.parseColor("#D61919"));
                    } else {
                        amountText.setText(rupeeAmount+"");
                        amountText.setTextColor(Color.parseColor("#388E3C"));
                    }
                }
            });

            paytmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    coinValue = coinInput.getText().toString();
                    String mobileNo = mobileInput.getText().toString();
                    String name = nameInput.getText().toString();
                    // The threshold is checked before the fields. Under 250 the user gets the
                    // limit message even if the form is empty.
                    if (rupeeAmount >= 250) {
                        if (coinValue.isEmpty()) {
                            coinInput.setError("Enter Coin");
                        } else if (mobileNo.isEmpty()) {
                            mobileInput.setError("Enter Mobile Number");
                        } else if (mobileNo.length() != 10) {
                            // Exactly 10 characters is required. Content is not checked, so any 10
                            // characters pass.
                            mobileInput.setError("Invalid Mobile Number");
                        } else if (name.isEmpty()) {
                            nameInput.setError("Enter Your Name");
                        } else {
                            // Submission goes through the coin counter, and the shown balance is
                            // refreshed from it right after.
                            coinCounter.submit();
                            AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
                            View dialogLayout = getLayoutInflater().inflate(R.layout.payment_donedialog,null,false);
                            Dialog dialog = new Dialog(Withdraw.this);
                            dialog.setContentView(dialogLayout);
                            // Not cancelable, so the only way out is the home button, which runs
                            // the ad sequence and finishes the screen.
                            dialog.setCancelable(false);
                            homeButton = dialogLayout.findViewById(R.id.home);
                            homeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    showAdSequence(0);
                                }
                            });
                           dialog.show();
                        }
                    } else {
                        d_2.a(Withdraw.this, "You Doesn't Reached Withdrawal Limit.", 0, 3);
                    }
                }
            });

            paypalCoinInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        coinValue = paypalCoinInput.getText().toString();
                        if (Integer.parseInt(paypalCoinInput.getText().toString()) <= maxCoin) {
                            int coins = Integer.parseInt(coinValue);
                            rupeeAmount = coins / 100;

                            if (rupeeAmount < 250) {
                                paypalAmountText.setText(rupeeAmount+"");
                                paypalAmountText.setTextColor(Color.parseColor("#D61919"));
                            } else {
                                paypalAmountText.setText(rupeeAmount+"");
                                paypalAmountText.setTextColor(Color.parseColor("#388E3C"));
                            }
                        } else {
                            d_2.a(Withdraw.this, "Insufficient Coin for Withdraw Money.", 0, 3);
                        }
                    } catch (Exception e) { }
                }
            });

            paypalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bankCardLayout.setVisibility(View.GONE);
                    paypalCardLayout.setVisibility(View.VISIBLE);
                    paytmCardLayout.setVisibility(View.GONE);
                    paytmLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    bankLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    paypalLayout.setBackgroundColor(Color.parseColor("#43A047"));

                    // As with the paytm card, this setText fires the paypal watcher and refreshes
                    // rupeeAmount before the colour check.
                    paypalCoinInput.setText(totalSpinText.getText().toString());
                    if (rupeeAmount < 250) {
                        paypalAmountText.setText(rupeeAmount+"");
                        paypalAmountText.setTextColor(Color.parseColor("#D61919"));
                    } else {
                        paypalAmountText.setText(rupeeAmount+"");
                        paypalAmountText.setTextColor(Color.parseColor("#388E3C"));
                    }
                }
            });

            paypalButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    coinValue = paypalCoinInput.getText().toString();
                    String paypalName = paypalNameInput.getText().toString();
                    String paypalId = paypalIdInput.getText().toString();
                    // There is no format check on the paypal name or id, only that they are not
                    // empty.
                    if (rupeeAmount >= 250) {
                        if (coinValue.isEmpty()) {
                            paypalCoinInput.setError("Enter Coin");
                        } else if (paypalName.isEmpty()) {
                            paypalNameInput.setError("Enter Paypal Name");
                        } else if (paypalId.isEmpty()) {
                            paypalIdInput.setError("Enter Paypal ID");
                        } else {
                            coinCounter.submit();
                            AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
                            View dialogLayout = getLayoutInflater().inflate(R.layout.payment_donedialog,null,false);
                            Dialog dialog = new Dialog(Withdraw.this);
                            dialog.setContentView(dialogLayout);
                            dialog.setCancelable(false);
                            homeButton = dialogLayout.findViewById(R.id.home);
                            homeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    showAdSequence(0);
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        d_2.a(Withdraw.this, "You Doesn't Reached Withdrawal Limit.", 0, 3);
                    }
                }
            });

            bankCoinInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        bankCoinValue = bankCoinInput.getText().toString();
                        if (Integer.parseInt(bankCoinInput.getText().toString()) <= maxCoin) {
                            int coins = Integer.parseInt(bankCoinValue);
                            rupeeAmount = coins / 100;

                            if (rupeeAmount < 250) {
                                bankAmountText.setText(rupeeAmount+"");
                                bankAmountText.setTextColor(Color.parseColor("#D61919"));
                            } else {
                                bankAmountText.setText(rupeeAmount+"");
                                bankAmountText.setTextColor(Color.parseColor("#388E3C"));
                            }
                        } else {
                            d_2.a(Withdraw.this, "Insufficient Coin for Withdraw Money.", 0, 3);
                        }
                    } catch (Exception e) { }
                }
            });

            bankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    paytmCardLayout.setVisibility(View.GONE);
                    bankCardLayout.setVisibility(View.VISIBLE);
                    paypalCardLayout.setVisibility(View.GONE);
                    bankLayout.setBackgroundColor(Color.parseColor("#43A047"));
                    paytmLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    paypalLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

                    // Fires the bank watcher, which stores the text in bankCoinValue rather than
                    // coinValue and recomputes rupeeAmount.
                    bankCoinInput.setText(totalSpinText.getText().toString());
                    if (rupeeAmount < 250) {
                        bankAmountText.setText(rupeeAmount+"");
                        bankAmountText.setTextColor(Color.parseColor("#D61919"));
                    } else {
                        bankAmountText.setText(rupeeAmount+"");
                        bankAmountText.setTextColor(Color.parseColor("#388E3C"));
                    }
                }
            });

            bankButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bankCoinValue = bankCoinInput.getText().toString();
                    String bankName = bankNameInput.getText().toString();
                    String ifsc = ifscInput.getText().toString();
                    String branch = branchInput.getText().toString();
                    String bankMobileNo = bankMobileInput.getText().toString();
                    // Checks run in this order: coin, mobile (exactly 10 characters), bank name,
                    // IFSC, branch. Only the first failing field gets an error.
                    if (rupeeAmount >= 250) {
                        if (bankCoinValue.isEmpty()) {
                            bankCoinInput.setError("Enter Coin");
                        } else if (bankMobileNo.isEmpty()) {
                            bankMobileInput.setError("Enter Mobile Number");
                        } else if (bankMobileNo.length() != 10) {
                            bankMobileInput.setError("Invalid Mobile Number");
                        } else if (bankName.isEmpty()) {
                            bankNameInput.setError("Enter Bank Name");
                        } else if (ifsc.isEmpty()) {
                            ifscInput.setError("Enter IFSC Code");
                        } else if (branch.isEmpty()) {
                            branchInput.setError("Enter Bank Branch Name");
                        } else {
                            coinCounter.submit();
                            AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
                            View dialogLayout = getLayoutInflater().inflate(R.layout.payment_donedialog,null,false);
                            Dialog dialog = new Dialog(Withdraw.this);
                            dialog.setContentView(dialogLayout);
                            dialog.setCancelable(false);
                            homeButton = dialogLayout.findViewById(R.id.home);
                            homeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    showAdSequence(0);
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        d_2.a(Withdraw.this, "You Doesn't Reached Withdrawal Limit.", 0, 3);
                    }
                }
            });
        } else {
            // Offline branch: the payout forms and ads stay unwired, and the user can only retry
            // or dismiss.
            View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_nointernet,null,false);
            Dialog noInternetDialog = new Dialog(Withdraw.this);
            noInternetDialog.setContentView(dialogLayout);
            noInternetDialog.setCancelable(true);
            retryButton = dialogLayout.findViewById(R.id.retrye);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdsHelper.isNetworkAvailable(Withdraw.this)) {
                        noInternetDialog.dismiss();
                        // Restarts the activity rather than re-running setup, so onCreate builds
                        // everything from a fresh start now that the network is up.
                        startActivity(new Intent(Withdraw.this, Withdraw.class));
                        finish();
                    } else {
                        Snackbar customSnackbar = Snackbar.w(v, "Check Your Internet Connection", Snackbar.LENGTH_SHORT);
                        View snackbarView = customSnackbar.k();
                        snackbarView.setBackgroundResource(R.color.red);
                        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(getResources().getColor(R.color.white));
                        customSnackbar.s();
                    }
                }
            });
            noInternetDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Marks the user as not live after 1000 ms. The update runs even if the activity has been
        // destroyed by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, false);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
        // The delay is 1000 ms, the same as onPause's, so when a pause and a resume happen close
        // together the updates land in the order of the events. The balance is refreshed first,
        // so a payout made on another screen shows here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, true);
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the leaderboard's auto-scroll, which onCreate started.
        if (scrollHandler != null)
            scrollHandler.removeCallbacks(scrollRunnable);
    }
}
