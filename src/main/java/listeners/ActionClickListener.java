package listeners;

import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

import app.quiz.listeners.PlayTimeAnswerListener;

/**
 * PlayLeague's name for PlayTimeAnswerListener: its answer slots and first seven letter buttons.
 */
public final class ActionClickListener extends PlayTimeAnswerListener {

    public ActionClickListener(PlayLeague activity, int code) {
        super(activity, code);
    }
}
