package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.football.trivia.club.logo.quiz.FreePlay;
import com.soldemex.football.trivia.club.logo.quiz.R;
import com.soldemex.football.trivia.club.logo.quiz.Result;

/**
 * Dialog button handler for FreePlay. Index 0 ends the game, 1 shows a rewarded ad, and any other
 * value opens the video offer.
 */
public final class FreePlayFinishListener implements DialogInterface.OnClickListener{
  public final FreePlay freePlay;
  public final int index;

  public FreePlayFinishListener(FreePlay freePlay, int index) {
    this.index = index;
    this.freePlay = freePlay;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (index) {
      case 0:
        // Bonus hints: one for every four correct answers
        int bonusHints = freePlay.correctCount / 4;
        // Integer division, so 10 correct answers add 2 hints and 3 add none.
        freePlay.hints += bonusHints;
        freePlay.preferences.edit().putInt("hints", freePlay.hints).apply();
        freePlay.preferences.edit().putInt("hintsUsed", freePlay.hintsUsed).apply();
        // Stored play time is this session's elapsed time (now minus startTime) plus savedPlayTime.
        // For example, 30 000 ms elapsed plus 120 000 ms saved stores 150 000.
        freePlay.preferences.edit().putLong("playFreePlay", System.currentTimeMillis() - freePlay.startTime + freePlay.savedPlayTime).apply();
        // player is released and set to null, so a second pass through here does not release it again.
        if (freePlay.player != null) {
          freePlay.player.release();
          freePlay.player = null;
        }
        // The record is only ever raised, never lowered.
        if (freePlay.preferences.getInt("freePlayRecordAnswer", 0) < freePlay.correctCount) {
          freePlay.preferences.edit().putInt("freePlayRecordAnswer", freePlay.correctCount).apply();
        }
        freePlay.resultIntent = new Intent(freePlay, Result.class);
        // Extras are looked up by key on the receiving side, so keys must match exactly, including
        // the "corect answers" spelling.
        freePlay.resultIntent.putExtra("corect answers", freePlay.correctCount);
        freePlay.resultIntent.putExtra("total answers", freePlay.teamNames.size());
        freePlay.resultIntent.putExtra("league", freePlay.leagueName);
        freePlay.resultIntent.putExtra("time", System.currentTimeMillis() - freePlay.startTime);
        freePlay.resultIntent.putExtra("hints", bonusHints);

        // Interstitial Ad
        if (freePlay.interstitialAd != null) {
          // When the interstitial is shown, Result is not started and the activity is not finished
          // here. Without a ready ad, both happen at once.
          if (freePlay.interstitialAd.isReady()) {
            freePlay.interstitialAd.showAd();
          } else {
            freePlay.startActivity(freePlay.resultIntent);
            freePlay.finish();
          }
        } else {
          freePlay.startActivity(freePlay.resultIntent);
          freePlay.finish();
        }
        break;
      case 1:
        if (freePlay.rewardedAd != null) {
          if (freePlay.rewardedAd.isReady()) {
            freePlay.rewardedAd.showAd();
          } else {
            Toast.makeText(freePlay, freePlay.getResources().getString(R.string.toast_conexiune9), Toast.LENGTH_SHORT).show();
          }
        } else {
          Toast.makeText(freePlay, freePlay.getResources().getString(R.string.toast_conexiune9), Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        FreePlay.showVideoOfferDialog(freePlay);
        break;
    }
  }
}
