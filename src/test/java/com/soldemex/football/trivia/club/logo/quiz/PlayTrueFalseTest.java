/*
 * Tests for the True/False quiz, launched with ChooseMode action 3 and played with the
 * PlayPositionTest helpers. Only two buttons are used: correctIndex 0 means the True button is
 * right, and 1 means the False button is. Besides rounds and the back key, the tests cover the
 * hint menu. Its rows open an encyclopedia page that costs hints, lead to the video offer when
 * hints are short, or open the hint store.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import static com.soldemex.football.trivia.club.logo.quiz.PlayPositionTest.hasBackground;
import static com.soldemex.football.trivia.club.logo.quiz.PlayPositionTest.idle;
import static com.soldemex.football.trivia.club.logo.quiz.PlayPositionTest.message;
import static com.soldemex.football.trivia.club.logo.quiz.PlayPositionTest.pressPositive;
import static com.soldemex.football.trivia.club.logo.quiz.PlayQuestionsTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayTrueFalseTest {

    static PlayTrueFalse start() {
        return PlayPositionTest.fromChooseMode(3, PlayTrueFalse.class);
    }

    /**
     * Maps correctIndex to its button: 0 gives buttonOne ("True"), and any other value gives
     * buttonTwo.
     */
    static Button right(PlayTrueFalse t) {
        return t.correctIndex == 0 ? t.buttonOne : t.buttonTwo;
    }

    /**
     * Opens the hint menu and taps the given row. Follow-up dialogs and started activities are
     * left for the caller.
     */
    static void menuRow(PlayTrueFalse t, int row) {
        t.findViewById(R.id.fiftyFifty).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    @Test
    public void trueAndFalseButtonsPlayARoundToResult() {
        PlayTrueFalse t = start();
        assertEquals("True", t.buttonOne.getText().toString());
        assertEquals("False", t.buttonTwo.getText().toString());
        // The other button of the pair is the wrong answer.
        Button wrong = t.correctIndex == 0 ? t.buttonTwo : t.buttonOne;
        wrong.performClick();
        assertTrue(hasBackground(wrong, R.drawable.wrong_choice_button));
        assertTrue(hasBackground(right(t), R.drawable.correct_choice_button));
        idle(1);
        // A round has 16 statements, so one wrong answer and 15 right ones give the counts checked
        // below.
        assertEquals("2 / 16", t.progressView.getText().toString());
        while (!t.isFinishing()) {
            // The statement about 2010 is true, the one about Camp Nou false.
            String statement = t.questionView.getText().toString();
            // Checks two fixed statements against their known answers, so data with a swapped
            // correctIndex fails here.
            if (statement.startsWith("Spain won the 2010")) assertEquals(0, t.correctIndex);
            if (statement.startsWith("The Camp Nou")) assertEquals(1, t.correctIndex);
            right(t).performClick();
            idle(1);
        }
        Intent result = Shadows.shadowOf(t).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(15, result.getIntExtra("corect answers", -1));
        assertEquals(16, result.getIntExtra("total answers", -1));
        assertEquals("True / False", result.getStringExtra("league"));
        assertEquals(15, prefs().getInt("trueFalseRecordAnswer", 0));
        assertTrue(prefs().getLong("trueFalseBestTime", 1000000000L) < 1000000000L);
        // From fresh preferences, the stored play time only needs to be above zero after one
        // round.
        assertTrue(prefs().getLong("playTrueFalseTime", 0) > 0);
    }

    @Test
    public void menuOpensWikipediaForHintsOrLeadsToTheVideo() {
        prefs().edit().putInt("hints", 3).commit();
        PlayTrueFalse t = start();
        // 3 hints are too few for the page: no-hints dialog, then the video offer, +10 hints.
        menuRow(t, R.id.wikipedia_layout);
        assertEquals(t.getString(R.string.no_hints_message), message());
        pressPositive();
        assertEquals(t.getString(R.string.watch_video_message), message());
        pressPositive();
        idle(1);
        // The 3 seeded hints plus 10 from the video.
        assertEquals("13", t.hintView.getText().toString());
        menuRow(t, R.id.wikipedia_layout);
        Intent page = Shadows.shadowOf(t).getNextStartedActivity();
        assertEquals(OpenWikipedia.class.getName(), page.getComponent().getClassName());
        // The link is the English page of the title shown above it.
        String title = page.getStringExtra("title");
        // Spaces become underscores and the rest is percent-encoded with parentheses kept. For
        // example, the title "Real Madrid" gives the link ending in "/wiki/Real_Madrid".
        assertEquals("https://en.wikipedia.org/wiki/" + Uri.encode(title.replace(' ', '_'), "()"), page.getStringExtra("link"));
        // Opening the page cost 4 of the 13 hints, and the new count is also stored.
        assertEquals("9", t.hintView.getText().toString());
        assertEquals(9, prefs().getInt("hints", 0));
        // The option row starts the hint store instead.
        menuRow(t, R.id.option_layout);
        assertEquals(GetHints.class.getName(), Shadows.shadowOf(t).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backKeyEndsTheRunInResult() {
        PlayTrueFalse t = start();
        for (int i = 0; i < 4; i++) {
            right(t).performClick();
            idle(1);
        }
        t.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pressPositive();
        idle(1);
        Intent result = Shadows.shadowOf(t).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("corect answers", -1));
        assertEquals(1, result.getIntExtra("hints", -1));
        assertEquals("True / False", result.getStringExtra("league"));
        // From fresh preferences, the run's 4 answers become the stored record.
        assertEquals(4, prefs().getInt("trueFalseRecordAnswer", 0));
    }
}
