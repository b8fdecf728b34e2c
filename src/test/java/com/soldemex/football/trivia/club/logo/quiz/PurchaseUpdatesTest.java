/*
 * Feeds built billing results and purchases straight into the billingListener of the GetHints and
 * RemoveAds screens, without going through Play Billing. It checks what each purchase state or
 * response code puts on the price button or in a toast, along with the hint count and the ads
 * flag. GetHints is opened through StoreTest's helper. RemoveAds is built directly and given four
 * seconds of looper time before the listener is called.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/**
 * Purchase updates as Play Billing hands them to the two stores' listeners. No key is in the app,
 * so no signature can be verified and no purchase is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseUpdatesTest {

    /**
     * The fixed debug message lets the generic-error toast be matched exactly as the error text
     * followed by " debug".
     */
    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("debug").build();
    }

    /**
     * Builds a purchase from JSON alone. State 4 takes the pending branch in the tests below, and
     * 0 takes the purchased branch, whose check fails.
     */
    static Purchase purchase(int jsonState) throws Exception {
        return new Purchase("{\"productId\":\"buy_50_hints\",\"purchaseToken\":\"token\",\"purchaseState\":" + jsonState + "}", "c2lnbmF0dXJl");
    }

    /** Play's Purchase only reports PURCHASED or PENDING; UNSPECIFIED_STATE (0) needs this. */
    static Purchase unspecified() throws Exception {
        // Overrides getPurchaseState so the listener's unspecified branch can be reached at all.
        return new Purchase("{\"purchaseToken\":\"token\"}", "") {
            @Override
            public int getPurchaseState() {
                return 0;
            }
        };
    }

    @Test
    public void hintPurchasesShowTheirStateAndAnUnverifiedOneGrantsNothing() throws Exception {
        GetHints hints = StoreTest.openGetHints();
        // Response code 0 is OK, so the listener goes on to look at each purchase's state.
        hints.billingListener.onPurchasesUpdated(result(0), Collections.singletonList(purchase(4)));
        assertEquals(hints.getString(R.string.please_wait_pending), StoreTest.text(hints, R.id.price_button));
        hints.billingListener.onPurchasesUpdated(result(0), Collections.singletonList(unspecified()));
        assertEquals(hints.getString(R.string.please_wait_unspecified), StoreTest.text(hints, R.id.price_button));

        hints.billingListener.onPurchasesUpdated(result(0), Collections.singletonList(purchase(0)));
        assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
        // The rejected purchase leaves the starting 20 hints unchanged, both on screen and in the
        // field.
        assertEquals("20", StoreTest.text(hints, R.id.hint_count));
        assertEquals(20, hints.hintsLeft);
    }

    @Test
    public void hintStoreResponseCodesShowTheirTexts() {
        GetHints hints = StoreTest.openGetHints();
        // Parallel arrays. codes[i] are Play Billing response codes: FEATURE_NOT_SUPPORTED,
        // BILLING_UNAVAILABLE, USER_CANCELED, DEVELOPER_ERROR, ITEM_UNAVAILABLE, NETWORK_ERROR and
        // SERVICE_DISCONNECTED. texts[i] is the string each code must put on the price button. The
        // purchase list is null because no purchases come with a failure.
        int[] codes = {-2, 3, 1, 5, 4, 12, -1};
        int[] texts = {R.string.feature_not_supported, R.string.billing_unavailable, R.string.transaction_canceled,
                R.string.developer_error, R.string.item_unavailable, R.string.no_internet, R.string.purchase_service_disconnected_hints};
        for (int i = 0; i < codes.length; i++) {
            hints.billingListener.onPurchasesUpdated(result(codes[i]), null);
            assertEquals(hints.getString(texts[i]), StoreTest.text(hints, R.id.price_button));
        }
        // Code 6 is ERROR, which shows a toast with the result's debug message instead of changing
        // the button text.
        hints.billingListener.onPurchasesUpdated(result(6), null);
        assertEquals(hints.getString(R.string.error) + " debug", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeAdsPurchasesAndResponseCodesShowTheirTexts() throws Exception {
        RemoveAds removeAds = Robolectric.buildActivity(RemoveAds.class).setup().get();
        // Lets work posted during setup run before the listener is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        removeAds.billingListener.onPurchasesUpdated(result(0), Collections.singletonList(purchase(0)));
        assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
        // The static ads flag stays false after the rejected purchase.
        assertFalse(MainActivity.adsRemoved);
        removeAds.billingListener.onPurchasesUpdated(result(0), Collections.singletonList(purchase(4)));
        assertEquals(removeAds.getString(R.string.purchase_pending), StoreTest.text(removeAds, R.id.price_button));
        removeAds.billingListener.onPurchasesUpdated(result(0), Collections.singletonList(unspecified()));
        assertEquals(removeAds.getString(R.string.purchase_unspecified_state), StoreTest.text(removeAds, R.id.price_button));

        // The same codes as in the hint store, mapped to RemoveAds' own strings.
        int[] codes = {-2, 3, 1, 5, 4, 12, -1};
        int[] texts = {R.string.purchase_feature_not_supported, R.string.purchase_billing_unavailable,
                R.string.purchase_user_canceled, R.string.purchase_dev_error, R.string.purchase_item_unavailable,
                R.string.purchase_network_error, R.string.purchase_service_disconnected};
        for (int i = 0; i < codes.length; i++) {
            removeAds.billingListener.onPurchasesUpdated(result(codes[i]), null);
            assertEquals(removeAds.getString(texts[i]), StoreTest.text(removeAds, R.id.price_button));
        }
        // ERROR again shows the toast with the debug message.
        removeAds.billingListener.onPurchasesUpdated(result(6), null);
        assertEquals(removeAds.getString(R.string.error) + " debug", ShadowToast.getTextOfLatestToast());
    }
}
