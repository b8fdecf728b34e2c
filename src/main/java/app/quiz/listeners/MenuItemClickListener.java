package app.quiz.listeners;

import android.view.View;

import listeners.HintMenuClickListener;

/**
 * Rows of PlayTime's hint menu, built by PlayTimeMenuListener index 18: 0 GetHints, 1 close, 2 one
 * letter, 3 three letters, 4 hide the letters not in the name, 5 the whole name, 6 the club's page,
 * 7 the video offer. They do what PlayLeague's rows do (HintMenuClickListener).
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final PlayTimeMenuListener owner;
    public final int code;

    public MenuItemClickListener(PlayTimeMenuListener owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        HintMenuClickListener.useRow(owner.playTime, code);
    }
}
