package app.quiz.listeners;

import android.view.View;
import com.soldemex.football.trivia.club.logo.quiz.Settings;

public final class SettingsClickHandler implements View.OnClickListener {
    public final Settings settings;
    public final int code;

    public SettingsClickHandler(Settings settings, int code) {
        this.settings = settings;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
    }
}
