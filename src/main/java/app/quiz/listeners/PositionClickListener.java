/*
 * Handles the buttons of the position quiz screen by turning each button's fixed action into a
 * call on the PlayPosition activity. The result is an answer pick, the video offer, a hint dialog
 * built here, a music app or the GetHints screen. For the hint dialog, each row is wired to a
 * PositionHintClickListener that receives this listener and a row index. The built dialog is
 * stored on the activity.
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
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;

/**
 * Actions 0–3 are the answer buttons and 4 and 5 open the video offer. Action 6 opens the hint
 * dialog, 7 opens a music app, and any other value opens GetHints.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int action;
    public final PlayPosition activity;

    public PositionClickListener(PlayPosition activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // Each answer button passes its own index, 0 to 3, unchanged to onAnswerSelected.
                activity.onAnswerSelected(0);
                return;
            }
            case 1: {
                activity.onAnswerSelected(1);
                return;
            }
            case 2: {
                activity.onAnswerSelected(2);
                return;
            }
            case 3: {
                activity.onAnswerSelected(3);
                return;
            }
            case 4:
                // Actions 4 and 5 call the same static dialog helper.
                PlayPosition.showVideoOfferDialog(activity);
                return;
            case 5:
                PlayPosition.showVideoOfferDialog(activity);
                return;
            case 6: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Inflated with a null root, so the layout has no parent before it is handed to
                // setView.
                View dialogView = activity.getLayoutInflater().inflate(2131558491, null);
                builder.setView(dialogView);
                RelativeLayout removeWrongRow = (RelativeLayout) dialogView.findViewById(2131361865);
                RelativeLayout revealAnswerRow = (RelativeLayout) dialogView.findViewById(2131361868);
                LinearLayout freeHintsVideoRow = (LinearLayout) dialogView.findViewById(2131361876);
                RelativeLayout getMoreHintsRow = (RelativeLayout) dialogView.findViewById(2131361853);
                Button closeButton = (Button) dialogView.findViewById(2131361795);
                // Each hint listener receives this instance rather than the activity, along with
                // one index from 0 to 4 per row.
                getMoreHintsRow.setOnClickListener(new PositionHintClickListener(this, 0));
                removeWrongRow.setOnClickListener(new PositionHintClickListener(this, 1));
                revealAnswerRow.setOnClickListener(new PositionHintClickListener(this, 2));
                freeHintsVideoRow.setOnClickListener(new PositionHintClickListener(this, 3));
                closeButton.setOnClickListener(new PositionHintClickListener(this, 4));
                // Kept on the activity rather than in a local, so the dialog stays reachable after
                // this method returns. Each opening replaces the previous reference.
                activity.hintDialog = builder.create();
                // A transparent window, so only the inflated layout's own background shows.
                activity.hintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.hintDialog.show();
                return;
            }
            case 7:
                try {
                    // Opens whatever app handles the APP_MUSIC category.
                    Intent musicIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    // FLAG_ACTIVITY_NEW_TASK starts the music app in its own task, apart from the
                    // quiz's back stack.
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(musicIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Any action other than 0 to 7 opens GetHints.
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
        }
    }
}
