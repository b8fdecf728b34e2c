package app.quiz.listeners;

import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

/**
 * The screen whose hint menu PlayNoMistakesClickListener's rows work on.
 */
public final class PlayNoMistakesHolder {
    public final PlayLeague activity;

    public PlayNoMistakesHolder(PlayLeague activity) {
        this.activity = activity;
    }
}
