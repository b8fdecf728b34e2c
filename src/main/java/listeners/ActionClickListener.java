package listeners;

import android.view.View;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

public final class ActionClickListener implements View.OnClickListener {
    public final PlayLeague activity;
    public final int code;

    public ActionClickListener(PlayLeague activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
    }
}
