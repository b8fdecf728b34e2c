package app.quiz.listeners;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;

/**
 * Actions 0–3 are the answer buttons and 4 and 5 open the quit dialog. Action 6 opens the unlock
 * dialog, 7 opens a music app, and any other value opens GetHints.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int action;
    public final PlayPosition position;

    public PositionClickListener(PlayPosition activity, int action) {
        this.action = action;
        this.position = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PlayPosition activity = position;
        switch (action) {
            case 0: {
                int id = PlayPosition.ZERO;
                // The answer index passed on equals the action, so only 0–3 reach
                // onAnswerSelected.
                activity.onAnswerSelected(0);
                return;
            }
            case 1: {
                int id = PlayPosition.ZERO;
                activity.onAnswerSelected(1);
                return;
            }
            case 2: {
                int id = PlayPosition.ZERO;
                activity.onAnswerSelected(2);
                return;
            }
            case 3: {
                int id = PlayPosition.ZERO;
                activity.onAnswerSelected(3);
                return;
            }
            case 4:
                PlayPosition.showQuitDialog(activity);
                return;
            case 5:
                PlayPosition.showQuitDialog(activity);
                return;
            case 6: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view2 = activity.getLayoutInflater().inflate(2131558491, null);
                builder.setView(view2);
                RelativeLayout team = (RelativeLayout) view2.findViewById(2131361865);
                RelativeLayout player = (RelativeLayout) view2.findViewById(2131361868);
                LinearLayout hint = (LinearLayout) view2.findViewById(2131361876);
                RelativeLayout hintSpecialty = (RelativeLayout) view2.findViewById(2131361853);
                Button cancel = (Button) view2.findViewById(2131361795);
                // Indexes 0–4 tell the five unlock-dialog controls apart. Every one of them is
                // given this listener.
                hintSpecialty.setOnClickListener(new UnlockDialogClickListener(this, 0));
                team.setOnClickListener(new UnlockDialogClickListener(this, 1));
                player.setOnClickListener(new UnlockDialogClickListener(this, 2));
                hint.setOnClickListener(new UnlockDialogClickListener(this, 3));
                cancel.setOnClickListener(new UnlockDialogClickListener(this, 4));
                // The dialog is kept on the activity, so the activity holds a reference to the
                // open dialog.
                activity.unlockDialog = builder.create();
                // A color of 0 gives a transparent window, so only the inflated layout's own
                // background shows.
                activity.unlockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                activity.unlockDialog.show();
                return;
            }
            case 7:
                try {
                    // Opens whatever app handles the APP_MUSIC category. 268435456 is
                    // Intent.FLAG_ACTIVITY_NEW_TASK.
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    musicIntent.addFlags(268435456);
                    activity.startActivity(musicIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
        }
    }
}
