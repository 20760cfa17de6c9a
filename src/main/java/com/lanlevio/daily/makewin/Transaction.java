/*
 * Shows the user's coin total and a list of records in a RecyclerView, along with one banner ad
 * picked from up to five ad networks. onCreate builds the screen only when AdsHelper reports a
 * network connection; otherwise it shows a dialog that cannot be cancelled, whose retry button
 * restarts the activity. showBanner and showAlternateBanner call each other: a disabled network
 * passes its type to showAlternateBanner, which sends that network's configured Hide value back to
 * showBanner. The records live in the static transactions list, which AdsHelper.loadRecords fills
 * and TransactionAdapter reads. onPause and onResume each post a delayed AdsHelper.updateCounter
 * call.
 */
package com.lanlevio.daily.makewin;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.c_2;

import app.ads.AdsHelper;
import app.ads.PrefsApplication;
import app.ads.database.CoinCounter;
import app.ads.model.RecordItem;
import app.ads.networks.AdColonyHelper;
import app.ads.networks.AdManagerBannerHelper;
import app.ads.networks.InterstitialAdHelper;
import app.ads.networks.StartAppBannerHelper;

import com.lanlevio.daily.makewin.AdsHelper.AdmobAdsHelper;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.snackbar.Snackbar;
import com.startapp.sdk.ads.banner.Banner;

import d.h.b.b.a.i;

import java.util.ArrayList;
import java.util.List;

public class Transaction extends c_2 {
    /**
     * Static, so every Transaction instance shares one list that outlives a single screen; the
     * adapter reads it by position.
     */
    public static List<RecordItem> transactions = new ArrayList<>();
    public TextView totalSpinText;
    public ImageView backButton;
    public Button retryButton;

    public RecyclerView transRecycler;
    public ImageView qurekaImageView, qurekaBanner;
    public TextView emptyText;
    /**
     * Passed to each banner helper; it is assigned only when the network check in onCreate passes.
     */
    public CardView bannerCard;

    /**
     * Built at field initialization with this activity, before onCreate runs.
     */
    public final CoinCounter coinCounter = new CoinCounter(this);

    // Shows the fallback network's banner when the given network is not enabled
    public void showAlternateBanner(String adsType) {
        // Each branch acts only when that network's status is not "0", which is always true when
        // showBanner's else branches call it. A type that matches no branch shows nothing.
        if (adsType.matches("1")) {
            if (!SplashActivity.fbAdsStatus.matches("0")) {
                showBanner(SplashActivity.fbAdsStatusHide);
            }
        } else if (adsType.matches("2")) {
            if (!SplashActivity.admobAdsStatus.matches("0")) {
                showBanner(SplashActivity.admobAdsStatusHide);
            }
        } else if (adsType.matches("3")) {
            if (!SplashActivity.adManagerAdsStatus.matches("0")) {
                showBanner(SplashActivity.adManagerAdsStatusHide);
            }
        } else if (adsType.matches("4")) {
            if (!SplashActivity.adColonyAdsStatus.matches("0")) {
                showBanner(SplashActivity.adColonyAdsStatusHide);
            }
        } else if (adsType.matches("5")) {
            if (!SplashActivity.startAppAdsStatus.matches("0")) {
                showBanner(SplashActivity.startAppAdsStatusHide);
            }
        }
    }

