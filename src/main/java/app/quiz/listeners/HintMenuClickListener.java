/*
 * Carries out the choice made in the hint dialog that GameClickListener builds for its index 18,
 * where each row and the exit button get their own listener and code. Every listener reaches the
 * PlayLeague activity through owner.activity and works on state kept there: the hints balance and
 * hintsUsed, the stored preferences, the open dialog, the answer slots with currentSlot and
 * firstWordStart, and the button number lists. Each paid case runs the same steps in order: check
 * the balance, subtract the cost, add it to hintsUsed, pass the new balance to
 * TextFormatter.formatHints, store it, read it back, then act. Codes 2 to 6 cost 1, 3, 4, 5 and 4
 * hints, while codes 0, 1 and the default charge nothing.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.quiz.util.TextFormatter;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.OpenWikipedia;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

//this class manages the clicks and their behavior for the buttons received in the constructor
//from GameClickListener's hint menu
public class HintMenuClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick. Values 0 to 6 each have their own case, and any other value
     * shows the video offer.
     */
    public final int index;
    /**
     * The listener keeps no game state of its own. Every read and write below goes through
     * owner.activity, so all listeners built by the same GameClickListener share one activity and
     * one balance.
     */
    public final GameClickListener owner;

    /**
     * The code is fixed once per view when the dialog is built. For example, exit gets 1 and the
     * LinearLayout video row gets 7, which has no case of its own below.
     */
    public HintMenuClickListener(GameClickListener owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Paid hints (cases 2 to 6) first check the in-memory hints count. When the count is too low
     * they show the not-enough-hints dialog instead, and no hint is charged on that path.
     */
    @Override
    public final void onClick(View v) {
        // Code 7, from the video row, falls to the default branch, and so would any code outside 0
        // to 6.
        switch (this.index) {
            //get more hints
            case 0: {
                // Opens GetHints over the current activity without dismissing activity.dialog,
                // unlike the paid cases and the close button.
                Intent intent = new Intent(owner.activity, GetHints.class);
                owner.activity.startActivity(intent);
                break;
            }

            //close the hint dialog
            case 1:
                // Relies on activity.dialog having been assigned by GameClickListener's index 18
                // before this listener can be clicked.
                owner.activity.dialog.dismiss();
                break;

            //fill in 1 letter
            case 2: {
                // Costs one hint. answerButtonNumbers must hold at least one entry, because get(0) below
                // throws on an empty list.
                if (owner.activity.hints >= 1) {
                    // The subtraction only runs after the check above passes, so the balance left
                    // by this case is never negative. For example, 1 becomes 0, and 0 goes to the
                    // else branch instead.
                    owner.activity.hints = owner.activity.hints - 1;
                    // hintsUsed grows by exactly the amount taken from hints, here 1 and in the
                    // later cases 3, 4, 5 and 4.
                    owner.activity.hintsUsed = owner.activity.hintsUsed + 1;

                    // The fresh StringBuilder and empty string are built per call, and the label
                    // passed is the activity's hintsLabel field, so the same call shape repeats in
                    // every paid case.
                    TextFormatter.formatHints(new StringBuilder(),
                            owner.activity.hints, "", owner.activity.hintsLabel);

                    // The charged balance is stored first, so reading it back keeps the charge.
                    owner.activity.preferences.edit().putInt("hints", owner.activity.hints).apply();
                    // SharedPreferences.Editor.apply updates the in-memory values at once and
                    // writes to disk in the background. This read therefore returns the value just
                    // put, and defaultHints is only used when the key is absent.
                    owner.activity.hints =
                            owner.activity.preferences.getInt("hints", owner.activity.defaultHints);

                    // The dialog is closed before the slots change, so the slot buttons update
                    // behind no open dialog.
                    owner.activity.dialog.dismiss();
                    // The assignment inside the argument rewinds currentSlot to firstWordStart before
                    // that slot is cleared. The reset and every later step that reads currentSlot
                    // therefore start from the first answer slot.
                    PlayLeague.resetAnswerSlot(owner.activity,
                            owner.activity.currentSlot = owner.activity.firstWordStart);
                    // answerButtonNumbers entries are passed to fillAnswerSlot as letter numbers,
                    // the same kind of number the answer listeners pass, where their indexes 23 to
                    // 28 send letters 1 to 6.
                    PlayLeague.fillAnswerSlot(owner.activity, owner.activity.answerButtonNumbers.get(0));
                } else {
                    // On this path the hint dialog stays open, and hints, hintsUsed and the stored
                    // balance are left unchanged.
                    PlayLeague.showNotEnoughHintsDialog(owner.activity);
                }
                break;
            }

            //fill in 3 letters
            case 3: {
                // Costs three hints. answerButtonNumbers must hold at least three entries, because
                // indexes 0 to 2 are read below.
                if (owner.activity.hints >= 3) {
                    // Three hints are taken in one step. A balance of 3 ends at 0, while a balance
                    // of 2 fails the check and nothing is charged.
                    owner.activity.hints = owner.activity.hints - 3;
                    owner.activity.hintsUsed = owner.activity.hintsUsed + 3;

                    TextFormatter.formatHints(new StringBuilder(),
                            owner.activity.hints, "", owner.activity.hintsLabel);

                    // The charged balance is stored first, so reading it back keeps the charge.
                    owner.activity.preferences.edit().putInt("hints", owner.activity.hints).apply();
                    owner.activity.hints =
                            owner.activity.preferences.getInt("hints", owner.activity.defaultHints);

                    owner.activity.dialog.dismiss();

                    // Clears three consecutive slots starting at firstWordStart, calling advanceSlot
                    // between the resets.
                    PlayLeague.resetAnswerSlot(owner.activity,
                            owner.activity.currentSlot = owner.activity.firstWordStart);
                    // advanceSlot changes currentSlot in place, and the next resetAnswerSlot reads
                    // that new value. The order of advance then reset is what makes the three
                    // cleared slots follow one another.
                    owner.activity.advanceSlot(false);
                    PlayLeague.resetAnswerSlot(owner.activity, owner.activity.currentSlot);
                    owner.activity.advanceSlot(false);
                    PlayLeague.resetAnswerSlot(owner.activity, owner.activity.currentSlot);

                    // Rewinds again because the stepping above moved currentSlot away from the
                    // first slot. The three fills below must start from firstWordStart.
                    owner.activity.currentSlot = owner.activity.firstWordStart;

                    // Fills use the first three entries of answerButtonNumbers in order, matching the
                    // three cleared slots.
                    PlayLeague.fillAnswerSlot(owner.activity, owner.activity.answerButtonNumbers.get(0));
                    // The second and third fills run with no rewind between them, so each one acts
                    // on whatever currentSlot the previous fill left.
                    PlayLeague.fillAnswerSlot(owner.activity, owner.activity.answerButtonNumbers.get(1));
                    PlayLeague.fillAnswerSlot(owner.activity, owner.activity.answerButtonNumbers.get(2));
                } else {
                    // As in case 2, the hint dialog is left open when the balance is too low.
                    PlayLeague.showNotEnoughHintsDialog(owner.activity);
                }
                break;
            }

            //hide the letter buttons that are not part of the answer
            case 4: {
                // This hint costs 4, so a balance of exactly 4 is enough and leaves 0.
                if (owner.activity.hints >= 4) {
                    owner.activity.hints = owner.activity.hints - 4;
                    owner.activity.hintsUsed = owner.activity.hintsUsed + 4;

                    TextFormatter.formatHints(new StringBuilder(),
                            owner.activity.hints, "", owner.activity.hintsLabel);

                    // The charged balance is stored first, so reading it back keeps the charge.
                    owner.activity.preferences.edit().putInt("hints", owner.activity.hints).apply();
                    owner.activity.hints =
                            owner.activity.preferences.getInt("hints", owner.activity.defaultHints);

                    // Removes one matching entry from letterButtonNumbers for each answerButtonNumbers
                    // entry. The break stops a repeated value from removing more than one copy per
                    // pass. What remains are positions not used by the answer, and the list stays
                    // shortened afterwards.
                    for (int i = 0; i < owner.activity.answerButtonNumbers.size(); i++) {
                        // The inner loop restarts from index 0 for each answer entry, so an answer
                        // entry can match a letter entry anywhere in the list.
                        for (int j = 0; j < owner.activity.letterButtonNumbers.size(); j++) {
                            // Entries are compared as read from the two lists, with no conversion
                            // between them.
                            if (owner.activity.answerButtonNumbers.get(i) ==
                                    owner.activity.letterButtonNumbers.get(j)) {
                                // j is an int, so this removes the element at index j, not an
                                // element equal to j.
                                owner.activity.letterButtonNumbers.remove(j);
                                // Removing shifts later entries down by one, and without this exit
                                // j++ would skip the entry that moved into index j. For example,
                                // with answer entries 3 and 7 and letter entries 1, 3, 5 and 7,
                                // the list ends as 1 and 5.
                                break;
                            }
                        }
                    }

                    // Each remaining number hides the letter button with the same number. With 1
                    // and 5 left, letterButton1 and letterButton5 become invisible, and numbers
                    // outside 1 to 21 hide nothing.
                    for (int i = 0; i < owner.activity.letterButtonNumbers.size(); i++) {
                        if (owner.activity.letterButtonNumbers.get(i) == 1)
                            owner.activity.letterButton1.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 2)
                            owner.activity.letterButton2.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 3)
                            owner.activity.letterButton3.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 4)
                            owner.activity.letterButton4.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 5)
                            owner.activity.letterButton5.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 6)
                            owner.activity.letterButton6.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 7)
                            owner.activity.letterButton7.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 8)
                            owner.activity.letterButton8.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 9)
                            owner.activity.letterButton9.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 10)
                            owner.activity.letterButton10.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 11)
                            owner.activity.letterButton11.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 12)
                            owner.activity.letterButton12.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 13)
                            owner.activity.letterButton13.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 14)
                            owner.activity.letterButton14.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 15)
                            owner.activity.letterButton15.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 16)
                            owner.activity.letterButton16.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 17)
                            owner.activity.letterButton17.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 18)
                            owner.activity.letterButton18.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 19)
                            owner.activity.letterButton19.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 20)
                            owner.activity.letterButton20.setVisibility(View.INVISIBLE);
                        else if (owner.activity.letterButtonNumbers.get(i) == 21)
                            owner.activity.letterButton21.setVisibility(View.INVISIBLE);
                    }

                    // Here the dialog is closed after the buttons are hidden, while cases 2 and 3
                    // close it before they change any slot.
                    owner.activity.dialog.dismiss();
                } else {
                    // The letter lists and button visibility are untouched when the balance is too
                    // low.
                    PlayLeague.showNotEnoughHintsDialog(owner.activity);
                }
                break;
            }

            //reveal the whole answer
            case 5: {
                // The full reveal costs 5, the most of any hint here.
                if (owner.activity.hints >= 5) {
                    owner.activity.hints = owner.activity.hints - 5;
                    owner.activity.hintsUsed = owner.activity.hintsUsed + 5;

                    TextFormatter.formatHints(new StringBuilder(),
                            owner.activity.hints, "", owner.activity.hintsLabel);

                    // The charged balance is stored first, so reading it back keeps the charge.
                    owner.activity.preferences.edit().putInt("hints", owner.activity.hints).apply();
                    owner.activity.hints =
                            owner.activity.preferences.getInt("hints", owner.activity.defaultHints);

                    owner.activity.shuffleLetters();
                    // Emptied first, so every letter lands in order; advanceSlot skips filled slots.
                    owner.activity.clearAnswerSlots();

                    // Rewinds so the first written letter goes into the first answer slot,
                    // whatever slot the player had reached.
                    owner.activity.currentSlot = owner.activity.firstWordStart;
                    // currentTeamIndex picks the name from teamNames. Case 6 uses the same index
                    // for teamLinks.
                    String teamName = owner.activity.teamNames.get(owner.activity.currentTeamIndex);
                    // i is advanced only inside the substring call below, never by the loop
                    // header.
                    int i = 0;
                    //write every non-space letter of the name into the current slot
                    while (i < teamName.length()) {
                        // The first argument is read before ++i runs, so this takes the single
                        // character at i and then moves i on. For the name "AB C", the steps give
                        // "A", "B", " " and "C", with i ending at 4.
                        String letter = teamName.substring(i, ++i);

                        // Only non-space characters are written, and advanceSlot is inside this
                        // branch, so a space uses no slot. "AB C" fills three slots, not four.
                        if (!letter.equalsIgnoreCase(" ")) {
                            // currentSlot values 1 to 30 map to slotButton1 to slotButton30. Any
                            // other value writes no text, but the hiding loop and advanceSlot
                            // still run for that letter.
                            if (owner.activity.currentSlot == 1) {
                                owner.activity.slotButton1.setText(letter);
                            } else if (owner.activity.currentSlot == 2) {
                                owner.activity.slotButton2.setText(letter);
                            } else if (owner.activity.currentSlot == 3) {
                                owner.activity.slotButton3.setText(letter);
                            } else if (owner.activity.currentSlot == 4) {
                                owner.activity.slotButton4.setText(letter);
                            } else if (owner.activity.currentSlot == 5) {
                                owner.activity.slotButton5.setText(letter);
                            } else if (owner.activity.currentSlot == 6) {
                                owner.activity.slotButton6.setText(letter);
                            } else if (owner.activity.currentSlot == 7) {
                                owner.activity.slotButton7.setText(letter);
                            } else if (owner.activity.currentSlot == 8) {
                                owner.activity.slotButton8.setText(letter);
                            } else if (owner.activity.currentSlot == 9) {
                                owner.activity.slotButton9.setText(letter);
                            } else if (owner.activity.currentSlot == 10) {
                                owner.activity.slotButton10.setText(letter);
                            } else if (owner.activity.currentSlot == 11) {
                                owner.activity.slotButton11.setText(letter);
                            } else if (owner.activity.currentSlot == 12) {
                                owner.activity.slotButton12.setText(letter);
                            } else if (owner.activity.currentSlot == 13) {
                                owner.activity.slotButton13.setText(letter);
                            } else if (owner.activity.currentSlot == 14) {
                                owner.activity.slotButton14.setText(letter);
                            } else if (owner.activity.currentSlot == 15) {
                                owner.activity.slotButton15.setText(letter);
                            } else if (owner.activity.currentSlot == 16) {
                                owner.activity.slotButton16.setText(letter);
                            } else if (owner.activity.currentSlot == 17) {
                                owner.activity.slotButton17.setText(letter);
                            } else if (owner.activity.currentSlot == 18) {
                                owner.activity.slotButton18.setText(letter);
                            } else if (owner.activity.currentSlot == 19) {
                                owner.activity.slotButton19.setText(letter);
                            } else if (owner.activity.currentSlot == 20) {
                                owner.activity.slotButton20.setText(letter);
                            } else if (owner.activity.currentSlot == 21) {
                                owner.activity.slotButton21.setText(letter);
                            } else if (owner.activity.currentSlot == 22) {
                                owner.activity.slotButton22.setText(letter);
                            } else if (owner.activity.currentSlot == 23) {
                                owner.activity.slotButton23.setText(letter);
                            } else if (owner.activity.currentSlot == 24) {
                                owner.activity.slotButton24.setText(letter);
                            } else if (owner.activity.currentSlot == 25) {
                                owner.activity.slotButton25.setText(letter);
                            } else if (owner.activity.currentSlot == 26) {
                                owner.activity.slotButton26.setText(letter);
                            } else if (owner.activity.currentSlot == 27) {
                                owner.activity.slotButton27.setText(letter);
                            } else if (owner.activity.currentSlot == 28) {
                                owner.activity.slotButton28.setText(letter);
                            } else if (owner.activity.currentSlot == 29) {
                                owner.activity.slotButton29.setText(letter);
                            } else if (owner.activity.currentSlot == 30) {
                                owner.activity.slotButton30.setText(letter);
                            }

                            // Here answerButtonNumbers values count from 1, as the positions in
                            // case 4 do: value 1 hides letterButton1 and value 21 hides
                            // letterButton21. Values outside 1 to 21 hide nothing.
                            // The same buttons are hidden again for every letter written, which
                            // leaves the result unchanged.
                            for (int j = 0; j < owner.activity.answerButtonNumbers.size(); j++) {
                                if (owner.activity.answerButtonNumbers.get(j) == 1)
                                    owner.activity.letterButton1.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 2)
                                    owner.activity.letterButton2.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 3)
                                    owner.activity.letterButton3.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 4)
                                    owner.activity.letterButton4.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 5)
                                    owner.activity.letterButton5.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 6)
                                    owner.activity.letterButton6.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 7)
                                    owner.activity.letterButton7.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 8)
                                    owner.activity.letterButton8.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 9)
                                    owner.activity.letterButton9.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 10)
                                    owner.activity.letterButton10.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 11)
                                    owner.activity.letterButton11.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 12)
                                    owner.activity.letterButton12.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 13)
                                    owner.activity.letterButton13.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 14)
                                    owner.activity.letterButton14.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 15)
                                    owner.activity.letterButton15.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 16)
                                    owner.activity.letterButton16.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 17)
                                    owner.activity.letterButton17.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 18)
                                    owner.activity.letterButton18.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 19)
                                    owner.activity.letterButton19.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 20)
                                    owner.activity.letterButton20.setVisibility(View.INVISIBLE);
                                else if (owner.activity.answerButtonNumbers.get(j) == 21)
                                    owner.activity.letterButton21.setVisibility(View.INVISIBLE);
                            }

                            // Runs once for each letter written, so currentSlot moves one step
                            // along with the name and the next non-space character lands in the
                            // following slot.
                            owner.activity.advanceSlot(true);
                        }
                    }

                    // The dialog closes only after every letter of the name has been processed.
                    owner.activity.dialog.dismiss();
                } else {
                    // When the balance is below 5, no slot is cleared, no letter is written and
                    // the dialog stays open.
                    PlayLeague.showNotEnoughHintsDialog(owner.activity);
                }
                break;
            }

            //open wikipedia
            case 6: {
                // The Wikipedia hint costs 4, the same as hiding letters.
                if (owner.activity.hints >= 4) {
                    owner.activity.hints = owner.activity.hints - 4;
                    owner.activity.hintsUsed = owner.activity.hintsUsed + 4;

                    TextFormatter.formatHints(new StringBuilder(),
                            owner.activity.hints, "", owner.activity.hintsLabel);

                    // The charged balance is stored first, so reading it back keeps the charge.
                    owner.activity.preferences.edit().putInt("hints", owner.activity.hints).apply();
                    owner.activity.hints =
                            owner.activity.preferences.getInt("hints", owner.activity.defaultHints);

                    // Closed before the new activity starts, so the hint dialog is gone when the
                    // player returns to the game.
                    owner.activity.dialog.dismiss();

                    // The team's link and name travel to OpenWikipedia as intent extras under the
                    // keys "link" and "title".
                    Intent intent = new Intent(owner.activity, OpenWikipedia.class);
                    // teamLinks and teamNames are read with the same currentTeamIndex, so the two
                    // lists must stay in step and both must cover that index. An index past the
                    // end of either list throws here, after the hints have already been charged
                    // and stored.
                    intent.putExtra("link", owner.activity.teamLinks
                            .get(owner.activity.currentTeamIndex));
                    intent.putExtra("title", owner.activity.teamNames
                            .get(owner.activity.currentTeamIndex));
                    // The charge is already stored before this call, so the hints stay spent even
                    // if the player leaves OpenWikipedia at once.
                    owner.activity.startActivity(intent);
                } else {
                    // As in the other paid cases, a low balance only shows the not-enough-hints
                    // dialog.
                    PlayLeague.showNotEnoughHintsDialog(owner.activity);
                }
                break;
            }

            //show the video offer
            default: {
                // No hint is charged on this path. GameClickListener's indexes 16 and 17 open the
                // same video offer directly, without any hint dialog.
                PlayLeague.showVideoOfferDialog(owner.activity);
                // Dismissal happens after the offer is requested, so activity.dialog must still
                // hold a dialog at this point.
                owner.activity.dialog.dismiss();
                break;
            }
        }
    }
}
