/*
 * Handles the buttons of PlayQuestions dialogs by reading and writing the activity's fields
 * directly. The end-of-round path saves hints, play time and the best score to the activity's
 * preferences before leaving the screen. It then either shows a ready interstitial or opens
 * Result. The rewarded path shows the ad or a toast.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;
import com.soldemex.football.trivia.club.logo.quiz.Result;

/**
 * Button handler for dialogs shown by PlayQuestions. Action 0 ends the round and goes to Result.
 * Action 1 offers the rewarded ad. Any other action reopens the video offer.
 */
public final class QuestionsDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final PlayQuestions activity;

    public QuestionsDialogListener(PlayQuestions playQuestions, int action) {
        this.action = action;
        this.activity = playQuestions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                PlayQuestions playQuestions = this.activity;
                // Bonus hints use integer division, so 11 correct answers add 2 hints and 7 add 1.
                playQuestions.hints += playQuestions.correctCount / 4;
                playQuestions.prefs.edit().putInt("hints", playQuestions.hints).apply();
                playQuestions.prefs.edit().putInt("hintsUsed", playQuestions.hintsUsed).apply();
                // The stored play time is this session's time plus savedElapsed, so it accumulates
                // across sessions. The time extra below carries only this session.
                playQuestions.prefs.edit().putLong("playQuestionsTime", (System.currentTimeMillis() - playQuestions.startTime) + playQuestions.savedElapsed).apply();
                MediaPlayer mediaPlayer = playQuestions.player;
                // The player is released and the field nulled before the screen is left.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playQuestions.player = null;
                }
                // The stored record changes only when it is strictly beaten; a tie leaves it
                // unchanged.
                if (playQuestions.prefs.getInt("questionsRecordAnswer", 0) < playQuestions.correctCount) {
                    playQuestions.prefs.edit().putInt("questionsRecordAnswer", playQuestions.correctCount).apply();
                }
                playQuestions.resultIntent = new Intent(playQuestions, Result.class);
                playQuestions.resultIntent.putExtra("corect answers", playQuestions.correctCount);
                playQuestions.resultIntent.putExtra("total answers", playQuestions.questionList.size());
                playQuestions.resultIntent.putExtra("league", playQuestions.leagueName);
                playQuestions.resultIntent.putExtra("time", System.currentTimeMillis() - playQuestions.startTime);
                // Result gets the hints added above, so 20 correct answers give 5 and 3 give 0.
                playQuestions.resultIntent.putExtra("hints", playQuestions.correctCount / 4);
                MaxInterstitialAd interstitialAd = playQuestions.interstitialAd;
                if (interstitialAd != null) {
                    // With a ready interstitial, this branch only shows the ad. It neither starts
                    // Result nor finishes the activity, and resultIntent is left on the activity
                    // field.
                    if (interstitialAd.isReady()) {
                        playQuestions.interstitialAd.showAd();
                        return;
                    } else {
                        playQuestions.startActivity(playQuestions.resultIntent);
                        playQuestions.finish();
                        return;
                    }
                }
                playQuestions.startActivity(playQuestions.resultIntent);
                playQuestions.finish();
                return;
            case 1:
                playQuestions = this.activity;
                MaxRewardedAd rewardedAd = playQuestions.rewardedAd;
                // A missing ad and an ad that is not ready show the same toast.
                if (rewardedAd == null) {
                    Toast.makeText(playQuestions, playQuestions.getResources().getString(2131951713), Toast.LENGTH_SHORT).show();
                    return;
                } else if (rewardedAd.isReady()) {
                    playQuestions.rewardedAd.showAd();
                    return;
                } else {
                    Toast.makeText(playQuestions, playQuestions.getResources().getString(2131951713), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                PlayQuestions.showVideoOfferDialog(this.activity);
                return;
        }
    }
}
