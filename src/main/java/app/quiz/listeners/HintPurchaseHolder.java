package app.quiz.listeners;


public final class HintPurchaseHolder implements Runnable {
    public final BillingUpdateListener priceListener;
    public final int kind;

    public HintPurchaseHolder(BillingUpdateListener priceListener, int kind) {
        this.priceListener = priceListener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
