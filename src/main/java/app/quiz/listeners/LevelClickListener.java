/*
 * Opens a level from the level-selection screen, or refuses with a toast while the level is still
 * locked. Each button gets its own instance, and its action picks both the level name sent to
 * PlayLevels in the "Levels" extra and the unlock count it needs. That count is read from the
 * ChooseLevel activity's unlocked field at click time. Action 5 is Level1, actions 6 to 12 are
 * Level2 to Level8, the default is Level9, and actions 0 to 4 are Level10 to Level14.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldemex.football.trivia.club.logo.quiz.ChooseLevel;
import com.soldemex.football.trivia.club.logo.quiz.PlayLevels;

public final class LevelClickListener implements View.OnClickListener {
    /**
     * Button index fixed at construction. Values outside 0 to 12, including negatives, fall to the
     * default branch and open Level9.
     */
    public final int action;
    /**
     * Read on every click, so a change to activity.unlocked takes effect without rebuilding the
     * listener.
     */
    public final ChooseLevel activity;

    public LevelClickListener(ChooseLevel activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Level N needs unlocked to be at least N minus 1. For example, action 2 opens Level12 and
        // needs unlocked >= 11, so with unlocked at 10 it shows the toast instead. Every branch
        // returns, so no case falls through to the next one.
        switch (action) {
            case 0:
                // Level10 is reached through action 0 rather than action 9, so the order of
                // actions and the order of levels differ.
                if (activity.unlocked >= 9) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level10");
                    // PlayLevels is started on top of ChooseLevel, which is not finished, so going
                    // back returns to the level list.
                    activity.startActivity(intent);
                    return;
                }
                // Every locked case shows the same string resource.
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 1:
                if (activity.unlocked >= 10) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level11");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 2:
                if (activity.unlocked >= 11) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level12");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 3:
                if (activity.unlocked >= 12) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level13");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 4:
                if (activity.unlocked >= 13) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level14");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 5: {
                // The first level is always open
                Intent intent = new Intent(activity, PlayLevels.class);
                intent.putExtra("Levels", "Level1");
                activity.startActivity(intent);
                return;
            }
            case 6:
                // With unlocked at 0 only Level1 opens. A single unlock makes Level2 playable.
                if (activity.unlocked >= 1) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level2");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 7:
                if (activity.unlocked >= 2) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level3");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 8:
                if (activity.unlocked >= 3) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level4");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 9:
                if (activity.unlocked >= 4) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level5");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 10:
                if (activity.unlocked >= 5) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level6");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 11:
                if (activity.unlocked >= 6) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level7");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            case 12:
                if (activity.unlocked >= 7) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level8");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
            default:
                // Reached by action 13 and by any other unmatched value. Level9 needs unlocked >=
                // 8.
                if (activity.unlocked >= 8) {
                    Intent intent = new Intent(activity, PlayLevels.class);
                    intent.putExtra("Levels", "Level9");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(2131951795), Toast.LENGTH_LONG).show();
                return;
        }
    }
}
