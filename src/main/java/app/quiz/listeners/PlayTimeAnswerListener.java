package app.quiz.listeners;

import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.PlayTime;

/**
 * Click listener for PlayTime answer controls. The index selects a call to PlayTime.e or
 * PlayTime.f with a fixed code.
 */
public final class PlayTimeAnswerListener implements View.OnClickListener{

  public final int index;
  public final PlayTime playTime;

  public PlayTimeAnswerListener(PlayTime playTime, int index) {
    this.index = index;
    this.playTime = playTime;
  }

  @Override
  public void onClick(View v) {
    // The code passed is not the index. Indexes 0 to 9 give e(10 to 19), 10 gives e(1), 11 to 20
    // give e(20 to 29), 21 gives e(2) and 22 gives e(30). Indexes 23 to 28 give f(1 to 6), and
    // every other index, negative or above 28, gives f(7).
    switch (index) {
      case 0:
        PlayTime.e(playTime, 10);
        break;
      case 1:
        PlayTime.e(playTime, 11);
        break;
      case 2:
        PlayTime.e(playTime, 12);
        break;
      case 3:
        PlayTime.e(playTime, 13);
        break;
      case 4:
        PlayTime.e(playTime, 14);
        break;
      case 5:
        PlayTime.e(playTime, 15);
        break;
      case 6:
        PlayTime.e(playTime, 16);
        break;
      case 7:
        PlayTime.e(playTime, 17);
        break;
      case 8:
        PlayTime.e(playTime, 18);
        break;
      case 9:
        PlayTime.e(playTime, 19);
        break;
      case 10:
        PlayTime.e(playTime, 1);
        break;
      case 11:
        PlayTime.e(playTime, 20);
        break;
      case 12:
        PlayTime.e(playTime, 21);
        break;
      case 13:
        PlayTime.e(playTime, 22);
        break;
      case 14:
        PlayTime.e(playTime, 23);
        break;
      case 15:
        PlayTime.e(playTime, 24);
        break;
      case 16:
        PlayTime.e(playTime, 25);
        break;
      case 17:
        PlayTime.e(playTime, 26);
        break;
      case 18:
        PlayTime.e(playTime, 27);
        break;
      case 19:
        PlayTime.e(playTime, 28);
        break;
      case 20:
        PlayTime.e(playTime, 29);
        break;
      case 21:
        PlayTime.e(playTime, 2);
        break;
      case 22:
        PlayTime.e(playTime, 30);
        break;
      case 23:
        PlayTime.f(playTime, 1);
        break;
      case 24:
        PlayTime.f(playTime, 2);
        break;
      case 25:
        PlayTime.f(playTime, 3);
        break;
      case 26:
        PlayTime.f(playTime, 4);
        break;
      case 27:
        PlayTime.f(playTime, 5);
        break;
      case 28:
        PlayTime.f(playTime, 6);
        break;
      default:
        PlayTime.f(playTime, 7);
        break;
    }
  }
}
