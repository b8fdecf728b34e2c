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
import com.soldemex.football.trivia.club.logo.quiz.PlayTime;
import com.soldemex.football.trivia.club.logo.quiz.R;

/**
 * Click listener for PlayTime menu and help controls. The index picks the action, and most actions
 * forward a fixed slot or letter number to resetAnswerSlot or fillAnswerSlot.
 */
public class PlayTimeMenuListener implements View.OnClickListener{

  public final int index;
  public final PlayLeague playTime;

  public PlayTimeMenuListener(PlayLeague playTime, int index) {
    this.index = index;
    this.playTime = playTime;
  }

  @Override
  public void onClick(View v) {
    // Indexes 0 and 1 fill from letters 8 and 9, 2 clears slot 3, 3 to 12 fill from letters 10
    // to 19 and 13 clears slot 4. 14 and 15 fill from letters 20 and 21, and 16 and 17 both open
    // the video offer. 18 opens the help dialog, 19 a music app and 20 GetHints. 21 to 24 clear
    // slots 5 to 8, and any other index clears slot 9.
    switch (index) {
      case 0:
        PlayTime.fillAnswerSlot(playTime, 8);
        break;
      case 1:
        PlayTime.fillAnswerSlot(playTime, 9);
        break;
      case 2:
        PlayTime.resetAnswerSlot(playTime, 3);
        break;
      case 3:
        PlayTime.fillAnswerSlot(playTime, 10);
        break;
      case 4:
        PlayTime.fillAnswerSlot(playTime, 11);
        break;
      case 5:
        PlayTime.fillAnswerSlot(playTime, 12);
        break;
      case 6:
        PlayTime.fillAnswerSlot(playTime, 13);
        break;
      case 7:
        PlayTime.fillAnswerSlot(playTime, 14);
        break;
      case 8:
        PlayTime.fillAnswerSlot(playTime, 15);
        break;
      case 9:
        PlayTime.fillAnswerSlot(playTime, 16);
        break;
      case 10:
        PlayTime.fillAnswerSlot(playTime, 17);
        break;
      case 11:
        PlayTime.fillAnswerSlot(playTime, 18);
        break;
      case 12:
        PlayTime.fillAnswerSlot(playTime, 19);
        break;
      case 13:
        PlayTime.resetAnswerSlot(playTime, 4);
        break;
      case 14:
        PlayTime.fillAnswerSlot(playTime, 20);
        break;
      case 15:
        PlayTime.fillAnswerSlot(playTime, 21);
        break;
      case 16:
        PlayTime.showHintDialog(playTime);
        break;
      case 17:
        PlayTime.showHintDialog(playTime);
        break;
      case 18:
        // Start AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(playTime);
        LayoutInflater inflater = playTime.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.help_layout, null);
        builder.setView(dialogView);

        RelativeLayout rl1 = (RelativeLayout) dialogView.findViewById(R.id.hRl1);
        RelativeLayout rl2 = (RelativeLayout) dialogView.findViewById(R.id.hRl2);
        RelativeLayout rl3 = (RelativeLayout) dialogView.findViewById(R.id.hRl3);
        RelativeLayout rl4 = (RelativeLayout) dialogView.findViewById(R.id.hRl4);
        RelativeLayout rl5 = (RelativeLayout) dialogView.findViewById(R.id.hRl5);
        LinearLayout rl6 = (LinearLayout) dialogView.findViewById(R.id.hRl6);
        RelativeLayout rl7 = (RelativeLayout) dialogView.findViewById(R.id.hRl7);

        Button exit = (Button) dialogView.findViewById(R.id.exit);

        // Each view gets a MenuItemClickListener holding this listener and its own code. rl7 gets
        // 0, exit 1, rl1 to rl5 2 to 6, and rl6, which is a LinearLayout, gets 7.
        rl7.setOnClickListener(new MenuItemClickListener(this, 0));
        exit.setOnClickListener(new MenuItemClickListener(this, 1));
        rl1.setOnClickListener(new MenuItemClickListener(this, 2));
        rl2.setOnClickListener(new MenuItemClickListener(this, 3));
        rl3.setOnClickListener(new MenuItemClickListener(this, 4));
        rl4.setOnClickListener(new MenuItemClickListener(this, 5));
        rl5.setOnClickListener(new MenuItemClickListener(this, 6));
        rl6.setOnClickListener(new MenuItemClickListener(this, 7));

        playTime.dialog = builder.create();
        // A transparent window background means only the inflated layout is drawn, not the default
        // dialog frame.
        playTime.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        playTime.dialog.show();
        break;
      case 19:
        try {
          // Opens whichever app handles the music category, and NEW_TASK starts it in its own
          // task. If no app matches, startActivity throws; the exception is only printed and the
          // game screen stays as it is.
          Intent musicIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
          musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          playTime.startActivity(musicIntent);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
      case 20:
        playTime.startActivity(new Intent(playTime, GetHints.class));
        break;
      case 21:
        PlayTime.resetAnswerSlot(playTime, 5);
        break;
      case 22:
        PlayTime.resetAnswerSlot(playTime, 6);
        break;
      case 23:
        PlayTime.resetAnswerSlot(playTime, 7);
        break;
      case 24:
        PlayTime.resetAnswerSlot(playTime, 8);
        break;
      default:
        PlayTime.resetAnswerSlot(playTime, 9);
        break;
    }
  }
}
