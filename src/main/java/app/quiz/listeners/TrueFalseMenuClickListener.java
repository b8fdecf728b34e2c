/*
 * Handles the rows of the PlayTrueFalse menu dialog built by TrueFalseClickListener type 4. Type 0
 * opens GetHints, 1 spends 4 hints to open the Wikipedia page for the current question, 2 shows
 * the video offer, and any other type closes the menu. It reaches the activity, its dialog and its
 * hint state through the owning TrueFalseClickListener.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.OpenWikipedia;
import com.soldemex.football.trivia.club.logo.quiz.PlayTrueFalse;
import com.soldemex.football.trivia.club.logo.quiz.R;

import app.quiz.util.TextFormatter;

public final class TrueFalseMenuClickListener implements View.OnClickListener {
    public final int type;
    public final TrueFalseClickListener owner;

    public TrueFalseMenuClickListener(TrueFalseClickListener owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TrueFalseClickListener trueFalseClickListener = this.owner;
        int type = this.type;
        PlayTrueFalse playTrueFalse = trueFalseClickListener.activity;
        switch (type) {
            case 0:
                // Opens GetHints without dismissing the menu.
                playTrueFalse.startActivity(new Intent(playTrueFalse, GetHints.class));
                return;
            case 1:
                int hints = playTrueFalse.hints;
                // The cost is 4 and the balance must cover it: 5 hints run this branch and leave
                // 1, while 3 hints show the no-hints dialog.
                if (hints >= 4) {
                    playTrueFalse.hints = hints - 4;
                    playTrueFalse.hintsUsed += 4;
                    TextFormatter.formatHints(new StringBuilder(), playTrueFalse.hints, "", playTrueFalse.hintView);
                    // The charged balance is stored first, so reading it back keeps the charge.
                    playTrueFalse.prefs.edit().putInt("hints", playTrueFalse.hints).apply();
                    playTrueFalse.hints = playTrueFalse.prefs.getInt("hints", playTrueFalse.defaultHints);
                    // The menu closes before OpenWikipedia starts.
                    playTrueFalse.dialog.dismiss();
                    Intent wikipediaIntent = new Intent(playTrueFalse, OpenWikipedia.class);
                    // links and titles are both read at currentIndex, so each list needs an entry
                    // for the current question.
                    wikipediaIntent.putExtra("link", playTrueFalse.links.get(playTrueFalse.currentIndex));
                    wikipediaIntent.putExtra("title", playTrueFalse.titles.get(playTrueFalse.currentIndex));
                    playTrueFalse.startActivity(wikipediaIntent);
                    return;
                }
                AlertDialog.Builder noHintsDialog = new AlertDialog.Builder(playTrueFalse);
                noHintsDialog.setIcon(2131755363);
                noHintsDialog.setTitle(R.string.no_hints_title);
                noHintsDialog.setMessage(playTrueFalse.getString(R.string.no_hints_message));
                // "Get more" runs PlayTrueFalseDialogListener type 2, while the menu stays open
                // behind this dialog.
                noHintsDialog.setPositiveButton(R.string.get_more, new PlayTrueFalseDialogListener(playTrueFalse, 2));
                noHintsDialog.show();
                return;
            case 2:
                // Shows the video offer first, then closes the menu.
                PlayTrueFalse.showVideoOfferDialog(trueFalseClickListener.activity);
                trueFalseClickListener.activity.dialog.dismiss();
                return;
            default:
                // Reached by the close row and by any other type.
                trueFalseClickListener.activity.dialog.dismiss();
                return;
        }
    }
}
