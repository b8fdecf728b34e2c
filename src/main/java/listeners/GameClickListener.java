package listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;
import com.soldemex.football.trivia.club.logo.quiz.R;

/**
 * Click listener for PlayLeague's other letter and slot buttons and its five controls. Codes 0 and
 * 1 fill from letters 8 and 9, 2 clears slot 3, 3 to 12 fill from letters 10 to 19, 13 clears slot
 * 4, 14 and 15 fill from letters 20 and 21. 16 (the hint count) and 17 open the video offer, 18 the
 * hint menu, 19 a music app and 20 GetHints. 21 to 24 clear slots 5 to 8 and any other code slot 9.
 */
public class GameClickListener implements View.OnClickListener {
    public final PlayLeague activity;
    public final int code;

    public GameClickListener(PlayLeague activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                PlayLeague.fillAnswerSlot(activity, 8);
                break;
            case 1:
                PlayLeague.fillAnswerSlot(activity, 9);
                break;
            case 2:
                PlayLeague.resetAnswerSlot(activity, 3);
                break;
            case 3:
                PlayLeague.fillAnswerSlot(activity, 10);
                break;
            case 4:
                PlayLeague.fillAnswerSlot(activity, 11);
                break;
            case 5:
                PlayLeague.fillAnswerSlot(activity, 12);
                break;
            case 6:
                PlayLeague.fillAnswerSlot(activity, 13);
                break;
            case 7:
                PlayLeague.fillAnswerSlot(activity, 14);
                break;
            case 8:
                PlayLeague.fillAnswerSlot(activity, 15);
                break;
            case 9:
                PlayLeague.fillAnswerSlot(activity, 16);
                break;
            case 10:
                PlayLeague.fillAnswerSlot(activity, 17);
                break;
            case 11:
                PlayLeague.fillAnswerSlot(activity, 18);
                break;
            case 12:
                PlayLeague.fillAnswerSlot(activity, 19);
                break;
            case 13:
                PlayLeague.resetAnswerSlot(activity, 4);
                break;
            case 14:
                PlayLeague.fillAnswerSlot(activity, 20);
                break;
            case 15:
                PlayLeague.fillAnswerSlot(activity, 21);
                break;
            case 16:
            case 17:
                PlayLeague.showHintDialog(activity);
                break;
            case 18:
                showHintMenu();
                break;
            case 19:
                try {
                    // Opens whichever app handles the music category in its own task. With no
                    // such app startActivity throws; the exception is only printed.
                    Intent musicIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 20:
                activity.startActivity(new Intent(activity, GetHints.class));
                break;
            case 21:
                PlayLeague.resetAnswerSlot(activity, 5);
                break;
            case 22:
                PlayLeague.resetAnswerSlot(activity, 6);
                break;
            case 23:
                PlayLeague.resetAnswerSlot(activity, 7);
                break;
            case 24:
                PlayLeague.resetAnswerSlot(activity, 8);
                break;
            default:
                PlayLeague.resetAnswerSlot(activity, 9);
                break;
        }
    }

    /**
     * Shows the hint menu (help_layout) and keeps it in activity.dialog so that its rows can close
     * it. Row codes: hRl7 0, exit 1, hRl1 to hRl5 2 to 6, hRl6 7.
     */
    public void showHintMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.help_layout, null);
        builder.setView(dialogView);
        dialogView.findViewById(R.id.hRl7).setOnClickListener(rowListener(0));
        dialogView.findViewById(R.id.exit).setOnClickListener(rowListener(1));
        dialogView.findViewById(R.id.hRl1).setOnClickListener(rowListener(2));
        dialogView.findViewById(R.id.hRl2).setOnClickListener(rowListener(3));
        dialogView.findViewById(R.id.hRl3).setOnClickListener(rowListener(4));
        dialogView.findViewById(R.id.hRl4).setOnClickListener(rowListener(5));
        dialogView.findViewById(R.id.hRl5).setOnClickListener(rowListener(6));
        dialogView.findViewById(R.id.hRl6).setOnClickListener(rowListener(7));
        activity.dialog = builder.create();
        // Only the inflated layout is drawn, not the default dialog frame.
        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.dialog.show();
    }

    /**
     * The listener of one hint-menu row; PlayNoMistakesHolder gives its own.
     */
    public View.OnClickListener rowListener(int row) {
        return new HintMenuClickListener(this, row);
    }
}
