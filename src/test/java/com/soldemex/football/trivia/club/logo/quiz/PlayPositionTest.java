/*
 * Robolectric tests that drive the Position quiz and share their helpers with the other quiz
 * tests. Each quiz is launched with the intent that ChooseMode's listener really sends. The main
 * looper is then advanced by hand, so delayed steps such as moving to the next question run only
 * when a test idles. The dialog helpers act on whichever dialog was shown last, so they must
 * follow the click that opened it. Results are checked through the intent started for Result and
 * through the shared preferences the activity writes.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import org.robolectric.RuntimeEnvironment;

import app.quiz.listeners.ModeClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class PlayPositionTest {

    // Starts a screen with the intent ChooseMode's ModeClickListener sends for the action.
    static Intent intentFromChooseMode(int action, Class<?> screen) {
        ChooseMode chooser = Robolectric.buildActivity(ChooseMode.class).setup().get();
        new ModeClickListener(chooser, action).onClick(null);
        Intent intent = Shadows.shadowOf(chooser).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * setup() takes the activity through create, start and resume. The one-second idle then lets
     * work posted during startup run before a test reads the buttons or correctIndex.
     */
    static <T extends Activity> T fromChooseMode(int action, Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, intentFromChooseMode(action, screen)).setup().get();
        idle(1);
        return activity;
    }

    /**
     * Action 2 is the Position mode; the assert in intentFromChooseMode fails if it leads to
     * another screen.
     */
    static PlayPosition start() {
        return fromChooseMode(2, PlayPosition.class);
    }

    /**
     * Runs every task that falls due on the main looper within the given time. In these tests one
     * second is enough for an answered question to give way to the next one.
     */
    static void idle(int seconds) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The latest dialog must be an androidx AlertDialog or the cast throws. Idling after the click
     * lets any dialog the click opens appear before message() reads it.
     */
    static void pressPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the standard message view of the latest dialog; a dialog without that view makes
     * findViewById return null and this line throw.
     */
    static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Drawables loaded from one resource share a ConstantState from the resource cache. Comparing
     * the states by identity therefore tells which resource a button shows, without comparing
     * pixels.
     */
    static boolean hasBackground(Button button, int drawable) {
        return button.getBackground().getConstantState()
                == ResourcesCompat.getDrawable(button.getResources(), drawable, null).getConstantState();
    }

    /**
     * The order matches correctIndex, 0 to 3; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    static Button slot(PlayPosition p, int i) {
        return new Button[]{p.buttonOne, p.buttonTwo, p.buttonThree, p.buttonFour}[i];
    }

    @Test
    public void roundScoresRightTapsAndEndsInResultWithKeys() {
        PlayPosition p = start();
        // One spelling per position, so no decoy is the answer written another way.
        assertEquals(12, new HashSet<>(p.positionNames).size());
        // A wrong tap: red on the tapped button, green on the right one, a vibration.
        int wrong = (p.correctIndex + 1) % 4;
        // (correctIndex + 1) % 4 always names another slot; for example, correctIndex 3 gives slot
        // 0. The question text is kept so a later check can prove that it changed.
        String question = p.questionView.getText().toString();
        slot(p, wrong).performClick();
        assertTrue(hasBackground(slot(p, wrong), R.drawable.wrong_choice_button));
        assertTrue(hasBackground(slot(p, p.correctIndex), R.drawable.correct_choice_button));
        Vibrator vibrator = (Vibrator) p.getSystemService(Context.VIBRATOR_SERVICE);
        // The wrong tap requests a 300 ms vibration and leaves the question view shifted 20 px to
        // the left at once.
        assertEquals(300, Shadows.shadowOf(vibrator).getMilliseconds());
        assertEquals(-20f, p.questionView.getTranslationX(), 0.01f);
        idle(1);
        // After one second the round is on question 2 of 200 and shows new text. The button that
        // turned red has its plain background back.
        assertEquals("2 / 200", p.progressView.getText().toString());
        assertNotEquals(question, p.questionView.getText().toString());
        assertTrue(hasBackground(slot(p, wrong), R.drawable.answer_button));
        // Every later question right; a second tap on one question does not score again.
        while (!p.isFinishing()) {
            slot(p, p.correctIndex).performClick();
            slot(p, p.correctIndex).performClick();
            idle(1);
        }
        // The extras keys must match the ones the activity writes; a missing key reads as the -1
        // default.
        Intent result = Shadows.shadowOf(p).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(199, result.getIntExtra("corect answers", -1));
        assertEquals(200, result.getIntExtra("total answers", -1));
        assertEquals("Position", result.getStringExtra("league"));
        assertEquals(199, p.prefs.getInt("positionRecordAnswer", 0));
        // 1000000000 is the default for an unset best time, so a smaller stored value shows that
        // the run's time was saved.
        assertTrue(p.prefs.getLong("positionBestTime", 1000000000L) < 1000000000L);
    }

    @Test
    public void hintMenuHidesTwoWrongAnswersThenAnswers() {
        // Fresh preferences start with 20 hints, so two 2-hint uses leave the 16 checked below (20
        // - 2 - 2).
        PlayPosition p = start();
        String right = slot(p, p.correctIndex).getText().toString();
        int firstHidden = -1;
        for (int use = 1; use <= 2; use++) {
            p.findViewById(R.id.fiftyFifty).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.askRemoveWrong).performClick();
            pressPositive();
            int hidden = -1;
            for (int i = 0; i < 4; i++) {
                // Skips the slot hidden by the first use, so the second pass finds the newly
                // hidden button. If nothing new was hidden, hidden stays -1.
                if (slot(p, i).getVisibility() == View.INVISIBLE && i != firstHidden) hidden = i;
            }
            assertNotEquals(-1, hidden);
            assertNotEquals(right, slot(p, hidden).getText().toString());
            firstHidden = hidden;
        }
        assertEquals("16", p.hintView.getText().toString());
        // The third use answers the question.
        p.findViewById(R.id.fiftyFifty).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.askRemoveWrong).performClick();
        pressPositive();
        // The question counts as answered without any tap on a button.
        assertEquals(1, p.correctCount);
        idle(1);
        // The 5-hint step answers at once.
        p.findViewById(R.id.fiftyFifty).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.askRevealAnswer).performClick();
        pressPositive();
        assertEquals(2, p.correctCount);
        // 2 + 2 + 2 + 5 hints are spent and stored.
        assertEquals("9", p.hintView.getText().toString());
        assertEquals(9, p.prefs.getInt("hints", 0));
    }

    @Test
    public void tooFewHintsLeadToTheVideoOfferAndTenHints() {
        // Writes 1 hint into the file the activity reads, before start(), so the activity begins
        // with too few hints for the 5-hint step.
        RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE)
                .edit().putInt("hints", 1).commit();
        PlayPosition p = start();
        p.findViewById(R.id.fiftyFifty).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.askRevealAnswer).performClick();
        // The hint menu closes before the refusal dialog appears.
        assertTrue(!menu.isShowing());
        assertEquals(p.getString(R.string.not_enough_hints), message());
        pressPositive();
        assertEquals(p.getString(R.string.watch_video_message), message());
        pressPositive();
        idle(1);
        // Watching the offered video adds 10 to the 1 seeded hint, giving 11 on screen and in
        // storage. The refused step leaves the question unanswered.
        assertEquals("11", p.hintView.getText().toString());
        assertEquals(11, p.prefs.getInt("hints", 0));
        assertEquals(0, p.correctCount);
    }

    @Test
    public void backKeyAsksAndYesEndsTheRunInResult() {
        PlayPosition p = start();
        for (int i = 0; i < 4; i++) {
            slot(p, p.correctIndex).performClick();
            idle(1);
        }
        // onKeyDown returns true, so the key is consumed. The run ends only after the confirmation
        // dialog's positive button is pressed.
        assertTrue(p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        pressPositive();
        idle(1);
        Intent result = Shadows.shadowOf(p).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("corect answers", -1));
        // Four right answers earn one hint, and Result is told the same.
        assertEquals(1, result.getIntExtra("hints", -1));
        // The 20 starting hints plus the one earned.
        assertEquals(21, p.prefs.getInt("hints", 0));
        assertTrue(p.isFinishing());
    }

    @Test
    public void aBannerLoadedAgainStaysOnceAndLeavingAQuizReleasesItsSound() {
        // Lets MediaPlayer.create prepare the bundled sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Builds all four quiz screens. PlayLeague is not reached through ChooseMode here, so its
        // intent is built directly with a League extra.
        ActivityController<PlayPosition> position =
                Robolectric.buildActivity(PlayPosition.class, intentFromChooseMode(2, PlayPosition.class)).setup();
        ActivityController<PlayTrueFalse> trueFalse =
                Robolectric.buildActivity(PlayTrueFalse.class, intentFromChooseMode(3, PlayTrueFalse.class)).setup();
        ActivityController<PlayQuestions> questions =
                Robolectric.buildActivity(PlayQuestions.class, intentFromChooseMode(1, PlayQuestions.class)).setup();
        ActivityController<PlayLeague> league = Robolectric.buildActivity(PlayLeague.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayLeague.class).putExtra("League", "Spanish League")).setup();
        idle(1);
        // A refreshed banner loads again while it is shown.
        position.get().bannerAd.loadAd();
        trueFalse.get().adView.loadAd();
        idle(1);
        // A second load must not add a second banner to the container, so each parent still holds
        // a single child.
        assertEquals(1, ((ViewGroup) position.get().bannerAd.getParent()).getChildCount());
        assertEquals(1, ((ViewGroup) trueFalse.get().adView.getParent()).getChildCount());
        // The players are captured before destroy so their shadows can be checked afterwards; END
        // is the state a released MediaPlayer enters.
        MediaPlayer[] sounds = {position.get().player, trueFalse.get().player, questions.get().player, league.get().player};
        position.destroy();
        trueFalse.destroy();
        questions.destroy();
        league.destroy();
        for (MediaPlayer sound : sounds) {
            assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(sound).getState());
        }
    }
}
