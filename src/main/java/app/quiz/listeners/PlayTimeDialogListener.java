/*
 * Reacts to a click on a PlayTime dialog with the action fixed when the listener was made; the
 * clicked button index is never read. Ending the round cancels both of the screen's timers and
 * banks one hint per four correct answers. It also adds elapsed time to the saved total, raises
 * the answer record if beaten, releases the player and hands off to Result, through an
 * interstitial ad when one is ready.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;
import com.soldemex.football.trivia.club.logo.quiz.PlayTime;
import com.soldemex.football.trivia.club.logo.quiz.Result;

/**
 * Click handler for the PlayTime dialog. Action 0 ends the round and opens Result, 1 offers a
 * rewarded ad, and any other value shows the video offer.
 */
public final class PlayTimeDialogListener implements DialogInterface.OnClickListener {

    /**
     * Fixed per instance, so each dialog button that needs a different response needs its own
     * listener.
     */
    public final int action;

    public final PlayTime screen;

    public PlayTimeDialogListener(PlayTime screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                PlayTime screen = this.screen;
                // Each timer is cancelled in its own try, so a failure cancelling the first still
                // lets the second be cancelled; the exception is only printed.
                try {
                    screen.runTimer.cancel();
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                }
                try {
                    screen.feedbackTimer.cancel();
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                }
                // One hint per four correct answers by integer division, e.g. 10 correct adds 2;
                // the same quotient is passed as the "hints" extra.
                screen.hints = screen.hints + (screen.correctCount / 4);
                screen.preferences.edit().putInt("hints", screen.hints).apply();
                screen.preferences.edit().putInt("hintsUsed", screen.hintsUsed).apply();
                SharedPreferences.Editor editor = screen.preferences.edit();
                // Adds this round's elapsed milliseconds to savedPlayTime. No best time is kept for
                // this mode here.
                editor.putLong("playTime", (System.currentTimeMillis() - screen.startTime) + screen.savedPlayTime).apply();
                if (screen.preferences.getInt("playTimeRecordAnswer", 0) < screen.correctCount) {
                    screen.preferences.edit().putInt("playTimeRecordAnswer", screen.correctCount).apply();
                }
                if (screen.player != null) {
                    screen.player.release();
                    screen.player = null;
                }
                Intent resultIntent = new Intent(screen, Result.class);
                screen.resultIntent = resultIntent;
                resultIntent.putExtra("corect answers", screen.correctCount);
                // The total is the full size of teamNames, not the count of questions reached
                // before the dialog ended the round.
                screen.resultIntent.putExtra("total answers", screen.teamNames.size());
                screen.resultIntent.putExtra("league", screen.leagueName);
                screen.resultIntent.putExtra("time", System.currentTimeMillis() - screen.startTime);
                screen.resultIntent.putExtra("hints", screen.correctCount / 4);
                // A ready interstitial is shown in place of starting Result and finishing; without
                // one, Result opens directly.
                if (screen.interstitialAd != null) {
                    if (screen.interstitialAd.isReady()) {
                        screen.interstitialAd.showAd();
                    } else {
                        screen.startActivity(screen.resultIntent);
                        screen.finish();
                    }
                } else {
                    screen.startActivity(screen.resultIntent);
                    screen.finish();
                }
                break;
            }
            case 1: {
                PlayTime screen = this.screen;
                // With no ad object, or one that is not ready, only a short toast appears and the
                // dialog does nothing else.
                if (screen.rewardedAd != null) {
                    if (screen.rewardedAd.isReady()) {
                        screen.rewardedAd.showAd();
                    } else {
                        Toast.makeText(screen, screen.getResources().getString(2131951713), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(screen, screen.getResources().getString(2131951713), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Hands this screen to a static helper on PlayLeague.
                PlayLeague.showVideoOfferDialog(this.screen);
            }
        }
    }
}
