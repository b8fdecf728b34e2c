package app.quiz.listeners;

import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;
import com.soldemex.football.trivia.club.logo.quiz.PlayTime;

/**
 * Click listener for PlayTime answer controls. The index selects a call to resetAnswerSlot or
 * fillAnswerSlot with a fixed slot or letter number.
 */
public class PlayTimeAnswerListener implements View.OnClickListener{

  public final int index;
  public final PlayLeague playTime;

  public PlayTimeAnswerListener(PlayLeague playTime, int index) {
    this.index = index;
    this.playTime = playTime;
  }

  @Override
  public void onClick(View v) {
    // The number passed is not the index. Indexes 0 to 9 clear slots 10 to 19, 10 clears slot 1,
    // 11 to 20 clear slots 20 to 29, 21 clears slot 2 and 22 clears slot 30. Indexes 23 to 28 fill
    // from letters 1 to 6, and every other index, negative or above 28, fills from letter 7.
    switch (index) {
      case 0:
        PlayTime.resetAnswerSlot(playTime, 10);
        break;
      case 1:
        PlayTime.resetAnswerSlot(playTime, 11);
        break;
      case 2:
        PlayTime.resetAnswerSlot(playTime, 12);
        break;
      case 3:
        PlayTime.resetAnswerSlot(playTime, 13);
        break;
      case 4:
        PlayTime.resetAnswerSlot(playTime, 14);
        break;
      case 5:
        PlayTime.resetAnswerSlot(playTime, 15);
        break;
      case 6:
        PlayTime.resetAnswerSlot(playTime, 16);
        break;
      case 7:
        PlayTime.resetAnswerSlot(playTime, 17);
        break;
      case 8:
        PlayTime.resetAnswerSlot(playTime, 18);
        break;
      case 9:
        PlayTime.resetAnswerSlot(playTime, 19);
        break;
      case 10:
        PlayTime.resetAnswerSlot(playTime, 1);
        break;
      case 11:
        PlayTime.resetAnswerSlot(playTime, 20);
        break;
      case 12:
        PlayTime.resetAnswerSlot(playTime, 21);
        break;
      case 13:
        PlayTime.resetAnswerSlot(playTime, 22);
        break;
      case 14:
        PlayTime.resetAnswerSlot(playTime, 23);
        break;
      case 15:
        PlayTime.resetAnswerSlot(playTime, 24);
        break;
      case 16:
        PlayTime.resetAnswerSlot(playTime, 25);
        break;
      case 17:
        PlayTime.resetAnswerSlot(playTime, 26);
        break;
      case 18:
        PlayTime.resetAnswerSlot(playTime, 27);
        break;
      case 19:
        PlayTime.resetAnswerSlot(playTime, 28);
        break;
      case 20:
        PlayTime.resetAnswerSlot(playTime, 29);
        break;
      case 21:
        PlayTime.resetAnswerSlot(playTime, 2);
        break;
      case 22:
        PlayTime.resetAnswerSlot(playTime, 30);
        break;
      case 23:
        PlayTime.fillAnswerSlot(playTime, 1);
        break;
      case 24:
        PlayTime.fillAnswerSlot(playTime, 2);
        break;
      case 25:
        PlayTime.fillAnswerSlot(playTime, 3);
        break;
      case 26:
        PlayTime.fillAnswerSlot(playTime, 4);
        break;
      case 27:
        PlayTime.fillAnswerSlot(playTime, 5);
        break;
      case 28:
        PlayTime.fillAnswerSlot(playTime, 6);
        break;
      default:
        PlayTime.fillAnswerSlot(playTime, 7);
        break;
    }
  }
}
