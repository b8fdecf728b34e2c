package app.quiz.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soldemex.football.trivia.club.logo.quiz.PlayNoMistakes;
import com.soldemex.football.trivia.club.logo.quiz.Result;

/**
 * Fires once, one second after start(), then either moves the no-mistakes game to its next
 * question or ends the game and opens the result screen.
 */
public final class ResultTimer extends CountDownTimer {
    public final int action;
    public final PlayNoMistakes mistakes;

    public ResultTimer(PlayNoMistakes activity, int action) {
        // Duration and tick interval are both 1000 ms, so this acts as a single one-second delay.
        super(1000, 1000);
        this.action = action;
        this.mistakes = activity;
    }

    private void resumeTimer(long j) {

    }

    private void pauseTimer(long j) {

    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        // No action on tick
        int action = this.action;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        PlayNoMistakes activity = mistakes;
        // Action 0 moves on to the next question; any other action ends the game right away
        if (action == 0) {
            // The index is advanced before the bounds check. When the last question has just been
            // answered, it equals teamNames.size() and control falls through to the end-of-game
            // code.
            activity.currentTeamIndex++;
            activity.typedAnswer = "";
            activity.showMessage(2131231121);
            if (activity.currentTeamIndex < activity.teamNames.size()) {
                activity.slot1.setVisibility(View.VISIBLE);
                activity.slot2.setVisibility(View.VISIBLE);
                activity.slot3.setVisibility(View.VISIBLE);
                activity.slot4.setVisibility(View.VISIBLE);
                activity.slot5.setVisibility(View.VISIBLE);
                activity.slot6.setVisibility(View.VISIBLE);
                activity.slot7.setVisibility(View.VISIBLE);
                activity.slot8.setVisibility(View.VISIBLE);
                activity.slot9.setVisibility(View.VISIBLE);
                activity.slot10.setVisibility(View.VISIBLE);
                activity.slot11.setVisibility(View.VISIBLE);
                activity.slot12.setVisibility(View.VISIBLE);
                activity.slot13.setVisibility(View.VISIBLE);
                activity.slot14.setVisibility(View.VISIBLE);
                activity.slot15.setVisibility(View.VISIBLE);
                activity.slot16.setVisibility(View.VISIBLE);
                activity.slot17.setVisibility(View.VISIBLE);
                activity.slot18.setVisibility(View.VISIBLE);
                activity.slot19.setVisibility(View.VISIBLE);
                activity.slot20.setVisibility(View.VISIBLE);
                activity.slot21.setVisibility(View.VISIBLE);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. At density 2.0, 25 dp becomes 50 px and 2
                // dp becomes 4 px, and the int cast truncates any fraction.
                int convertedPixels = (int) TypedValue.applyDimension(1, 25.0f, activity.getResources().getDisplayMetrics());
                int marginSize = (int) TypedValue.applyDimension(1, 2.0f, activity.getResources().getDisplayMetrics());
                // One LayoutParams instance is shared by slot22 to slot51, so changing it later
                // resizes all thirty slots together.
                ViewGroup.MarginLayoutParams margins = new LinearLayout.LayoutParams(convertedPixels, convertedPixels);
                margins.setMargins(marginSize, marginSize, marginSize, marginSize);
                activity.slot22.setLayoutParams(margins);
                activity.slot23.setLayoutParams(margins);
                activity.slot24.setLayoutParams(margins);
                activity.slot25.setLayoutParams(margins);
                activity.slot26.setLayoutParams(margins);
                activity.slot27.setLayoutParams(margins);
                activity.slot28.setLayoutParams(margins);
                activity.slot29.setLayoutParams(margins);
                activity.slot30.setLayoutParams(margins);
                activity.slot31.setLayoutParams(margins);
                activity.slot32.setLayoutParams(margins);
                activity.slot33.setLayoutParams(margins);
                activity.slot34.setLayoutParams(margins);
                activity.slot35.setLayoutParams(margins);
                activity.slot36.setLayoutParams(margins);
                activity.slot37.setLayoutParams(margins);
                activity.slot38.setLayoutParams(margins);
                activity.slot39.setLayoutParams(margins);
                activity.slot40.setLayoutParams(margins);
                activity.slot41.setLayoutParams(margins);
                activity.slot42.setLayoutParams(margins);
                activity.slot43.setLayoutParams(margins);
                activity.slot44.setLayoutParams(margins);
                activity.slot45.setLayoutParams(margins);
                activity.slot46.setLayoutParams(margins);
                activity.slot47.setLayoutParams(margins);
                activity.slot48.setLayoutParams(margins);
                activity.slot49.setLayoutParams(margins);
                activity.slot50.setLayoutParams(margins);
                activity.slot51.setLayoutParams(margins);
                activity.slot51.requestLayout();
                activity.resultRow.setVisibility(View.VISIBLE);
                // The round is reset and the picks are cleared before shuffleSlots and
                // showQuestion, so the next question starts with no picks carried over.
                activity.resetRound();
                activity.hintRow.setVisibility(View.VISIBLE);
                activity.slotLetterIndex1 = 0;
                activity.slotLetterIndex2 = 0;
                activity.slotLetterIndex3 = 0;
                activity.slotLetterIndex4 = 0;
                activity.slotLetterIndex5 = 0;
                activity.slotLetterIndex6 = 0;
                activity.slotLetterIndex7 = 0;
                activity.slotLetterIndex8 = 0;
                activity.slotLetterIndex9 = 0;
                activity.slotLetterIndex10 = 0;
                activity.slotLetterIndex11 = 0;
                activity.slotLetterIndex12 = 0;
                activity.slotLetterIndex13 = 0;
                activity.slotLetterIndex14 = 0;
                activity.slotLetterIndex15 = 0;
                activity.slotLetterIndex16 = 0;
                activity.slotLetterIndex17 = 0;
                activity.slotLetterIndex18 = 0;
                activity.slotLetterIndex19 = 0;
                activity.slotLetterIndex20 = 0;
                activity.slotLetterIndex21 = 0;
                activity.slotLetterIndex22 = 0;
                activity.slotLetterIndex23 = 0;
                activity.slotLetterIndex24 = 0;
                activity.slotLetterIndex25 = 0;
                activity.slotLetterIndex26 = 0;
                activity.slotLetterIndex27 = 0;
                activity.slotLetterIndex28 = 0;
                activity.slotLetterIndex29 = 0;
                activity.slotLetterIndex30 = 0;
                activity.shuffleSlots();
                activity.showQuestion();
                // The counter is 1-based. After the first question currentTeamIndex is 1, so it shows
                // "2 / N".
                activity.progressLabel.setText((activity.currentTeamIndex + 1) + " / " + activity.teamNames.size());
                return;
            }
        }
        // Reached when the action is not 0 or when no questions remain. Integer division gives one
        // hint per 16 correct answers, so 35 correct earns 2 and fewer than 16 earns none.
        int hintsEarned = activity.correctCount / 16;
        activity.hints += hintsEarned;
        activity.prefs.edit().putInt("hints", activity.hints).apply();
        activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
        // The player is nulled after release so this check skips it on any later call.
        if (activity.player != null) {
            activity.player.release();
            activity.player = null;
        }
        // The stored record only rises. An equal count leaves it unchanged.
        if (activity.prefs.getInt("noMistakesRecordAnswer", 0) < activity.correctCount) {
            activity.prefs.edit().putInt("noMistakesRecordAnswer", activity.correctCount).apply();
        }
        // Total play time is the stored playTime plus this session's elapsed milliseconds.
        activity.prefs.edit().putLong("playNoMistakes", (System.currentTimeMillis() - activity.startTime) + activity.playTime).apply();
        // The best time is written only when this run is strictly shorter. Elapsed time is
        // recomputed at each use, so the stored, compared and passed values can differ slightly.
        if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
            activity.prefs.edit().putLong("noMistakesBestTime", System.currentTimeMillis() - activity.startTime).apply();
        }
        activity.resultIntent = new Intent(activity, Result.class);
        activity.resultIntent.putExtra("corect answers", activity.correctCount);
        activity.resultIntent.putExtra("total answers", activity.teamNames.size());
        activity.resultIntent.putExtra("league", activity.league);
        activity.resultIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
        activity.resultIntent.putExtra("hints", activity.correctCount / 16);
        // When the interstitial is shown, this method neither starts Result nor finishes the
        // activity.
        if (activity.interstitialAd == null) {
            activity.startActivity(activity.resultIntent);
            activity.finish();
        } else if (activity.interstitialAd.isReady()) {
            activity.interstitialAd.showAd();
        } else {
            activity.startActivity(activity.resultIntent);
            activity.finish();
        }
    }
}
