package app.quiz.listeners;

import android.view.View;

public final class UnlockDialogClickListener implements View.OnClickListener {
    public final PositionClickListener holder;
    public final int code;

    public UnlockDialogClickListener(PositionClickListener holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
    }
}
