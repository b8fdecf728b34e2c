/*
 * Runs a true-or-false football quiz. onCreate reads hint, sound, vibration and timing values,
 * builds sixteen statements into four parallel lists, shuffles them together and shows the first
 * through nextQuestion. A tap on True or False reaches selectAnswer through a
 * TrueFalseClickListener. That method blocks further taps with acceptingAnswer, scores against
 * correctIndex, colours the buttons and starts a DelayedAction with code 4. Listeners, dialogs and
 * ad callbacks receive this activity and work on its public fields, which hold the round's shared
 * state.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.ui.CallbackHandler;

import app.quiz.listeners.TrueFalseBannerListener;
import app.quiz.listeners.DelayedAction;
import app.quiz.listeners.PlayTrueFalseDialogListener;
import app.quiz.listeners.RewardedAdListener;
import app.quiz.listeners.TrueFalseClickListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Quiz screen with one football statement per question, answered True (buttonOne, slot 0) or False
 * (buttonTwo, slot 1). Entry i of questionList, answerList, links and titles describe the same
 * statement: its truth and its Wikipedia page.
 */
public class PlayTrueFalse extends AppCompatActivity {

    /**
     * buttonOne is True (slot 0) and buttonTwo is False (slot 1) in both selectAnswer and
     * nextQuestion.
     */
    public Button buttonOne, buttonTwo;
    public TextView questionView, progressView, hintView;
    /**
     * links and titles are filled only through addStatement, in step with questionList and
     * answerList.
     */
    public ArrayList<String> questionList, links, titles;
    /**
     * The values are boxed, but addStatement takes a primitive boolean, so no entry is ever null
     * and the unboxing in nextQuestion cannot throw.
     */
    public ArrayList<Boolean> answerList;
    // correctIndex is the slot of the right button: 0 for a true statement, 1 for a false one.
    public int currentIndex = 0, correctCount = 0, correctIndex;
    public Intent resultIntent;
    /**
     * True means the next tap is scored, as in PlayPosition.
     */
    public Boolean acceptingAnswer = true;
    public SharedPreferences prefs;
    public MediaPlayer player;
    public boolean soundOn, vibrationOn;
    /**
     * previousTime holds the stored "playTrueFalseTime", or 0 when absent. bestTime defaults to
     * 1000000000 ms, so any real time is lower.
     */
    public long startTime = 0, previousTime, bestTime;
    /**
     * The fallback hint count when none is stored, used in onCreate and onResume.
     */
    public final int defaultHints = 20;
    public int hints, hintsUsed;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    /**
     * Stays null when ads are off, and onDestroy checks for that before destroying it.
     */
    public MaxAdView adView;
    public AlertDialog dialog;
    public Vibrator vibrator;
    /**
     * Taken from the "league" extra, and null when that extra is missing.
     */
    public String league;
    public int retryAttempt, rewardedRetryAttempt;

