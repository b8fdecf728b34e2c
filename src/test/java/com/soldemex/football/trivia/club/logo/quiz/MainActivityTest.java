/*
 * Launches MainActivity under Robolectric and checks what each launch does according to the launch
 * counter "brojac" in preferences. That covers the rate prompt on the third launch, MoreApps on
 * the fourth, the back-key exit dialog and the menu entries. Each launch() builds a new activity
 * against the same preferences, so the calls within one test keep counting up the stored launches.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * What MainActivity does at launch and from its menu: the rate prompt, MoreApps, the exit dialog and the eight menu entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Opens the preferences file under the name the app uses, so tests can preset and read the
     * same values.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A click on an AlertDialog button reaches its listener through a Handler message, so the main
     * looper is idled to run it before anything is asserted.
     */
    static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratePromptOnEveryThirdLaunchUntilAnswered() {
        launch();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        launch();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs().getBoolean("ocenio", false));
        // The counter equals the number of launches so far.
        assertEquals(3, prefs().getInt("brojac", 0));

        // Launches 4 to 6: the sixth would ask again, but the answer is stored.
        ShadowDialog.reset();
        // The reset clears the earlier prompt, so the null check below sees only dialogs from
        // these three launches.
        launch();
        launch();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noThanksStoresTheRefusal() {
        // Presetting 2 makes the next launch the third, which shows the prompt.
        prefs().edit().putInt("brojac", 2).apply();
        launch();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs().getBoolean("odbio", false));
    }

    @Test
    public void moreAppsOpensOnceAtTheFourthLaunchAndClosesWithItsButton() {
        // With 3 stored, the next launch is the fourth and starts MoreApps. The intent it recorded
        // is then used to build MoreApps itself.
        prefs().edit().putInt("brojac", 3).apply();
        MainActivity fourth = launch();
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class, shadowOf(fourth).getNextStartedActivity()).setup().get();
        moreApps.findViewById(R.id.more_apps_close).performClick();
        assertTrue(moreApps.isFinishing());

        MainActivity fifth = launch();
        // A fifth launch starts no screen, so MoreApps comes only once.
        assertNull(shadowOf(fifth).getNextStartedActivity());
    }

    @Test
    public void backKeyAsksBeforeClosing() {
        MainActivity activity = launch();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The negative button leaves the app open; only the positive one finishes it.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        MainActivity activity = launch();
        int[] entries = {R.id.ten_clubs, R.id.five_clubs, R.id.ten_year_logos, R.id.five_year_logos,
                R.id.only_year, R.id.achievements, R.id.stat, R.id.inname};
        // screens follows the order of MenuClickListener's codes 0 to 7 and pairs with entries
        // index by index.
        Class<?>[] screens = {ChooseLeague.class, ChooseLevel.class, ChooseMode.class, GetHints.class,
                RemoveAds.class, Records.class, Statistics.class, Settings.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // Popping the intent after each click keeps the next entry's check from seeing an
            // earlier screen.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
