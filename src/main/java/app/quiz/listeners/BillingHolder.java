package app.quiz.listeners;

import android.view.View;

public final class BillingHolder implements View.OnClickListener {
    public final Object owner;
    public final int code;

    public BillingHolder(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
    }
}
