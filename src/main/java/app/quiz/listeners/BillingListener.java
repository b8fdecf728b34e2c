/*
 * Reacts to Google Play Billing events for the RemoveAds screen. onPurchasesUpdated walks the
 * returned purchases and checks each completed one's signature with SignatureVerifier. For a valid
 * purchase it sets the status text, calls disableAds, and acknowledges the purchase through the
 * activity's billingClient with purchaseHelper as the callback; other response codes each map to a
 * status message. onBillingSetupFinished, once the connection is ready, runs a kind 0
 * BillingRunnable on a one-off background thread to query the product and a kind 1 one on the UI
 * thread; on failure it marks the price as not loaded. All state it touches lives on the shared
 * RemoveAds activity.
 */
package app.quiz.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.soldemex.football.trivia.club.logo.quiz.R;
import com.soldemex.football.trivia.club.logo.quiz.RemoveAds;

import app.quiz.security.SignatureVerifier;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BillingListener implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * The activity whose statusText, priceText, billingClient, purchaseHelper and flags every
     * callback reads and writes; set once in the constructor.
     */
    public final RemoveAds activity;

    public BillingListener(RemoveAds removeAds) {
        this.activity = removeAds;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        // Code 0 is OK in the billing library. OK with a null list matches none of the later
        // codes, so it ends in the generic error toast.
        int responseCode = result.getResponseCode();
        RemoveAds removeAds = this.activity;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                removeAds.getClass();
                // Purchase state 1 is PURCHASED, 2 is PENDING and 0 is UNSPECIFIED_STATE; only
                // state 1 is verified and unlocks anything.
                if (purchase.getPurchaseState() == 1) {
                    boolean isSignatureValid = false;
                    try {
                        // The signed JSON and its signature go to SignatureVerifier. An
                        // IOException leaves isSignatureValid false, so a purchase that cannot be
                        // checked gets the invalid-purchase toast.
                        isSignatureValid = SignatureVerifier.verify(purchase.getOriginalJson(), purchase.getSignature());
                    } catch (IOException ignored) {
                    }
                    if (!isSignatureValid) {
                        Toast.makeText(removeAds.getApplicationContext(), "Error: Invalid Purchase", Toast.LENGTH_LONG).show();
                    } else {
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 1");
                        removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_successful));
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 2");
                        // disableAds runs before the acknowledge call is sent, so ads are off even
                        // if acknowledgement later fails.
                        removeAds.disableAds();
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 3");

                        // The billing library refunds in-app purchases that are not acknowledged
                        // within a few days, so each unacknowledged one is acknowledged here.
                        if (!purchase.isAcknowledged()) {
                            String purchaseToken = purchase.getPurchaseToken();
                            if (purchaseToken == null) {
                                // Throwing here leaves the callback, so purchases later in the
                                // list are not handled.
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                            // The acknowledge result is delivered to purchaseHelper, not to this
                            // class.
                            removeAds.billingClient.acknowledgePurchase(acknowledgeParams, removeAds.purchaseHelper);
                        } else {
                            // For an already acknowledged purchase this replaces the success text
                            // set just above.
                            removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_previously));
                            removeAds.disableAds();
                        }
                    }
                } else if (purchase.getPurchaseState() == 2) {
                    removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_pending));
                } else if (purchase.getPurchaseState() == 0) {
                    removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_unspecified_state));
                }
            }
        } else if (responseCode == 7) {
            // Code 7 is ITEM_ALREADY_OWNED, the only non-OK code that also calls disableAds.
            removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_item_already_owned));
            removeAds.disableAds();
        } else if (responseCode == -2) {
            // The remaining codes map one to one and only set statusText: -2
            // FEATURE_NOT_SUPPORTED, 3 BILLING_UNAVAILABLE, 1 USER_CANCELED, 5 DEVELOPER_ERROR, 4
            // ITEM_UNAVAILABLE, 12 NETWORK_ERROR, -1 SERVICE_DISCONNECTED.
            removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_feature_not_supported));
        } else if (responseCode == 3) {
            removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_billing_unavailable));
        } else if (responseCode == 1) {
            removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_user_canceled));
        } else if (responseCode == 5) {
            removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_dev_error));
        } else if (responseCode == 4) {
            removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_item_unavailable));
        } else if (responseCode == 12) {
            removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_network_error));
        } else if (responseCode == -1) {
            removeAds.statusText.setText(removeAds.getResources().getString(R.string.purchase_service_disconnected));
        } else {
            // Any other code, such as 2, 6 or 8, appends the library's debug message to the error
            // string in a toast.
            Toast.makeText(removeAds.getApplicationContext(), removeAds.getResources().getString(R.string.error) + " " + result.getDebugMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.e("test", "onBillingSetupFinished");
        Log.e("test", "billingResult.getResponseCode() = " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == 0) {
            Log.e("test", "BillingResponseCode.OK");
            // A new single-thread executor for each successful setup runs the kind 0 product query
            // off the UI thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new BillingRunnable(this, 0));
            // The queued task still runs; its thread ends once it is done.
            executor.shutdown();
            // Kind 1 is posted to the UI thread, and nothing orders it against the background
            // query.
            this.activity.runOnUiThread(new BillingRunnable(this, 1));
            return;
        }
        // A failed setup shows the error text in place of the price and clears priceLoaded.
        this.activity.priceText.setText(this.activity.getResources().getString(R.string.error));
        this.activity.priceLoaded = false;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
