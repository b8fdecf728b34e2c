/*
 * Waits one second after a No Mistakes answer, then either sets up the next question or ends the
 * game, working directly on the PlayNoMistakes activity's public fields. Moving on resets the
 * letter and slot buttons, the per-slot letter indexes and the typed answer. It then calls
 * clearAnswerSlots, shuffleLetters and layoutWord and updates the progress label. Ending credits
 * hints, saves counters, play time, the record and the best time to activity.preferences, releases
 * the player, and hands a Result intent either to an interstitial or to startActivity.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soldemex.football.trivia.club.logo.quiz.PlayNoMistakes;
import com.soldemex.football.trivia.club.logo.quiz.Result;

public final class ResultTimer extends CountDownTimer {
    /**
     * 0 continues the game. Any other value forces the end-of-game path, even when questions
     * remain.
     */
    public final int action;
    public final PlayNoMistakes activity;

    /**
     * The total time and the tick interval are both 1000 ms, so onFinish runs about one second
     * after the timer starts. Starting the timer is left to the caller.
     */
    public ResultTimer(PlayNoMistakes activity, int action) {
        super(1000, 1000);
        this.action = action;
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // No action on tick
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // Action 0 moves on to the next question; any other action ends the game right away
        if (action == 0) {
            // The index is advanced before the bounds check. When the last question has just been
            // answered, it equals teamNames.size() and control falls through to the end-of-game
            // code.
            activity.currentTeamIndex++;
            activity.typedAnswer = "";
            // This runs before the bounds check, so the button background is also reset on the
            // end-of-game path.
            activity.applyButtonBackground(2131231121);
            if (activity.currentTeamIndex < activity.teamNames.size()) {
                // All 21 letter buttons are shown again, whatever the previous question had
                // hidden.
                activity.letterButton1.setVisibility(View.VISIBLE);
                activity.letterButton2.setVisibility(View.VISIBLE);
                activity.letterButton3.setVisibility(View.VISIBLE);
                activity.letterButton4.setVisibility(View.VISIBLE);
                activity.letterButton5.setVisibility(View.VISIBLE);
                activity.letterButton6.setVisibility(View.VISIBLE);
                activity.letterButton7.setVisibility(View.VISIBLE);
                activity.letterButton8.setVisibility(View.VISIBLE);
                activity.letterButton9.setVisibility(View.VISIBLE);
                activity.letterButton10.setVisibility(View.VISIBLE);
                activity.letterButton11.setVisibility(View.VISIBLE);
                activity.letterButton12.setVisibility(View.VISIBLE);
                activity.letterButton13.setVisibility(View.VISIBLE);
                activity.letterButton14.setVisibility(View.VISIBLE);
                activity.letterButton15.setVisibility(View.VISIBLE);
                activity.letterButton16.setVisibility(View.VISIBLE);
                activity.letterButton17.setVisibility(View.VISIBLE);
                activity.letterButton18.setVisibility(View.VISIBLE);
                activity.letterButton19.setVisibility(View.VISIBLE);
                activity.letterButton20.setVisibility(View.VISIBLE);
                activity.letterButton21.setVisibility(View.VISIBLE);
                // At density 2.0, 25 dp becomes 50 px and 2 dp becomes 4 px, and the int cast
                // truncates any fraction.
                int slotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, activity.getResources().getDisplayMetrics());
                int marginSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, activity.getResources().getDisplayMetrics());
                // One LayoutParams instance is shared by slotButton1 to slotButton30, so changing it later
                // resizes all thirty slots together.
                ViewGroup.MarginLayoutParams margins = new LinearLayout.LayoutParams(slotSize, slotSize);
                margins.setMargins(marginSize, marginSize, marginSize, marginSize);
                activity.slotButton1.setLayoutParams(margins);
                activity.slotButton2.setLayoutParams(margins);
                activity.slotButton3.setLayoutParams(margins);
                activity.slotButton4.setLayoutParams(margins);
                activity.slotButton5.setLayoutParams(margins);
                activity.slotButton6.setLayoutParams(margins);
                activity.slotButton7.setLayoutParams(margins);
                activity.slotButton8.setLayoutParams(margins);
                activity.slotButton9.setLayoutParams(margins);
                activity.slotButton10.setLayoutParams(margins);
                activity.slotButton11.setLayoutParams(margins);
                activity.slotButton12.setLayoutParams(margins);
                activity.slotButton13.setLayoutParams(margins);
                activity.slotButton14.setLayoutParams(margins);
                activity.slotButton15.setLayoutParams(margins);
                activity.slotButton16.setLayoutParams(margins);
                activity.slotButton17.setLayoutParams(margins);
                activity.slotButton18.setLayoutParams(margins);
                activity.slotButton19.setLayoutParams(margins);
                activity.slotButton20.setLayoutParams(margins);
                activity.slotButton21.setLayoutParams(margins);
                activity.slotButton22.setLayoutParams(margins);
                activity.slotButton23.setLayoutParams(margins);
                activity.slotButton24.setLayoutParams(margins);
                activity.slotButton25.setLayoutParams(margins);
                activity.slotButton26.setLayoutParams(margins);
                activity.slotButton27.setLayoutParams(margins);
                activity.slotButton28.setLayoutParams(margins);
                activity.slotButton29.setLayoutParams(margins);
                activity.slotButton30.setLayoutParams(margins);
                // After the shared params are set on all thirty slots, only slotButton30 requests
                // a layout pass.
                activity.slotButton30.requestLayout();
                // Both word rows are made visible before layoutWord runs for the new word.
                activity.wordTwoLayout.setVisibility(View.VISIBLE);
                // The round is reset and the picks are cleared before shuffleLetters and
                // layoutWord, so the next question starts with no picks carried over.
                activity.clearAnswerSlots();
                activity.wordThreeLayout.setVisibility(View.VISIBLE);
                // All thirty slot letter indexes return to 0 for the new question.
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
                // The letters are shuffled and the word laid out only after the visibility, size
                // and index resets above.
                activity.shuffleLetters();
                activity.layoutWord();
                // The counter is 1-based. After the first question currentTeamIndex is 1, so it shows
                // "2 / N".
                activity.progressLabel.setText((activity.currentTeamIndex + 1) + " / " + activity.teamNames.size());
                return;
            }
        }
        // One hint per 16 correct answers, truncated: 33 correct answers earn 2 hints and 15 earn
        // none. The same division feeds the "hints" extra below.
        int hintsEarned = activity.correctCount / 16;
        activity.hints += hintsEarned;
        // Each save uses its own editor, applied asynchronously.
        activity.preferences.edit().putInt("hints", activity.hints).apply();
        activity.preferences.edit().putInt("hintsUsed", activity.hintsUsed).apply();
        if (activity.player != null) {
            activity.player.release();
            activity.player = null;
        }
        // Only a strictly higher correctCount replaces the stored record.
        if (activity.preferences.getInt("noMistakesRecordAnswer", 0) < activity.correctCount) {
            activity.preferences.edit().putInt("noMistakesRecordAnswer", activity.correctCount).apply();
        }
        // Total play time is the stored savedPlayTime plus this session's elapsed milliseconds.
        activity.preferences.edit().putLong("playNoMistakes", (System.currentTimeMillis() - activity.startTime) + activity.savedPlayTime).apply();
        // The best time is saved only when this session's elapsed time is below activity.bestTime.
        // currentTimeMillis is read again for each use, so the compared and saved values can
        // differ by a few milliseconds.
        if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
            activity.preferences.edit().putLong("noMistakesBestTime", System.currentTimeMillis() - activity.startTime).apply();
        }
        // Stored on the activity because, when a ready interstitial is shown, this method neither
        // starts Result nor finishes the activity.
        activity.resultIntent = new Intent(activity, Result.class);
        activity.resultIntent.putExtra("corect answers", activity.correctCount);
        // The total is the full size of teamNames, even when a non-zero action ended the game
        // early.
        activity.resultIntent.putExtra("total answers", activity.teamNames.size());
        activity.resultIntent.putExtra("league", activity.leagueName);
        activity.resultIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
        activity.resultIntent.putExtra("hints", activity.correctCount / 16);
        // A null interstitial and one that is not ready both go straight to Result and finish the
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
