package app.quiz.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;

import androidx.appcompat.app.AlertDialog;

/**
 * Click handler for PlayQuestions. Actions 0–3 select the answer in that slot. Actions 4 and
 * 5 show the video offer. Action 6 opens the hint dialog, action 7 opens a music app, and any
 * other action opens GetHints.
 */
public final class QuestionsClickListener implements View.OnClickListener {

    public final int action;
    public final PlayQuestions activity;

    public QuestionsClickListener(PlayQuestions playQuestions, int action) {
        this.action = action;
        this.activity = playQuestions;
    }

    @Override
    public final void onClick(View view) {
        PlayQuestions playQuestions = this.activity;
        switch (this.action) {
            case 0:
                playQuestions.onAnswerSelected(0);
                return;
            case 1:
                playQuestions.onAnswerSelected(1);
                return;
            case 2:
                playQuestions.onAnswerSelected(2);
                return;
            case 3:
                playQuestions.onAnswerSelected(3);
                return;
            case 4:
                PlayQuestions.showVideoOfferDialog(playQuestions);
                return;
            case 5:
                PlayQuestions.showVideoOfferDialog(playQuestions);
                return;
            case 6:
                // Builds the custom hint dialog. Each tappable area gets its own
                // QuestionsHintClickListener action, and those listeners reach the activity through
                // this listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(playQuestions);
                View dialogView = playQuestions.getLayoutInflater().inflate(2131558491, null);
                builder.setView(dialogView);
                RelativeLayout removeWrongRow = (RelativeLayout) dialogView.findViewById(2131361865);
                RelativeLayout revealAnswerRow = (RelativeLayout) dialogView.findViewById(2131361868);
                LinearLayout freeHintsVideoRow = (LinearLayout) dialogView.findViewById(2131361876);
                RelativeLayout getMoreHintsRow = (RelativeLayout) dialogView.findViewById(2131361853);
                Button closeButton = (Button) dialogView.findViewById(2131361795);
                getMoreHintsRow.setOnClickListener(new QuestionsHintClickListener(this, 0));
                removeWrongRow.setOnClickListener(new QuestionsHintClickListener(this, 1));
                revealAnswerRow.setOnClickListener(new QuestionsHintClickListener(this, 2));
                freeHintsVideoRow.setOnClickListener(new QuestionsHintClickListener(this, 3));
                closeButton.setOnClickListener(new QuestionsHintClickListener(this, 4));
                // The dialog is stored on the activity because QuestionsHintClickListener dismisses
                // it through activity.dialog. It must be assigned before any row can be tapped.
                playQuestions.dialog = builder.create();
                // A transparent window background lets the inflated layout draw its own shape
                // without the default dialog frame.
                playQuestions.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                playQuestions.dialog.show();
                return;
            case 7:
                try {
                    // The selector resolves to the default music app.
                    Intent musicIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playQuestions.startActivity(musicIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                playQuestions.startActivity(new Intent(playQuestions, GetHints.class));
                return;
        }
    }

}
