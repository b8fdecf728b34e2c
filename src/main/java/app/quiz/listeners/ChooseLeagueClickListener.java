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
     * Fixes which league this button opens; it never changes after construction.
     */
    public final int index;
    public final ChooseLeague league;

    public ChooseLeagueClickListener(ChooseLeague league, int index) {
        this.index = index;
        this.league = league;
    }

    @Override
    public final void onClick(View view) {
        ChooseLeague field = this.league;
        // Indexes 2 and 7 open the American and English sub-choosers instead of starting a game.
        // Every other index starts PlayLeague with the league name in the League extra. Any index
        // outside 0 to 13 falls through to default and plays the Brazil League, so a new button
        // needs its own case before default.
        switch (this.index) {
            case 0: {
                Intent intent = new Intent(field, PlayLeague.class);
                intent.putExtra("League", "Argentina League");
                field.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent1 = new Intent(field, PlayLeague.class);
                intent1.putExtra("League", "Turkish League");
                field.startActivity(intent1);
                break;
            }
            case 2: {
                // No League extra is passed here because the sub-chooser picks the conference
                // itself.
                field.startActivity(new Intent(field, ChooseAmericanLeague.class));
                break;
            }
            case 3: {
                Intent intent3 = new Intent(field, PlayLeague.class);
                intent3.putExtra("League", "Greek League");
                field.startActivity(intent3);
                break;
            }
            case 4: {
                Intent intent4 = new Intent(field, PlayLeague.class);
                intent4.putExtra("League", "Swiss League");
                field.startActivity(intent4);
                break;
            }
            case 5: {
                Intent intent5 = new Intent(field, PlayLeague.class);
                intent5.putExtra("League", "Japanese League");
                field.startActivity(intent5);
                break;
            }
            case 6: {
                Intent intent6 = new Intent(field, PlayLeague.class);
                intent6.putExtra("League", "Spanish League");
                field.startActivity(intent6);
                break;
            }
            case 7: {
                field.startActivity(new Intent(field, ChooseEnglishLeague.class));
                break;
            }
            case 8: {
                Intent intent8 = new Intent(field, PlayLeague.class);
                intent8.putExtra("League", "German League");
                field.startActivity(intent8);
                break;
            }
            case 9: {
                Intent intent9 = new Intent(field, PlayLeague.class);
                intent9.putExtra("League", "Italian League");
                field.startActivity(intent9);
                break;
            }
            case 10: {
                Intent intent10 = new Intent(field, PlayLeague.class);
                intent10.putExtra("League", "Russian League");
                field.startActivity(intent10);
                break;
            }
            case 11: {
                Intent intent11 = new Intent(field, PlayLeague.class);
                intent11.putExtra("League", "Portuguese League");
                field.startActivity(intent11);
                break;
            }
            case 12: {
                Intent intent12 = new Intent(field, PlayLeague.class);
                intent12.putExtra("League", "French League");
                field.startActivity(intent12);
                break;
            }
            case 13: {
                Intent intent13 = new Intent(field, PlayLeague.class);
                intent13.putExtra("League", "Dutch League");
                field.startActivity(intent13);
                break;
            }
            default: {
                Intent intent14 = new Intent(field, PlayLeague.class);
                intent14.putExtra("League", "Brazil League");
                field.startActivity(intent14);
                break;
            }
        }
    }
}
