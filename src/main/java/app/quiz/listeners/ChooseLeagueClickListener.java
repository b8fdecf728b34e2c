/*
 * Maps a fixed button index from ChooseLeague to the next screen. Most indices launch PlayLeague
 * with a league name under the "League" extra. Indices 2 and 7 instead open the
 * ChooseAmericanLeague and ChooseEnglishLeague sub-menus, whose own listeners then pick the
 * conference or division. The index is fixed at construction, so each button needs its own
 * listener instance, and the activity serves as both Intent context and launcher.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.ChooseAmericanLeague;
import com.soldemex.football.trivia.club.logo.quiz.ChooseEnglishLeague;
import com.soldemex.football.trivia.club.logo.quiz.ChooseLeague;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

//this class manages the clicks and their behavior for the buttons received in the constructor
public final class ChooseLeagueClickListener implements View.OnClickListener {
    /**
     * Position of the button this listener belongs to; the switch below reads only this value,
     * never the clicked view.
     */
    public final int index;
    public final ChooseLeague activity;

    public ChooseLeagueClickListener(ChooseLeague activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each league case builds a fresh Intent and passes the league string unchanged as the
        // "League" extra; for example, index 9 starts PlayLeague with "Italian League".
        switch (this.index) {
            case 0: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Argentina League");
                activity.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Turkish League");
                activity.startActivity(intent);
                break;
            }
            case 2: {
                // Index 2 carries no extra: it opens the American sub-menu, where
                // AmericanLeagueClickListener picks Eastern or Western Conference.
                activity.startActivity(new Intent(activity, ChooseAmericanLeague.class));
                break;
            }
            case 3: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Greek League");
                activity.startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Swiss League");
                activity.startActivity(intent);
                break;
            }
            case 5: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Japanese League");
                activity.startActivity(intent);
                break;
            }
            case 6: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Spanish League");
                activity.startActivity(intent);
                break;
            }
            case 7: {
                // Index 7 likewise opens the English sub-menu, where EnglishLeagueClickListener
                // sends index 0 to Premier League and any other index to Championship.
                activity.startActivity(new Intent(activity, ChooseEnglishLeague.class));
                break;
            }
            case 8: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "German League");
                activity.startActivity(intent);
                break;
            }
            case 9: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Italian League");
                activity.startActivity(intent);
                break;
            }
            case 10: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Russian League");
                activity.startActivity(intent);
                break;
            }
            case 11: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Portuguese League");
                activity.startActivity(intent);
                break;
            }
            case 12: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "French League");
                activity.startActivity(intent);
                break;
            }
            case 13: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Dutch League");
                activity.startActivity(intent);
                break;
            }
            // Every index outside 0 to 13, including negative ones and 14 or above, lands here, so
            // Brazil League is the fallback for any unmatched value.
            default: {
                Intent intent = new Intent(activity, PlayLeague.class);
                intent.putExtra("League", "Brazil League");
                activity.startActivity(intent);
                break;
            }
        }
    }
}
