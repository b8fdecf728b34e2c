/*
 * Starts one menu screen per tap: the code given at construction picks the target class, and the
 * menu activity launches it with an explicit intent that carries no extras. One instance is made
 * per menu entry, and the code cannot change afterwards, so each entry always opens the same
 * screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.ChooseLeague;
import com.soldemex.football.trivia.club.logo.quiz.ChooseLevel;
import com.soldemex.football.trivia.club.logo.quiz.ChooseMode;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.MainActivity;
import com.soldemex.football.trivia.club.logo.quiz.Records;
import com.soldemex.football.trivia.club.logo.quiz.RemoveAds;
import com.soldemex.football.trivia.club.logo.quiz.Settings;
import com.soldemex.football.trivia.club.logo.quiz.Statistics;

/**
 * Main menu entries. Codes 0 to 7 open ChooseLeague, ChooseLevel, ChooseMode, GetHints, RemoveAds,
 * Records, Statistics and Settings.
 */
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Serves both as the Context for each Intent and as the activity that starts it.
     */
    public final MainActivity activity;
    public final int code;

    public MenuClickListener(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Codes 0 to 6 each have their own case. Any other value falls to default and opens
        // Settings, and that includes 7 as well as a code out of range.
        switch (code) {
            case 0:
                activity.startActivity(new Intent(activity, ChooseLeague.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, ChooseLevel.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, ChooseMode.class));
                return;
            case 3:
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
            case 4:
                activity.startActivity(new Intent(activity, RemoveAds.class));
                return;
            case 5:
                activity.startActivity(new Intent(activity, Records.class));
                return;
            case 6:
                activity.startActivity(new Intent(activity, Statistics.class));
                return;
            default:
                activity.startActivity(new Intent(activity, Settings.class));
                return;
        }
    }
}
