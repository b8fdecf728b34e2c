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
     * Selects the onFinish branch: 0 hint prices, 1 ad flag, 2 PlayPosition, 3 PlayQuestions, 4
     * PlayTrueFalse. Any other value takes the RemoveAds price branch.
     */
    public final int kind;

    /**
     * Cast in onFinish to the type the kind expects. A target of another type fails there with
     * ClassCastException, not at construction.
     */
    public final Object target;

    /**
     * Runs one second. The tick interval equals the duration, so only onFinish carries any
     * behaviour.
     */
    public DelayedAction(AppCompatActivity screen, int i) {
        super(1000, 1000);
        this.kind = i;
        this.target = screen;
    }

    /**
     * Same as above but for three seconds. The Runnable is only held as the target; this timer
     * never runs it.
     */
    public DelayedAction(java.lang.Runnable runnable, int i) {
        super(3000, 3000);
        this.kind = i;
        this.target = runnable;
    }

    private void onTickHints(long millisUntilFinished) {
    }

    private void onTickAdsCheck(long millisUntilFinished) {
    }

    private void onTickPosition(long millisUntilFinished) {
    }

    private void onTickQuestions(long millisUntilFinished) {
    }

    private void onTickTrueFalse(long millisUntilFinished) {
    }

    private void onTickRemoveAds(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        final Object obj = this.target;

        switch (this.kind) {
            case 0: {
                Log.e("test", "onFinish");
                HintPurchaseHolder holder = (HintPurchaseHolder) obj;
                // Each of the four options is checked on its own. A price that did load keeps its
                // text and its used flag.
                GetHints activity = holder.priceListener.activity;
                // Prices that never loaded are shown as the failure text and their buttons are re-enabled
                if (activity.pendingTitle.equals("") || activity.pendingTitle.equalsIgnoreCase(activity.getResources().getString(2131951664))) {
                    Log.e("test", "onFinish if 50");
                    TextFormatter.setStringResource(activity, 2131951664, activity.optionOneView);
                    activity.hintOneUsed = false;
                }
                if (activity.pendingLink.equals("") || activity.pendingLink.equalsIgnoreCase(activity.getResources().getString(2131951664))) {
                    Log.e("test", "onFinish if 120");
                    TextFormatter.setStringResource(activity, 2131951664, activity.optionTwoView);
                    activity.hintTwoUsed = false;
                }
                if (activity.pendingNote.equals("") || activity.pendingNote.equalsIgnoreCase(activity.getResources().getString(2131951664))) {
                    Log.e("test", "onFinish if 300");
                    TextFormatter.setStringResource(activity, 2131951664, activity.optionThreeView);
                    activity.hintThreeUsed = false;
                }
                if (activity.pendingExtra.equals("") || activity.pendingExtra.equalsIgnoreCase(activity.getResources().getString(2131951664))) {
                    Log.e("test", "onFinish if 800");
                    TextFormatter.setStringResource(activity, 2131951664, activity.optionFourView);
                    activity.hintFourUsed = false;
                }
                break;
            }
            case 1: {
                // Read when the timer ends, not when it was created, so a change during the three
                // seconds is picked up.
                boolean adsRemoved = MainActivity.adsRemoved;
                BackgroundTaskRunnable runnable = (BackgroundTaskRunnable) obj;
                // showAds is always written as the opposite of adsRemoved. The target chain must
                // be BackgroundTaskRunnable, then BackgroundTaskRunnable, CallbackHandler and
                // MainActivity, or a cast fails.
                if (adsRemoved) {
                    ((MainActivity) ((CallbackHandler) ((BackgroundTaskRunnable) runnable.target).target).owner).prefs.edit().putBoolean("showAds", false).apply();
                } else {
                    ((MainActivity) ((CallbackHandler) ((BackgroundTaskRunnable) runnable.target).target).owner).prefs.edit().putBoolean("showAds", true).apply();
                }
                break;
            }
            case 2: {
                PlayPosition screen = (PlayPosition) obj;
                View buttonOne = screen.buttonOne;
                Resources resources = screen.getResources();
                // Every answer button gets the same background, whatever it showed after the last
                // answer.
                buttonOne.setBackground(ResourcesCompat.getDrawable(resources, 2131231120, null));
                screen.buttonTwo.setBackground(ResourcesCompat.getDrawable(screen.getResources(), 2131231120, null));
                screen.buttonThree.setBackground(ResourcesCompat.getDrawable(screen.getResources(), 2131231120, null));
                screen.buttonFour.setBackground(ResourcesCompat.getDrawable(screen.getResources(), 2131231120, null));
                int i = screen.currentIndex;

                // The index moves on before the bound check. With 20 positions, finishing index 19
                // makes it 20 and ends the round instead of asking again.
                screen.currentIndex = i + 1;
                if (screen.currentIndex < screen.positionNames.size()) {
                    PlayPosition screen2 = (PlayPosition) obj;
                    screen2.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    builder.append(screen2.currentIndex + 1).append(" / ");
                    screen2.progressView.setText(builder.append(screen2.positionNames.size()).toString());
                } else {
                    PlayPosition screen3 = (PlayPosition) obj;
                    // Integer division gives one bonus hint per full 16 correct: 35 correct gives
                    // 2 and 15 gives 0. The same value goes in the "hints" extra.
                    screen3.hints += screen3.correctCount / 16;
                    screen3.prefs.edit().putInt("hints", screen3.hints).apply();
                    screen3.prefs.edit().putInt("hintsUsed", screen3.hintsUsed).apply();
                    if (screen3.player != null) {
                        screen3.player.release();
                        screen3.player = null;
                    }
                    // Stored only when strictly higher. An absent record counts as 0, so a round
                    // with 0 correct writes nothing.
                    if (screen3.prefs.getInt("positionRecordAnswer", 0) < screen3.correctCount) {
                        screen3.prefs.edit().putInt("positionRecordAnswer", screen3.correctCount).apply();
                    }
                    SharedPreferences.Editor editorEdit = screen3.prefs.edit();
                    long jLong = screen3.playPositionTime;
                    // This is a running total across rounds. A stored 60000 plus a 45000 ms round
                    // stores 105000.
                    editorEdit.putLong("playPositionTime", (System.currentTimeMillis() - screen3.startTime) + jLong).apply();
                    // Replaced only when this round was strictly faster than positionBestTime.
                    if (screen3.positionBestTime > System.currentTimeMillis() - screen3.startTime) {
                        screen3.prefs.edit().putLong("positionBestTime", System.currentTimeMillis() - screen3.startTime).apply();
                    }
                    Intent screen9 = new Intent(screen3, Result.class);
                    // Kept on the screen rather than in a local, so it stays reachable after this
                    // method returns.
                    screen3.intent = screen9;
                    // Extra keys, including the spelling "corect answers", must match the keys the
                    // receiving screen looks up.
                    screen9.putExtra("corect answers", screen3.correctCount);
                    screen3.intent.putExtra("total answers", screen3.positionNames.size());
                    screen3.intent.putExtra("league", screen3.league);
                    screen3.intent.putExtra("time", System.currentTimeMillis() - screen3.startTime);
                    screen3.intent.putExtra("hints", screen3.correctCount / 16);
                    // When the ad is shown, this code neither starts Result nor finishes the
                    // screen. Both happen here only when there is no ad or it is not ready.
                    if (screen3.interstitialAd != null) {
                        if (screen3.interstitialAd.isReady()) {
                            screen3.interstitialAd.showAd();
                        } else {
                            screen3.startActivity(screen3.intent);
                            screen3.finish();
                        }
                    } else {
                        screen3.startActivity(screen3.intent);
                        screen3.finish();
                    }
                }
                PlayPosition screen7 = (PlayPosition) obj;
                // Set on both paths, including after finish() has been called.
                screen7.answerLocked = true;
                break;
            }
            case 3: {
                PlayQuestions screen = (PlayQuestions) obj;
                View buttonOne = screen.buttonOne;
                Resources resources = screen.getResources();
                // Same reset and flow as the PlayPosition branch. Only the preference keys and the
                // time fields savedElapsed and bestTime differ.
                buttonOne.setBackground(ResourcesCompat.getDrawable(resources, 2131231120, null));
                screen.buttonTwo.setBackground(ResourcesCompat.getDrawable(screen.getResources(), 2131231120, null));
                screen.buttonThree.setBackground(ResourcesCompat.getDrawable(screen.getResources(), 2131231120, null));
                screen.buttonFour.setBackground(ResourcesCompat.getDrawable(screen.getResources(), 2131231120, null));
                int i = screen.currentIndex;

                screen.currentIndex = i + 1;
                if (screen.currentIndex < screen.questionList.size()) {
                    PlayQuestions screen2 = (PlayQuestions) obj;
                    screen2.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    builder.append(screen2.currentIndex + 1).append(" / ");
                    screen2.progressView.setText(builder.append(screen2.questionList.size()).toString());
                } else {
                    PlayQuestions screen3 = (PlayQuestions) obj;
                    screen3.hints += screen3.correctCount / 16;
                    screen3.prefs.edit().putInt("hints", screen3.hints).apply();
                    screen3.prefs.edit().putInt("hintsUsed", screen3.hintsUsed).apply();
                    if (screen3.player != null) {
                        screen3.player.release();
                        screen3.player = null;
                    }
                    // Stored only when strictly higher than the saved record, which counts as 0
                    // when absent.
                    if (screen3.prefs.getInt("questionsRecordAnswer", 0) < screen3.correctCount) {
                        screen3.prefs.edit().putInt("questionsRecordAnswer", screen3.correctCount).apply();
                    }
                    SharedPreferences.Editor editorEdit = screen3.prefs.edit();
                    long jLong = screen3.savedElapsed;
                    editorEdit.putLong("playQuestionsTime", (System.currentTimeMillis() - screen3.startTime) + jLong).apply();
                    if (screen3.bestTime > System.currentTimeMillis() - screen3.startTime) {
                        screen3.prefs.edit().putLong("questionsBestTime", System.currentTimeMillis() - screen3.startTime).apply();
                    }
                    Intent screen9 = new Intent(screen3, Result.class);
                    screen3.resultIntent = screen9;
                    screen9.putExtra("corect answers", screen3.correctCount);
                    screen3.resultIntent.putExtra("total answers", screen3.questionList.size());
                    screen3.resultIntent.putExtra("league", screen3.leagueName);
                    screen3.resultIntent.putExtra("time", System.currentTimeMillis() - screen3.startTime);
                    screen3.resultIntent.putExtra("hints", screen3.correctCount / 16);
                    if (screen3.interstitialAd != null) {
                        if (screen3.interstitialAd.isReady()) {
                            screen3.interstitialAd.showAd();
                        } else {
                            screen3.startActivity(screen3.resultIntent);
                            screen3.finish();
                        }
                    } else {
                        screen3.startActivity(screen3.resultIntent);
                        screen3.finish();
                    }
                }
                PlayQuestions screen7 = (PlayQuestions) obj;
                screen7.answerLocked = true;
                break;
            }
            case 4: {
                PlayTrueFalse screen = (PlayTrueFalse) obj;
                View buttonOne = screen.buttonOne;
                Resources resources = screen.getResources();
                // Only two answer buttons here. Otherwise this is the same flow as the
                // PlayQuestions branch, using the trueFalse keys.
                buttonOne.setBackground(ResourcesCompat.getDrawable(resources, 2131231120, null));
                screen.buttonTwo.setBackground(ResourcesCompat.getDrawable(screen.getResources(), 2131231120, null));
                int i = screen.currentIndex;

                screen.currentIndex = i + 1;
                if (screen.currentIndex < screen.questionList.size()) {
                    PlayTrueFalse screen2 = (PlayTrueFalse) obj;
                    screen2.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    builder.append(screen2.currentIndex + 1).append(" / ");
                    screen2.progressView.setText(builder.append(screen2.questionList.size()).toString());
                } else {
                    PlayTrueFalse screen3 = (PlayTrueFalse) obj;
                    screen3.hints += screen3.correctCount / 16;
                    screen3.prefs.edit().putInt("hints", screen3.hints).apply();
                    screen3.prefs.edit().putInt("hintsUsed", screen3.hintsUsed).apply();
                    if (screen3.player != null) {
                        screen3.player.release();
                        screen3.player = null;
                    }
                    if (screen3.prefs.getInt("trueFalseRecordAnswer", 0) < screen3.correctCount) {
                        screen3.prefs.edit().putInt("trueFalseRecordAnswer", screen3.correctCount).apply();
                    }
                    SharedPreferences.Editor editorEdit = screen3.prefs.edit();
                    long jLong = screen3.previousTime;
                    editorEdit.putLong("playTrueFalseTime", (System.currentTimeMillis() - screen3.startTime) + jLong).apply();
                    if (screen3.bestTime > System.currentTimeMillis() - screen3.startTime) {
                        screen3.prefs.edit().putLong("trueFalseBestTime", System.currentTimeMillis() - screen3.startTime).apply();
                    }
                    Intent screen9 = new Intent(screen3, Result.class);
                    screen3.intent = screen9;
                    screen9.putExtra("corect answers", screen3.correctCount);
                    screen3.intent.putExtra("total answers", screen3.questionList.size());
                    screen3.intent.putExtra("league", screen3.league);
                    screen3.intent.putExtra("time", System.currentTimeMillis() - screen3.startTime);
                    screen3.intent.putExtra("hints", screen3.correctCount / 16);
                    if (screen3.interstitialAd != null) {
                        if (screen3.interstitialAd.isReady()) {
                            screen3.interstitialAd.showAd();
                        } else {
                            screen3.startActivity(screen3.intent);
                            screen3.finish();
                        }
                    } else {
                        screen3.startActivity(screen3.intent);
                        screen3.finish();
                    }
                }
                PlayTrueFalse screen7 = (PlayTrueFalse) obj;
                screen7.answerLocked = true;
                break;
            }
            default: {
                Log.e("test", "onFinish");
                BillingRunnable runnable = (BillingRunnable) obj;
                // Any kind not matched above lands here, so the target must be a BillingRunnable.
                // An empty or matching pendingText resets priceText and clears purchased.
                if (runnable.owner.activity.pendingText.equals("") || runnable.owner.activity.pendingText.equalsIgnoreCase(runnable.owner.activity.getResources().getString(2131951664))) {
                    Log.e("test", "onFinish if");
                    RemoveAds activity = runnable.owner.activity;
                    activity.priceText.setText(activity.getResources().getString(2131951664));
                    runnable.owner.activity.purchased = false;
                }
                break;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int i = this.kind;
    }
}
