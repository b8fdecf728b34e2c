package listeners;

import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

import app.quiz.listeners.PlayTimeMenuListener;

/**
 * PlayLeague's name for PlayTimeMenuListener: its other letter and slot buttons and its five
 * controls.
 */
public final class GameClickListener extends PlayTimeMenuListener {

    public GameClickListener(PlayLeague activity, int code) {
        super(activity, code);
    }
}
