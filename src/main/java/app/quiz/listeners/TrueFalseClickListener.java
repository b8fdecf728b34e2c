/*
 * Handles taps on the PlayTrueFalse screen, with the type fixed at construction. Types 0 and 1
 * select the two answers, 2 and 3 both open the video offer, 4 builds the in-game menu dialog, 5
 * opens a music app, and any other type opens GetHints. The menu's four rows get
 * TrueFalseMenuClickListener instances that hold this listener and reach the activity through it.
 * The created dialog is stored on the activity so those rows can dismiss it.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayTrueFalse;
import com.soldemex.football.trivia.club.logo.quiz.R;

public final class TrueFalseClickListener implements View.OnClickListener {
    public final int type;
    public final PlayTrueFalse activity;

    public TrueFalseClickListener(PlayTrueFalse playTrueFalse, int type) {
        this.type = type;
        this.activity = playTrueFalse;
    }

    @Override
    public final void onClick(View view) {
        PlayTrueFalse playTrueFalse = this.activity;
        switch (this.type) {
            case 0:
                // Type 0 passes answer index 0 and type 1 passes index 1.
                PlayTrueFalse.selectAnswer(playTrueFalse, 0);
                return;
            case 1:
                PlayTrueFalse.selectAnswer(playTrueFalse, 1);
                return;
            case 2:
                PlayTrueFalse.showVideoOfferDialog(playTrueFalse);
                return;
            case 3:
                PlayTrueFalse.showVideoOfferDialog(playTrueFalse);
                return;
            case 4:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(playTrueFalse);
                // Inflated with a null parent because the dialog supplies the window.
                View dialogView = playTrueFalse.getLayoutInflater().inflate(R.layout.dialog_menu, null);
                dialogBuilder.setView(dialogView);
                LinearLayout freeHintsVideoRow = (LinearLayout) dialogView.findViewById(R.id.button_get_more_hints);
                RelativeLayout getMoreHintsRow = (RelativeLayout) dialogView.findViewById(R.id.option_layout);
                RelativeLayout wikipediaRow = (RelativeLayout) dialogView.findViewById(R.id.wikipedia_layout);
                Button closeButton = (Button) dialogView.findViewById(R.id.info_button);
                getMoreHintsRow.setOnClickListener(new TrueFalseMenuClickListener(this, 0));
                wikipediaRow.setOnClickListener(new TrueFalseMenuClickListener(this, 1));
                freeHintsVideoRow.setOnClickListener(new TrueFalseMenuClickListener(this, 2));
                closeButton.setOnClickListener(new TrueFalseMenuClickListener(this, 3));
                // Stored before show so the menu rows can dismiss this same dialog through the
                // activity.
                playTrueFalse.dialog = dialogBuilder.create();
                // A transparent window, so only the inflated layout is visible.
                playTrueFalse.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                playTrueFalse.dialog.show();
                return;
            case 5:
                try {
                    // A selector intent asks the system for its default music app.
                    Intent musicIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    // NEW_TASK starts the music app in its own task.
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playTrueFalse.startActivity(musicIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                playTrueFalse.startActivity(new Intent(playTrueFalse, GetHints.class));
                return;
        }
    }
}
