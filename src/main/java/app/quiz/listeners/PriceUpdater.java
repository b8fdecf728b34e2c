package app.quiz.listeners;

import com.soldemex.football.trivia.club.logo.quiz.GetHints;

import app.quiz.ui.CallbackHandler;

/**
 * Runs on the UI thread after CallbackHandler role 3 stored a price. The index names the option:
 * 0 to 3 show price50Hints, price120Hints, price300Hints or price800Hints on options one to four and
 * allow buying that option.
 */
public final class PriceUpdater implements Runnable {
    public final CallbackHandler handler;
    public final int index;

    public PriceUpdater(CallbackHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void run() {
        GetHints activity = ((HintsBillingRunnable) handler.owner).owner.activity;
        switch (index) {
            case 0:
                activity.optionOneView.setText(activity.price50Hints);
                activity.hintOneUsed = true;
                return;
            case 1:
                activity.optionTwoView.setText(activity.price120Hints);
                activity.hintTwoUsed = true;
                return;
            case 2:
                activity.optionThreeView.setText(activity.price300Hints);
                activity.hintThreeUsed = true;
                return;
            default:
                activity.optionFourView.setText(activity.price800Hints);
                activity.hintFourUsed = true;
                return;
        }
    }
}
