/*
 * Holds the two tasks started after billing setup succeeds, chosen by kind. Kind 0 asks the
 * billing client for details of the single in-app product, and any other kind starts a
 * DelayedAction. It reaches the RemoveAds activity through its BillingListener owner.
 */
package app.quiz.listeners;

import android.util.Log;

import com.android.billingclient.api.QueryProductDetailsParams;

import com.soldemex.football.trivia.club.logo.quiz.R;
import com.soldemex.football.trivia.club.logo.quiz.RemoveAds;

import app.quiz.ui.CallbackHandler;

import java.util.Collections;

public final class BillingRunnable implements Runnable {
    public final BillingListener owner;
    public final int kind;

    public BillingRunnable(BillingListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any non-zero kind takes this branch; BillingListener passes 1 and runs it on the UI
        // thread.
        if (this.kind != 0) {
            Log.e("test", "cdtAds");
            // DelayedAction receives this runnable and the value 5.
            new DelayedAction(this, 5).start();
            return;
        }
        Log.e("test", "run()");
        final BillingListener listener = this.owner;
        RemoveAds removeAds = listener.activity;
        // formattedPrice starts as the error text for this query. The query result arrives in
        // CallbackHandler type 24.
        removeAds.formattedPrice = removeAds.getResources().getString(R.string.error);
        // Query the "remove_ads_1" in-app product
        QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId("remove_ads_1");
        productBuilder.setProductType("inapp");
        QueryProductDetailsParams.Product product = productBuilder.build();
        paramsBuilder.setProductList(Collections.singletonList(product));
        QueryProductDetailsParams params = paramsBuilder.build();
        // The query runs asynchronously. The CallbackHandler keeps this runnable so it can reach
        // the activity when the details arrive.
        listener.activity.billingClient.queryProductDetailsAsync(params, new CallbackHandler(this, 24));
    }
}
