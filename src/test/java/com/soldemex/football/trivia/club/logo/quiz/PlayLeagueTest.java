/*
 * Plays PlayLeague screens under Robolectric with the main looper paused, so the one-second
 * FeedbackTimer fires only when idle() advances the clock. The helpers start a screen with one
 * intent extra, type names by clicking visible letter buttons, read back the 30 slot buttons and
 * press dialog buttons. Tests cover moving on after a right name, ending in Result, the hint menu
 * and its charges, the banner and music buttons, multi-word layouts and a wrong name. Preferences
 * start empty in each test, so the opening hint count is the app's default.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import listeners.FeedbackTimer;

@RunWith(RobolectricTestRunner.class)
public class PlayLeagueTest {

    // ---- helpers shared with WriteAnswerModesTest ----

    static <T extends PlayLeague> T start(Class<T> screen, String key, String value) {
        // The intent names the screen class, and the single extra carries the league or mode:
        // PlayLeague reads "League", while Unlimited reads "league".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // idle(0) runs the tasks posted during setup without moving the clock, so no feedback
        // timer can fire yet.
        idle(0);
        return activity;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
    }

    static void idle(int seconds) {
        // idleFor advances the paused looper's clock and runs everything that falls due. One
        // second is exactly the FeedbackTimer delay.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The 21 letter buttons in field order. firstVisible returns an index into this array, so the
     * order matters.
     */
    static Button[] letters(PlayLeague a) {
        return new Button[]{a.letterButton1, a.letterButton2, a.letterButton3, a.letterButton4, a.letterButton5,
                a.letterButton6, a.letterButton7, a.letterButton8, a.letterButton9, a.letterButton10, a.letterButton11,
                a.letterButton12, a.letterButton13, a.letterButton14, a.letterButton15, a.letterButton16,
                a.letterButton17, a.letterButton18, a.letterButton19, a.letterButton20, a.letterButton21};
    }

    /**
     * All 30 answer slots. The array index is one less than the slot number that text(a, from, to)
     * takes.
     */
    static Button[] slots(PlayLeague a) {
        return new Button[]{a.slotButton1, a.slotButton2, a.slotButton3, a.slotButton4, a.slotButton5,
                a.slotButton6, a.slotButton7, a.slotButton8, a.slotButton9, a.slotButton10, a.slotButton11,
                a.slotButton12, a.slotButton13, a.slotButton14, a.slotButton15, a.slotButton16, a.slotButton17,
                a.slotButton18, a.slotButton19, a.slotButton20, a.slotButton21, a.slotButton22, a.slotButton23,
                a.slotButton24, a.slotButton25, a.slotButton26, a.slotButton27, a.slotButton28, a.slotButton29,
                a.slotButton30};
    }

    /** Taps, for each letter of text, a visible letter button showing it. */
    static void type(PlayLeague a, String text) {
        // Spaces are dropped because slots hold only letters. Each letter is matched to the first
        // visible button showing it, in either case.
        for (char c : text.replace(" ", "").toCharArray()) {
            Button hit = null;
            for (Button b : letters(a)) {
                if (hit == null && b.getVisibility() == View.VISIBLE && b.getText().toString().equalsIgnoreCase("" + c)) {
                    hit = b;
                }
            }
            assertNotNull("no button for " + c, hit);
            // A click places the letter and hides its button, so a repeated letter must find
            // another button on its own pass.
            hit.performClick();
        }
    }

    /**
     * Reads the expected name from the screen's own list at the current index.
     */
    static String answer(PlayLeague a) {
        return a.teamNames.get(a.currentTeamIndex);
    }

    /** Types the current answer and waits the one-second step. */
    static void answerRight(PlayLeague a) {
        type(a, answer(a));
        // The wait lets the code-0 FeedbackTimer advance the index before the caller checks
        // progress.
        idle(1);
    }

    static String slotText(PlayLeague a) {
        StringBuilder text = new StringBuilder();
        for (Button b : slots(a)) {
            // Empty slots add nothing, so a cleared board reads as "".
            text.append(b.getText());
        }
        return text.toString();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(Dialog d) {
        // Reads the framework message view of an AlertDialog, which the tests compare against
        // string resources.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    static void yes(Dialog d) {
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive listener runs through a Handler message, so the looper is idled once.
        idle(0);
    }

    static void backYes(Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key opens the leave dialog, and its positive button ends the league.
        yes(dialog());
    }

    static Intent next(Activity a) {
        // Pops the oldest started intent, so two calls return two different launches, and null
        // once none is left.
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    static int drawableOf(View v) {
        // Gives the resource id the background drawable was created from, so tests compare the raw
        // ids the code sets.
        return Shadows.shadowOf(v.getBackground()).getCreatedFromResId();
    }

    // ---- playing ----

    @Test
    public void lettersFillSlotsAndARightNameMovesOn() {
        PlayLeague a = start(PlayLeague.class, "League", "Spanish League");
        assertEquals("1 / 20", a.progressLabel.getText().toString());
        assertEquals("Barcelona", answer(a));
        type(a, "BARCE");
        // Tapping a filled slot gives its letter back.
        a.slotButton5.performClick();
        // Slot 5 is emptied and its E comes back, which leaves four placed letters and 21 - 4 = 17
        // visible buttons.
        assertEquals("BARC", slotText(a));
        assertEquals(17, visibleLetters(a));
        type(a, "ELONA");
        assertEquals("BARCELONA", slotText(a).toUpperCase());
        // Placing the last letter checks the name at once: the slot background changes and
        // correctCount is 1 before any wait.
        assertEquals(2131231134, drawableOf(a.slotButton1));
        assertEquals(1, a.correctCount);
        // After one second the next club starts, with empty slots and all 21 letter buttons back.
        idle(1);
        assertEquals("2 / 20", a.progressLabel.getText().toString());
        assertEquals("", slotText(a));
        assertEquals(21, visibleLetters(a));
    }

    @Test
    public void lastClubOrBackKeyEndsTheLeagueInResult() {
        prefs().edit().putLong("playLeagueTime", 5000).apply();
        PlayLeague a = start(PlayLeague.class, "League", "Swiss League");
        for (int i = 0; i < 10; i++) {
            assertEquals((i + 1) + " / 10", a.progressLabel.getText().toString());
            // Ten clubs take ten right answers, and the tenth wait reaches teamsDone, which ends
            // the league.
            answerRight(a);
        }
        // The interstitial was ready, so Result waits until it is closed.
        Intent result = next(a);
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(10, result.getIntExtra("corect answers", 0));
        assertEquals(10, result.getIntExtra("total answers", 0));
        assertEquals("Swiss League", result.getStringExtra("league"));
        assertTrue(result.hasExtra("time"));
        // Ending the league has written the hint count and added the elapsed play time to the
        // preset 5000 ms.
        assertEquals(22, prefs().getInt("hints", 0));
        assertTrue(prefs().getLong("playLeagueTime", 0) > 5000);
        Result screen = Robolectric.buildActivity(Result.class, result).setup().get();
        assertEquals("10 / 10", ((TextView) screen.findViewById(R.id.answers)).getText().toString());

        prefs().edit().putBoolean("showAds", false).apply();
        // With showAds off, Result starts right after the back-key dialog, without waiting on an
        // interstitial.
        PlayLeague b = start(PlayLeague.class, "League", "Spanish League");
        answerRight(b);
        backYes(b);
        result = next(b);
        assertEquals(1, result.getIntExtra("corect answers", 0));
        // Leaving early still reports the full 20 as the total, alongside the single right answer.
        assertEquals(20, result.getIntExtra("total answers", 0));
        assertTrue(b.isFinishing());
    }

    @Test
    public void hintMenuRowsChargeTheirHints() {
        PlayLeague a = start(PlayLeague.class, "League", "Spanish League");
        // The button that opens the hint menu dialog.
        View menuButton = a.findViewById(2131362269);
        menuButton.performClick();
        dialog().findViewById(R.id.hRl1).performClick();
        assertEquals("B", a.slotButton1.getText().toString());
        assertEquals("19", a.hintsLabel.getText().toString());
        // Each row closes the menu after acting, so the button is clicked again before each row.
        assertFalse(a.dialog.isShowing());
        menuButton.performClick();
        dialog().findViewById(R.id.hRl2).performClick();
        assertEquals("BAR", slotText(a));
        menuButton.performClick();
        dialog().findViewById(R.id.hRl3).performClick();
        // Only the six letters of the name still to place are left.
        assertEquals(6, visibleLetters(a));
        menuButton.performClick();
        dialog().findViewById(R.id.hRl5).performClick();
        Intent page = next(a);
        assertEquals(OpenWikipedia.class.getName(), page.getComponent().getClassName());
        // The fifth row hands the club's page and name to OpenWikipedia instead of placing
        // letters.
        assertEquals("https://en.wikipedia.org/wiki/FC_Barcelona", page.getStringExtra("link"));
        assertEquals("Barcelona", page.getStringExtra("title"));
        menuButton.performClick();
        dialog().findViewById(R.id.hRl4).performClick();
        // The fourth row fills in the whole name, which counts as a right answer just like typing
        // it.
        assertEquals("BARCELONA", slotText(a).toUpperCase());
        assertEquals(1, a.correctCount);
        assertEquals(3, prefs().getInt("hints", 0));
        // hintsUsed adds up every charge so far: 17 used, leaving 3 in preferences.
        assertEquals(17, a.hintsUsed);
        menuButton.performClick();
        dialog().findViewById(R.id.hRl7).performClick();
        // The seventh row opens GetHints and leaves the menu open, so its exit view is clicked to
        // close it.
        assertEquals(GetHints.class.getName(), next(a).getComponent().getClassName());
        dialog().findViewById(R.id.exit).performClick();
        assertFalse(a.dialog.isShowing());

        // Too few hints: nothing is charged, the not-enough dialog leads to the video offer,
        // and the video gives 10 hints.
        idle(1);
        menuButton.performClick();
        // The menu is kept in a variable because later dialogs replace it as the latest one.
        AlertDialog menu = dialog();
        menu.findViewById(R.id.hRl4).performClick();
        assertEquals(3, a.hints);
        assertEquals(a.getString(2131951720), message(dialog()));
        yes(dialog());
        assertEquals(a.getString(2131951802), message(dialog()));
        yes(dialog());
        // One more idle runs the reward before the field, the label and the preference are checked
        // against 3 + 10 = 13.
        idle(0);
        assertEquals(13, a.hints);
        assertEquals("13", a.hintsLabel.getText().toString());
        assertEquals(13, prefs().getInt("hints", 0));
        // The sixth row opens the video offer directly, without the not-enough step.
        menu.findViewById(R.id.hRl6).performClick();
        assertEquals(a.getString(2131951802), message(dialog()));
    }

    @Test
    public void bannerHintLabelAndMusicButton() {
        PlayLeague a = start(PlayLeague.class, "League", "Premier League");
        FrameLayout banner = a.findViewById(2131361957);
        // The banner container holds exactly the bannerAd view while ads are on.
        assertEquals(1, banner.getChildCount());
        assertEquals(a.bannerAd, banner.getChildAt(0));
        a.hintsLabel.performClick();
        // Tapping the hint count opens the video offer.
        assertEquals(a.getString(2131951802), message(dialog()));
        a.findViewById(2131362299).performClick();
        Intent music = next(a);
        // The music button starts an intent whose selector carries the music-app category.
        assertTrue(music.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
        Shadows.shadowOf(a.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric refuses intents that nothing resolves. The second
        // tap must absorb that failure and record no launch.
        a.findViewById(2131362299).performClick();
        assertNull(next(a));
        a.findViewById(2131362281).performClick();
        assertEquals(GetHints.class.getName(), next(a).getComponent().getClassName());

        prefs().edit().putBoolean("showAds", false).apply();
        PlayLeague b = start(PlayLeague.class, "League", "Premier League");
        // With showAds false, no banner is added and no interstitial is created.
        assertEquals(0, ((FrameLayout) b.findViewById(2131361957)).getChildCount());
        assertNull(b.interstitialAd);
    }

    // ---- rules ----

    @Test
    public void namesOfTwoAndThreeWordsAreLaidOutOnTheirRows() {
        PlayLeague a = start(PlayLeague.class, "League", "Spanish League");
        answerRight(a);
        assertEquals("Real Madrid", answer(a));
        // A two-word name shows the second row and keeps the third hidden but still laid out.
        assertEquals(View.VISIBLE, a.wordTwoLayout.getVisibility());
        assertEquals(View.INVISIBLE, a.wordThreeLayout.getVisibility());
        type(a, "REALMADRID");
        assertEquals("REAL", "" + a.slotButton4.getText() + a.slotButton5.getText() + a.slotButton6.getText() + a.slotButton7.getText());
        // The expected ranges fit each word being centred in a row of ten slots (1-10, 11-20,
        // 21-30). REAL starts at 1 + (10 - 4) / 2 = 4 and MADRID at 11 + (10 - 6) / 2 = 13.
        assertEquals("MADRID", text(a, 13, 18));
        assertEquals(2, a.correctCount);

        PlayLeague b = start(PlayLeague.class, "League", "Championship");
        // Setting the index and calling nextTeam directly loads the sixth club without answering
        // the first five.
        b.currentTeamIndex = 5;
        FeedbackTimer.nextTeam(b);
        assertEquals("Preston North End", answer(b));
        assertEquals(View.VISIBLE, b.wordThreeLayout.getVisibility());
        // An unused slot before the first word collapses to zero width. By the same centring,
        // PRESTON starts at 1 + (10 - 7) / 2 = 2 and END at 21 + (10 - 3) / 2 = 24.
        assertEquals(0, b.slotButton1.getLayoutParams().width);
        type(b, "PRESTONNORTHEND");
        assertEquals("PRESTON", text(b, 2, 8));
        assertEquals("NORTH", text(b, 13, 17));
        assertEquals("END", text(b, 24, 26));
        assertEquals(1, b.correctCount);
    }

    @Test
    public void aWrongNameStaysAndAClearedMiddleSlotIsRefilledInPlace() {
        PlayLeague a = start(PlayLeague.class, "League", "Spanish League");
        // Barcelona's letters in reverse order fill all nine slots, so the name is checked and
        // fails.
        type(a, "ANOLECRAB");
        assertEquals(a.getString(2131951807), ShadowToast.getTextOfLatestToast());
        // The last slot gets a different background from a right name's, and correctCount stays 0.
        assertEquals(2131231135, drawableOf(a.slotButton9));
        assertEquals(0, a.correctCount);
        // A full name blocks more letters until a slot is cleared.
        int visible = visibleLetters(a);
        letters(a)[firstVisible(a)].performClick();
        assertEquals(visible, visibleLetters(a));
        idle(1);
        assertEquals("1 / 20", a.progressLabel.getText().toString());
        a.slotButton5.performClick();
        // Clearing slot 5 removes the E, and since empty slots add nothing, the text closes up
        // around the gap.
        assertEquals("ANOLCRAB", slotText(a));
        // The next letter goes into the cleared slot 5, not after the last filled one.
        type(a, "E");
        assertEquals("ANOLECRAB", slotText(a));
        // Cleared from the last slot back, so the first slot ends up selected.
        for (int i = 8; i >= 0; i--) {
            slots(a)[i].performClick();
        }
        // With every slot cleared, all 21 letters are back and the right name can be typed from
        // slot 1.
        assertEquals(21, visibleLetters(a));
        answerRight(a);
        assertEquals("2 / 20", a.progressLabel.getText().toString());
    }

    /**
     * Counts the letter buttons still shown; each placed letter hides one.
     */
    static int visibleLetters(PlayLeague a) {
        int n = 0;
        for (Button b : letters(a)) {
            n += b.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /**
     * Index of the first shown letter button, or -1 when every letter is placed.
     */
    static int firstVisible(PlayLeague a) {
        Button[] letters = letters(a);
        for (int i = 0; i < letters.length; i++) {
            if (letters[i].getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Slot numbers here are 1-based and inclusive, matching the numbering used in the layout
     * checks.
     */
    static String text(PlayLeague a, int from, int to) {
        StringBuilder text = new StringBuilder();
        for (int i = from; i <= to; i++) {
            text.append(slots(a)[i - 1].getText());
        }
        return text.toString();
    }
}
