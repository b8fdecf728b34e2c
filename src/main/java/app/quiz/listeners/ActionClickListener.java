package app.quiz.listeners;

import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

/**
 * Click listener for PlayLeague's answer controls, in every mode. The index selects a call to
 * resetAnswerSlot or fillAnswerSlot with a fixed slot or letter number.
 */
public class ActionClickListener implements View.OnClickListener{

  public final int index;
  public final PlayLeague activity;

  public ActionClickListener(PlayLeague activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The number passed is not the index. Indexes 0 to 9 clear slots 10 to 19, 10 clears slot 1,
    // 11 to 20 clear slots 20 to 29, 21 clears slot 2 and 22 clears slot 30. Indexes 23 to 28 fill
    // from letters 1 to 6, and every other index, negative or above 28, fills from letter 7.
    switch (index) {
      case 0:
        PlayLeague.resetAnswerSlot(activity, 10);
        break;
      case 1:
        PlayLeague.resetAnswerSlot(activity, 11);
        break;
      case 2:
        PlayLeague.resetAnswerSlot(activity, 12);
        break;
      case 3:
        PlayLeague.resetAnswerSlot(activity, 13);
        break;
      case 4:
        PlayLeague.resetAnswerSlot(activity, 14);
        break;
      case 5:
        PlayLeague.resetAnswerSlot(activity, 15);
        break;
      case 6:
        PlayLeague.resetAnswerSlot(activity, 16);
        break;
      case 7:
        PlayLeague.resetAnswerSlot(activity, 17);
        break;
      case 8:
        PlayLeague.resetAnswerSlot(activity, 18);
        break;
      case 9:
        PlayLeague.resetAnswerSlot(activity, 19);
        break;
      case 10:
        PlayLeague.resetAnswerSlot(activity, 1);
        break;
      case 11:
        PlayLeague.resetAnswerSlot(activity, 20);
        break;
      case 12:
        PlayLeague.resetAnswerSlot(activity, 21);
        break;
      case 13:
        PlayLeague.resetAnswerSlot(activity, 22);
        break;
      case 14:
        PlayLeague.resetAnswerSlot(activity, 23);
        break;
      case 15:
        PlayLeague.resetAnswerSlot(activity, 24);
        break;
      case 16:
        PlayLeague.resetAnswerSlot(activity, 25);
        break;
      case 17:
        PlayLeague.resetAnswerSlot(activity, 26);
        break;
      case 18:
        PlayLeague.resetAnswerSlot(activity, 27);
        break;
      case 19:
        PlayLeague.resetAnswerSlot(activity, 28);
        break;
      case 20:
        PlayLeague.resetAnswerSlot(activity, 29);
        break;
      case 21:
        PlayLeague.resetAnswerSlot(activity, 2);
        break;
      case 22:
        PlayLeague.resetAnswerSlot(activity, 30);
        break;
      case 23:
        PlayLeague.fillAnswerSlot(activity, 1);
        break;
      case 24:
        PlayLeague.fillAnswerSlot(activity, 2);
        break;
      case 25:
        PlayLeague.fillAnswerSlot(activity, 3);
        break;
      case 26:
        PlayLeague.fillAnswerSlot(activity, 4);
        break;
      case 27:
        PlayLeague.fillAnswerSlot(activity, 5);
        break;
      case 28:
        PlayLeague.fillAnswerSlot(activity, 6);
        break;
      default:
        PlayLeague.fillAnswerSlot(activity, 7);
        break;
    }
  }
}
