/*
 * Turns a tap on one of two buttons into a PlayLeague launch, passing the conference name under
 * the "League" extra. The index fixed at construction picks the conference. The activity passed in
 * is both the Intent's context and the one that starts PlayLeague.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.ChooseAmericanLeague;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

//this class manages the clicks and their behavior for the buttons received in the constructor
//from ChooseAmericanLeague
public final class AmericanLeagueClickListener implements View.OnClickListener {
    public final int index;
    public final ChooseAmericanLeague activity;

    public AmericanLeagueClickListener(ChooseAmericanLeague activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 maps to the Eastern Conference; 1 and any other value, negative ones
        // included, fall through to the Western Conference.
        if (this.index != 0) {
            Intent intent = new Intent(activity, PlayLeague.class);
            intent.putExtra("League", "Western Conference");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, PlayLeague.class);
            intent.putExtra("League", "Eastern Conference");
            activity.startActivity(intent);
        }
    }
}
