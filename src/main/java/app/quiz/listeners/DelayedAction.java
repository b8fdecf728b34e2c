/*
 * A one-shot CountDownTimer whose onFinish does one of several jobs, chosen by kind; onTick does
 * nothing. The activity constructor waits one second and the Runnable constructor three, and
 * onFinish casts target to the type its branch expects: kind 0 a HintsBillingRunnable, 1 a
 * BackgroundTaskRunnable, 2 to 4 the PlayPosition, PlayQuestions and PlayTrueFalse screens, and
 * any other kind a BillingRunnable. Kind 0 and the default branch show store prices that never
 * loaded as the failure text. Kind 1 stores the inverse of MainActivity.adsRemoved as "showAds".
 * Kinds 2 to 4 reset the answer buttons and then either load the next question or close the round
 * and open Result.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.MainActivity;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;
import com.soldemex.football.trivia.club.logo.quiz.PlayTrueFalse;
import com.soldemex.football.trivia.club.logo.quiz.RemoveAds;
import com.soldemex.football.trivia.club.logo.quiz.Result;

import app.quiz.ui.CallbackHandler;
import app.quiz.util.TextFormatter;

/**
 * One-shot timer; what happens when it finishes depends on {@link #kind}.
 */
public final class DelayedAction extends CountDownTimer {

    /**
     * Must agree with the type target has, since each branch casts target directly; a mismatch
     * throws ClassCastException when the timer finishes.
     */
    public final int kind;

    /**
     * Holds either an activity or a Runnable, depending on the constructor; branches reach into
     * its public fields rather than calling methods on this timer.
     */
    public final Object target;

    /**
     * Total and interval are both 1000 ms, so it finishes about a second after start() with at
     * most one tick. This fits kinds 2 to 4, which cast target to a screen.
     */
    public DelayedAction(AppCompatActivity screen, int kind) {
        super(1000, 1000);
        this.kind = kind;
        this.target = screen;
    }

    /**
     * Same shape with 3000 ms, fitting the kinds that cast target to a runnable: 0, 1 and the
     * default.
     */
    public DelayedAction(java.lang.Runnable runnable, int kind) {
        super(3000, 3000);
        this.kind = kind;
        this.target = runnable;
    }

