/*
 * Reaches the hint store and the ad-removal screen through MainActivity's buttons and checks how
 * they behave when billing cannot set up and when a rewarded video is or is not loaded. Each
 * screen is built by Robolectric from the intent MainActivity fired, and the main looper then runs
 * four seconds of simulated time so delayed setup and callbacks land before the assertions.
 * MainActivityTest supplies launching, dialog presses and the shared preferences, which the tests
 * read to confirm the saved hint count and the ad flag.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * GetHints and RemoveAds with the real Play Billing client, which answers "billing unavailable"
 * here, and the rewarded-video stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the activity has no such view.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static GetHints openGetHints() {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.five_year_logos).performClick();
        // Building from the intent MainActivity started gives GetHints the same extras a real
        // click would.
        GetHints hints = Robolectric.buildActivity(GetHints.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // idleFor runs every posted task due within four seconds of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return hints;
    }

    @Test
    public void hintStoreShowsTheBalanceAndRefusesUnpricedOptions() {
        GetHints hints = openGetHints();
        // With no saved count the balance shows 20, the figure the other tests build on.
        assertEquals("20", text(hints, R.id.hint_count));
        String error = hints.getString(R.string.error);
        // Without product details from billing, the option labels show the error string instead of
        // a price.
        assertEquals(error, text(hints, R.id.hint_one_option));
        assertEquals(error, text(hints, R.id.hint_four_option));

        hints.findViewById(R.id.get_hint_two).performClick();
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(1, hints.purchaseState);
    }

    @Test
    public void playFairVideoGivesTenHints() {
        GetHints hints = openGetHints();
        hints.findViewById(R.id.buy_hint).performClick();
        MainActivityTest.press(DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30", text(hints, R.id.hint_count));
        assertEquals(30, MainActivityTest.prefs().getInt("hints", 0));
    }

    @Test
    public void playFairWithoutALoadedVideoReloadsAtMostEveryThreeSeconds() {
        GetHints hints = openGetHints();
        hints.rewardedAd = null;
        // A load stamped at the current time puts the next press inside the three-second window.
        long stamp = hints.lastAdLoadTime = System.currentTimeMillis();
        hints.findViewById(R.id.buy_hint).performClick();
        MainActivityTest.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(hints.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
        // Within three seconds of the last try nothing is reloaded.
        assertEquals(stamp, hints.lastAdLoadTime);
        assertNull(hints.rewardedAd);

        // 3001 ms before the stamp is one past the window, so this press starts a load and writes
        // a newer stamp; idle() then lets the load callback set rewardedAd.
        hints.lastAdLoadTime = stamp - 3001;
        hints.findViewById(R.id.buy_hint).performClick();
        MainActivityTest.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(hints.lastAdLoadTime > stamp - 3001);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hints.rewardedAd != null);
    }

    @Test
    public void removeAdsShowsTheFailedSetupAndTriesThePurchase() {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.only_year).performClick();
        RemoveAds removeAds = Robolectric.buildActivity(RemoveAds.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(removeAds.getString(R.string.not_purchased), text(removeAds, R.id.price_button));
        assertEquals(removeAds.getString(R.string.error), text(removeAds, R.id.price));
        // priceLoaded stays false because no product details ever arrive.
        assertFalse(removeAds.priceLoaded);

        removeAds.findViewById(R.id.remove_ads).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The purchase cannot complete without billing; getBoolean defaults to true, so the check
        // also passes when "showAds" was never written.
        assertFalse(MainActivity.adsRemoved);
        assertTrue(MainActivityTest.prefs().getBoolean("showAds", true));
    }
}
