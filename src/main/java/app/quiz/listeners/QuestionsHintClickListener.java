/*
 * Acts on taps in the hint dialog through the parent QuestionsClickListener, which gives access to
 * the PlayQuestions activity and its stored dialog. The hint and video paths show their next
 * dialog first and then dismiss the hint dialog. Opening GetHints leaves the hint dialog showing.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;

import androidx.appcompat.app.AlertDialog;

/**
 * Taps inside the hint dialog built by QuestionsClickListener action 6. Action 0 opens GetHints.
 * Actions 1 and 2 check 2 and 5 hints. Action 3 shows the video offer, and any other action just closes.
 */
public final class QuestionsHintClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Parent listener. Its activity field is the only path to PlayQuestions and to the dialog
     * being dismissed.
     */
    public final QuestionsClickListener parent;

    public QuestionsHintClickListener(QuestionsClickListener questionsClickListener, int action) {
        this.action = action;
        this.parent = questionsClickListener;
    }

    @Override
    public final void onClick(View view) {
        QuestionsClickListener questionsClickListener;
        PlayQuestions playQuestions;
        switch (this.action) {
            case 0:
                // GetHints opens over the hint dialog, which stays open because nothing is
                // dismissed here.
                Intent intent = new Intent((questionsClickListener = this.parent).activity, GetHints.class);
                questionsClickListener.activity.startActivity(intent);
                return;
            case 1:
                questionsClickListener = this.parent;
                playQuestions = questionsClickListener.activity;
                // With at least 2 hints, shows a confirmation whose positive button uses
                // DialogClickListener action 3. With fewer, the not-enough-hints dialog is shown instead.
                if (playQuestions.hints >= 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(playQuestions);
                    builder.setIcon(2131755363);
                    builder.setTitle(2131951687);
                    builder.setMessage(questionsClickListener.activity.getString(2131951796));
                    builder.setNegativeButton(2131951648, null);
                    builder.setPositiveButton(2131951723, new DialogClickListener(this, 3));
                    builder.show();
                } else {
                    PlayQuestions.showNotEnoughHintsDialog(playQuestions);
                }
                // The hint dialog is dismissed whichever dialog was just shown. It relies on
                // activity.dialog having been assigned when the hint dialog was built.
                questionsClickListener.activity.dialog.dismiss();
                return;
            case 2:
                questionsClickListener = this.parent;
                playQuestions = questionsClickListener.activity;
                // Same flow as action 1, with a threshold of 5 and DialogClickListener action 4.
                // For example, 4 hints show the not-enough dialog and 5 show the confirmation.
                if (playQuestions.hints >= 5) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(playQuestions);
                    builder.setIcon(2131755363);
                    builder.setTitle(2131951687);
                    builder.setMessage(questionsClickListener.activity.getString(2131951796));
                    builder.setNegativeButton(2131951648, null);
                    builder.setPositiveButton(2131951723, new DialogClickListener(this, 4));
                    builder.show();
                } else {
                    PlayQuestions.showNotEnoughHintsDialog(playQuestions);
                }
                questionsClickListener.activity.dialog.dismiss();
                return;
            case 3:
                questionsClickListener = this.parent;
                // The video offer opens before the hint dialog is dismissed.
                PlayQuestions.showVideoOfferDialog(questionsClickListener.activity);
                questionsClickListener.activity.dialog.dismiss();
                return;
            default:
                // Covers the close button, which was given action 4, and any other code.
                this.parent.activity.dialog.dismiss();
                return;
        }
    }

}
