/*
 * Handles taps on the GetHints screen by type: 0 opens a dialog with video and buy buttons, and 1
 * to 4 each start a billing connection for one of four hint options. Each purchase type first
 * checks its own flag, hintOneUsed through hintFourUsed. It then copies the matching hintOption
 * value into purchaseState before startConnection. The CallbackHandler, built with this listener
 * and code 6, 8, 10 or 12, finishes the flow. A false flag shows an error toast instead.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.R;

import app.quiz.ui.CallbackHandler;

public final class HintUnlockClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The screen whose flags, hint options, purchaseState and billingClient every branch uses.
     */
    public final GetHints activity;

    public HintUnlockClickListener(GetHints getHints, int type) {
        this.type = type;
        this.activity = getHints;
    }

    @Override
    public final void onClick(View v) {
        GetHints getHints = this.activity;
        switch (this.type) {
            case 0:
                getHints.getClass();
                AlertDialog.Builder buyMoreHintsDialog = new AlertDialog.Builder(getHints);
                buyMoreHintsDialog.setIcon(2131755363);
                buyMoreHintsDialog.setTitle(R.string.play_fair_title);
                buyMoreHintsDialog.setMessage(getHints.getString(R.string.play_fair_message));
                // "Not now" has no listener of its own. "Watch video" goes through
                // DialogClickListener type 0.
                buyMoreHintsDialog.setNegativeButton(R.string.watch_video, null);
                buyMoreHintsDialog.setPositiveButton(R.string.buy, new DialogClickListener(getHints, 0));
                buyMoreHintsDialog.show();
                return;
            case 1:
                if (getHints.hintOneUsed) {
                    int i2 = getHints.hintOption1;
                    // purchaseState is set before startConnection is called, so the callback can
                    // tell which option was chosen.
                    getHints.purchaseState = i2;
                    // Code 6 identifies this setup path to CallbackHandler; types 2 to 4 use 8, 10
                    // and 12.
                    getHints.billingClient.startConnection(new CallbackHandler(this, 6));
                    return;
                }
                // With hintOneUsed false, no connection is started and only the error toast shows.
                Toast.makeText(getHints.getApplicationContext(), getHints.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                return;
            case 2:
                if (getHints.hintTwoUsed) {
                    getHints.purchaseState = getHints.hintOption2;
                    getHints.billingClient.startConnection(new CallbackHandler(this, 8));
                    return;
                }
                Toast.makeText(getHints.getApplicationContext(), getHints.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                return;
            case 3:
                if (getHints.hintThreeUsed) {
                    getHints.purchaseState = getHints.hintOption3;
                    getHints.billingClient.startConnection(new CallbackHandler(this, 10));
                    return;
                }
                Toast.makeText(getHints.getApplicationContext(), getHints.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                return;
            // Every type other than 0 to 3 is handled as option four.
            default:
                if (getHints.hintFourUsed) {
                    getHints.purchaseState = getHints.hintOption4;
                    getHints.billingClient.startConnection(new CallbackHandler(this, 12));
                    return;
                }
                Toast.makeText(getHints.getApplicationContext(), getHints.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                return;
        }
    }
}
