/*
 * Plays each PlayLeague subclass through PlayLeagueTest's static helpers and checks how each mode
 * moves between clubs, when it ends, what its Result intent carries and what it stores in the
 * shared preferences. Three local helpers shape the runs: one builds a wrong answer, one jumps to
 * the final club through FeedbackTimer.nextTeam, and one checks the ending intent. A typical test
 * starts a mode, answers, lets the looper run, then reads the next started intent; the hint tests
 * also click rows of the hint dialog and confirm its prompts.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import static com.soldemex.football.trivia.club.logo.quiz.PlayLeagueTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listeners.FeedbackTimer;

@RunWith(RobolectricTestRunner.class)
public class WriteAnswerModesTest {

    /**
     * Spaces are stripped and the letters reversed; the assert rejects a name that reads the same
     * backwards ignoring case, since that would be a right answer, e.g. "Ajax" gives "xajA", which
     * differs.
     */
    static String reversed(PlayLeague a) {
        String wrong = new StringBuilder(answer(a).replace(" ", "")).reverse().toString();
        assertNotEquals(answer(a).replace(" ", "").toUpperCase(), wrong.toUpperCase());
        return wrong;
    }

    /** Jumps to the last club, as if all the others had been answered. */
    static void toLast(PlayLeague a) {
        // With 287 clubs the index becomes 286 before nextTeam runs, so the next right answer is
        // on the final club.
        a.currentTeamIndex = a.teamNames.size() - 1;
        FeedbackTimer.nextTeam(a);
    }

    /**
     * The extra keys must match the app's spelling exactly; the -1 default makes a missing extra
     * fail instead of passing as zero.
     */
    static void assertResult(Intent result, String league, int correct, int total) {
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(league, result.getStringExtra("league"));
        assertEquals(correct, result.getIntExtra("corect answers", -1));
        assertEquals(total, result.getIntExtra("total answers", -1));
    }

    @Test
    public void noMistakes_aRightNameGoesOnTheFirstWrongOneEndsTheRun() {
        PlayNoMistakes a = start(PlayNoMistakes.class, "league", "Play No Mistakes");
        assertEquals(287, a.teamNames.size());
        answerRight(a);
        assertEquals("2 / 287", a.progressLabel.getText().toString());
        assertEquals(1, a.correctCount);
        type(a, reversed(a));
        idle(1);
        // A wrong answer ends the run, and the total is the full 287, not the number of clubs
        // tried.
        assertResult(next(a), "Play No Mistakes", 1, 287);
        assertEquals(1, prefs().getInt("noMistakesRecordAnswer", 0));
        assertTrue(prefs().contains("noMistakesBestTime"));
        assertTrue(prefs().contains("playNoMistakes"));
    }

    @Test
    public void noMistakes_hintMenuRows() {
        PlayNoMistakes a = start(PlayNoMistakes.class, "league", "Play No Mistakes");
        View menuButton = a.findViewById(2131362269);
        menuButton.performClick();
        dialog().findViewById(R.id.hRl1).performClick();
        // hRl1 reveals the first letter in the slot before firstWordStart, a one-based position,
        // and costs one hint: 20 becomes 19 in the field and in prefs.
        assertEquals(answer(a).substring(0, 1).toUpperCase(), slots(a)[a.firstWordStart - 1].getText().toString());
        assertEquals(19, a.hints);
        assertEquals(19, prefs().getInt("hints", 0));
        // Letters typed out of place are replaced by the revealed name, which counts as right.
        for (Button slot : slots(a)) {
            if (slot.getText().length() > 0) {
                slot.performClick();
            }
        }
        String name = answer(a).replace(" ", "");
        type(a, name.substring(name.length() - 2));
        menuButton.performClick();
        // hRl4 fills the whole name for five hints, 19 down to 14, and hides every letter button
        // the answer uses.
        dialog().findViewById(R.id.hRl4).performClick();
        assertEquals(name.toUpperCase(), slotText(a).toUpperCase());
        for (int position : a.answerButtonNumbers) {
            assertEquals(View.INVISIBLE, letters(a)[position - 1].getVisibility());
        }
        assertEquals(1, a.correctCount);
        assertEquals(14, prefs().getInt("hints", 0));
        // One second of idling lets the feedback pass, after which the label shows the second
        // club.
        idle(1);
        assertEquals("2 / 287", a.progressLabel.getText().toString());
        // With 2 hints hRl2 is refused: the count stays 2 and a dialog with string 2131951720
        // appears; two confirmations lead through to the video, which adds ten, giving 12.
        a.hints = 2;
        menuButton.performClick();
        dialog().findViewById(R.id.hRl2).performClick();
        assertEquals(2, a.hints);
        assertEquals(a.getString(2131951720), message(dialog()));
        yes(dialog());
        yes(dialog());
        assertEquals(12, a.hints);
    }

    @Test
    public void playTime_countsDownAndEndsOnceAtZero() {
        // Seeding 7000 lets the later check prove the stored playTime grew.
        prefs().edit().putLong("playTime", 7000).apply();
        PlayTime a = start(PlayTime.class, "league", "Play Time");
        TextView time = a.findViewById(R.id.tvTime);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals(a.getString(R.string.seconds_left, 60), time.getText().toString());
        answerRight(a);
        answerRight(a);
        assertEquals(2, a.correctCount);
        assertEquals(a.getString(R.string.seconds_left, 58), time.getText().toString());
        View menuButton = a.findViewById(2131362269);
        menuButton.performClick();
        dialog().findViewById(R.id.hRl1).performClick();
        assertEquals(19, prefs().getInt("hints", 0));
        // At zero hints hRl1 is refused; after confirming, the next dialog shows string
        // 2131951802.
        a.hints = 0;
        menuButton.performClick();
        dialog().findViewById(R.id.hRl1).performClick();
        yes(dialog());
        assertEquals(a.getString(2131951802), message(dialog()));
        // Nothing has started 57 seconds on; the next second reaches zero and Result starts; 120
        // more seconds start nothing, so the end fires once.
        idle(57);
        assertNull(next(a));
        idle(1);
        assertResult(next(a), "Play Time", 2, 287);
        assertEquals(2, prefs().getInt("playTimeRecordAnswer", 0));
        assertTrue(prefs().getLong("playTime", 0) > 7000);
        assertTrue(a.isFinishing());
        idle(120);
        assertNull(next(a));
    }

    @Test
    public void freePlay_answeringTheLastClubEndsIt() {
        FreePlay a = start(FreePlay.class, "league", "Free Play");
        assertEquals(287, a.teamNames.size());
        answerRight(a);
        toLast(a);
        answerRight(a);
        // idle(0) runs only the tasks already due, which is enough for the final answer to start
        // Result.
        idle(0);
        assertResult(next(a), "Free Play", 2, 287);
        assertEquals(2, prefs().getInt("freePlayRecordAnswer", 0));
        assertTrue(prefs().contains("freePlayBestTime"));
        assertTrue(prefs().contains("playFreePlay"));
    }

    @Test
    public void unlimited_wrapsPastTheLastClubAndShowsNoPercentage() {
        Unlimited a = start(Unlimited.class, "league", "Unlimited");
        toLast(a);
        answerRight(a);
        // Past the last club Unlimited wraps to index 0 and the label reads 1 / 287 instead of
        // finishing.
        assertEquals(0, a.currentTeamIndex);
        assertEquals("1 / 287", a.progressLabel.getText().toString());
        assertFalse(a.isFinishing());
        answerRight(a);
        // Unlimited ends only when left with back and a confirmation; the result still reports 2
        // of 287.
        backYes(a);
        Intent result = next(a);
        assertResult(result, "Unlimited", 2, 287);
        assertEquals(2, prefs().getInt("unlimitedRecordAnswer", 0));
        assertTrue(prefs().contains("playUnlimited"));
        Result screen = Robolectric.buildActivity(Result.class, result).setup().get();
        // Result shows "-- %" for Unlimited instead of a percentage.
        assertEquals("-- %", ((TextView) screen.findViewById(R.id.scoretext)).getText().toString());
    }

    @Test
    public void country_theAnswerIsTheClubsCountry() {
        PlayCountry a = start(PlayCountry.class, "league", "Country");
        assertEquals(a.getString(R.string.label_which_country), ((TextView) a.findViewById(R.id.tvQuestion)).getText().toString());
        // In Country mode teamNames holds countries, parallel by index to teamLogos and teamLinks,
        // so one index gives a logo, its club's link and its country.
        assertEquals("Spain", a.teamNames.get(a.teamLogos.indexOf(2131755315)));
        assertEquals("https://en.wikipedia.org/wiki/FC_Barcelona", a.teamLinks.get(a.teamLogos.indexOf(2131755315)));
        assertEquals("Canada", a.teamNames.get(a.teamLinks.indexOf("https://en.wikipedia.org/wiki/Montreal_Impact")));
        assertEquals("Wales", a.teamNames.get(a.teamLinks.indexOf("https://en.wikipedia.org/wiki/Cardiff_City_F.C.")));
        answerRight(a);
        toLast(a);
        answerRight(a);
        idle(0);
        assertResult(next(a), "Country", 2, 287);
        assertEquals(2, prefs().getInt("countryRecordAnswer", 0));
        assertTrue(prefs().contains("countryBestTime"));
        assertTrue(prefs().contains("playCountryTime"));
    }

    @Test
    public void levels_aPerfectRunSolvesTheLevel() {
        PlayLevels a = start(PlayLevels.class, "Levels", "Level1");
        assertEquals("Barcelona", a.teamNames.get(0));
        assertEquals(20, a.teamNames.size());
        for (int i = 0; i < 20; i++) {
            answerRight(a);
        }
        Intent result = next(a);
        assertResult(result, "Level1", 20, 20);
        assertTrue(prefs().contains("playLevelsTime"));
        // Building Result from the intent is what records the level: only after it do "Level1" and
        // "numberOfSolvedLevels" read 1.
        Robolectric.buildActivity(Result.class, result).setup();
        assertEquals(1, prefs().getInt("Level1", 0));
        assertEquals(1, prefs().getInt("numberOfSolvedLevels", 0));
    }

    @Test
    public void levelGroupsFollowEachOtherWithoutOverlap() {
        Set<Integer> seen = new HashSet<>();
        for (int level = 1; level <= PlayLevels.LEVELS; level++) {
            List<Integer> logos = start(PlayLevels.class, "Levels", "Level" + level).teamLogos;
            // Each level holds 20 or 21 logos, and the set rejects repeats, so the levels together
            // cover the 287 clubs exactly once.
            assertTrue(logos.size() == 20 || logos.size() == 21);
            for (int logo : logos) {
                assertTrue(seen.add(logo));
            }
        }
        assertEquals(287, seen.size());
    }

    @Test
    public void everyModeGivesTenHintsForTheVideoAndShowsTheInterstitialBeforeResult() {
        Class<?>[] modes = {PlayNoMistakes.class, PlayTime.class, FreePlay.class, Unlimited.class, PlayCountry.class,
                PlayLevels.class};
        String[] labels = {"Play No Mistakes", "Play Time", "Free Play", "Unlimited", "Country", "Level3"};
        int hints = 20;
        for (int i = 0; i < modes.length; i++) {
            // The level run, index 5, takes "Levels" as its first argument instead of "league".
            PlayLeague a = start(modes[i].asSubclass(PlayLeague.class), i == 5 ? "Levels" : "league", labels[i]);
            // A refreshed banner loads again while it is shown.
            a.bannerAd.loadAd();
            idle(0);
            assertEquals(1, ((FrameLayout) a.findViewById(2131361957)).getChildCount());
            assertEquals(a.bannerAd, ((FrameLayout) a.findViewById(2131361957)).getChildAt(0));
            // Tapping the hint count offers the video; confirming adds ten hints, so across the
            // six modes the total grows from 20 by 11 per mode.
            a.hintsLabel.performClick();
            yes(dialog());
            hints += 10;
            assertEquals(hints, a.hints);
            assertEquals(hints, prefs().getInt("hints", 0));
            assertEquals("" + hints, a.hintsLabel.getText().toString());
            for (int k = 0; k < 4; k++) {
                answerRight(a);
            }
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The ready interstitial is shown first; Result starts when it closes.
            assertNull(next(a));
            idle(0);
            Intent result = next(a);
            assertEquals(labels[i], result.getStringExtra("league"));
            // Four right answers earn one hint, and Result is told the same.
            hints += 1;
            assertEquals(1, result.getIntExtra("hints", -1));
            assertEquals(hints, prefs().getInt("hints", 0));
            assertTrue(a.isFinishing());
        }
        // Free Play left early keeps no best time.
        assertFalse(prefs().contains("freePlayBestTime"));
    }
}
