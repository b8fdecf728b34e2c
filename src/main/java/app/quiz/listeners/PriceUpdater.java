package app.quiz.listeners;

import app.quiz.ui.CallbackHandler;

public final class PriceUpdater implements Runnable {
    public final CallbackHandler handler;
    public final int index;

    public PriceUpdater(CallbackHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void run() {
    }
}
