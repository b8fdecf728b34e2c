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
 * reopens the quit dialog.
 */
public final class PositionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PlayPosition position;

    public PositionDialogListener(PlayPosition activity, int action) {
        this.action = action;
        this.position = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        PlayPosition activity = position;
        if (action != 0) {
            if (action != 1) {
                PlayPosition.showQuitDialog(activity);
                return;
            }
            MaxRewardedAd rewardedAd = activity.rewardedAd;
            // With no rewarded ad, or one not yet loaded, a short toast (duration 0) is shown
            // instead.
            if (rewardedAd == null) {
                Toast.makeText(activity, activity.getResources().getString(2131951713), 0).show();
                return;
            } else if (rewardedAd.isReady()) {
                activity.rewardedAd.showAd();
                return;
            } else {
                Toast.makeText(activity, activity.getResources().getString(2131951713), 0).show();
                return;
            }
        }
        // One hint is earned per 4 correct answers, so 10 correct adds 2. The "hints" extra sent
        // to Result below is the same count.
        int i = activity.correctCount;
        activity.hints += i / 4;
        activity.prefs.edit().putInt("hints", activity.hints).apply();
        activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
        // Adds this session's elapsed milliseconds to the stored total.
        activity.prefs.edit().putLong("playPositionTime", (System.currentTimeMillis() - activity.startTime) + activity.playPositionTime).apply();
        if (activity.player != null) {
            activity.player.release();
            activity.player = null;
        }
        // The record only rises. An equal count leaves it unchanged.
        if (activity.prefs.getInt("positionRecordAnswer", 0) < activity.correctCount) {
            SharedPreferences.Editor edit = activity.prefs.edit();
            edit.putInt("positionRecordAnswer", activity.correctCount).apply();
        }
        activity.intent = new Intent(activity, Result.class);
        activity.intent.putExtra("corect answers", activity.correctCount);
        // The total passed to Result is the size of positionNames.
        activity.intent.putExtra("total answers", activity.positionNames.size());
        activity.intent.putExtra("league", activity.league);
        activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
        activity.intent.putExtra("hints", i / 4);
        // When the interstitial is shown, this method neither starts Result nor finishes the
        // activity.
        if (activity.interstitialAd == null) {
            activity.startActivity(activity.intent);
            activity.finish();
        } else if (activity.interstitialAd.isReady()) {
            activity.interstitialAd.showAd();
        } else {
            activity.startActivity(activity.intent);
            activity.finish();
        }
    }
}
