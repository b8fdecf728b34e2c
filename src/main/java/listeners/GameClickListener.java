package listeners;

import android.view.View;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

public final class GameClickListener implements View.OnClickListener {
    public final PlayLeague activity;
    public final int code;

    public GameClickListener(PlayLeague activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
    }
}
