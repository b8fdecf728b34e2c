package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.football.trivia.club.logo.quiz.PlayNoMistakes;
import com.soldemex.football.trivia.club.logo.quiz.R;
import com.soldemex.football.trivia.club.logo.quiz.Result;

//this class manages the dialog buttons of the PlayNoMistakes activity
public final class ResultDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final PlayNoMistakes activity;

    public ResultDialogListener(PlayNoMistakes activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        //index 0 ends the game, any other index keeps playing
        if (this.index != 0) {
            //index 1 shows the rewarded ad, any other index shows the video offer
            if (this.index != 1) {
                PlayNoMistakes.showVideoOfferDialog(this.activity);
            } else {
                //show the ad
                if (this.activity.rewardedAd != null) {
                    // A missing ad and an ad that is not ready both show the same toast.
                    if (this.activity.rewardedAd.isReady()) {
                        this.activity.rewardedAd.showAd();
                    } else {
                        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.unable_to_show_ad),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.unable_to_show_ad),
                            Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            //add a hint for every 4 correct answers and save the hints
            int bonusHints = this.activity.correctCount / 4;
            // Integer division gives one hint per full four correct answers. For example, 10
            // correct adds 2 hints and 3 correct adds none.
            this.activity.hints += bonusHints;
            this.activity.preferences.edit().putInt("hints", this.activity.hints)
                    .apply();
            this.activity.preferences.edit().putInt("hintsUsed", this.activity.hintsUsed)
                    .apply();

            //calculate the total time spent on the activity and release the media player
            this.activity.preferences.edit().putLong("playNoMistakes",
                    this.activity.savedPlayTime + (System.currentTimeMillis() - this.activity.startTime)).apply();
            // Released and set to null so it is not used or released again.
            if (this.activity.player != null) {
                this.activity.player.release();
                this.activity.player = null;
            }

            //set up the new record if needed
            if (this.activity.preferences.getInt("noMistakesRecordAnswer", 0) < this.activity.correctCount) {
                // The record is written only when strictly greater than the stored one, which
                // defaults to 0.
                this.activity.preferences.edit().putInt("noMistakesRecordAnswer",
                        this.activity.correctCount).apply();
            }

            //initialize the resultIntent
            this.activity.resultIntent = new Intent(this.activity, Result.class);
            // Extra keys are matched by exact string, so the spelling "corect answers" must stay
            // as it is.
            this.activity.resultIntent.putExtra("corect answers",
                    this.activity.correctCount);
            this.activity.resultIntent.putExtra("total answers", this.activity.teamNames.size());
            this.activity.resultIntent.putExtra("league", this.activity.leagueName);
            // Unlike the stored playNoMistakes total, this holds only the current session's
            // milliseconds.
            this.activity.resultIntent.putExtra("time", (System.currentTimeMillis() - this.activity.startTime));
            this.activity.resultIntent.putExtra("hints", bonusHints);

            //show the ad or start the result activity
            if (this.activity.interstitialAd != null) {
                if (this.activity.interstitialAd.isReady()) {
                    this.activity.interstitialAd.showAd();
                } else {
                    this.activity.startActivity(this.activity.resultIntent);
                    this.activity.finish();
                }
            } else {
                this.activity.startActivity(this.activity.resultIntent);
                this.activity.finish();
            }
        }
    }
}
