package app.quiz.listeners;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public final PlayTimeMenuListener owner;
    public final int code;

    public MenuItemClickListener(PlayTimeMenuListener owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
    }
}
