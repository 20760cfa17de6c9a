/*
 * Static helpers for an Android app's dialogs (loading, app update, no internet), for a counter
 * kept in step with values read and written through firebaseRef, for random index picks into the
 * ad-unit lists held on SplashActivity, and for choosing the ad type string. The ad type is
 * committed to preferences and mirrored in SplashActivity.adsType. All state lives in static
 * fields, so every caller shares the same counter, click count and indexes. chooseAdsType
 * constructs a PrefsApplication before it touches PrefsApplication.prefs or prefsEditor, but
 * rotateAdsType has no such step and needs prefsEditor to be set already. The class also copies
 * coins and records from CoinCounter into views and lists, and declares event and activity name
 * strings.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlevio.daily.makewin.R;
import com.lanlevio.daily.makewin.SplashActivity;

import app.ads.database.CoinCounter;
import app.ads.model.RecordItem;

import d.h.d.m.a_2;
import d.h.d.m.b_2;
import d.h.d.m.d_2;
import d.h.d.m.g_2;
import d.h.d.m.p;

import java.util.List;
import java.util.Random;

public class AdsHelper {

    /**
     * Holds the dialog most recently opened by showLoadingDialog and stays null until the first
     * call. A second call overwrites it without dismissing the earlier dialog, which then has no
     * handle here.
     */
    public static Dialog loadingDialog = null;

    /**
     * Builds a dialog from ad_load_dialog with a transparent window background and shows it at
     * once. Because it is not cancelable, back presses do not close it, so it stays up until code
     * dismisses it, for example through loadingDialog.
     */
    public static void showLoadingDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.ad_load_dialog);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Shows a dialog that neither back presses nor outside touches can close, whose button opens
     * an update page. The button never dismisses the dialog, so it is still showing when the user
     * comes back to the activity.
     */
    public static void showAppUpdateDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.app_update_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The width is the full system display width minus 50 pixels, so 1080 becomes 1030; the
        // height wraps the content.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth() - 50, LinearLayout.LayoutParams.WRAP_CONTENT);
        Button updateAppButton = dialog.findViewById(R.id.UpdateAppButton);
        updateAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty SplashActivity.appUpdateRedirectUrl takes priority. It must not be
                // null here, because isEmpty is called on it directly.
                if (!SplashActivity.appUpdateRedirectUrl.isEmpty()) {
                    try {
                        // If no installed activity can open the configured address, this falls
                        // back to the store's web page for this package name.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashActivity.appUpdateRedirectUrl)));
                    } catch (android.content.ActivityNotFoundException ex) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                } else {
                    // With no configured address, this first tries the store app through a market
                    // scheme URI, then the web page if no activity handles that scheme.
                    final String appPackageName = activity.getPackageName();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Created once, when the class loads, from g_2.b().d(). Both counter methods pass a callback
     * to its b method and, inside that callback, call h twice and then k on it with the new count
     * as text.
     */
    public static d_2 firebaseRef = g_2.b().d();

    public static String liveUserNode = "LiveUser";
    public static String userTrackerNode = "UserTrackerNew";
    public static String adsTrackerNode = "AdsTrackerNew";

//counter

    public static int counter = 0;

    public static int getCounter() {
        return counter;
    }

    /**
     * Stores and returns the given value. The parameter shadows the field, hence the
     * class-qualified assignment.
     */
    public static int setCounter(int counter) {
        AdsHelper.counter = counter;
        return counter;
    }

    /**
     * Post-increment returns the value before the change, for example 4 when counter goes from 4
     * to 5. Callers here ignore the result and read getCounter instead.
     */
    public static int incrementCounter() {
        return AdsHelper.counter++;
    }

    /**
     * Mirror of incrementCounter: it returns the old value, for example 0 while counter becomes
     * -1.
     */
    public static int decrementCounter() {
        return AdsHelper.counter--;
    }

    /**
     * Moves the count stored under trackerNode and counterNode one step up or down, using the
     * shared static counter as scratch space. Any earlier counter value is replaced by the parsed
     * stored value before the step.
     */
    public static void updateCounter(String trackerNode, String counterNode, boolean increment) {

        // Both the value read and the value written use the same trackerNode and counterNode
        // child names under firebaseRef.
        firebaseRef.b(new p() {
            @Override
            public void b(a_2 snapshot) {
                // A missing value counts from 0. A value that is not a decimal integer string, for
                // example "12.0", is left as it is.
                String stored = snapshot.b(trackerNode).b(counterNode).f(String.class);
                try {
                    // The parsed value replaces the shared counter before the step, so stored "5"
                    // sets counter to 5, and with increment false it becomes 4.
                    AdsHelper.setCounter(stored == null ? 0 : Integer.parseInt(stored));
                } catch (NumberFormatException e) {
                    return;
                }

                if (increment)
                    AdsHelper.incrementCounter();
                else
                    AdsHelper.decrementCounter();

                // Negative results are not written. With stored "0" and increment false, counter
                // is left at -1 locally while the stored text stays "0".
                if (AdsHelper.getCounter() >= 0)
                    firebaseRef.h(trackerNode).h(counterNode).k(AdsHelper.getCounter() + "");
            }

            // The a callback has an empty body, so when it runs instead of b, neither the counter
            // nor the stored text changes.
            @Override
            public void a(b_2 error) {
            }
        });
    }

    /**
     * Works like updateCounter with increment true, except the result is always written, even when
     * negative. Stored "7" is written back as "8", a missing value as "1", and "-3" as "-2".
     */
    public static void loadCounter(String trackerNode, String counterNode) {

        firebaseRef.b(new p() {
            @Override
            public void b(a_2 snapshot) {
                String stored = snapshot.b(trackerNode).b(counterNode).f(String.class);
                try {
                    AdsHelper.setCounter(stored == null ? 0 : Integer.parseInt(stored));
                } catch (NumberFormatException e) {
                    // Text that does not parse returns before any write, so both the stored text
                    // and the counter keep their old values.
                    return;
                }
                AdsHelper.incrementCounter();
                firebaseRef.h(trackerNode).h(counterNode).k(AdsHelper.getCounter() + "");
            }

            @Override
            public void a(b_2 error) {
            }
        });
    }

//check for internet connection

    public static boolean isNetworkAvailable(Activity context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is true for any non-null active network info and false only when
        // getActiveNetworkInfo returns null.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return true;
        }
        return false;
    }

    /**
     * Shows the no-internet dialog over the given activity. Backing out cancels the dialog, and
     * the cancel listener then finishes the activity; outside touches do not cancel it.
     */
    public static void showNoInternetDialog(final Activity context) {

        final Dialog dialog = new Dialog(context);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_nointernet);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                context.finish();
            }
        });
        Button retryButton = dialog.findViewById(R.id.retrye);
        dialog.show();

        retryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Once isNetworkAvailable reports a network, Retry closes the dialog and restarts
                // the screen, so its onCreate runs the connected setup. Otherwise it just shows a
                // toast.
                if (AdsHelper.isNetworkAvailable(context)) {
                    dialog.dismiss();
                    // Restarts the screen with a new instance of the same activity class and then
                    // finishes the current one. The new intent is plain, so extras from the
                    // original intent are not carried over.
                    context.startActivity(new Intent(context, context.getClass()));
                    context.finish();

                } else {
                    Toast.makeText(context, "Check Network", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * In set one, each lastIndex field is the last valid index of one SplashActivity ad-unit list
     * and each randomIndex field is a uniform pick from 0 to that index. All of them stay 0 until
     * initRandomIndexesSetOne runs.
     */
    public static int lastIndexSetOneFirst = 0;
    public static int randomIndexSetOneFirst = 0;
    public static int lastIndexSetOneSecond = 0;
    public static int randomIndexSetOneSecond = 0;
    public static int lastIndexSetOneThird = 0;
    public static int randomIndexSetOneThird = 0;
    public static int lastIndexSetOneFourth = 0;
    public static int randomIndexSetOneFourth = 0;

    /**
     * Picks a random index into each of the four admob lists. For a list of size n the last index
     * is n - 1 and nextInt(n) returns 0 to n - 1, so size 3 gives last index 2 and a pick of 0, 1
     * or 2. An empty list gives -1 and nextInt(0), which throws IllegalArgumentException, so all
     * four lists must have at least one entry.
     */
    public static void initRandomIndexesSetOne() {
        lastIndexSetOneFirst = SplashActivity.admobInterstitialAds.size() - ((0) + 1);
        randomIndexSetOneFirst = new Random().nextInt((lastIndexSetOneFirst - 0) + 1) + 0;

        lastIndexSetOneSecond = SplashActivity.admobBannerAds.size() - ((0) + 1);
        randomIndexSetOneSecond = new Random().nextInt((lastIndexSetOneSecond - 0) + 1) + 0;

        lastIndexSetOneThird = SplashActivity.admobNativeAds.size() - ((0) + 1);
        randomIndexSetOneThird = new Random().nextInt((lastIndexSetOneThird - 0) + 1) + 0;

        lastIndexSetOneFourth = SplashActivity.admobVideoAds.size() - ((0) + 1);
        randomIndexSetOneFourth = new Random().nextInt((lastIndexSetOneFourth - 0) + 1) + 0;

    }

    /**
     * Set two has no randomIndexSetTwoSecond field, but lastIndexSetTwoSecond is still kept.
     */
    public static int lastIndexSetTwoFirst = 0;
    public static int randomIndexSetTwoFirst = 0;
    public static int lastIndexSetTwoSecond = 0;
    public static int lastIndexSetTwoThird = 0;
    public static int randomIndexSetTwoThird = 0;
    public static int lastIndexSetTwoFourth = 0;
    public static int randomIndexSetTwoFourth = 0;

    /**
     * Uses the same scheme as set one over the fb interstitial, banner, native banner and native
     * lists. The interstitial, native banner and native lists also need at least one entry each.
     */
    public static void initRandomIndexesSetTwo() {
        lastIndexSetTwoFirst = SplashActivity.fbInterstitialAds.size() - ((0) + 1);
        randomIndexSetTwoFirst = new Random().nextInt((lastIndexSetTwoFirst - 0) + 1) + 0;

        // the random pick for the second list is drawn but not stored
        lastIndexSetTwoSecond = SplashActivity.fbBannerAds.size() - ((0) + 1);
        // This draw still calls nextInt, so fbBannerAds must also be non-empty or this
        // throws.
        new Random().nextInt((lastIndexSetTwoSecond - 0) + 1);

        lastIndexSetTwoThird = SplashActivity.fbNativeBannerAds.size() - ((0) + 1);
        randomIndexSetTwoThird = new Random().nextInt((lastIndexSetTwoThird - 0) + 1) + 0;

        lastIndexSetTwoFourth = SplashActivity.fbNativeAds.size() - ((0) + 1);
        randomIndexSetTwoFourth = new Random().nextInt((lastIndexSetTwoFourth - 0) + 1) + 0;

    }

    public static int lastIndexSetThreeFirst = 0;
    public static int randomIndexSetThreeFirst = 0;
    public static int lastIndexSetThreeSecond = 0;
    public static int randomIndexSetThreeSecond = 0;
    public static int lastIndexSetThreeThird = 0;
    public static int randomIndexSetThreeThird = 0;
    public static int lastIndexSetThreeFourth = 0;
    public static int randomIndexSetThreeFourth = 0;

    /**
     * Uses the same scheme as set one over the adManager interstitial, banner, native and video
     * lists, and each must be non-empty.
     */
    public static void initRandomIndexesSetThree() {
        lastIndexSetThreeFirst = SplashActivity.adManagerInterstitialAds.size() - ((0) + 1);
        randomIndexSetThreeFirst = new Random().nextInt((lastIndexSetThreeFirst - 0) + 1) + 0;

        lastIndexSetThreeSecond = SplashActivity.adManagerBannerAds.size() - ((0) + 1);
        randomIndexSetThreeSecond = new Random().nextInt((lastIndexSetThreeSecond - 0) + 1) + 0;

        lastIndexSetThreeThird = SplashActivity.adManagerNativeAds.size() - ((0) + 1);
        randomIndexSetThreeThird = new Random().nextInt((lastIndexSetThreeThird - 0) + 1) + 0;

        lastIndexSetThreeFourth = SplashActivity.adManagerVideoAds.size() - ((0) + 1);
        randomIndexSetThreeFourth = new Random().nextInt((lastIndexSetThreeFourth - 0) + 1) + 0;

    }

    public static int lastIndexSetFourFirst = 0;
    public static int randomIndexSetFourFirst = 0;
    public static int lastIndexSetFourSecond = 0;
    public static int randomIndexSetFourSecond = 0;
    public static int lastIndexSetFourThird = 0;
    public static int randomIndexSetFourThird = 0;
    public static int lastIndexSetFourFourth = 0;
    public static int randomIndexSetFourFourth = 0;

    /**
     * Uses the same scheme as set one over the adColony interstitial, banner, mrec and video
     * lists, and each must be non-empty.
     */
    public static void initRandomIndexesSetFour() {
        lastIndexSetFourFirst = SplashActivity.adColonyInterstitialAds.size() - ((0) + 1);
        randomIndexSetFourFirst = new Random().nextInt((lastIndexSetFourFirst - 0) + 1) + 0;

        lastIndexSetFourSecond = SplashActivity.adColonyBannerAds.size() - ((0) + 1);
        randomIndexSetFourSecond = new Random().nextInt((lastIndexSetFourSecond - 0) + 1) + 0;

        lastIndexSetFourThird = SplashActivity.adColonyMrecAds.size() - ((0) + 1);
        randomIndexSetFourThird = new Random().nextInt((lastIndexSetFourThird - 0) + 1) + 0;

        lastIndexSetFourFourth = SplashActivity.adColonyVideoAds.size() - ((0) + 1);
        randomIndexSetFourFourth = new Random().nextInt((lastIndexSetFourFourth - 0) + 1) + 0;

    }

    // ads changer

    public static void incrementClickCount() {
        // Both branches of chooseAdsType run their modulo tests on the value after this increment,
        // so the first counted call tests 1.
        AdsHelper.clickCount++;
    }
    /**
     * Counts the chooseAdsType calls that reach an increment. It starts at 0 in each process.
     */
    public static int clickCount = 0;
    /**
     * Advances SplashActivity.adsType one step through 1, 2, 3, 4, 5 and back to 1, commits the
     * new value and reads it back into adsType. matches with a single-digit pattern is a
     * whole-string comparison, so "0", "11" or " 1" fall through every branch and change nothing.
     */
    public static void rotateAdsType() {
        if (SplashActivity.adsType.matches("1")) {

            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "2");
            PrefsApplication.prefsEditor.commit();
            // Reading back after commit, with default "1", returns the value just written, which
            // keeps adsType and the stored key in step.
            SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
        } else if (SplashActivity.adsType.matches("2")) {

            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "3");
            PrefsApplication.prefsEditor.commit();
            SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
        } else if (SplashActivity.adsType.matches("3")) {

            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "4");
            PrefsApplication.prefsEditor.commit();
            SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
        } else if (SplashActivity.adsType.matches("4")) {

            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "5");
            PrefsApplication.prefsEditor.commit();
            SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
        } else if (SplashActivity.adsType.matches("5")) {

            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "1");
            PrefsApplication.prefsEditor.commit();
            SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
        }
    }
    /**
     * Sets the ad type for this call. When adsChangeClick is 0 or adsType is "0", the type is
     * picked from the show-click or delay-click settings, and only if adsSelectionMode is
     * non-zero. Otherwise it rotates every adsChangeClick counted calls. Each chosen value is
     * committed under adsTypeKey and reread into SplashActivity.adsType.
     */
    public static void chooseAdsType(Activity activity) {
        // Constructing PrefsApplication is what sets the static prefs and prefsEditor used below;
        // the instance itself is discarded.
        new PrefsApplication(activity);

        if (SplashActivity.adsChangeClick == 0 || SplashActivity.adsType.matches("0")) {
            // When adsSelectionMode is 0, nothing happens at all, not even a click-count
            // increment.
            if (SplashActivity.adsSelectionMode != 0) {

                // Show-click mode needs all five show-click values to be non-zero. The first
                // pairing, in the order W with fb, X with admob, Y with adManager, Z with adColony
                // and A with startApp, whose load flag is positive and no larger than its
                // show-click value wins. For example, adsLoadFlagW 0 and adsLoadFlagX 2 with
                // admobAdsShowClick 3 gives "2". If no pairing fits, adsType and clickCount are
                // both left as they are.
                if ((SplashActivity.admobAdsShowClick != 0) && (SplashActivity.fbAdsShowClick != 0) && (SplashActivity.adManagerAdsShowClick != 0) && (SplashActivity.adColonyAdsShowClick != 0) && (SplashActivity.startAppAdsShowClick != 0)) {
                    if ((SplashActivity.adsLoadFlagW <= SplashActivity.fbAdsShowClick) && (SplashActivity.adsLoadFlagW > 0)) {
                        PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "1");
                        PrefsApplication.prefsEditor.commit();
                        SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");

                    } else if ((SplashActivity.adsLoadFlagX <= SplashActivity.admobAdsShowClick) && (SplashActivity.adsLoadFlagX > 0)) {
                        PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "2");
                        PrefsApplication.prefsEditor.commit();
                        SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");

                    } else if ((SplashActivity.adsLoadFlagY <= SplashActivity.adManagerAdsShowClick) && (SplashActivity.adsLoadFlagY > 0)) {
                        PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "3");
                        PrefsApplication.prefsEditor.commit();
                        SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");

                    } else if ((SplashActivity.adsLoadFlagZ <= SplashActivity.adColonyAdsShowClick) && (SplashActivity.adsLoadFlagZ > 0)) {
                        PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "4");
                        PrefsApplication.prefsEditor.commit();
                        SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");

                    } else if ((SplashActivity.adsLoadFlagA <= SplashActivity.startAppAdsShowClick) && (SplashActivity.adsLoadFlagA > 0)) {
                        PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "5");
                        PrefsApplication.prefsEditor.commit();
                        SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                    }

                } else if ((SplashActivity.fbAdsDelayClick != 0) && (SplashActivity.admobAdsDelayClick != 0) && (SplashActivity.adManagerAdsDelayClick != 0) && (SplashActivity.adColonyAdsDelayClick != 0) && (SplashActivity.startAppAdsDelayClick != 0)) {

                    // This branch is taken only when all five intervals are non-zero, which also
                    // keeps every % below from dividing by zero. Providers are tested in a fixed
                    // order: fb "1", admob "2", adManager "3", adColony "4", startApp "5". Only
                    // the first whose interval divides clickCount is considered.
                    AdsHelper.incrementClickCount();
                    // With intervals fb 4, admob 6 and the rest 7, and all statuses "0":
                    // clickCount 8 hits only fb and gives "1". clickCount 12 hits fb first but
                    // also admob, so it gives loadAdsDelayClickNotMatch. clickCount 18 skips fb,
                    // reaches admob alone and gives "2".
                    if (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) {
                        // Type 1 itself is used only when both its status and hide status are "0".
                        // Otherwise fbAdsStatusHide is stored as given.
                        if (SplashActivity.fbInstStatus.matches("0") && SplashActivity.fbAdsStatus.matches("0")) {

                            // If clickCount is also a multiple of any other type's interval,
                            // loadAdsDelayClickNotMatch is stored instead. Intervals 2 and 3 overlap at 6, 12
                            // and 18.
                            if ((((AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)))) {
                                // String.valueOf stores the text form of
                                // loadAdsDelayClickNotMatch, whatever its type, as the new
                                // adsType.
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, String.valueOf(SplashActivity.loadAdsDelayClickNotMatch));
                                PrefsApplication.prefsEditor.commit();
                                SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                            } else {
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "1");
                                PrefsApplication.prefsEditor.commit();
                                SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                            }
                        } else {
                            // The hide value is stored as given, so any string may end up as
                            // adsType, including one that rotateAdsType does not step from.
                            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, SplashActivity.fbAdsStatusHide);
                            PrefsApplication.prefsEditor.commit();
                            SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                        }
                    } else if (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) {
                        // Follows the fb pattern with "2" as admob's own type. This branch is
                        // reached only when fbAdsDelayClick does not divide clickCount, so the
                        // first overlap test inside is always false.
                        if (SplashActivity.admobInstStatus.matches("0") && SplashActivity.admobAdsStatus.matches("0")) {
                            if ((((AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)))) {
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, String.valueOf(SplashActivity.loadAdsDelayClickNotMatch));
                                PrefsApplication.prefsEditor.commit();
                                SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                            } else {
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "2");
                                PrefsApplication.prefsEditor.commit();
                                SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                            }
                        } else {
                            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, SplashActivity.admobAdsStatusHide);
                            PrefsApplication.prefsEditor.commit();
                            SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                        }
                    } else if (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) {
                        // This branch is reached only when neither the fb nor the admob interval
                        // divides clickCount, so only the adColony and startApp overlap tests can
                        // hold.
                        if (SplashActivity.adManagerInstStatus.matches("0") && SplashActivity.adManagerAdsStatus.matches("0")) {
                            if ((((AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)))) {
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, String.valueOf(SplashActivity.loadAdsDelayClickNotMatch));
                                PrefsApplication.prefsEditor.commit();
                                SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                            } else {
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "3");
                                PrefsApplication.prefsEditor.commit();
                                SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                            }
                        } else {
                            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, SplashActivity.adManagerAdsStatusHide);
                            PrefsApplication.prefsEditor.commit();
                            SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                        }
                    } else if (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) {
                        // This branch is reached only after the fb, admob and adManager intervals
                        // all failed, so only the startApp overlap test can hold.
                        if (SplashActivity.adColonyInstStatus.matches("0") && SplashActivity.adColonyAdsStatus.matches("0")) {
                            if ((((AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0)))) {
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, String.valueOf(SplashActivity.loadAdsDelayClickNotMatch));
                                PrefsApplication.prefsEditor.commit();
                                SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                            } else {
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "4");
                                PrefsApplication.prefsEditor.commit();
                                SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                            }
                        } else {
                            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, SplashActivity.adColonyAdsStatusHide);
                            PrefsApplication.prefsEditor.commit();
                            SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                        }
                    } else if (AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) {
                        // Every other interval failed to divide clickCount before this point, so
                        // none of the four overlap tests can hold, and all-zero statuses always
                        // give "5".
                        if (SplashActivity.startAppInstStatus.matches("0") && SplashActivity.startAppAdsStatus.matches("0")) {
                            if ((((AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.fbAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.admobAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adManagerAdsDelayClick == 0)) || ((AdsHelper.clickCount % SplashActivity.startAppAdsDelayClick == 0) && (AdsHelper.clickCount % SplashActivity.adColonyAdsDelayClick == 0)))) {
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, String.valueOf(SplashActivity.loadAdsDelayClickNotMatch));
                                PrefsApplication.prefsEditor.commit();
                                SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                            } else {
                                PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, "5");
                                PrefsApplication.prefsEditor.commit();
                                SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                            }
                        } else {
                            PrefsApplication.prefsEditor.putString(PrefsApplication.adsTypeKey, SplashActivity.startAppAdsStatusHide);
                            PrefsApplication.prefsEditor.commit();
                            SplashActivity.adsType = PrefsApplication.prefs.getString(PrefsApplication.adsTypeKey, "1");
                        }
                    }

                } else {
                    // At least one interval is 0, so only the click count moves and adsType is
                    // kept.
                    AdsHelper.incrementClickCount();
                }
            }
        } else {
            // In rotation mode, adsChangeClick 3 rotates on the 3rd, 6th and 9th counted calls,
            // and every other call only counts.
            AdsHelper.incrementClickCount();
            if (AdsHelper.clickCount % SplashActivity.adsChangeClick == 0) {
                rotateAdsType();
            }
        }
    }

    /**
     * Shows the coin count from coinCounter, or "00" when getCoins returns null. closeDatabase is
     * called right after the read, before the view is touched, so the caller's coinCounter has
     * been closed by the time this returns.
     */
    public static void setTextOrDefault(CoinCounter coinCounter, TextView textView) {
        String value = coinCounter.getCoins();
        coinCounter.closeDatabase();
        if (value == null) {
            textView.setText("00");
        } else {
            textView.setText(value);
        }
    }

    /**
     * Replaces the list's contents with one RecordItem per row of getAllRecords, in cursor order,
     * taking columns 0 to 4 as id, cart, amount, date and time. An empty result leaves the list
     * empty. The cursor and the database are both closed at the end.
     */
    public static void loadRecords(Activity activity, List<RecordItem> list) {
        CoinCounter coinCounter = new CoinCounter(activity);
        Cursor cursor = coinCounter.getAllRecords();
        // The loop runs getCount times and calls moveToNext after each read, so it has to start
        // from moveToFirst. Its return value can be ignored because an empty cursor makes the loop
        // run zero times.
        cursor.moveToFirst();
        // The list is cleared only after the query has run, so an exception from getAllRecords
        // leaves the caller's old entries in place.
        list.clear();
        for (int i = 0; i < cursor.getCount(); i++) {
            RecordItem recordItem = new RecordItem();

            recordItem.setId(cursor.getString(0));
            recordItem.setCart(cursor.getString(1));
            recordItem.setAmount(cursor.getString(2));
            recordItem.setDate(cursor.getString(3));
            recordItem.setTime(cursor.getString(4));

            cursor.moveToNext();
            list.add(recordItem);
        }
        cursor.close();
        coinCounter.closeDatabase();
    }

    // Admob ads event tracker

    public static String admobInterstitialImpressionEvent = "AdmobInterstitialImpression";
    public static String admobInterstitialFailedEvent = "AdmobInterstitialFailed";
    public static String admobVideoAdsImpressionEvent = "AdmobVideoAdsImpression";
    public static String admobVideoAdsFailedEvent = "AdmobVideoAdsFailed";

    // Facebook ads event tracker