    /**
     * The video offer: its positive button shows the rewarded ad.
     */
    public static void showVideoOfferDialog(PlayTrueFalse screen) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(screen);
        builder.setIcon(2131755363);
        builder.setTitle(2131951678);
        builder.setMessage(screen.getString(2131951802));
        // With no listener, this button only dismisses the dialog.
        builder.setNegativeButton(2131951719, null);
        // Code 1 is the listener's video-offer action, while code 0 from onKeyDown ends the round.
        builder.setPositiveButton(2131951808, new PlayTrueFalseDialogListener(screen, 1));
        builder.show();
    }

    /**
     * Scores one tap on slot (0 True, 1 False), as PlayPosition.onAnswerSelected does.
     */
    public static void selectAnswer(PlayTrueFalse screen, int slot) {
        // The flag is cleared at once, so taps that arrive before it is set true again are ignored
        // and cannot score a statement twice.
        if (screen.acceptingAnswer) {
            screen.acceptingAnswer = false;
            // Sound plays on every scored tap, right or wrong, if it is enabled and the player was
            // created.
            if (screen.soundOn && screen.player != null) {
                screen.player.start();
            }
            // For example, a false statement gives correctIndex 1, so only a tap on buttonTwo
            // (False) adds to correctCount.
            if (slot == screen.correctIndex) {
                screen.correctCount++;
            } else {
                if (screen.vibrationOn) {
                    // A wrong tap gives a 300 ms one-shot vibration at default amplitude.
                    screen.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                (slot == 0 ? screen.buttonOne : screen.buttonTwo).setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.wrong_choice_button, null));
                try {
                    // Shakes the statement from 20 px to the left back to its place over 650 ms,
                    // using the animator's default of no repeat. A failure is printed and the
                    // steps that follow still run.
                    ObjectAnimator animObject = ObjectAnimator.ofFloat(screen.questionView, "translationX", -20.0f, 0.0f);
                    animObject.setDuration(650L);
                    animObject.setInterpolator(new BounceInterpolator());
                    animObject.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            (screen.correctIndex == 0 ? screen.buttonOne : screen.buttonTwo).setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.correct_choice_button, null));
            // Started only after the score and colours are final. The right button is marked on
            // both branches just above, so the right answer is always shown.
            new DelayedAction(screen, 4).start();
        }
    }

    /**
     * Shows the statement at currentIndex and sets correctIndex from its truth.
     */
    public final void nextQuestion() {
        // currentIndex must be below the list size, or get throws.
        questionView.setText(questionList.get(currentIndex));
        // A true statement maps to slot 0 (the True button) and a false one to slot 1 (the False
        // button).
        correctIndex = answerList.get(currentIndex) ? 0 : 1;
    }

    // One statement: its text, whether it is true, and its Wikipedia page and title.
    private void addStatement(String statement, boolean isTrue, String link, String title) {
        // The four adds keep the lists in step, so any new statement must go through this method.
        questionList.add(statement);
        answerList.add(isTrue);
        links.add(link);
        titles.add(title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the findViewById calls, which would otherwise return null.
        setContentView(R.layout.play_true_false_activity);

        buttonOne = (Button) findViewById(R.id.firstChoiceButton);
        buttonTwo = (Button) findViewById(R.id.secondChoiceButton);
        questionView = (TextView) findViewById(R.id.questionView);
        progressView = (TextView) findViewById(R.id.progressView);
        // The local names, not the layout ids, give each of these views its role in the listener
        // tags set later.
        final ImageView menuButton = (ImageView) findViewById(R.id.fiftyFifty);
        final ImageView freeHintsButton = (ImageView) findViewById(R.id.quitImageButton);
        final ImageView musicButton = (ImageView) findViewById(R.id.extendTime);
        hintView = (TextView) findViewById(R.id.hintView);
        final ImageView getHintsButton = (ImageView) findViewById(R.id.infoButton);

        league = getIntent().getStringExtra("league");

        // Uses the same file and keys as PlayQuestions, so the two screens share the hint count
        // and the sound and vibration settings.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        // The empty-string join makes this text. A bare int would be read as a resource id.
        hintView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        previousTime = prefs.getLong("playTrueFalseTime", 0);
        bestTime = prefs.getLong("trueFalseBestTime", 1000000000L);

        // MediaPlayer.create can return null, which both the sound code and the release code
        // check.
        player = MediaPlayer.create(getApplicationContext(), R.raw.right);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // All four lists must exist before the first addStatement call.
        questionList = new ArrayList<>();
        answerList = new ArrayList<>();
        links = new ArrayList<>();
        titles = new ArrayList<>();

        //Adding statements
        addStatement("Uruguay won the first FIFA World Cup, in 1930.", true, "https://en.wikipedia.org/wiki/1930_FIFA_World_Cup", "1930 FIFA World Cup");
        // There are sixteen statements, eight marked true and eight false. Only the flag decides
        // which button is right; the text is never parsed.
        addStatement("The 2018 FIFA World Cup was held in Russia.", true, "https://en.wikipedia.org/wiki/2018_FIFA_World_Cup", "2018 FIFA World Cup");
        addStatement("Spain won the 2010 FIFA World Cup.", true, "https://en.wikipedia.org/wiki/2010_FIFA_World_Cup", "2010 FIFA World Cup");
        addStatement("Greece won UEFA Euro 2004.", true, "https://en.wikipedia.org/wiki/UEFA_Euro_2004", "UEFA Euro 2004");
        addStatement("The Camp Nou stadium is in Madrid.", false, "https://en.wikipedia.org/wiki/Camp_Nou", "Camp Nou");
        addStatement("Each team starts a match with 11 players on the pitch.", true, "https://en.wikipedia.org/wiki/Association_football", "Association football");
        addStatement("Italy hosted the 1966 FIFA World Cup.", false, "https://en.wikipedia.org/wiki/1966_FIFA_World_Cup", "1966 FIFA World Cup");
        addStatement("The 2002 FIFA World Cup was hosted by Japan and China.", false, "https://en.wikipedia.org/wiki/2002_FIFA_World_Cup", "2002 FIFA World Cup");
        addStatement("Real Madrid won the first European Cup, in 1956.", true, "https://en.wikipedia.org/wiki/Real_Madrid_CF", "Real Madrid CF");
        addStatement("France won UEFA Euro 2016.", false, "https://en.wikipedia.org/wiki/UEFA_Euro_2016", "UEFA Euro 2016");
        addStatement("The Maracana stadium is in Buenos Aires.", false, "https://en.wikipedia.org/wiki/Maracan%C3%A3_Stadium", "Maracan\u00e3 Stadium");
        addStatement("France won the 1998 FIFA World Cup.", true, "https://en.wikipedia.org/wiki/1998_FIFA_World_Cup", "1998 FIFA World Cup");
        addStatement("Germany won the 2006 FIFA World Cup.", false, "https://en.wikipedia.org/wiki/2006_FIFA_World_Cup", "2006 FIFA World Cup");
        addStatement("A regular match lasts 60 minutes plus added time.", false, "https://en.wikipedia.org/wiki/Laws_of_the_Game_(association_football)", "Laws of the Game (association football)");
        addStatement("Argentina won the 1986 FIFA World Cup.", true, "https://en.wikipedia.org/wiki/1986_FIFA_World_Cup", "1986 FIFA World Cup");
        addStatement("Brazil won the 2014 FIFA World Cup.", false, "https://en.wikipedia.org/wiki/2014_FIFA_World_Cup", "2014 FIFA World Cup");

        //Shuffle the statements, keeping each with its truth, link and title
        Random rnd = ThreadLocalRandom.current();
        // A Fisher–Yates shuffle that swaps the same pair in all four lists, so each statement
        // keeps its truth, link and title. For example, i 15 and index 3 swap entries 3 and 15 in
        // every list.
        for (int i = questionList.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            Collections.swap(questionList, index, i);
            Collections.swap(answerList, index, i);
            Collections.swap(links, index, i);
            Collections.swap(titles, index, i);
        }

        // The numbers add before the string join, giving "1 / 16" for the first statement.
        progressView.setText(currentIndex + 1 + " / " + questionList.size());
        // Runs after the shuffle and before any listener is attached, so the first tap already has
        // a correctIndex.
        nextQuestion();

        // Tags 0 and 1 are True and False, then hint count, free hints, hint menu, music and get
        // hints.
        buttonOne.setOnClickListener(new TrueFalseClickListener(this, 0));
        buttonTwo.setOnClickListener(new TrueFalseClickListener(this, 1));
        hintView.setOnClickListener(new TrueFalseClickListener(this, 2));
        freeHintsButton.setOnClickListener(new TrueFalseClickListener(this, 3));
        menuButton.setOnClickListener(new TrueFalseClickListener(this, 4));
        musicButton.setOnClickListener(new TrueFalseClickListener(this, 5));
        getHintsButton.setOnClickListener(new TrueFalseClickListener(this, 6));

        //Ads
        if (prefs.getBoolean("showAds", true)) {
            // The banner and the interstitial are created only when "showAds" is true, which is
            // the default.
            adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // The listener is given the bannerSpaceMax frame along with this screen.
            adView.setListener(new TrueFalseBannerListener(this, (FrameLayout) findViewById(R.id.bannerSpaceMax)));
            // Auto refresh is started before the first load.
            adView.startAutoRefresh();
            adView.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new CallbackHandler(this, 21));
            interstitialAd.loadAd();
        }
        // The rewarded ad loads even when ads are off.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdListener(this, 8));
        rewardedAd.loadAd();

        // Taken last, so setup time is not counted in the round.
        startTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        // Each ad object is checked for null, because the banner and the interstitial are absent
        // when ads are off.
        if (adView != null) {
            adView.destroy();
        }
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
        // Back asks for confirmation; "yes" ends the round through PlayTrueFalseDialogListener 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(2131755363);
            builder.setTitle(R.string.caution);
            builder.setMessage(getString(R.string.quit_game));
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.yes, new PlayTrueFalseDialogListener(this, 0));
            builder.show();
            // Consumes the back key, so the screen stays open until the dialog is answered.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume, so a hint count stored while the screen was in the background
        // is shown.
        hints = prefs.getInt("hints", defaultHints);
        hintView.setText("" + hints);
    }
}
