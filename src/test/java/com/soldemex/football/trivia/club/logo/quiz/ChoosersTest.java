/*
 * Drives the chooser screens under Robolectric: each test opens a chooser, clicks its buttons and
 * checks the next intent it started, by target class and by one string extra. The extra key
 * differs by screen. The mode and write-answer choosers use "league", the league choosers use
 * "League" and the level chooser uses "Levels", so a screen that reads the wrong key gets null.
 * Level buttons are gated by the solved-level count kept in preferences.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The choosers, reached from the main menu, start the screen each button names.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoosersTest {

    /**
     * setup() runs create, start and resume and makes the views visible, so findViewById and
     * clicks work at once.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * getNextStartedActivity pops the oldest recorded intent, so each tap is checked against its
     * own launch; null means the click started nothing.
     */
    static Intent tap(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A null value asserts that the extra is absent, as for choosers that hand on no league.
     */
    static void assertStarts(Intent intent, Class<?> screen, String key, String value) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    @Test
    public void modeChoosersStartTheModes() {
        ChooseMode mode = open(ChooseMode.class);
        // The write-answer entry opens a second chooser rather than a game, so it passes no extra.
        assertStarts(tap(mode, R.id.write_answer_button), ChooseWriteAnswer.class, "league", null);
        assertStarts(tap(mode, R.id.questions_button), PlayQuestions.class, "league", "Questions");
        assertStarts(tap(mode, R.id.position_button), PlayPosition.class, "league", "Position");
        assertStarts(tap(mode, R.id.true_false_button), PlayTrueFalse.class, "league", "True / False");

        ChooseWriteAnswer write = open(ChooseWriteAnswer.class);
        assertStarts(tap(write, R.id.levels_button), ChooseLevel.class, "league", null);
        assertStarts(tap(write, R.id.leagues_button), ChooseLeague.class, "league", null);
        assertStarts(tap(write, R.id.country_button), PlayCountry.class, "league", "Country");
        assertStarts(tap(write, R.id.play_time_button), PlayTime.class, "league", "Play Time");
        assertStarts(tap(write, R.id.no_mistakes_button), PlayNoMistakes.class, "league", "Play No Mistakes");
        assertStarts(tap(write, R.id.free_play_button), FreePlay.class, "league", "Free Play");
        assertStarts(tap(write, R.id.unlimited_button), Unlimited.class, "league", "Unlimited");
    }

    @Test
    public void leagueChoosersStartTheLeagues() {
        ChooseLeague league = open(ChooseLeague.class);
        // buttons and leagues are parallel arrays: index i pairs a button with the league name
        // PlayLeague receives.
        int[] buttons = {R.id.spanish_button, R.id.german_button, R.id.italian_button, R.id.french_button,
                R.id.portuguese_button, R.id.dutch_button, R.id.russian_button, R.id.turkish_button, R.id.greek_button,
                R.id.swiss_button, R.id.argentine_button, R.id.brazil_button, R.id.japanese_button};
        String[] leagues = {"Spanish League", "German League", "Italian League", "French League", "Portuguese League",
                "Dutch League", "Russian League", "Turkish League", "Greek League", "Swiss League", "Argentina League",
                "Brazil League", "Japanese League"};
        for (int i = 0; i < buttons.length; i++) {
            assertStarts(tap(league, buttons[i]), PlayLeague.class, "League", leagues[i]);
        }
        // The English and American entries open sub-choosers, and each of those starts PlayLeague
        // with one competition.
        assertStarts(tap(league, R.id.english_button), ChooseEnglishLeague.class, "League", null);
        assertStarts(tap(league, R.id.american_button), ChooseAmericanLeague.class, "League", null);

        ChooseEnglishLeague english = open(ChooseEnglishLeague.class);
        assertStarts(tap(english, R.id.premier_league_button), PlayLeague.class, "League", "Premier League");
        assertStarts(tap(english, R.id.championship_button), PlayLeague.class, "League", "Championship");
        ChooseAmericanLeague american = open(ChooseAmericanLeague.class);
        assertStarts(tap(american, R.id.eastern_button), PlayLeague.class, "League", "Eastern Conference");
        assertStarts(tap(american, R.id.western_button), PlayLeague.class, "League", "Western Conference");
    }

    @Test
    public void lockedLevelsRefuseUntilThePreviousIsSolved() {
        ActivityController<ChooseLevel> controller = Robolectric.buildActivity(ChooseLevel.class).setup();
        ChooseLevel level = controller.get();
        // Level 2 needs at least one solved level. With none stored, the tap starts nothing and
        // only shows a toast.
        assertNull(tap(level, R.id.level2_button));
        assertEquals(level.getString(R.string.unlock_previous_level), ShadowToast.getTextOfLatestToast());
        assertStarts(tap(level, R.id.level1_button), PlayLevels.class, "Levels", "Level1");

        // Result stores the count of solved levels; coming back to the chooser reads it again.
        MainActivityTest.prefs().edit().putInt("numberOfSolvedLevels", 1).apply();
        // The same activity instance and views are kept, so only the resume path can have picked
        // up the new count.
        controller.pause().resume();
        assertStarts(tap(level, R.id.level2_button), PlayLevels.class, "Levels", "Level2");
        // One solved level unlocks level 2 only; level 3 stays refused.
        assertNull(tap(level, R.id.level3_button));
    }
}
