package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;

/**
 * Taps inside the hint dialog built by PositionClickListener action 6 (PlayPosition's copy of
 * QuestionsHintClickListener). Code 0 opens GetHints. Codes 1 and 2 check 2 and 5 hints and confirm
 * through DialogClickListener types 1 and 2. Code 3 offers the video, and any other code just
 * closes.
 */
public final class PositionHintClickListener implements View.OnClickListener {
    public final PositionClickListener parent;
    public final int code;

    public PositionHintClickListener(PositionClickListener parent, int code) {
        this.parent = parent;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        PlayPosition playPosition = parent.activity;
        switch (code) {
            case 0:
                playPosition.startActivity(new Intent(playPosition, GetHints.class));
                return;
            case 1:
            case 2: {
                // With enough hints (2 or 5), a confirmation; with fewer, the not-enough-hints dialog.
                if (playPosition.hints >= (code == 1 ? 2 : 5)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(playPosition);
                    builder.setIcon(2131755363);
                    builder.setTitle(2131951687);
                    builder.setMessage(playPosition.getString(2131951796));
                    builder.setNegativeButton(2131951648, null);
                    builder.setPositiveButton(2131951723, new DialogClickListener(this, code));
                    builder.show();
                } else {
                    PlayPosition.showNotEnoughHintsDialog(playPosition);
                }
                playPosition.hintDialog.dismiss();
                return;
            }
            case 3:
                PlayPosition.showVideoOfferDialog(playPosition);
                playPosition.hintDialog.dismiss();
                return;
            default:
                playPosition.hintDialog.dismiss();
                return;
        }
    }
}
