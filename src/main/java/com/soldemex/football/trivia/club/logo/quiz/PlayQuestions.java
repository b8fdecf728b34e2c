/*
 * Runs a four-choice football quiz. onCreate reads hint, sound, vibration and timing values,
 * builds sixteen questions into three parallel lists, shuffles them together and shows the first
 * through nextQuestion. Each tap on a choice reaches onAnswerSelected through a
 * QuestionsClickListener tagged with the button's slot. That method blocks further taps with
 * acceptingAnswer, scores against correctIndex, colours the buttons and starts a DelayedAction
 * with code 3. Listeners and dialogs receive this activity and work on its public fields, so those
 * fields hold the round's shared state.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.ui.CallbackHandler;

import app.quiz.listeners.DelayedAction;
import app.quiz.listeners.QuestionsClickListener;
import app.quiz.listeners.QuestionsDialogListener;
import app.quiz.listeners.RewardedAdListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Quiz screen with one football question and four choices per question. Entry i of questionList,
 * answerList (the right answer) and wrongAnswers (three wrong ones) describe the same question.
 * Sibling of PlayPosition; no listener serves a banner for this screen, so it has none.
 */
public class PlayQuestions extends AppCompatActivity {

    /**
     * Slots 0 to 3 map to buttonOne to buttonFour, in that order, through choiceButton.
     */
    public Button buttonOne, buttonTwo, buttonThree, buttonFour;
    public TextView questionView, progressView, hintView;
    /**
     * Both lists are filled only through addQuestion and are shuffled together in onCreate, so one
     * index always refers to one question and its answers.
     */
    public ArrayList<String> questionList, answerList;
    /**
     * Each array holds exactly three wrong answers, and nextQuestion puts them on the three slots
     * the right answer does not take.
     */
    public ArrayList<String[]> wrongAnswers;
    /**
     * correctIndex, wrongSlotOne and wrongSlotTwo are button slots 0 to 3, matching the listener tags
     * 0 to 3 set in onCreate.
     */
    public int currentIndex = 0, correctCount = 0, correctIndex, wrongSlotOne, wrongSlotTwo;
    public Intent resultIntent;
    /**
     * True means the next tap on a choice is scored, as in PlayPosition.
     */
    public Boolean acceptingAnswer = true;
    /**
     * Used only by nextQuestion to place the answers, while the question order comes from
     * ThreadLocalRandom in onCreate. It must exist before the first nextQuestion call.
     */
    public Random random;
    public SharedPreferences prefs;
    /**
     * Played on every scored tap, right or wrong, when soundOn is true. MediaPlayer.create can
     * return null, so start and release both check for null.
     */
    public MediaPlayer player;
    public boolean soundOn, vibrationOn;
    /**
     * bestTime defaults to 1000000000 ms, about 11.6 days, so any real round time is smaller than
     * the default.
     */
    public long startTime = 0, savedElapsed, bestTime;
    /**
     * The fallback used when the preferences hold no "hints" value, both in onCreate and in
     * onResume.
     */
    public final int defaultHints = 20;
    /**
     * selectionCount goes back to 0 on each scored tap in onAnswerSelected.
     */
    public int hints, hintsUsed, selectionCount = 0;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public AlertDialog dialog;
    public Vibrator vibrator;
    public String leagueName;
    public int retryAttempt, rewardedRetryAttempt;

    /**
     * Passed to setRepeatCount, so the wrong-answer shake plays once.
     */
    public static final int NO_REPEAT = 0;

