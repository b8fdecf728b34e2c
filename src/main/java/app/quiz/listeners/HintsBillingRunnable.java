package app.quiz.listeners;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;

import app.quiz.ui.CallbackHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * GetHints' twin of BillingRunnable. Kind 0 runs on a background thread: the four prices start as
 * the error text and the four hint products are queried; CallbackHandler role 3 fills the prices
 * that arrive. Any other kind runs on the UI thread and starts DelayedAction type 0, which shows
 * the error text on every option whose price did not arrive.
 */
public final class HintsBillingRunnable implements Runnable {
    public final BillingUpdateListener owner;
    public final int kind;

    public HintsBillingRunnable(BillingUpdateListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            new DelayedAction(this, 0).start();
            return;
        }
        GetHints activity = owner.activity;
        String error = activity.getResources().getString(2131951664);
        activity.price50Hints = error;
        activity.price120Hints = error;
        activity.price300Hints = error;
        activity.price800Hints = error;
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : new String[] {"buy_50_hints", "buy_120_hints", "buy_300_hints", "buy_800_hints"}) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("inapp").build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        activity.billingClient.queryProductDetailsAsync(params, new CallbackHandler(this, 3));
    }
}
