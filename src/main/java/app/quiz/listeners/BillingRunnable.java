package app.quiz.listeners;

import android.util.Log;

import com.soldemex.football.trivia.club.logo.quiz.R;
import com.soldemex.football.trivia.club.logo.quiz.RemoveAds;

import app.quiz.ui.CallbackHandler;

/**
 * kind 0 queries the product on a background thread. Any other kind runs on the UI thread and
 * starts DelayedAction type 5.
 */
public final class BillingRunnable implements Runnable {
    public final BillingListener owner;
    public final int kind;

    public BillingRunnable(BillingListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            Log.e("test", "cdtAds");
            new DelayedAction(this, 5).start();
            return;
        }
        Log.e("test", "run()");
        final BillingListener listener = this.owner;
        RemoveAds removeAds = listener.activity;
        // pendingText starts as the error text for this query. The query result arrives in
        // CallbackHandler type 24.
        removeAds.pendingText = removeAds.getResources().getString(R.string.error);
        // Query the "remove_ads_1" in-app product
        J0.k_2 paramsBuilder = new J0.k_2();
        J0.l_2 productBuilder = new J0.l_2();
        productBuilder.a = "remove_ads_1";
        // "inapp" marks a one-time product, not a subscription.
        productBuilder.b = "inapp";
        J0.m_2 product = productBuilder.a();
        int listFlag = x2.g.b;
        paramsBuilder.b(new x2.k_2(product));
        J0.k_2 params = paramsBuilder.a();
        listener.activity.billingClient.f(params, new CallbackHandler(this, 24));
    }
}
