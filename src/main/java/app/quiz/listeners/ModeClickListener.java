/*
 * Starts the game mode chosen on ChooseMode, with one instance per button and the action fixed at
 * construction. Action 0 opens ChooseWriteAnswer with no extra. Every other action starts a play
 * activity with a "league" extra naming the mode.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.ChooseMode;
import com.soldemex.football.trivia.club.logo.quiz.ChooseWriteAnswer;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;
import com.soldemex.football.trivia.club.logo.quiz.PlayTrueFalse;

public final class ModeClickListener implements View.OnClickListener {
    public final int action;
    public final ChooseMode activity;

    public ModeClickListener(ChooseMode activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Any action other than 0, 1 or 2, including negatives, opens PlayTrueFalse. ChooseMode is
        // never finished here, so going back returns to it.
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, ChooseWriteAnswer.class));
                return;
            case 1: {
                Intent intent = new Intent(activity, PlayQuestions.class);
                intent.putExtra("league", "Questions");
                activity.startActivity(intent);
                return;
            }
            case 2: {
                Intent intent = new Intent(activity, PlayPosition.class);
                intent.putExtra("league", "Position");
                activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(activity, PlayTrueFalse.class);
                intent.putExtra("league", "True / False");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
