/*
 * Checks what the information screens show and store, each built through Robolectric with the
 * intent or preferences it reads. Result is fed a finished game and checked for its labels and the
 * records it writes. Records and Statistics get preset preference values and must display them.
 * Settings is clicked through its toggles, its reset dialog and its back button. OpenWikipedia
 * must load its link in its WebView. Preferences start empty in every test, so the counts asserted
 * here begin from zero.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Result, Records, Statistics, Settings and OpenWikipedia.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * The key spellings, such as "corect answers", are the ones Result reads. Every call uses a
     * time of 65000 ms and 0 hints.
     */
    static Result result(String league, int correct, int total) {
        Intent intent = new Intent().putExtra("corect answers", correct).putExtra("total answers", total)
                .putExtra("league", league).putExtra("time", 65000L).putExtra("hints", 0);
        return Robolectric.buildActivity(Result.class, intent).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void resultStoresPerfectRunsAndCountsSolvedLeagues() {
        SharedPreferences prefs = MainActivityTest.prefs();
        // 19 of 20 is not perfect, so the title is the didnttryhard text and the league's own
        // preference stays 0.
        Result imperfect = result("Spanish League", 19, 20);
        assertEquals("19 / 20", text(imperfect, R.id.answers));
        assertEquals(imperfect.getString(R.string.didnttryhard), text(imperfect, R.id.titletextview));
        assertEquals(0, prefs.getInt("Spanish League", 0));

        // A perfect run sets the league's own key to 1 and raises numberOfSolvedLeague from 0 to
        // 1.
        Result perfect = result("Spanish League", 20, 20);
        assertEquals(perfect.getString(R.string.allanswerscorrect), text(perfect, R.id.titletextview));
        assertEquals(perfect.getString(R.string.playspainleague), text(perfect, R.id.leaguename));
        assertEquals(1, prefs.getInt("Spanish League", 0));
        assertEquals(1, prefs.getInt("numberOfSolvedLeague", 0));

        // One MLS conference alone does not count; both together count as one league.
        result("Eastern Conference", 10, 10);
        assertEquals(1, prefs.getInt("numberOfSolvedLeague", 0));
        result("Western Conference", 10, 10);
        assertEquals(2, prefs.getInt("numberOfSolvedLeague", 0));

        // A level name counts toward numberOfSolvedLevels instead of the league count.
        result("Level1", 10, 10);
        assertEquals(1, prefs.getInt("numberOfSolvedLevels", 0));

        // With a total of 0, the score reads "-- %" instead of a percentage.
        Result unlimited = result("Unlimited", 7, 0);
        assertEquals("-- %", text(unlimited, R.id.scoretext));
    }

    @Test
    public void recordsAndStatisticsShowTheStoredValues() {
        // Records shows unlimitedRecordAnswer, the key Unlimited.saveRecord raises, in the finish
        // view.
        MainActivityTest.prefs().edit().putInt("unlimitedRecordAnswer", 12).putInt("positionRecordAnswer", 7)
                .putInt("hints", 33).putInt("numberOfSolvedLevels", 2).apply();
        Records records = Robolectric.buildActivity(Records.class).setup().get();
        assertEquals("12", text(records, R.id.finish));
        assertEquals("7", text(records, R.id.position_answer));
        Statistics statistics = Robolectric.buildActivity(Statistics.class).setup().get();
        assertEquals("33", text(statistics, R.id.availableHintsTextView));
        // Statistics shows one more than the stored solved count: 2 stored, 3 shown.
        assertEquals("3", text(statistics, R.id.completedLevelsTextView));
    }

    @Test
    public void settingsSwitchAndResetTheStoredValues() {
        SharedPreferences prefs = MainActivityTest.prefs();
        prefs.edit().putInt("hints", 40).putInt("questionsRecordAnswer", 9).putLong("playLeagueTime", 5000).apply();
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Sound toggles through its whole row, while vibration toggles through its label view.
        // Each tap writes false over the default of true.
        settings.findViewById(R.id.soundRow).performClick();
        assertFalse(prefs.getBoolean("isSoundOn", true));
        assertEquals(settings.getString(R.string.off), text(settings, R.id.soundlabel));
        settings.findViewById(R.id.vibrationLabel).performClick();
        assertFalse(prefs.getBoolean("isVibrationOn", true));

        settings.findViewById(R.id.resetdatabutton).performClick();
        // Reset takes effect only through the dialog's positive button. The reads below use
        // defaults of false or -1, so they prove the values were written back as true or 0 rather
        // than removed.
        MainActivityTest.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("isSoundOn", false));
        assertEquals(0, prefs.getInt("hints", -1));
        assertEquals(0, prefs.getInt("questionsRecordAnswer", -1));
        assertEquals(0, prefs.getLong("playLeagueTime", -1));
        // The sound label is refreshed right after the reset, not only on the next start.
        assertEquals(settings.getString(R.string.on), text(settings, R.id.soundlabel));

        settings.findViewById(R.id.backbutton).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void wikipediaPageLoadsInsideTheScreenAndBackCloses() {
        Intent intent = new Intent().putExtra("link", "https://en.wikipedia.org/wiki/FC_Barcelona").putExtra("title", "Barcelona");
        OpenWikipedia page = Robolectric.buildActivity(OpenWikipedia.class, intent).setup().get();
        WebView web = page.findViewById(R.id.wikipedia_web);
        // The Robolectric WebView shadow records the last URL passed to loadUrl.
        assertEquals("https://en.wikipedia.org/wiki/FC_Barcelona", shadowOf(web).getLastLoadedUrl());
        assertEquals("Barcelona", text(page, R.id.title_wikipedia));
        page.findViewById(R.id.back_wiki).performClick();
        assertTrue(page.isFinishing());
    }
}
