package app.quiz.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayTime;
import com.soldemex.football.trivia.club.logo.quiz.R;

/**
 * Click listener for PlayTime menu and help controls. The index picks the action, and most actions
 * forward a fixed code to PlayTime.e or PlayTime.f.
 */
public final class PlayTimeMenuListener implements View.OnClickListener{

  public final int index;
  public final PlayTime playTime;

  public PlayTimeMenuListener(PlayTime playTime, int index) {
    this.index = index;
    this.playTime = playTime;
  }

  @Override
  public void onClick(View v) {
    // Indexes 0 and 1 give f(8) and f(9), 2 gives e(3), 3 to 12 give f(10 to 19) and 13 gives
    // e(4). 14 and 15 give f(20) and f(21), and 16 and 17 both call h. 18 opens the help dialog,
    // 19 a music app and 20 GetHints. 21 to 24 give e(5 to 8), and any other index gives e(9).
    switch (index) {
      case 0:
        PlayTime.f(playTime, 8);
        break;
      case 1:
        PlayTime.f(playTime, 9);
        break;
      case 2:
        PlayTime.e(playTime, 3);
        break;
      case 3:
        PlayTime.f(playTime, 10);
        break;
      case 4:
        PlayTime.f(playTime, 11);
        break;
      case 5:
        PlayTime.f(playTime, 12);
        break;
      case 6:
        PlayTime.f(playTime, 13);
        break;
      case 7:
        PlayTime.f(playTime, 14);
        break;
      case 8:
        PlayTime.f(playTime, 15);
        break;
      case 9:
        PlayTime.f(playTime, 16);
        break;
      case 10:
        PlayTime.f(playTime, 17);
        break;
      case 11:
        PlayTime.f(playTime, 18);
        break;
      case 12:
        PlayTime.f(playTime, 19);
        break;
      case 13:
        PlayTime.e(playTime, 4);
        break;
      case 14:
        PlayTime.f(playTime, 20);
        break;
      case 15:
        PlayTime.f(playTime, 21);
        break;
      case 16:
        PlayTime.h(playTime);
        break;
      case 17:
        PlayTime.h(playTime);
        break;
      case 18:
        // Start AlertDialog
        G.g builder = new G.g(playTime);
        LayoutInflater inflater = playTime.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.help_layout, null);
        ((e.d_2) builder.b).q = dialogView;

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

        playTime.w1 = builder.h();
        // A transparent window background means only the inflated layout is drawn, not the default
        // dialog frame.
        playTime.w1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        playTime.w1.show();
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
        PlayTime.e(playTime, 5);
        break;
      case 22:
        PlayTime.e(playTime, 6);
        break;
      case 23:
        PlayTime.e(playTime, 7);
        break;
      case 24:
        PlayTime.e(playTime, 8);
        break;
      default:
        PlayTime.e(playTime, 9);
        break;
    }
  }
}
