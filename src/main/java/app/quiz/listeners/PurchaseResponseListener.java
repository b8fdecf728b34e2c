package app.quiz.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.soldemex.football.trivia.club.logo.quiz.MainActivity;

import app.quiz.security.SignatureVerifier;

import java.io.IOException;
import java.util.List;

/**
 * MainActivity's check of the owned purchases (BackgroundTaskRunnable 3). Ads count as removed only
 * for a purchased "remove_ads_1" whose signature checks out; DelayedAction type 1 then stores
 * "showAds" from MainActivity.adsRemoved.
 */
public final class PurchaseResponseListener implements PurchasesResponseListener {
    public final int code;

    public PurchaseResponseListener(int code) {
        this.code = code;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == 1 && purchase.getProducts().contains("remove_ads_1")) {
                try {
                    if (SignatureVerifier.verify(purchase.getOriginalJson(), purchase.getSignature())) {
                        MainActivity.adsRemoved = true;
                    }
                } catch (IOException ignored) {
                }
            }
        }
    }
}
