/*
 * Handles a click on a PlayTrueFalse dialog with the action chosen at construction, ignoring which
 * button was pressed. Ending here differs from the timer-driven end in DelayedAction: it grants
 * one hint per four correct answers instead of sixteen and writes no best time. Otherwise, it
 * saves the same hint, time and record preferences and reaches Result the same way. Unlike the
 * PlayTime listener, it cancels no timers before finishing.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.soldemex.football.trivia.club.logo.quiz.PlayTrueFalse;
import com.soldemex.football.trivia.club.logo.quiz.Result;

/**
 * Click handler for the PlayTrueFalse dialog. Action 0 ends the round and opens Result, 1 offers a
 * rewarded ad, and any other value shows the video offer.
 */
public final class PlayTrueFalseDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final PlayTrueFalse screen;

    public PlayTrueFalseDialogListener(PlayTrueFalse screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                PlayTrueFalse screen = this.screen;
                // Integer division, e.g. 9 correct adds 2 hints and 3 correct adds none.
                screen.hints = screen.hints + (screen.correctCount / 4);
                screen.prefs.edit().putInt("hints", screen.hints).apply();
                screen.prefs.edit().putInt("hintsUsed", screen.hintsUsed).apply();
                SharedPreferences.Editor editor = screen.prefs.edit();
                long previousTime = screen.previousTime;
                // Accumulates into the same "playTrueFalseTime" key that DelayedAction kind 4
                // updates, so both ways of ending share one total.
                editor.putLong("playTrueFalseTime", (System.currentTimeMillis() - screen.startTime) + previousTime).apply();
                if (screen.player != null) {
                    screen.player.release();
                    screen.player = null;
                }
                if (screen.prefs.getInt("trueFalseRecordAnswer", 0) < screen.correctCount) {
                    screen.prefs.edit().putInt("trueFalseRecordAnswer", screen.correctCount).apply();
                }
                Intent resultIntent = new Intent(screen, Result.class);
                screen.resultIntent = resultIntent;
                resultIntent.putExtra("corect answers", screen.correctCount);
                // The total is the whole question list size, however many were answered before
                // this click.
                screen.resultIntent.putExtra("total answers", screen.questionList.size());
                screen.resultIntent.putExtra("league", screen.league);
                screen.resultIntent.putExtra("time", System.currentTimeMillis() - screen.startTime);
                screen.resultIntent.putExtra("hints", screen.correctCount / 4);
                // When an interstitial is ready, it is shown instead of opening Result and
                // finishing here.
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
                PlayTrueFalse screen = this.screen;
                // A missing or not-ready rewarded ad only produces a short toast.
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
                // Passes this screen to the static video-offer helper on PlayTrueFalse.
                PlayTrueFalse.showVideoOfferDialog(this.screen);
            }
        }
    }
}
