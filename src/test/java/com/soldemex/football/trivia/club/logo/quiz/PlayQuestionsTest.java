/*
 * Tests for the Questions quiz, launched with ChooseMode action 1 and played with the helpers from
 * PlayPositionTest. Values the activity must read at launch are written to the shared preferences
 * first. The round is then played by tapping slots and idling the looper. Results are read from
 * the Result intent and from the same preferences.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import static com.soldemex.football.trivia.club.logo.quiz.PlayPositionTest.hasBackground;
import static com.soldemex.football.trivia.club.logo.quiz.PlayPositionTest.idle;
import static com.soldemex.football.trivia.club.logo.quiz.PlayPositionTest.message;
import static com.soldemex.football.trivia.club.logo.quiz.PlayPositionTest.pressPositive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayQuestionsTest {

    /**
     * The preferences file the quiz activities read and write. Tests seed it before start() so the
     * activity sees the values at launch.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
    }

    static PlayQuestions start() {
        return PlayPositionTest.fromChooseMode(1, PlayQuestions.class);
    }

    static Button slot(PlayQuestions q, int i) {
        return new Button[]{q.buttonOne, q.buttonTwo, q.buttonThree, q.buttonFour}[i];
    }

    /**
     * Opens the hint menu and taps one row. Any confirmation dialog is left for the caller to
     * answer or read.
     */
    static void useHint(PlayQuestions q, int row) {
        q.findViewById(R.id.fiftyFifty).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    @Test
    public void roundEndsInResultWithItsOwnKeys() {
        // Seeding 60000 lets the last assert show that the round's time is added to the stored
        // total rather than replacing it.
        prefs().edit().putLong("playQuestionsTime", 60000).commit();
        PlayQuestions q = start();
        // (correctIndex + 2) % 4 always picks another slot; for example, correctIndex 1 gives slot
        // 3.
        int wrong = (q.correctIndex + 2) % 4;
        slot(q, wrong).performClick();
        assertTrue(hasBackground(slot(q, wrong), R.drawable.wrong_choice_button));
        assertTrue(hasBackground(slot(q, q.correctIndex), R.drawable.correct_choice_button));
        idle(1);
        // This round has 16 questions, so one wrong answer and 15 right ones give the counts
        // checked below.
        assertEquals("2 / 16", q.progressView.getText().toString());
        while (!q.isFinishing()) {
            slot(q, q.correctIndex).performClick();
            idle(1);
        }
        Intent result = Shadows.shadowOf(q).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(15, result.getIntExtra("corect answers", -1));
        assertEquals(16, result.getIntExtra("total answers", -1));
        assertEquals("Questions", result.getStringExtra("league"));
        assertEquals(15, prefs().getInt("questionsRecordAnswer", 0));
        assertTrue(prefs().getLong("questionsBestTime", 1000000000L) < 1000000000L);
        assertTrue(prefs().getLong("playQuestionsTime", 0) > 60000);
    }

    @Test
    public void twoHiddenAnswersAreDifferentWrongOnesAndTooFewHintsLeadToTheVideo() {
        // Six hints are exactly three 2-hint steps.
        prefs().edit().putInt("hints", 6).commit();
        PlayQuestions q = start();
        String right = slot(q, q.correctIndex).getText().toString();
        int firstHidden = -1;
        for (int use = 1; use <= 2; use++) {
            useHint(q, R.id.askRemoveWrong);
            pressPositive();
            int hidden = -1;
            for (int i = 0; i < 4; i++) {
                // Skips the slot hidden by the first use, so the second pass finds the newly
                // hidden one.
                if (slot(q, i).getVisibility() == View.INVISIBLE && i != firstHidden) hidden = i;
            }
            assertNotEquals(-1, hidden);
            assertNotEquals(right, slot(q, hidden).getText().toString());
            firstHidden = hidden;
        }
        useHint(q, R.id.askRemoveWrong);
        pressPositive();
        // The third use scores the question without a tap.
        assertEquals(1, q.correctCount);
        idle(1);
        // Three 2-hint steps spent all 6 hints, so the 5-hint step is refused.
        useHint(q, R.id.askRevealAnswer);
        assertEquals(q.getString(R.string.not_enough_hints), message());
        pressPositive();
        assertEquals(q.getString(R.string.watch_video_message), message());
        pressPositive();
        idle(1);
        // The video adds 10 to the 0 hints left, and the refused step scores nothing.
        assertEquals("10", q.hintView.getText().toString());
        assertEquals(1, q.correctCount);
    }

    @Test
    public void backKeyEndsTheRunAndTheRecordOnlyGrows() {
        // Seeds a record above the 4 answers this run will reach.
        prefs().edit().putInt("questionsRecordAnswer", 5).commit();
        PlayQuestions q = start();
        for (int i = 0; i < 4; i++) {
            slot(q, q.correctIndex).performClick();
            idle(1);
        }
        q.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pressPositive();
        idle(1);
        Intent result = Shadows.shadowOf(q).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("corect answers", -1));
        assertEquals(1, result.getIntExtra("hints", -1));
        assertEquals("Questions", result.getStringExtra("league"));
        // The run of 4 leaves the stored record of 5 unchanged. Result still receives the run's
        // own 4 answers and the one earned hint.
        assertEquals(5, prefs().getInt("questionsRecordAnswer", 0));
    }
}
