package app.quiz.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;
import com.soldemex.football.trivia.club.logo.quiz.R;

/**
 * Click listener for PlayLeague's menu and help controls, in every mode. The index picks the
 * action, and most actions forward a fixed slot or letter number to resetAnswerSlot or
 * fillAnswerSlot.
 */
public class GameClickListener implements View.OnClickListener{

  public final int index;
  public final PlayLeague activity;

  public GameClickListener(PlayLeague activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Indexes 0 and 1 fill from letters 8 and 9, 2 clears slot 3, 3 to 12 fill from letters 10
    // to 19 and 13 clears slot 4. 14 and 15 fill from letters 20 and 21, and 16 and 17 both open
    // the video offer. 18 opens the help dialog, 19 a music app and 20 GetHints. 21 to 24 clear
    // slots 5 to 8, and any other index clears slot 9.
    switch (index) {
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
        PlayLeague.showVideoOfferDialog(activity);
        break;
      case 17:
        PlayLeague.showVideoOfferDialog(activity);
        break;
      case 18:
        // Start AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.help_layout, null);
        builder.setView(dialogView);

        RelativeLayout revealLetterRow = (RelativeLayout) dialogView.findViewById(R.id.hRl1);
        RelativeLayout revealThreeLettersRow = (RelativeLayout) dialogView.findViewById(R.id.hRl2);
        RelativeLayout removeLettersRow = (RelativeLayout) dialogView.findViewById(R.id.hRl3);
        RelativeLayout revealNameRow = (RelativeLayout) dialogView.findViewById(R.id.hRl4);
        RelativeLayout wikipediaRow = (RelativeLayout) dialogView.findViewById(R.id.hRl5);
        LinearLayout freeHintsVideoRow = (LinearLayout) dialogView.findViewById(R.id.hRl6);
        RelativeLayout getMoreHintsRow = (RelativeLayout) dialogView.findViewById(R.id.hRl7);

        Button exit = (Button) dialogView.findViewById(R.id.exit);

        // Each view gets a HintMenuClickListener holding this listener and its own code:
        // getMoreHintsRow 0, exit 1, the rows hRl1 to hRl5 2 to 6, and freeHintsVideoRow (a LinearLayout) 7.
        getMoreHintsRow.setOnClickListener(new HintMenuClickListener(this, 0));
        exit.setOnClickListener(new HintMenuClickListener(this, 1));
        revealLetterRow.setOnClickListener(new HintMenuClickListener(this, 2));
        revealThreeLettersRow.setOnClickListener(new HintMenuClickListener(this, 3));
        removeLettersRow.setOnClickListener(new HintMenuClickListener(this, 4));
        revealNameRow.setOnClickListener(new HintMenuClickListener(this, 5));
        wikipediaRow.setOnClickListener(new HintMenuClickListener(this, 6));
        freeHintsVideoRow.setOnClickListener(new HintMenuClickListener(this, 7));

        activity.dialog = builder.create();
        // A transparent window background means only the inflated layout is drawn, not the default
        // dialog frame.
        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.dialog.show();
        break;
      case 19:
        try {
          // Opens whichever app handles the music category, and NEW_TASK starts it in its own
          // task. If no app matches, startActivity throws; the exception is only printed and the
          // game screen stays as it is.
          Intent musicIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
          musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          activity.startActivity(musicIntent);
        } catch (Exception ex) {
          ex.printStackTrace();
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
}
