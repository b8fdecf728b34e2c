package app.quiz.listeners;

import android.view.View;
import com.soldemex.football.trivia.club.logo.quiz.PlayNoMistakes;

public final class PlayNoMistakesHolder implements View.OnClickListener {
    public final PlayNoMistakes activity;
    public final int code;

    public PlayNoMistakesHolder(PlayNoMistakes activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
    }
}