    /**
     * The video offer (PlayPosition.showVideoOfferDialog): its positive button shows the rewarded ad.
     */
    public static void showVideoOfferDialog(PlayQuestions playQuestions) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(playQuestions);
        builder.setIcon(2131755363);
        builder.setTitle(2131951678);
        builder.setMessage(playQuestions.getString(2131951802));
        // With a null listener, this button can do nothing but dismiss the dialog.
        builder.setNegativeButton(2131951719, null);
        // Code 1 selects the listener's video-offer action. The same class handles code 0 from
        // onKeyDown and code 2 from the not-enough-hints dialog.
        builder.setPositiveButton(2131951808, new QuestionsDialogListener(playQuestions, 1));
        builder.show();
    }

    /**
     * The not-enough-hints dialog (PlayPosition.showNotEnoughHintsDialog): its button leads to the video
     * offer.
     */
    public static void showNotEnoughHintsDialog(PlayQuestions playQuestions) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(playQuestions);
        builder.setIcon(2131755363);
        builder.setTitle(2131951687);
        builder.setMessage(playQuestions.getString(2131951720));
        // This dialog has no negative button, so the player leaves it only through this button or
        // by cancelling the dialog.
        builder.setPositiveButton(R.string.yes, new QuestionsDialogListener(playQuestions, 2));
        builder.show();
    }

    // The button of slot 0 to 3.
    private Button choiceButton(int slot) {
        // Any slot other than 0, 1 or 2, out-of-range values included, falls through to
        // buttonFour.
        return slot == 0 ? buttonOne : slot == 1 ? buttonTwo : slot == 2 ? buttonThree : buttonFour;
    }

    /**
     * Scores one tap on slot (0 to 3), as PlayPosition.onAnswerSelected does.
     */
    public final void onAnswerSelected(int slot) {
        // The flag is cleared at once, so taps that arrive before it is set true again are ignored
        // and cannot score the same question twice.
        if (acceptingAnswer) {
            acceptingAnswer = false;
            // All four buttons are made visible before the feedback, whatever visibility they had,
            // so the tapped button and the right button can both be seen with their colours.
            buttonOne.setVisibility(View.VISIBLE);
            buttonTwo.setVisibility(View.VISIBLE);
            buttonThree.setVisibility(View.VISIBLE);
            buttonFour.setVisibility(View.VISIBLE);
            selectionCount = 0;
            if (soundOn && player != null) {
                player.start();
            }
            // Only a tap on correctIndex scores. For example, with the right answer on slot 2, a
            // tap on buttonThree adds one to correctCount.
            if (slot == correctIndex) {
                correctCount++;
            } else {
                if (vibrationOn) {
                    // A wrong tap gives a 300 ms one-shot vibration at default amplitude, but only
                    // when vibration is on.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Only the tapped wrong button turns red here. The right one is marked just after,
                // so a wrong tap shows both colours.
                choiceButton(slot).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_choice_button, null));
                try {
                    // Shakes the question text from 20 px to the left back to its place over 650
                    // ms. A failure here is printed and does not stop the steps that follow.
                    ObjectAnimator animObject = ObjectAnimator.ofFloat(questionView, "translationX", -20.0f, 0.0f);
                    animObject.setDuration(650L);
                    animObject.setInterpolator(new BounceInterpolator());
                    animObject.setRepeatCount(NO_REPEAT);
                    animObject.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This runs on both branches, so the right answer is always shown green after a scored
            // tap.
            choiceButton(correctIndex).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_choice_button, null));
            // Started only after the score and the colours are final.
            new DelayedAction(this, 3).start();
        }
    }

    /**
     * Fills the question and the four buttons for currentIndex: the right answer at correctIndex,
     * the wrong ones at wrongSlotOne, wrongSlotTwo and the last free slot.
     */
    public final void nextQuestion() {
        // currentIndex must be below questionList.size(), or get throws.
        questionView.setText(questionList.get(currentIndex));
        // Slots are drawn by rejection. For example, correctIndex is 2 and wrongSlotOne draws 2,
        // so it redraws until it gets, say, 0. wrongSlotTwo must then avoid 0 and 2 and lands on 1
        // or 3; with 3, the last free slot is 6 - 2 - 0 - 3 = 1.
        correctIndex = random.nextInt(4);
        wrongSlotOne = random.nextInt(4);
        while (wrongSlotOne == correctIndex)
            wrongSlotOne = random.nextInt(4);
        wrongSlotTwo = random.nextInt(4);
        while (wrongSlotTwo == wrongSlotOne || wrongSlotTwo == correctIndex)
            wrongSlotTwo = random.nextInt(4);
        // The wrong answers keep their stored order, but the slots they land on are random.
        String[] wrong = wrongAnswers.get(currentIndex);
        choiceButton(correctIndex).setText(answerList.get(currentIndex));
        choiceButton(wrongSlotOne).setText(wrong[0]);
        choiceButton(wrongSlotTwo).setText(wrong[1]);
        // Slots 0+1+2+3 sum to 6, so the remainder is the last free slot.
        choiceButton(6 - correctIndex - wrongSlotOne - wrongSlotTwo).setText(wrong[2]);
    }

    // One question: its text, the right answer and the three wrong ones.
    private void addQuestion(String question, String answer, String wrongOne, String wrongTwo, String wrongThree) {
        // The three adds must stay together, because every other method indexes these lists in
        // parallel.
        questionList.add(question);
        answerList.add(answer);
        wrongAnswers.add(new String[]{wrongOne, wrongTwo, wrongThree});
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.play_questions_activity);

        buttonOne = (Button) findViewById(R.id.firstChoiceButton);
        buttonTwo = (Button) findViewById(R.id.secondChoiceButton);
        buttonThree = (Button) findViewById(R.id.thirdChoiceButton);
        buttonFour = (Button) findViewById(R.id.fourthChoiceButton);
        questionView = (TextView) findViewById(R.id.questionView);
        progressView = (TextView) findViewById(R.id.progressView);
        // The local names, not the layout ids, give each of these views its role in the listener
        // tags set later.
        final ImageView hintMenuButton = (ImageView) findViewById(R.id.fiftyFifty);
        final ImageView freeHintsButton = (ImageView) findViewById(R.id.quitImageButton);
        final ImageView musicButton = (ImageView) findViewById(R.id.extendTime);
        hintView = (TextView) findViewById(R.id.hintView);
        final ImageView getHintsButton = (ImageView) findViewById(R.id.infoButton);

        // This is null when the starting Intent carries no "league" extra.
        leagueName = getIntent().getStringExtra("league");

        // Uses the same preferences file and keys as PlayTrueFalse, so the two screens share the
        // hint count and the sound and vibration settings.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        // Joining with an empty string passes text. setText with a bare int would be read as a
        // string resource id.
        hintView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Holds the stored "playQuestionsTime" value, or 0 when none has been saved.
        savedElapsed = prefs.getLong("playQuestionsTime", 0);
        bestTime = prefs.getLong("questionsBestTime", 1000000000L);

        // Created once per screen and released in onDestroy.
        player = MediaPlayer.create(getApplicationContext(), R.raw.right);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The lists must exist before the first addQuestion call.
        questionList = new ArrayList<>();
        answerList = new ArrayList<>();
        wrongAnswers = new ArrayList<>();

        //Adding questions
        addQuestion("Which country won the first FIFA World Cup, in 1930?", "Uruguay", "Argentina", "Brazil", "Italy");
        // There are sixteen questions in all. The right answer is always the second argument, and
        // nextQuestion alone decides which slot it lands on.
        addQuestion("Which country hosted the 2014 FIFA World Cup?", "Brazil", "Germany", "South Africa", "Russia");
        addQuestion("Which country won the 2010 FIFA World Cup?", "Spain", "Netherlands", "Germany", "Brazil");
        addQuestion("How many players does each team have on the pitch at kick-off?", "11", "9", "10", "12");
        addQuestion("How long is a regular football match, without added time?", "90 minutes", "60 minutes", "80 minutes", "100 minutes");
        addQuestion("Which country won the 2018 FIFA World Cup?", "France", "Croatia", "Belgium", "England");
        addQuestion("Which club won the first European Cup, in 1956?", "Real Madrid", "Benfica", "AC Milan", "Stade de Reims");
        addQuestion("Which country won the 2014 FIFA World Cup?", "Germany", "Argentina", "Netherlands", "Brazil");
        addQuestion("In which city is the Camp Nou stadium?", "Barcelona", "Madrid", "Valencia", "Seville");
        addQuestion("In which city is the Maracana stadium?", "Rio de Janeiro", "Sao Paulo", "Brasilia", "Salvador");
        addQuestion("Which country hosted the 1966 FIFA World Cup?", "England", "Italy", "Mexico", "Sweden");
        addQuestion("Which country won UEFA Euro 2004?", "Greece", "Portugal", "Czech Republic", "Netherlands");
        addQuestion("Which country hosted the 2002 FIFA World Cup together with Japan?", "South Korea", "China", "Australia", "Thailand");
        addQuestion("Which country won UEFA Euro 2016?", "Portugal", "France", "Germany", "Wales");
        addQuestion("Which country won the 1986 FIFA World Cup?", "Argentina", "West Germany", "France", "Brazil");
        addQuestion("Which country won the 2006 FIFA World Cup?", "Italy", "France", "Germany", "Portugal");

        //Shuffle the questions, keeping each with its answers
        Random rnd = ThreadLocalRandom.current();
        // A Fisher–Yates shuffle: i runs from 15 down to 1 and swaps position i with a random
        // position from 0 to i. Swapping the same pair in all three lists keeps each question with
        // its answers; for example, i 15 and index 4 swap entries 4 and 15 in every list.
        for (int i = questionList.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            Collections.swap(questionList, index, i);
            Collections.swap(answerList, index, i);
            Collections.swap(wrongAnswers, index, i);
        }

        // currentIndex + 1 is added as numbers before the string join, so the first question shows
        // "1 / 16".
        progressView.setText(currentIndex + 1 + " / " + questionList.size());

        // Must exist before nextQuestion, which draws the answer slots from it.
        random = new Random();
        // Fills the screen before any listener is attached, so no tap can arrive for an empty
        // question.
        nextQuestion();

        // Tags as in PlayPosition: 0 to 3 the choices, then hint count, free hints, hint menu,
        // music and get hints.
        buttonOne.setOnClickListener(new QuestionsClickListener(this, 0));
        buttonTwo.setOnClickListener(new QuestionsClickListener(this, 1));
        buttonThree.setOnClickListener(new QuestionsClickListener(this, 2));
        buttonFour.setOnClickListener(new QuestionsClickListener(this, 3));
        hintView.setOnClickListener(new QuestionsClickListener(this, 4));
        freeHintsButton.setOnClickListener(new QuestionsClickListener(this, 5));
        hintMenuButton.setOnClickListener(new QuestionsClickListener(this, 6));
        musicButton.setOnClickListener(new QuestionsClickListener(this, 7));
        getHintsButton.setOnClickListener(new QuestionsClickListener(this, 8));

        //Ads
        if (prefs.getBoolean("showAds", true)) {
            // Created only when "showAds" is true, which is the default. Otherwise interstitialAd
            // stays null, and onDestroy checks for that.
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new CallbackHandler(this, 19));
            interstitialAd.loadAd();
        }
        // The rewarded ad loads whatever "showAds" holds.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 6));
        rewardedAd.loadAd();

        // Taken after all setup, so the round's time leaves out loading and ad setup.
        startTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        // Each ad object and the player are destroyed or released before super.onDestroy runs.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks for confirmation; "yes" ends the round through QuestionsDialogListener 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(2131755363);
            builder.setTitle(R.string.caution);
            builder.setMessage(getString(R.string.quit_game));
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.yes, new QuestionsDialogListener(this, 0));
            builder.show();
            // Returning true consumes the back key, so the activity stays open until the player
            // answers the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume, not only in onCreate, so a hint count stored while the screen
        // was in the background is shown.
        hints = prefs.getInt("hints", defaultHints);
        hintView.setText("" + hints);
    }
}