    /**
     * CountDownTimer delivers this through a Handler on the thread that created it, so the
     * branches that change views depend on the timer being created on the UI thread.
     */
    @Override
    public final void onFinish() {
        final Object obj = this.target;

        switch (this.kind) {
            case 0: {
                Log.e("test", "onFinish");
                HintsBillingRunnable hintsRunnable = (HintsBillingRunnable) obj;
                // GetHints is reached through the runnable's owner, which must already hold the
                // activity when the timer ends.
                GetHints activity = hintsRunnable.owner.activity;
                // Prices that never loaded are shown as the failure text and their buttons are re-enabled
                if (activity.price50Hints.equals("") || activity.price50Hints.equalsIgnoreCase(activity.getResources().getString(2131951664))) {
                    Log.e("test", "onFinish if 50");
                    TextFormatter.setLabel(activity, 2131951664, activity.optionOneView);
                    activity.hintOneUsed = false;
                }
                if (activity.price120Hints.equals("") || activity.price120Hints.equalsIgnoreCase(activity.getResources().getString(2131951664))) {
                    Log.e("test", "onFinish if 120");
                    TextFormatter.setLabel(activity, 2131951664, activity.optionTwoView);
                    activity.hintTwoUsed = false;
                }
                if (activity.price300Hints.equals("") || activity.price300Hints.equalsIgnoreCase(activity.getResources().getString(2131951664))) {
                    Log.e("test", "onFinish if 300");
                    TextFormatter.setLabel(activity, 2131951664, activity.optionThreeView);
                    activity.hintThreeUsed = false;
                }
                if (activity.price800Hints.equals("") || activity.price800Hints.equalsIgnoreCase(activity.getResources().getString(2131951664))) {
                    Log.e("test", "onFinish if 800");
                    TextFormatter.setLabel(activity, 2131951664, activity.optionFourView);
                    activity.hintFourUsed = false;
                }
                break;
            }
            case 1: {
                // The static flag is read when the timer ends, not when it was created, so a
                // change in between is picked up.
                boolean adsRemoved = MainActivity.adsRemoved;
                BackgroundTaskRunnable runnable = (BackgroundTaskRunnable) obj;
                // Both branches store the opposite of adsRemoved; e.g. adsRemoved true writes
                // showAds false. MainActivity is found through runnable.target, another
                // BackgroundTaskRunnable, then its CallbackHandler target and that handler's
                // owner.
                if (adsRemoved) {
                    ((MainActivity) ((CallbackHandler) ((BackgroundTaskRunnable) runnable.target).target).owner).prefs.edit().putBoolean("showAds", false).apply();
                } else {
                    ((MainActivity) ((CallbackHandler) ((BackgroundTaskRunnable) runnable.target).target).owner).prefs.edit().putBoolean("showAds", true).apply();
                }
                break;
            }
            case 2: {
                PlayPosition playPosition = (PlayPosition) obj;
                View buttonOne = playPosition.buttonOne;
                Resources resources = playPosition.getResources();
                // The same drawable goes back on all four answer buttons before either the next
                // question or the result.
                buttonOne.setBackground(ResourcesCompat.getDrawable(resources, 2131231120, null));
                playPosition.buttonTwo.setBackground(ResourcesCompat.getDrawable(playPosition.getResources(), 2131231120, null));
                playPosition.buttonThree.setBackground(ResourcesCompat.getDrawable(playPosition.getResources(), 2131231120, null));
                playPosition.buttonFour.setBackground(ResourcesCompat.getDrawable(playPosition.getResources(), 2131231120, null));
                int previousIndex = playPosition.currentIndex;

                // The index advances first and is then compared with the list size. With 20 names,
                // finishing at index 18 moves to 19, loads it and shows "20 / 20"; finishing at 19
                // makes it 20 and ends the round.
                playPosition.currentIndex = previousIndex + 1;
                if (playPosition.currentIndex < playPosition.positionNames.size()) {
                    playPosition.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    builder.append(playPosition.currentIndex + 1).append(" / ");
                    playPosition.progressView.setText(builder.append(playPosition.positionNames.size()).toString());
                } else {
                    // One hint per full 16 correct answers by integer division: 15 correct gives
                    // 0, 33 gives 2. The same quotient goes into the "hints" extra.
                    playPosition.hints += playPosition.correctCount / 16;
                    playPosition.prefs.edit().putInt("hints", playPosition.hints).apply();
                    playPosition.prefs.edit().putInt("hintsUsed", playPosition.hintsUsed).apply();
                    // The player is released once and nulled so nothing touches it after release.
                    if (playPosition.player != null) {
                        playPosition.player.release();
                        playPosition.player = null;
                    }
                    // The stored record only rises; an equal or lower score leaves it unchanged.
                    if (playPosition.prefs.getInt("positionRecordAnswer", 0) < playPosition.correctCount) {
                        playPosition.prefs.edit().putInt("positionRecordAnswer", playPosition.correctCount).apply();
                    }
                    SharedPreferences.Editor editor = playPosition.prefs.edit();
                    long previousTime = playPosition.playPositionTime;
                    // Total time for the mode grows by this round's elapsed milliseconds. The
                    // clock is read again for each use, so stored, compared and passed times can
                    // differ by a few milliseconds.
                    editor.putLong("playPositionTime", (System.currentTimeMillis() - playPosition.startTime) + previousTime).apply();
                    // A best time is written only when this round is shorter than
                    // positionBestTime, so that field has to be larger than any real round when no
                    // best exists.
                    if (playPosition.positionBestTime > System.currentTimeMillis() - playPosition.startTime) {
                        playPosition.prefs.edit().putLong("positionBestTime", System.currentTimeMillis() - playPosition.startTime).apply();
                    }
                    Intent resultIntent = new Intent(playPosition, Result.class);
                    playPosition.resultIntent = resultIntent;
                    // The Intent extras use these exact key strings, including "corect answers",
                    // and must be read back with the same spelling.
                    resultIntent.putExtra("corect answers", playPosition.correctCount);
                    playPosition.resultIntent.putExtra("total answers", playPosition.positionNames.size());
                    playPosition.resultIntent.putExtra("league", playPosition.league);
                    playPosition.resultIntent.putExtra("time", System.currentTimeMillis() - playPosition.startTime);
                    playPosition.resultIntent.putExtra("hints", playPosition.correctCount / 16);
                    // If an interstitial is ready, it is shown and this code neither starts Result
                    // nor finishes the screen; otherwise, Result opens and this screen closes.
                    if (playPosition.interstitialAd != null) {
                        if (playPosition.interstitialAd.isReady()) {
                            playPosition.interstitialAd.showAd();
                        } else {
                            playPosition.startActivity(playPosition.resultIntent);
                            playPosition.finish();
                        }
                    } else {
                        playPosition.startActivity(playPosition.resultIntent);
                        playPosition.finish();
                    }
                }
                // Runs after both the next-question and end-of-round paths, so answers are
                // accepted again either way.
                playPosition.acceptingAnswer = true;
                break;
            }
            case 3: {
                PlayQuestions playQuestions = (PlayQuestions) obj;
                View buttonOne = playQuestions.buttonOne;
                Resources resources = playQuestions.getResources();
                // Same reset and flow as the PlayPosition branch. Only the preference keys and the
                // time fields savedElapsed and bestTime differ.
                buttonOne.setBackground(ResourcesCompat.getDrawable(resources, 2131231120, null));
                playQuestions.buttonTwo.setBackground(ResourcesCompat.getDrawable(playQuestions.getResources(), 2131231120, null));
                playQuestions.buttonThree.setBackground(ResourcesCompat.getDrawable(playQuestions.getResources(), 2131231120, null));
                playQuestions.buttonFour.setBackground(ResourcesCompat.getDrawable(playQuestions.getResources(), 2131231120, null));
                int previousIndex = playQuestions.currentIndex;

                playQuestions.currentIndex = previousIndex + 1;
                if (playQuestions.currentIndex < playQuestions.questionList.size()) {
                    playQuestions.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    builder.append(playQuestions.currentIndex + 1).append(" / ");
                    playQuestions.progressView.setText(builder.append(playQuestions.questionList.size()).toString());
                } else {
                    playQuestions.hints += playQuestions.correctCount / 16;
                    playQuestions.prefs.edit().putInt("hints", playQuestions.hints).apply();
                    playQuestions.prefs.edit().putInt("hintsUsed", playQuestions.hintsUsed).apply();
                    if (playQuestions.player != null) {
                        playQuestions.player.release();
                        playQuestions.player = null;
                    }
                    if (playQuestions.prefs.getInt("questionsRecordAnswer", 0) < playQuestions.correctCount) {
                        playQuestions.prefs.edit().putInt("questionsRecordAnswer", playQuestions.correctCount).apply();
                    }
                    SharedPreferences.Editor editor = playQuestions.prefs.edit();
                    long previousTime = playQuestions.savedElapsed;
                    editor.putLong("playQuestionsTime", (System.currentTimeMillis() - playQuestions.startTime) + previousTime).apply();
                    if (playQuestions.bestTime > System.currentTimeMillis() - playQuestions.startTime) {
                        playQuestions.prefs.edit().putLong("questionsBestTime", System.currentTimeMillis() - playQuestions.startTime).apply();
                    }
                    Intent resultIntent = new Intent(playQuestions, Result.class);
                    playQuestions.resultIntent = resultIntent;
                    resultIntent.putExtra("corect answers", playQuestions.correctCount);
                    playQuestions.resultIntent.putExtra("total answers", playQuestions.questionList.size());
                    playQuestions.resultIntent.putExtra("league", playQuestions.leagueName);
                    playQuestions.resultIntent.putExtra("time", System.currentTimeMillis() - playQuestions.startTime);
                    playQuestions.resultIntent.putExtra("hints", playQuestions.correctCount / 16);
                    if (playQuestions.interstitialAd != null) {
                        if (playQuestions.interstitialAd.isReady()) {
                            playQuestions.interstitialAd.showAd();
                        } else {
                            playQuestions.startActivity(playQuestions.resultIntent);
                            playQuestions.finish();
                        }
                    } else {
                        playQuestions.startActivity(playQuestions.resultIntent);
                        playQuestions.finish();
                    }
                }
                playQuestions.acceptingAnswer = true;
                break;
            }
            case 4: {
                PlayTrueFalse playTrueFalse = (PlayTrueFalse) obj;
                View buttonOne = playTrueFalse.buttonOne;
                Resources resources = playTrueFalse.getResources();
                // This mode resets only buttonOne and buttonTwo.
                buttonOne.setBackground(ResourcesCompat.getDrawable(resources, 2131231120, null));
                playTrueFalse.buttonTwo.setBackground(ResourcesCompat.getDrawable(playTrueFalse.getResources(), 2131231120, null));
                int previousIndex = playTrueFalse.currentIndex;

                playTrueFalse.currentIndex = previousIndex + 1;
                if (playTrueFalse.currentIndex < playTrueFalse.questionList.size()) {
                    playTrueFalse.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    builder.append(playTrueFalse.currentIndex + 1).append(" / ");
                    playTrueFalse.progressView.setText(builder.append(playTrueFalse.questionList.size()).toString());
                } else {
                    // Same divide-by-16 reward as the other timer branches, e.g. 32 correct adds
                    // 2; ending through PlayTrueFalseDialogListener divides by 4 instead.
                    playTrueFalse.hints += playTrueFalse.correctCount / 16;
                    playTrueFalse.prefs.edit().putInt("hints", playTrueFalse.hints).apply();
                    playTrueFalse.prefs.edit().putInt("hintsUsed", playTrueFalse.hintsUsed).apply();
                    if (playTrueFalse.player != null) {
                        playTrueFalse.player.release();
                        playTrueFalse.player = null;
                    }
                    if (playTrueFalse.prefs.getInt("trueFalseRecordAnswer", 0) < playTrueFalse.correctCount) {
                        playTrueFalse.prefs.edit().putInt("trueFalseRecordAnswer", playTrueFalse.correctCount).apply();
                    }
                    SharedPreferences.Editor editor = playTrueFalse.prefs.edit();
                    // previousTime plays the part that playPositionTime has in kind 2.
                    long previousTime = playTrueFalse.previousTime;
                    editor.putLong("playTrueFalseTime", (System.currentTimeMillis() - playTrueFalse.startTime) + previousTime).apply();
                    if (playTrueFalse.bestTime > System.currentTimeMillis() - playTrueFalse.startTime) {
                        playTrueFalse.prefs.edit().putLong("trueFalseBestTime", System.currentTimeMillis() - playTrueFalse.startTime).apply();
                    }
                    Intent resultIntent = new Intent(playTrueFalse, Result.class);
                    playTrueFalse.resultIntent = resultIntent;
                    resultIntent.putExtra("corect answers", playTrueFalse.correctCount);
                    playTrueFalse.resultIntent.putExtra("total answers", playTrueFalse.questionList.size());
                    playTrueFalse.resultIntent.putExtra("league", playTrueFalse.league);
                    playTrueFalse.resultIntent.putExtra("time", System.currentTimeMillis() - playTrueFalse.startTime);
                    playTrueFalse.resultIntent.putExtra("hints", playTrueFalse.correctCount / 16);
                    // Same hand-off as the other modes: a ready interstitial is shown instead of
                    // starting Result here.
                    if (playTrueFalse.interstitialAd != null) {
                        if (playTrueFalse.interstitialAd.isReady()) {
                            playTrueFalse.interstitialAd.showAd();
                        } else {
                            playTrueFalse.startActivity(playTrueFalse.resultIntent);
                            playTrueFalse.finish();
                        }
                    } else {
                        playTrueFalse.startActivity(playTrueFalse.resultIntent);
                        playTrueFalse.finish();
                    }
                }
                playTrueFalse.acceptingAnswer = true;
                break;
            }
            default: {
                Log.e("test", "onFinish");
                BillingRunnable runnable = (BillingRunnable) obj;
                // Any kind not matched above lands here, so the target must be a BillingRunnable.
                // An empty or matching formattedPrice resets priceText and clears priceLoaded.
                if (runnable.owner.activity.formattedPrice.equals("") || runnable.owner.activity.formattedPrice.equalsIgnoreCase(runnable.owner.activity.getResources().getString(2131951664))) {
                    Log.e("test", "onFinish if");
                    RemoveAds activity = runnable.owner.activity;
                    // The shown text and the string compared above come from the same resource, so
                    // a price already replaced by this branch keeps matching on later runs.
                    activity.priceText.setText(activity.getResources().getString(2131951664));
                    runnable.owner.activity.priceLoaded = false;
                }
                break;
            }
        }
    }

    /**
     * With the interval equal to the total, there is nothing to count down per tick; all the work
     * is in onFinish.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
