package listeners;

import android.view.View;
import com.soldemex.football.trivia.club.logo.quiz.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int code;

    public MenuClickListener(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
    }
}