// Interstitial Ad

    public static String facebookInterstitialImpressionEvent = "FacebookInterstitialImpression";
    public static String facebookInterstitialClickEvent = "FacebookInterstitialClick";
    public static String facebookInterstitialFailedEvent = "FacebookInterstitialFailed";

    // Ad Manager ads event tracker

    public static String adManagerInterstitialImpressionEvent = "AdManagerInterstitialImpression";
    public static String adManagerInterstitialFailedEvent = "AdManagerInterstitialFailed";
    public static String adManagerVideoAdsImpressionEvent = "AdManagerVideoAdsImpression";
    public static String adManagerVideoAdsFailedEvent = "AdManagerVideoAdsFailed";

    // AdColony ads event tracker

    public static String adColonyInterstitialImpressionEvent = "AdColonyInterstitialImpression";
    public static String adColonyInterstitialFailedEvent = "AdColonyInterstitialFailed";
    public static String adColonyVideoImpressionEvent = "AdColonyVideoImpression";
    public static String adColonyVideoFailedEvent = "AdColonyVideoFailed";

    // StartApp ads event tracker

    public static String startAppInterstitialImpressionEvent = "StartAppInterstitialImpression";
    public static String startAppInterstitialClickEvent = "StartAppInterstitialClick";
    public static String startAppInterstitialFailedEvent = "StartAppInterstitialFailed";
    public static String startAppVideoImpressionEvent = "StartAppVideoImpression";
    public static String startAppVideoFailedEvent = "StartAppVideoFailed";


    /**
     * These activity name strings match, word for word, the limits below and the four keys
     * declared in PreferenceHelper.
     */
    public static String watchVideoName = "Watch_Video",
            luckySpinName = "Lucky_Spin",
            simpleSpinName = "Simple_Spin",
            scratchCardName = "Scratch_Card",
            profileDataName = "ProfileData";

    public static int watchVideoLimit =2, luckySpinLimit = 15,
            simpleSpinLimit = 20, scratchCardLimit = 15;


    public static String videoUrl = "https://video/";
}
