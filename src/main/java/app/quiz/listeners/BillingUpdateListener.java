/*
 * Receives billing-client callbacks for the GetHints store screen and writes each outcome straight
 * into that activity's public fields and views. When setup fails, onBillingSetupFinished labels
 * all four price options with the same failure text and sets the four hint-used flags to false.
 * When setup succeeds, it starts two HintsBillingRunnable jobs instead. onPurchasesUpdated walks
 * the returned purchases; for each purchased one whose JSON and signature pass SignatureVerifier,
 * it adds hints according to the activity's purchaseState, saves the total and consumes the token.
 * Other purchase states and response codes set a label on priceView or show a toast.
 */
package app.quiz.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.quiz.security.SignatureVerifier;
import app.quiz.util.TextFormatter;

/**
 * Billing callbacks for the hints store.
 */
public final class BillingUpdateListener implements BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * The single activity every callback reads and mutates; the listener keeps no state of its
     * own.
     */
    public final GetHints activity;

    public BillingUpdateListener(GetHints activity) {
        this.activity = activity;
    }

    /**
     * Purchases are handled only when the response code is 0 and the list is non-null; the raw
     * list is iterated as Purchase objects.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        Log.e("test", "onPurchasesUpdated");
        GetHints getHints = this.activity;

        int resultCode = result.getResponseCode();
        if (resultCode == 0 && purchases != null) {
            Log.e("test", "== BillingClient.BillingResponseCode.OK");
            for (Purchase purchase : (List<Purchase>) purchases) {
                Log.e("test", "== onPurchasesUpdated for");
                getHints.getClass();
                Log.e("test", "handlePurchase");

                // As the log lines name them, state 1 is purchased, 2 pending and 0 unspecified;
                // any other state is passed over without a log or a label.
                if (purchase.getPurchaseState() == 1) {
                    Log.e("test", "== Purchase.PurchaseState.PURCHASED");
                    String purchaseData = purchase.getOriginalJson();
                    String signature = purchase.getSignature();

                    boolean verified = false;

                    try {
                        Log.e("test", "verifyValidSignature");
                        // If verify throws IOException, verified stays false, so that purchase
                        // takes the rejected path below.
                        verified = SignatureVerifier.verify(purchaseData, signature);

                    } catch (IOException e) {
                    }

                    // A rejected purchase is skipped: no hints, no save and no consumeAsync
                    // call for it.
                    if (!verified) {
                        Log.e("test", "if (!verifyValidSignature");
                        Toast.makeText(getHints.getApplicationContext(), "Error: Invalid Purchase", Toast.LENGTH_LONG).show();
                        continue;
                    }

                    Log.e("test", "buyHints");
                    Log.e("test", "hintsType = " + getHints.purchaseState);
                    // The pack size comes from the activity's purchaseState field, not from the
                    // purchase itself. For example, a value equal to hintOption2 adds 120. A value
                    // matching none of the four options adds nothing, but the count is still
                    // shown, saved and the purchase consumed.
                    int selectedOption = getHints.purchaseState;

                    if (selectedOption == getHints.hintOption1) {
                        getHints.hintsLeft += 50;
                        TextFormatter.setLabel(getHints, 2131951645, getHints.priceView);
                    } else if (selectedOption == getHints.hintOption2) {
                        getHints.hintsLeft += 120;
                        TextFormatter.setLabel(getHints, 2131951642, getHints.priceView);
                    } else if (selectedOption == getHints.hintOption3) {
                        getHints.hintsLeft += 300;
                        TextFormatter.setLabel(getHints, 2131951643, getHints.priceView);
                    } else if (selectedOption == getHints.hintOption4) {
                        getHints.hintsLeft += 800;
                        TextFormatter.setLabel(getHints, 2131951646, getHints.priceView);
                    }

                    // Shows the new total, e.g. 30 hints left plus a 50 pack reads 80.
                    getHints.hintsCountView.setText(getHints.hintsLeft + "");

                    Log.e("test", "prefs.edit().putInt(\"hints\",hints).apply(); 1");
                    // Same "hints" key that the game screens' end-of-round code adds rewards to,
                    // so purchases and rewards share one counter.
                    getHints.prefs.edit().putInt("hints", getHints.hintsLeft).apply();
                    Log.e("test", "prefs.edit().putInt(\"hints\",hints).apply(); 2");

                    String token = purchase.getPurchaseToken();
                    // This runs after the hints were already added and saved; the exception ends
                    // the whole callback, so later purchases in the list are not handled.
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
                    // Consuming the token lets the same product be bought again; the completion
                    // callback is empty, so the consume result is not checked.
                    getHints.billingClient.consumeAsync(params, (consumeResult, consumedToken) -> {});

                } else if (purchase.getPurchaseState() == 2) {
                    Log.e("test", "Purchase.PurchaseState.PENDING");
                    TextFormatter.setLabel(getHints, 2131951744, getHints.priceView);
                } else if (purchase.getPurchaseState() == 0) {
                    Log.e("test", "Purchase.PurchaseState.UNSPECIFIED_STATE)");
                    TextFormatter.setLabel(getHints, 2131951745, getHints.priceView);
                }
            }
        } else if (resultCode == 7) {
            // An already-owned response only logs; no hints, label or consume happen for it.
            Log.e("test", "== onPurchasesUpdated ITEM_ALREADY_OWNED");
        } else if (resultCode == -2) {
            // Each specific response code below sets its own text on priceView; no purchase is
            // processed for any of them.
            TextFormatter.setLabel(getHints, 2131951668, getHints.priceView);
        } else if (resultCode == 3) {
            TextFormatter.setLabel(getHints, 2131951622, getHints.priceView);
        } else if (resultCode == 1) {
            TextFormatter.setLabel(getHints, 2131951790, getHints.priceView);
        } else if (resultCode == 5) {
            TextFormatter.setLabel(getHints, 2131951657, getHints.priceView);
        } else if (resultCode == 4) {
            TextFormatter.setLabel(getHints, 2131951690, getHints.priceView);
        } else if (resultCode == 12) {
            TextFormatter.setLabel(getHints, 2131951717, getHints.priceView);
        } else if (resultCode == -1) {
            TextFormatter.setLabel(getHints, 2131951763, getHints.priceView);
        } else {
            // Codes not listed above show a toast made of the resource text, a space and the debug message.
            Toast.makeText(getHints.getApplicationContext(), getHints.getResources().getString(2131951664) + " " + result.getDebugMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any response code other than 0 counts as a failed setup.
     */
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Log.e("test", "onBillingSetupFinished");
        Log.e("test", "billingResult.getResponseCode() = " + result.getResponseCode());
        GetHints getHints = this.activity;

        if (result.getResponseCode() != 0) {
            TextFormatter.setLabel(getHints, 2131951664,  getHints.optionOneView);
            TextFormatter.setLabel(getHints, 2131951664,  getHints.optionTwoView);
            TextFormatter.setLabel(getHints, 2131951664,  getHints.optionThreeView);
            TextFormatter.setLabel(getHints, 2131951664,  getHints.optionFourView);
            getHints.hintFourUsed = false;
            getHints.hintThreeUsed = false;
            getHints.hintTwoUsed = false;
            getHints.hintOneUsed = false;
            return;
        }

        Log.e("test", "BillingResponseCode.OK");
        // The two HintsBillingRunnables run independently, one on a new single background thread and one queued
        // on the UI thread. Neither waits for the other.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new HintsBillingRunnable(this, 0));
        // The queued task still runs; its thread ends once it is done.
        executor.shutdown();
        getHints.runOnUiThread(new HintsBillingRunnable(this, 1));
    }

    /**
     * Only logs; no reconnect is started here, so billing stays down until something else sets it
     * up again.
     */
    @Override
    public void onBillingServiceDisconnected() {
        Log.e("test", "onBillingServiceDisconnected");
    }
}
