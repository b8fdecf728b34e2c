package app.quiz.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import java.util.List;

public final class PurchaseResponseListener implements PurchasesResponseListener {
    public final int code;

    public PurchaseResponseListener(int code) {
        this.code = code;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
    }
}
