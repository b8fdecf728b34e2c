package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.quiz.util.TextFormatter;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.OpenWikipedia;
import com.soldemex.football.trivia.club.logo.quiz.PlayNoMistakes;

//this class manages the clicks and their behavior for the buttons received in the constructor
//from PlayNoMistakesHolder
public class PlayNoMistakesClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick. Values 0 to 6 each have their own case, and any other value
     * shows the hint list.
     */
    public final int index;
    public final PlayNoMistakesHolder holder;

    public PlayNoMistakesClickListener(PlayNoMistakesHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    /**
     * Paid hints (cases 2 to 6) first check the in-memory hints count. When the count is too low
     * they show the quit dialog instead, and no hint is charged on that path.
     */
    @Override
    public final void onClick(View v) {
        switch (this.index) {
            //get more hints
            case 0: {
                // Opens the hint screen without charging or changing the hints count.
                Intent intent = new Intent(holder.activity, GetHints.class);
                holder.activity.startActivity(intent);
                break;
            }

            //close the hint dialog
            case 1:
                holder.activity.dialog.dismiss();
                break;

            //fill in 1 letter
            case 2: {
                // Costs one hint. answerButtonNumbers must hold at least one entry, because get(0) below
                // throws on an empty list.
                if (holder.activity.hints >= 1) {
                    holder.activity.hints = holder.activity.hints - 1;
                    holder.activity.hintsUsed = holder.activity.hintsUsed + 1;

                    TextFormatter.formatHints(new StringBuilder(),
                            holder.activity.hints, "", holder.activity.hintsLabel);

                    // The charged balance is stored first, so reading it back keeps the charge.
                    holder.activity.preferences.edit().putInt("hints", holder.activity.hints).apply();
                    holder.activity.hints =
                            holder.activity.preferences.getInt("hints", holder.activity.defaultHints);

                    holder.activity.dialog.dismiss();
                    // The assignment inside the argument rewinds currentSlot to firstWordStart before
                    // that slot is cleared. The reset and every later step that reads currentSlot
                    // therefore start from the first answer slot.
                    PlayNoMistakes.resetAnswerSlot(holder.activity,
                            holder.activity.currentSlot = holder.activity.firstWordStart);
                    PlayNoMistakes.fillAnswerSlot(holder.activity, holder.activity.answerButtonNumbers.get(0));
                } else {
                    PlayNoMistakes.showNotEnoughHintsDialog(holder.activity);
                }
                break;
            }

            //fill in 3 letters
            case 3: {
                // Costs three hints. answerButtonNumbers must hold at least three entries, because
                // indexes 0 to 2 are read below.
                if (holder.activity.hints >= 3) {
                    holder.activity.hints = holder.activity.hints - 3;
                    holder.activity.hintsUsed = holder.activity.hintsUsed + 3;

                    TextFormatter.formatHints(new StringBuilder(),
                            holder.activity.hints, "", holder.activity.hintsLabel);

                    // The charged balance is stored first, so reading it back keeps the charge.
                    holder.activity.preferences.edit().putInt("hints", holder.activity.hints).apply();
                    holder.activity.hints =
                            holder.activity.preferences.getInt("hints", holder.activity.defaultHints);

                    holder.activity.dialog.dismiss();

                    // Clears three consecutive slots starting at firstWordStart, calling advanceSlot
                    // between the resets.
                    PlayNoMistakes.resetAnswerSlot(holder.activity,
                            holder.activity.currentSlot = holder.activity.firstWordStart);
                    holder.activity.advanceSlot(false);
                    PlayNoMistakes.resetAnswerSlot(holder.activity, holder.activity.currentSlot);
                    holder.activity.advanceSlot(false);
                    PlayNoMistakes.resetAnswerSlot(holder.activity, holder.activity.currentSlot);

                    // Rewinds again because the stepping above moved currentSlot away from the
                    // first slot. The three fills below must start from firstWordStart.
                    holder.activity.currentSlot = holder.activity.firstWordStart;

                    // Fills use the first three entries of answerButtonNumbers in order, matching the
                    // three cleared slots.
                    PlayNoMistakes.fillAnswerSlot(holder.activity, holder.activity.answerButtonNumbers.get(0));
                    PlayNoMistakes.fillAnswerSlot(holder.activity, holder.activity.answerButtonNumbers.get(1));
                    PlayNoMistakes.fillAnswerSlot(holder.activity, holder.activity.answerButtonNumbers.get(2));
                } else {
                    PlayNoMistakes.showNotEnoughHintsDialog(holder.activity);
                }
                break;
            }

            //hide the letter buttons that are not part of the answer
            case 4: {
                // Costs four hints. Unlike cases 2 and 3, nothing is written into the answer
                // slots; only letter buttons are hidden.
                if (holder.activity.hints >= 4) {
                    holder.activity.hints = holder.activity.hints - 4;
                    holder.activity.hintsUsed = holder.activity.hintsUsed + 4;

                    TextFormatter.formatHints(new StringBuilder(),
                            holder.activity.hints, "", holder.activity.hintsLabel);

                    // The charged balance is stored first, so reading it back keeps the charge.
                    holder.activity.preferences.edit().putInt("hints", holder.activity.hints).apply();
                    holder.activity.hints =
                            holder.activity.preferences.getInt("hints", holder.activity.defaultHints);

                    // Removes one matching entry from letterButtonNumbers for each answerButtonNumbers
                    // entry. The break stops a repeated value from removing more than one copy per
                    // pass. What remains are positions not used by the answer, and the list stays
                    // shortened afterwards.
                    for (int i = 0; i < holder.activity.answerButtonNumbers.size(); i++) {
                        for (int j = 0; j < holder.activity.letterButtonNumbers.size(); j++) {
                            if (holder.activity.answerButtonNumbers.get(i) ==
                                    holder.activity.letterButtonNumbers.get(j)) {
                                holder.activity.letterButtonNumbers.remove(j);
                                break;
                            }
                        }
                    }

                    // Positions here run from 1 to 21 and map to letterButton1 to letterButton21;
                    // any other value hides nothing. For example, remaining positions [2, 7] hide
                    // letterButton2 and letterButton7.
                    for (int i = 0; i < holder.activity.letterButtonNumbers.size(); i++) {
                        if (holder.activity.letterButtonNumbers.get(i) == 1)
                            holder.activity.letterButton1.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 2)
                            holder.activity.letterButton2.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 3)
                            holder.activity.letterButton3.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 4)
                            holder.activity.letterButton4.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 5)
                            holder.activity.letterButton5.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 6)
                            holder.activity.letterButton6.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 7)
                            holder.activity.letterButton7.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 8)
                            holder.activity.letterButton8.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 9)
                            holder.activity.letterButton9.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 10)
                            holder.activity.letterButton10.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 11)
                            holder.activity.letterButton11.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 12)
                            holder.activity.letterButton12.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 13)
                            holder.activity.letterButton13.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 14)
                            holder.activity.letterButton14.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 15)
                            holder.activity.letterButton15.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 16)
                            holder.activity.letterButton16.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 17)
                            holder.activity.letterButton17.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 18)
                            holder.activity.letterButton18.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 19)
                            holder.activity.letterButton19.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 20)
                            holder.activity.letterButton20.setVisibility(View.INVISIBLE);
                        else if (holder.activity.letterButtonNumbers.get(i) == 21)
                            holder.activity.letterButton21.setVisibility(View.INVISIBLE);
                    }

                    holder.activity.dialog.dismiss();
                } else {
                    PlayNoMistakes.showNotEnoughHintsDialog(holder.activity);
                }
                break;
            }

            //reveal the whole answer
            case 5: {
                // Costs five hints and writes the whole name into the slots directly.
                if (holder.activity.hints >= 5) {
                    holder.activity.hints = holder.activity.hints - 5;
                    holder.activity.hintsUsed = holder.activity.hintsUsed + 5;

                    TextFormatter.formatHints(new StringBuilder(),
                            holder.activity.hints, "", holder.activity.hintsLabel);

                    // The charged balance is stored first, so reading it back keeps the charge.
                    holder.activity.preferences.edit().putInt("hints", holder.activity.hints).apply();
                    holder.activity.hints =
                            holder.activity.preferences.getInt("hints", holder.activity.defaultHints);

                    holder.activity.shuffleLetters();
                    // Emptied first, so every letter lands in order; advanceSlot skips filled slots.
                    holder.activity.clearAnswerSlots();

                    // Writing always starts at the first slot, however far the player had got.
                    holder.activity.currentSlot = holder.activity.firstWordStart;
                    // currentTeamIndex must be a valid index into teamNames, or get throws.
                    String teamName = holder.activity.teamNames.get(holder.activity.currentTeamIndex);
                    int i = 0;
                    //write every non-space letter of the name into the current slot
                    while (i < teamName.length()) {
                        // substring(i, ++i) takes the single character at i and moves i on. The
                        // loop therefore ends after exactly length steps.
                        String letter = teamName.substring(i, ++i);

                        // Spaces are skipped without using a slot, so slots hold only letters. For
                        // example, "AC Milan" has 8 characters and fills 7 slots.
                        if (!letter.equalsIgnoreCase(" ")) {
                            // Only slots 1 to 30 exist. A currentSlot outside that range writes
                            // nothing, but the slot still advances below.
                            if (holder.activity.currentSlot == 1) {
                                holder.activity.slotButton1.setText(letter);
                            } else if (holder.activity.currentSlot == 2) {
                                holder.activity.slotButton2.setText(letter);
                            } else if (holder.activity.currentSlot == 3) {
                                holder.activity.slotButton3.setText(letter);
                            } else if (holder.activity.currentSlot == 4) {
                                holder.activity.slotButton4.setText(letter);
                            } else if (holder.activity.currentSlot == 5) {
                                holder.activity.slotButton5.setText(letter);
                            } else if (holder.activity.currentSlot == 6) {
                                holder.activity.slotButton6.setText(letter);
                            } else if (holder.activity.currentSlot == 7) {
                                holder.activity.slotButton7.setText(letter);
                            } else if (holder.activity.currentSlot == 8) {
                                holder.activity.slotButton8.setText(letter);
                            } else if (holder.activity.currentSlot == 9) {
                                holder.activity.slotButton9.setText(letter);
                            } else if (holder.activity.currentSlot == 10) {
                                holder.activity.slotButton10.setText(letter);
                            } else if (holder.activity.currentSlot == 11) {
                                holder.activity.slotButton11.setText(letter);
                            } else if (holder.activity.currentSlot == 12) {
                                holder.activity.slotButton12.setText(letter);
                            } else if (holder.activity.currentSlot == 13) {
                                holder.activity.slotButton13.setText(letter);
                            } else if (holder.activity.currentSlot == 14) {
                                holder.activity.slotButton14.setText(letter);
                            } else if (holder.activity.currentSlot == 15) {
                                holder.activity.slotButton15.setText(letter);
                            } else if (holder.activity.currentSlot == 16) {
                                holder.activity.slotButton16.setText(letter);
                            } else if (holder.activity.currentSlot == 17) {
                                holder.activity.slotButton17.setText(letter);
                            } else if (holder.activity.currentSlot == 18) {
                                holder.activity.slotButton18.setText(letter);
                            } else if (holder.activity.currentSlot == 19) {
                                holder.activity.slotButton19.setText(letter);
                            } else if (holder.activity.currentSlot == 20) {
                                holder.activity.slotButton20.setText(letter);
                            } else if (holder.activity.currentSlot == 21) {
                                holder.activity.slotButton21.setText(letter);
                            } else if (holder.activity.currentSlot == 22) {
                                holder.activity.slotButton22.setText(letter);
                            } else if (holder.activity.currentSlot == 23) {
                                holder.activity.slotButton23.setText(letter);
                            } else if (holder.activity.currentSlot == 24) {
                                holder.activity.slotButton24.setText(letter);
                            } else if (holder.activity.currentSlot == 25) {
                                holder.activity.slotButton25.setText(letter);
                            } else if (holder.activity.currentSlot == 26) {
                                holder.activity.slotButton26.setText(letter);
                            } else if (holder.activity.currentSlot == 27) {
                                holder.activity.slotButton27.setText(letter);
                            } else if (holder.activity.currentSlot == 28) {
                                holder.activity.slotButton28.setText(letter);
                            } else if (holder.activity.currentSlot == 29) {
                                holder.activity.slotButton29.setText(letter);
                            } else if (holder.activity.currentSlot == 30) {
                                holder.activity.slotButton30.setText(letter);
                            }

                            // Here answerButtonNumbers values count from 1, as the positions in
                            // case 4 do: value 1 hides letterButton1 and value 21 hides
                            // letterButton21. Values outside 1 to 21 hide nothing.
                            // The same buttons are hidden again for every letter written, which
                            // leaves the result unchanged.
                            for (int j = 0; j < holder.activity.answerButtonNumbers.size(); j++) {
                                if (holder.activity.answerButtonNumbers.get(j) == 1)
                                    holder.activity.letterButton1.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 2)
                                    holder.activity.letterButton2.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 3)
                                    holder.activity.letterButton3.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 4)
                                    holder.activity.letterButton4.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 5)
                                    holder.activity.letterButton5.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 6)
                                    holder.activity.letterButton6.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 7)
                                    holder.activity.letterButton7.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 8)
                                    holder.activity.letterButton8.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 9)
                                    holder.activity.letterButton9.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 10)
                                    holder.activity.letterButton10.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 11)
                                    holder.activity.letterButton11.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 12)
                                    holder.activity.letterButton12.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 13)
                                    holder.activity.letterButton13.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 14)
                                    holder.activity.letterButton14.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 15)
                                    holder.activity.letterButton15.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 16)
                                    holder.activity.letterButton16.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 17)
                                    holder.activity.letterButton17.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 18)
                                    holder.activity.letterButton18.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 19)
                                    holder.activity.letterButton19.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 20)
                                    holder.activity.letterButton20.setVisibility(View.INVISIBLE);
                                else if (holder.activity.answerButtonNumbers.get(j) == 21)
                                    holder.activity.letterButton21.setVisibility(View.INVISIBLE);
                            }

                            // Moves to the next slot only after a non-space character has been
                            // written.
                            holder.activity.advanceSlot(true);
                        }
                    }

                    holder.activity.dialog.dismiss();
                } else {
                    PlayNoMistakes.showNotEnoughHintsDialog(holder.activity);
                }
                break;
            }

            //open wikipedia
            case 6: {
                // Opening the article costs four hints, the same as hiding letters in case 4.
                if (holder.activity.hints >= 4) {
                    holder.activity.hints = holder.activity.hints - 4;
                    holder.activity.hintsUsed = holder.activity.hintsUsed + 4;

                    TextFormatter.formatHints(new StringBuilder(),
                            holder.activity.hints, "", holder.activity.hintsLabel);

                    // The charged balance is stored first, so reading it back keeps the charge.
                    holder.activity.preferences.edit().putInt("hints", holder.activity.hints).apply();
                    holder.activity.hints =
                            holder.activity.preferences.getInt("hints", holder.activity.defaultHints);

                    holder.activity.dialog.dismiss();

                    // teamLinks and teamNames are read with the same index, so both lists must
                    // stay aligned with currentTeamIndex.
                    Intent intent = new Intent(holder.activity, OpenWikipedia.class);
                    intent.putExtra("link", holder.activity.teamLinks
                            .get(holder.activity.currentTeamIndex));
                    intent.putExtra("title", holder.activity.teamNames
                            .get(holder.activity.currentTeamIndex));
                    holder.activity.startActivity(intent);
                } else {
                    PlayNoMistakes.showNotEnoughHintsDialog(holder.activity);
                }
                break;
            }

            //show the list of hints to choose
            default: {
                // Any index other than 0 to 6 lands here.
                PlayNoMistakes.showVideoOfferDialog(holder.activity);
                holder.activity.dialog.dismiss();
                break;
            }
        }
    }
}
