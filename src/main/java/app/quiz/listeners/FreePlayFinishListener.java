package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.football.trivia.club.logo.quiz.FreePlay;
import com.soldemex.football.trivia.club.logo.quiz.R;
import com.soldemex.football.trivia.club.logo.quiz.Result;

/**
 * Dialog button handler for FreePlay. Index 0 ends the game, 1 shows a rewarded ad, and any other
 * value calls FreePlay.h.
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
        int cor = freePlay.l / 4;
        // Integer division, so 10 correct answers add 2 hints and 3 add none.
        freePlay.c += cor;
        freePlay.b.edit().putInt("hints", freePlay.c).apply();
        freePlay.b.edit().putInt("hintsUsed", freePlay.t0).apply();
        // Stored play time is this session's elapsed time (now minus p0) plus u0. For example, 30
        // 000 ms elapsed plus 120 000 ms in u0 stores 150 000.
        freePlay.b.edit().putLong("playFreePlay", System.currentTimeMillis() - freePlay.p0 + freePlay.u0).apply();
        // f is released and set to null, so a second pass through here does not release it again.
        if (freePlay.f != null) {
          freePlay.f.release();
          freePlay.f = null;
        }
        // The record is only ever raised, never lowered.
        if (freePlay.b.getInt("freePlayRecordAnswer", 0) < freePlay.l) {
          freePlay.b.edit().putInt("freePlayRecordAnswer", freePlay.l).apply();
        }
        freePlay.r1 = new Intent(freePlay, Result.class);
        // Extras are looked up by key on the receiving side, so keys must match exactly, including
        // the "corect answers" spelling.
        freePlay.r1.putExtra("corect answers", freePlay.l);
        freePlay.r1.putExtra("total answers", freePlay.g.size());
        freePlay.r1.putExtra("league", freePlay.a);
        freePlay.r1.putExtra("time", System.currentTimeMillis() - freePlay.p0);
        freePlay.r1.putExtra("hints", freePlay.l / 16);

        // Interstitial Ad
        if (freePlay.u1 != null) {
          // When the interstitial is shown, Result is not started and the activity is not finished
          // here. Without a ready ad, both happen at once.
          if (freePlay.u1.isReady()) {
            freePlay.u1.showAd();
          } else {
            freePlay.startActivity(freePlay.r1);
            freePlay.finish();
          }
        } else {
          freePlay.startActivity(freePlay.r1);
          freePlay.finish();
        }
        break;
      case 1:
        if (freePlay.x1 != null) {
          if (freePlay.x1.isReady()) {
            freePlay.x1.showAd();
          } else {
            Toast.makeText(freePlay, freePlay.getResources().getString(R.string.toast_conexiune9), Toast.LENGTH_SHORT).show();
          }
        } else {
          Toast.makeText(freePlay, freePlay.getResources().getString(R.string.toast_conexiune9), Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        FreePlay.h(freePlay);
        break;
    }
  }
}
