package app.quiz.listeners;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;

import androidx.appcompat.app.AlertDialog;

/**
 * Click handler for PlayQuestions. Actions 0–3 select the hint with the same index. Actions 4 and
 * 5 show the quit dialog. Action 6 opens the hint dialog, action 7 opens a music app, and any
 * other action opens GetHints.
 */
public final class QuestionsClickListener implements View.OnClickListener {

    public final int action;
    public final PlayQuestions activity;

    public QuestionsClickListener(PlayQuestions playQuestions, int i) {
        this.action = i;
        this.activity = playQuestions;
    }

    @Override
    public final void onClick(View view) {
        PlayQuestions playQuestions = this.activity;
        switch (this.action) {
            case 0:
                int i = PlayQuestions.mode;
                playQuestions.selectHint(0);
                return;
            case 1:
                int i2 = PlayQuestions.mode;
                playQuestions.selectHint(1);
                return;
            case 2:
                int i3 = PlayQuestions.mode;
                playQuestions.selectHint(2);
                return;
            case 3:
                int i4 = PlayQuestions.mode;
                playQuestions.selectHint(3);
                return;
            case 4:
                PlayQuestions.showQuitDialog(playQuestions);
                return;
            case 5:
                PlayQuestions.showQuitDialog(playQuestions);
                return;
            case 6:
                // Builds the custom hint dialog. Each tappable area gets its own
                // HintDialogClickListener2 action, and those listeners reach the activity through
                // this listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(playQuestions);
                View inflate = playQuestions.getLayoutInflater().inflate(2131558491, (ViewGroup) null);
                builder.setView(inflate);
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(2131361865);
                RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(2131361868);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131361876);
                RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(2131361853);
                Button button = (Button) inflate.findViewById(2131361795);
                relativeLayout3.setOnClickListener(new HintDialogClickListener2(this, 0));
                relativeLayout.setOnClickListener(new HintDialogClickListener2(this, 1));
                relativeLayout2.setOnClickListener(new HintDialogClickListener2(this, 2));
                linearLayout.setOnClickListener(new HintDialogClickListener2(this, 3));
                button.setOnClickListener(new HintDialogClickListener2(this, 4));
                // The dialog is stored on the activity because HintDialogClickListener2 dismisses
                // it through activity.dialog. It must be assigned before any row can be tapped.
                playQuestions.dialog = builder.create();
                // A transparent window background lets the inflated layout draw its own shape
                // without the default dialog frame.
                playQuestions.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                playQuestions.dialog.show();
                return;
            case 7:
                try {
                    // The selector resolves to the default music app. 268435456 is
                    // FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(268435456);
                    playQuestions.startActivity(intent);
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
