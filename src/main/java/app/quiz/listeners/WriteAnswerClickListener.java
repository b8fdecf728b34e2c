/*
 * Routes the buttons of the ChooseWriteAnswer screen to the written-answer game modes, with one
 * instance per button and the action fixed at construction. Actions 0 and 1 open the level and
 * league pickers with no extras. The other actions start a play activity with a "league" extra
 * naming the mode.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.ChooseLeague;
import com.soldemex.football.trivia.club.logo.quiz.ChooseLevel;
import com.soldemex.football.trivia.club.logo.quiz.ChooseWriteAnswer;
import com.soldemex.football.trivia.club.logo.quiz.FreePlay;
import com.soldemex.football.trivia.club.logo.quiz.PlayCountry;
import com.soldemex.football.trivia.club.logo.quiz.PlayNoMistakes;
import com.soldemex.football.trivia.club.logo.quiz.PlayTime;
import com.soldemex.football.trivia.club.logo.quiz.Unlimited;

public final class WriteAnswerClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Used both to build each Intent and to start it.
     */
    public final ChooseWriteAnswer activity;

    public WriteAnswerClickListener(ChooseWriteAnswer activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // ChooseWriteAnswer is not finished on any branch, so going back returns to it.
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, ChooseLevel.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, ChooseLeague.class));
                return;
            case 2: {
                Intent intent = new Intent(activity, PlayCountry.class);
                intent.putExtra("league", "Country");
                activity.startActivity(intent);
                return;
            }
            case 3: {
                Intent intent = new Intent(activity, PlayTime.class);
                intent.putExtra("league", "Play Time");
                activity.startActivity(intent);
                return;
            }
            case 4: {
                Intent intent = new Intent(activity, PlayNoMistakes.class);
                intent.putExtra("league", "Play No Mistakes");
                activity.startActivity(intent);
                return;
            }
            case 5: {
                Intent intent = new Intent(activity, FreePlay.class);
                intent.putExtra("league", "Free Play");
                activity.startActivity(intent);
                return;
            }
            // Reached by action 6 and by any other unmatched value, including negatives, all of
            // which open Unlimited.
            default: {
                Intent intent = new Intent(activity, Unlimited.class);
                intent.putExtra("league", "Unlimited");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
