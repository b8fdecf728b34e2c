package app.quiz.listeners;

import android.view.View;

import com.soldemex.football.trivia.club.logo.quiz.PlayNoMistakes;

import listeners.GameClickListener;

/**
 * PlayNoMistakes' hint-menu control: a GameClickListener whose menu rows get
 * PlayNoMistakesClickListener, which reaches the screen through activity.
 */
public final class PlayNoMistakesHolder extends GameClickListener {
    public final PlayNoMistakes activity;

    public PlayNoMistakesHolder(PlayNoMistakes activity, int code) {
        super(activity, code);
        this.activity = activity;
    }

    @Override
    public View.OnClickListener rowListener(int row) {
        return new PlayNoMistakesClickListener(this, row);
    }
}
