/*
 * Launches PlayLeague from the English sub-menu with the division name under the "League" extra,
 * the division chosen by the index fixed at construction. The activity passed in supplies the
 * Intent context and starts the next screen.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.ChooseEnglishLeague;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

//this class manages the clicks and their behavior for the buttons received in the constructor
//from ChooseEnglishLeague
public final class EnglishLeagueClickListener implements View.OnClickListener {
    public final int index;
    public final ChooseEnglishLeague activity;

    public EnglishLeagueClickListener(ChooseEnglishLeague activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is the only value that yields Premier League; every other index, negative ones
        // included, gives Championship.
        if (this.index != 0) {
            Intent intent = new Intent(activity, PlayLeague.class);
            intent.putExtra("League", "Championship");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, PlayLeague.class);
            intent.putExtra("League", "Premier League");
            activity.startActivity(intent);
        }
    }
}
