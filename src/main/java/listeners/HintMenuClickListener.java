package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.OpenWikipedia;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

/**
 * Rows of PlayLeague's hint menu (help_layout), built by GameClickListener code 18. Code 0 opens
 * GetHints and 1 closes the menu. The paid rows: 2 fills one letter (1 hint), 3 fills three
 * letters (3), 4 hides the letter buttons that are not in the name (4), 5 writes the whole name
 * (5) and 6 opens the club's page (4). Any other code opens the video offer. A paid row with too
 * few hints opens the not-enough-hints dialog and charges nothing.
 */
public final class HintMenuClickListener implements View.OnClickListener {
    public final GameClickListener owner;
    public final int code;

    public HintMenuClickListener(GameClickListener owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        useRow(owner.activity, code);
    }

    /**
     * Does what row code asks on the given screen. PlayTime's MenuItemClickListener uses it too.
     */
    public static void useRow(PlayLeague activity, int code) {
        switch (code) {
            case 0:
                activity.startActivity(new Intent(activity, GetHints.class));
                break;
            case 1:
                activity.dialog.dismiss();
                break;
            case 2:
                if (pay(activity, 1)) {
                    // The first slot of the name is cleared and then filled from the button that
                    // holds the name's first letter.
                    PlayLeague.resetAnswerSlot(activity, activity.currentSlot = activity.firstWordSlotCount);
                    PlayLeague.fillAnswerSlot(activity, activity.answerPositions.get(0));
                }
                break;
            case 3:
                if (pay(activity, 3)) {
                    PlayLeague.resetAnswerSlot(activity, activity.currentSlot = activity.firstWordSlotCount);
                    activity.advanceSlot(false);
                    PlayLeague.resetAnswerSlot(activity, activity.currentSlot);
                    activity.advanceSlot(false);
                    PlayLeague.resetAnswerSlot(activity, activity.currentSlot);
                    activity.currentSlot = activity.firstWordSlotCount;
                    PlayLeague.fillAnswerSlot(activity, activity.answerPositions.get(0));
                    PlayLeague.fillAnswerSlot(activity, activity.answerPositions.get(1));
                    PlayLeague.fillAnswerSlot(activity, activity.answerPositions.get(2));
                }
                break;
            case 4:
                if (pay(activity, 4)) {
                    Button[] letters = letterButtons(activity);
                    for (int i = 0; i < letters.length; i++) {
                        if (!activity.answerPositions.contains(i + 1)) {
                            letters[i].setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            case 5:
                if (pay(activity, 5)) {
                    // Every slot is emptied first, so the letters land in order from the first
                    // slot; the last one completes the answer and checkAnswer judges it.
                    activity.clearAnswerSlots();
                    Button[] slots = slotButtons(activity);
                    Button[] letters = letterButtons(activity);
                    for (int position : activity.answerPositions) {
                        letters[position - 1].setVisibility(View.INVISIBLE);
                    }
                    activity.currentSlot = activity.firstWordSlotCount;
                    String teamName = activity.teamNames.get(activity.currentTeamIndex);
                    for (int i = 0; i < teamName.length(); i++) {
                        if (teamName.charAt(i) != ' ') {
                            slots[activity.currentSlot - 1].setText(teamName.substring(i, i + 1).toUpperCase());
                            activity.advanceSlot(true);
                        }
                    }
                }
                break;
            case 6:
                if (pay(activity, 4)) {
                    Intent intent = new Intent(activity, OpenWikipedia.class);
                    intent.putExtra("link", activity.teamLinks.get(activity.currentTeamIndex));
                    intent.putExtra("title", activity.teamNames.get(activity.currentTeamIndex));
                    activity.startActivity(intent);
                }
                break;
            default:
                PlayLeague.showHintDialog(activity);
                activity.dialog.dismiss();
                break;
        }
    }

    /**
     * Charges cost hints, shows and stores the new balance and closes the menu. With fewer hints
     * it opens the not-enough-hints dialog instead and returns false.
     */
    private static boolean pay(PlayLeague activity, int cost) {
        if (activity.hints < cost) {
            PlayLeague.showQuitDialog(activity);
            return false;
        }
        activity.hints -= cost;
        activity.hintsUsed += cost;
        activity.hintsLabel.setText(String.valueOf(activity.hints));
        activity.preferences.edit().putInt("hints", activity.hints).apply();
        activity.dialog.dismiss();
        return true;
    }

    private static Button[] letterButtons(PlayLeague a) {
        return new Button[]{a.letterButton1, a.letterButton2, a.letterButton3, a.letterButton4, a.letterButton5,
                a.letterButton6, a.letterButton7, a.letterButton8, a.letterButton9, a.letterButton10, a.letterButton11,
                a.letterButton12, a.letterButton13, a.letterButton14, a.letterButton15, a.letterButton16,
                a.letterButton17, a.letterButton18, a.letterButton19, a.letterButton20, a.letterButton21};
    }

    private static Button[] slotButtons(PlayLeague a) {
        return new Button[]{a.slotButton1, a.slotButton2, a.slotButton3, a.slotButton4, a.slotButton5,
                a.slotButton6, a.slotButton7, a.slotButton8, a.slotButton9, a.slotButton10, a.slotButton11,
                a.slotButton12, a.slotButton13, a.slotButton14, a.slotButton15, a.slotButton16, a.slotButton17,
                a.slotButton18, a.slotButton19, a.slotButton20, a.slotButton21, a.slotButton22, a.slotButton23,
                a.slotButton24, a.slotButton25, a.slotButton26, a.slotButton27, a.slotButton28, a.slotButton29,
                a.slotButton30};
    }
}
