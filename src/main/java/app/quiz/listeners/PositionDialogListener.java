/*
 * Answers the buttons of the position quiz's dialogs, using fields of the PlayPosition activity as
 * shared state. Ending the game credits hints and saves counters, time and the record to
 * activity.prefs. It then releases the player and builds the Result intent, which it either starts
 * or replaces with a ready interstitial.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;
import com.soldemex.football.trivia.club.logo.quiz.Result;

/**
 * Action 0 ends the game and goes to results. Action 1 tries a rewarded ad. Any other value
 * reopens the video offer.
 */
public final class PositionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PlayPosition activity;

    public PositionDialogListener(PlayPosition activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        if (action != 0) {
            if (action != 1) {
                PlayPosition.showVideoOfferDialog(activity);
                return;
            }
            // isReady is asked only after the null check, so an unset rewardedAd shows the toast
            // without touching the ad.
            MaxRewardedAd rewardedAd = activity.rewardedAd;
            // With no rewarded ad, or one not yet loaded, a short toast is shown
            // instead.
            if (rewardedAd == null) {
                Toast.makeText(activity, activity.getResources().getString(2131951713), Toast.LENGTH_SHORT).show();
                return;
            } else if (rewardedAd.isReady()) {
                activity.rewardedAd.showAd();
                return;
            } else {
                Toast.makeText(activity, activity.getResources().getString(2131951713), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // One hint is earned per 4 correct answers, so 10 correct adds 2. The "hints" extra sent
        // to Result below is the same count.
        int correctCount = activity.correctCount;
        // Integer division drops the remainder: 7 correct answers add 1 hint, and 3 add none.
        activity.hints += correctCount / 4;
        // Each value uses its own editor, applied asynchronously. hintsUsed is saved as it stands
        // and is not changed here.
        activity.prefs.edit().putInt("hints", activity.hints).apply();
        activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
        // The stored total is the previous playPositionTime plus this session's milliseconds since
        // startTime.
        activity.prefs.edit().putLong("playPositionTime", (System.currentTimeMillis() - activity.startTime) + activity.playPositionTime).apply();
        if (activity.player != null) {
            activity.player.release();
            activity.player = null;
        }
        // The record moves only on a strictly higher score. A tie leaves it unchanged.
        if (activity.prefs.getInt("positionRecordAnswer", 0) < activity.correctCount) {
            SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putInt("positionRecordAnswer", activity.correctCount).apply();
        }
        // Kept on the activity because, when an interstitial is shown, this method neither starts
        // Result nor finishes the activity.
        activity.resultIntent = new Intent(activity, Result.class);
        activity.resultIntent.putExtra("corect answers", activity.correctCount);
        // The total is the full size of positionNames, not the number of questions actually
        // reached.
        activity.resultIntent.putExtra("total answers", activity.positionNames.size());
        activity.resultIntent.putExtra("league", activity.league);
        activity.resultIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
        activity.resultIntent.putExtra("hints", correctCount / 4);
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