    // Loads the banner of the given network when it is enabled, otherwise tries the fallback
    public void showBanner(String adsType) {
        // For every network, status "0" means enabled, and matches needs the whole string to equal
        // the digit, so "10" does not match "1". Example: type "2" with admobAdsStatus "1" goes to
        // showAlternateBanner("2"), which calls showBanner(admobAdsStatusHide). If that value is
        // "5" and startAppAdsStatus is "0", the StartApp banner is loaded.
        if (adsType.matches("1")) {
            if (SplashActivity.fbAdsStatus.matches("0")) {
                // A network that is enabled but whose banner status is not "0" shows nothing and
                // does not fall back to another network.
                if (SplashActivity.fbNativeBannerStatus.matches("0")) {
                    // The list index comes from AdsHelper.randomIndexSetTwoThird, which the
                    // initRandomIndexes calls in onCreate set.
                    InterstitialAdHelper.loadNativeBannerAd(Transaction.this, (NativeAdLayout) findViewById(R.id.NativeBannerAdLayout), SplashActivity.fbNativeBannerAds.get(AdsHelper.randomIndexSetTwoThird), bannerCard);
                }
            } else {
                showAlternateBanner(adsType);
            }
        } else if (adsType.matches("2")) {
            if (SplashActivity.admobAdsStatus.matches("0")) {
                if (SplashActivity.admobBannerStatus.matches("0")) {
                    LinearLayout linearLayout = findViewById(R.id.bannerId);
                    i adView = new i(this);
                    adView.setAdUnitId(SplashActivity.admobBannerAds.get(AdsHelper.randomIndexSetOneSecond));
                    linearLayout.addView(adView);
                    AdmobAdsHelper.loadBannerAd(Transaction.this, adView, bannerCard);
                }
            } else {
                showAlternateBanner(adsType);
            }
        } else if (adsType.matches("3")) {
            if (SplashActivity.adManagerAdsStatus.matches("0")) {
                if (SplashActivity.adManagerBannerStatus.matches("0")) {
                    FrameLayout frameLayout = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                    d.h.b.b.a.w.b_2 adManagerAdView = new d.h.b.b.a.w.b_2(Transaction.this);
                    adManagerAdView.setAdUnitId(SplashActivity.adManagerBannerAds.get(AdsHelper.randomIndexSetThreeSecond));
                    adManagerAdView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                    // Earlier children are cleared so the frame holds only this new ad view.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adManagerAdView);
                    AdManagerBannerHelper.loadBannerAd(Transaction.this, adManagerAdView, bannerCard);
                }
            } else {
                showAlternateBanner(adsType);
            }
        } else if (adsType.matches("4")) {
            if (SplashActivity.adColonyAdsStatus.matches("0")) {
                if (SplashActivity.adColonyBannerStatus.matches("0")) {
                    AdColonyHelper.loadBannerAd(Transaction.this, (RelativeLayout) findViewById(R.id.AdColonyBannerAdLayout), bannerCard, SplashActivity.adColonyBannerAds.get(AdsHelper.randomIndexSetFourSecond));
                }
            } else {
                showAlternateBanner(adsType);
            }
        } else if (adsType.matches("5")) {
            if (SplashActivity.startAppAdsStatus.matches("0")) {
                if (SplashActivity.startAppBannerStatus.matches("0")) {
                    Banner startAppBanner = findViewById(R.id.startAppBanner);
                    StartAppBannerHelper.loadBannerAd(startAppBanner, bannerCard);
                }
            } else {
                showAlternateBanner(adsType);
            }
        } else {
            // Any other type goes to showAlternateBanner, which matches no branch, so no banner
            // appears.
            showAlternateBanner(adsType);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        new PrefsApplication(this);

        totalSpinText = findViewById(R.id.total_spin);

        backButton = findViewById(R.id.back);

        if (AdsHelper.isNetworkAvailable(Transaction.this)) {

            // These must run before showBanner, which reads the random indexes they set to pick ad
            // unit ids from the SplashActivity lists.
            AdsHelper.initRandomIndexesSetTwo();
            AdsHelper.initRandomIndexesSetOne();
            AdsHelper.initRandomIndexesSetThree();
            AdsHelper.initRandomIndexesSetFour();

            bannerCard = findViewById(R.id.BannerAdsCardView);

            // adsTypeInterstitial "0" picks SplashActivity.adsType; any other value picks
            // selectedAdsType.
            if (SplashActivity.adsTypeInterstitial.matches("0")) {
                showBanner(SplashActivity.adsType);
            } else {
                showBanner(SplashActivity.selectedAdsType);
            }

            qurekaBanner = findViewById(R.id.QurekaBannerImageview);
            qurekaBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the fixed address with ACTION_VIEW in the browser package set below;
                    // the image view further down repeats the same handler.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setPackage("com.android.chrome");
                    browserIntent.setData(Uri.parse("https://917.win.qureka.com/"));
                    startActivity(browserIntent);
                }
            });

            qurekaImageView = findViewById(R.id.QurekaImageview);
            // The q5 drawable is loaded into qurekaImageView through the d.e.a.c_2 chain.
            d.e.a.c_2.u(Transaction.this)
                    .p(R.drawable.q5)
                    .A0(qurekaImageView);

            qurekaImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setPackage("com.android.chrome");
                    browserIntent.setData(Uri.parse("https://917.win.qureka.com/"));
                    startActivity(browserIntent);
                }
            });

            // Shows the total from coinCounter in totalSpinText; onResume repeats this to refresh
            // it.
            AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
            // Must run before the size check below, which chooses between showing the empty text
            // and showing the list.
            AdsHelper.loadRecords(this, transactions);
            transRecycler = findViewById(R.id.trans_recycle);
            emptyText = findViewById(R.id.emptytxt);
            // With zero records only emptyText is visible, but the adapter is still attached
            // below.
            if (transactions.size() == 0) {
                emptyText.setVisibility(View.VISIBLE);
                transRecycler.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.GONE);
                transRecycler.setVisibility(View.VISIBLE);
            }
            // The adapter holds no data of its own; every call reads the static transactions list.
            RecyclerView.f_2 adapter = new Transaction.TransactionAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            transRecycler.setLayoutManager(layoutManager);
            transRecycler.setAdapter(adapter);
            adapter.g();

            backButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Starts a new MainActivity and finishes this one, so Transaction does not
                    // stay on the back stack.
                    startActivity(new Intent(Transaction.this, MainActivity.class));
                    finish();
                }
            });
        } else {
            // On the offline path, none of the views, ads or records above are set up.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_nointernet, null, false);
            final Dialog dialog = new Dialog(Transaction.this);
            dialog.setContentView(dialogView);
            // Not cancelable, so back presses and outside taps leave it open, and retry is the
            // only way out.
            dialog.setCancelable(false);

            retryButton = dialogView.findViewById(R.id.retrye);
            retryButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // A retry with a connection restarts this activity from scratch and finishes
                    // the current one. Without a connection it shows a Snackbar and keeps the
                    // dialog open.
                    if (AdsHelper.isNetworkAvailable(Transaction.this)) {
                        dialog.dismiss();
                        startActivity(new Intent(Transaction.this, Transaction.class));
                        finish();
                    } else {
                        // Snackbar.w builds it on the clicked view; the view from k() gets a red
                        // background and its snackbar_text turns white before s() is called.
                        Snackbar snackbar = Snackbar.w(view, "Check Your Internet Connection", Snackbar.LENGTH_SHORT);
                        View snackbarView = snackbar.k();
                        snackbarView.setBackgroundResource(R.color.red);
                        TextView snackbarText = snackbarView.findViewById(R.id.snackbar_text);
                        snackbarText.setTextColor(Transaction.this.getResources().getColor(R.color.white));
                        snackbar.s();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Connects the static transactions list to the RecyclerView: k inflates a coindata_item row
     * into an ItemViewHolder, i fills a row for a position, and c returns the list size.
     */
    public class TransactionAdapter extends RecyclerView.f_2<Transaction.ItemViewHolder> {
        public ItemViewHolder k(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.coindata_item, parent, false);
            return new ItemViewHolder(view);
        }

        public void i(ItemViewHolder holder, int position) {
            // A new bounse animation is loaded for every bound row and set on holder.a.
            Animation animation = AnimationUtils.loadAnimation(Transaction.this, R.anim.bounse);
            holder.a.setAnimation(animation);
            // The id gets a trailing period, so a record with id 3 reads "3.".
            String index = transactions.get(position).getId() + ".";
            holder.idText.setText(index);
            holder.cartText.setText(transactions.get(position).getCart());
            holder.amountText.setText(transactions.get(position).getAmount());
            holder.dateText.setText(transactions.get(position).getDate());
            holder.timeText.setText(transactions.get(position).getTime());
            // Each bound row's icon gets the dollar drawable through the same d.e.a.c_2 chain.
            d.e.a.c_2.u(Transaction.this)
                    .p(R.drawable.dollar)
                    .A0(holder.icon);
        }

        public int c() {
            return transactions.size();
        }
    }

    /**
     * Finds the row's six child views by id once, when the holder is built, so binding a row needs
     * no further lookups.
     */
    public class ItemViewHolder extends RecyclerView.c0 {

        public final TextView idText;
        public final TextView cartText;
        public final TextView amountText;
        public final TextView dateText;
        public final TextView timeText;

        public ImageView icon;

        public ItemViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img);
            idText = view.findViewById(R.id.idTextview);
            cartText = view.findViewById(R.id.cartTextview);
            amountText = view.findViewById(R.id.amountTextview);
            dateText = view.findViewById(R.id.dateTextview);
            timeText = view.findViewById(R.id.timeTextview);
        }
    }

    /**
     * Counter updates are delayed 1000 ms after pausing and after resuming, so they land in the
     * order of the pause and the resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The no-argument Handler posts to the looper of the calling thread, here the main thread;
        // false is the value sent on pause.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, false);
            }

        }, 1000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the coin total each time the activity resumes, not only in onCreate.
        AdsHelper.setTextOrDefault(coinCounter, totalSpinText);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sends true here, against the false sent in onPause.
                AdsHelper.updateCounter(AdsHelper.userTrackerNode, AdsHelper.liveUserNode, true);
            }

        }, 1000L);
    }
}
