/*
 * Routes callbacks from the billing client, the interstitial and rewarded ad SDKs and a Play
 * services remote call into the app's screens, with one class doing all of it and an integer role
 * code choosing the branch. Hint purchases run as a chain: a billing-setup callback queries one
 * product and passes a new handler of the paired role, which then launches the purchase flow, so
 * each handler reaches the screen through the previous handler's owner. Price lookups store
 * formatted prices on the screen and post update tasks to the UI thread. Ad callbacks retry failed
 * loads with growing delays, reset the retry counter on success and open a result screen once an
 * ad is closed.
 */
package app.quiz.ui;

import app.quiz.listeners.BillingHolder;
import app.quiz.listeners.BackgroundTaskRunnable;
import app.quiz.listeners.PriceUpdater;
import app.quiz.listeners.HintsBillingRunnable;
import app.quiz.listeners.DialogClickListener;
import app.quiz.listeners.HintUnlockClickListener;
import app.quiz.listeners.BillingRunnable;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.soldemex.football.trivia.club.logo.quiz.FreePlay;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayCountry;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;
import com.soldemex.football.trivia.club.logo.quiz.PlayLevels;
import com.soldemex.football.trivia.club.logo.quiz.PlayNoMistakes;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;
import com.soldemex.football.trivia.club.logo.quiz.PlayTime;
import com.soldemex.football.trivia.club.logo.quiz.PlayTrueFalse;
import com.soldemex.football.trivia.club.logo.quiz.RemoveAds;
import com.soldemex.football.trivia.club.logo.quiz.Unlimited;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import binder.BinderTransactor;
import client.BinderRequest;
import service.BinderProxy;
import service.BinderHolder;
import app.quiz.util.TextFormatter;

/**
 * One instance is handed to whichever SDK needs a listener, and only the interface method that SDK
 * calls is meaningful for it. Role codes are reused across methods: 2 and 14 to 21 are ad roles,
 * 3, 5, 7, 9, 11 and 22 are product-detail roles, 6, 8, 10, 12 and 13 are billing-setup roles. Any
 * code a switch does not name falls into that method's default branch, and each default expects a
 * different owner type (Unlimited, BillingRunnable or BillingHolder), so the code and owner must
 * be chosen together.
 */
public class CallbackHandler implements MaxAdListener, ProductDetailsResponseListener, BillingClientStateListener, RemoteCall<BinderRequest, TaskCompletionSource>, OnUserEarnedRewardListener {
    // Selects which callback role this instance plays.
    public final int callbackType;
    // The object the callback acts on; its type depends on callbackType.
    public Object owner;

    /**
     * Performs no checks on either argument. A role code paired with the wrong owner type is not
     * caught here; it surfaces later as a ClassCastException when the callback casts owner.
     */
    public CallbackHandler(Object obj, int type) {
        // The role code is final, while owner can still be replaced through the public field after
        // construction.
        callbackType = type;
        owner = obj;
    }

    /**
     * Fixes the role code at 28, which matches no case label in this class, so any switch here
     * sends it to the default branch; the theme methods below rely on owner being an Activity.
     */
    public CallbackHandler(Activity activity) {
        callbackType = 28;
        // The role code is assigned first, but a null activity still throws NullPointerException
        // with the message "activity", so construction fails and no half-built handler escapes.
        Objects.requireNonNull(activity, "activity");
        this.owner = activity;
    }

    /**
     * The product list arrives as a raw List and is cast to ProductDetails items inside each
     * branch. A null list does nothing in every branch, and an empty list simply runs the loop
     * zero times.
     */
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        switch (callbackType) {
            // Price lookup for the four hint packs: each result is matched by product id and its
            // formatted price is stored on the GetHints screen reached through owner.
            case 3:
                {
                    Log.e("test", "onProductDetailsResponse");
                    if (productDetailsList != null) {
                        Log.e("test", "if (productDetailsList != null)");
                        for (ProductDetails item : (List<ProductDetails>) productDetailsList) {
                            Log.e("test", "for");
                            String productId;
                            boolean isFiftyHints;
                            // A failure while reading an item's id skips only that item through
                            // continue, so the remaining products are still processed.
                            try {
                                productId = item.getProductId();
                                Log.e("test", "ProductId = " + productId);
                                // The match ignores case, so "BUY_50_HINTS" and "buy_50_hints"
                                // both select the first price field.
                                isFiftyHints = productId.equalsIgnoreCase("buy_50_hints");
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }
                            // Unlike the id lookup, this cast sits outside both try blocks, so an
                            // owner of the wrong type propagates out of the callback instead of
                            // being logged.
                            HintsBillingRunnable hintsRunnable = (HintsBillingRunnable) owner;
                            try {
                                // Each product writes its own price field before posting. The
                                // PriceUpdater index (0 to 3) tells the UI-thread runnable which
                                // field to show, so a field and its index must stay paired.
                                if (isFiftyHints) {
                                    Log.e("test", "if ProductId");
                                    // The price is stored before runOnUiThread is called, so the
                                    // posted task always sees the new value.
                                    hintsRunnable.owner.activity.price50Hints = item.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                    Log.e("test", "formattedPrice = " + hintsRunnable.owner.activity.price50Hints);
                                    hintsRunnable.owner.activity.runOnUiThread(new PriceUpdater(this, 0));
                                } else if (productId.equalsIgnoreCase("buy_120_hints")) {
                                    Log.e("test", "if ProductId");
                                    hintsRunnable.owner.activity.price120Hints = item.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                    Log.e("test", "formattedPrice = " + hintsRunnable.owner.activity.price120Hints);
                                    hintsRunnable.owner.activity.runOnUiThread(new PriceUpdater(this, 1));
                                } else if (productId.equalsIgnoreCase("buy_300_hints")) {
                                    Log.e("test", "if ProductId");
                                    hintsRunnable.owner.activity.price300Hints = item.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                    Log.e("test", "formattedPrice = " + hintsRunnable.owner.activity.price300Hints);
                                    hintsRunnable.owner.activity.runOnUiThread(new PriceUpdater(this, 2));
                                } else if (productId.equalsIgnoreCase("buy_800_hints")) {
                                    Log.e("test", "if ProductId");
                                    hintsRunnable.owner.activity.price800Hints = item.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                    Log.e("test", "formattedPrice = " + hintsRunnable.owner.activity.price800Hints);
                                    hintsRunnable.owner.activity.runOnUiThread(new PriceUpdater(this, 3));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                }
            // Reached through the handler created in onBillingSetupFinished case 6, whose query
            // named only "buy_50_hints". Every returned item gets its own billing flow launch.
            case 5:
                if (productDetailsList != null) {
                    Log.e("test", "if (productDetailsList != null)");
                    for (ProductDetails item : (List<ProductDetails>) productDetailsList) {
                        Log.e("test", "for");
                        Log.e("test", "productDetails = " + item);
                        // Each flow request wraps exactly one product: one ProductDetailsParams in
                        // a single-element list.
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(item);
                        BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                        List<BillingFlowParams.ProductDetailsParams> paramsList = Collections.singletonList(productParams);
                        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                        flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
                        BillingFlowParams flowRequest = flowBuilder.build();
                        Log.e("test", "launchBillingFlow");
                        // owner is the role-6 handler, and that handler's owner is the
                        // HintUnlockClickListener, so two unwrapping steps are needed to reach the
                        // GetHints screen and its billing client.
                        GetHints activity = ((HintUnlockClickListener) ((CallbackHandler) owner).owner).activity;
                        // The screen is passed both as the Activity that hosts the purchase UI and
                        // as the owner of the billing client.
                        activity.billingClient.launchBillingFlow(activity, flowRequest);
                    }
                }
                return;
            // Same steps as case 5, reached through the handler from case 8, whose query named
            // "buy_120_hints".
            case 7:
                if (productDetailsList != null) {
                    Log.e("test", "if (productDetailsList != null)");
                    for (ProductDetails item : (List<ProductDetails>) productDetailsList) {
                        Log.e("test", "for");
                        Log.e("test", "productDetails = " + item);
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(item);
                        BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                        List<BillingFlowParams.ProductDetailsParams> paramsList = Collections.singletonList(productParams);
                        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                        flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
                        BillingFlowParams flowRequest = flowBuilder.build();
                        Log.e("test", "launchBillingFlow");
                        GetHints activity = ((HintUnlockClickListener) ((CallbackHandler) owner).owner).activity;
                        activity.billingClient.launchBillingFlow(activity, flowRequest);
                    }
                }
                return;
            // Same steps as case 5, reached through the handler from case 10, whose query named
            // "buy_300_hints".
            case 9:
                if (productDetailsList != null) {
                    Log.e("test", "if (productDetailsList != null)");
                    for (ProductDetails item : (List<ProductDetails>) productDetailsList) {
                        Log.e("test", "for");
                        Log.e("test", "productDetails = " + item);
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(item);
                        BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                        List<BillingFlowParams.ProductDetailsParams> paramsList = Collections.singletonList(productParams);
                        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                        flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
                        BillingFlowParams flowRequest = flowBuilder.build();
                        Log.e("test", "launchBillingFlow");
                        GetHints activity = ((HintUnlockClickListener) ((CallbackHandler) owner).owner).activity;
                        activity.billingClient.launchBillingFlow(activity, flowRequest);
                    }
                }
                return;
            // Same steps as case 5, reached through the handler from case 12, whose query named
            // "buy_800_hints".
            case 11:
                if (productDetailsList != null) {
                    Log.e("test", "if (productDetailsList != null)");
                    for (ProductDetails item : (List<ProductDetails>) productDetailsList) {
                        Log.e("test", "for");
                        Log.e("test", "productDetails = " + item);
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(item);
                        BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                        List<BillingFlowParams.ProductDetailsParams> paramsList = Collections.singletonList(productParams);
                        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                        flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
                        BillingFlowParams flowRequest = flowBuilder.build();
                        Log.e("test", "launchBillingFlow");
                        GetHints activity = ((HintUnlockClickListener) ((CallbackHandler) owner).owner).activity;
                        activity.billingClient.launchBillingFlow(activity, flowRequest);
                    }
                }
                return;
            // Remove-ads purchase, reached through the handler created in the default branch of
            // onBillingSetupFinished; it builds the same single-product flow request but logs
            // nothing.
            case 22:
                if (productDetailsList != null) {
                    for (ProductDetails item : (List<ProductDetails>) productDetailsList) {
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(item);
                        BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                        List<BillingFlowParams.ProductDetailsParams> paramsList = Collections.singletonList(productParams);
                        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                        flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
                        BillingFlowParams flowRequest = flowBuilder.build();
                        // owner is that default-branch handler, whose owner is a BillingHolder,
                        // whose own owner is the RemoveAds screen: three hops in all.
                        RemoveAds activity = (RemoveAds) ((BillingHolder) ((CallbackHandler) owner).owner).owner;
                        activity.billingClient.launchBillingFlow(activity, flowRequest);
                    }
                }
                return;
            // The default branch serves remove-ads price display. It expects owner to be a
            // BillingRunnable and fails with ClassCastException for any other owner type.
            default:
                {
                    // This cast sits before the null check, so a wrong owner type fails even when
                    // the list is null.
                    BillingRunnable billingRunnable = (BillingRunnable) owner;
                    Log.e("test", "onProductDetailsResponse");
                    if (productDetailsList != null) {
                        Log.e("test", "if (productDetailsList != null)");
                        for (ProductDetails item : (List<ProductDetails>) productDetailsList) {
                            Log.e("test", "for");
                            try {
                                String productId = item.getProductId();
                                Log.e("test", "ProductId = " + productId);
                                // Only "remove_ads_1", compared ignoring case, is used; every
                                // other product is skipped without touching the screen.
                                if (!productId.equalsIgnoreCase("remove_ads_1")) {
                                    continue;
                                }
                                Log.e("test", "if ProductId");
                                billingRunnable.owner.activity.formattedPrice = item.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                Log.e("test", "formattedPrice = " + billingRunnable.owner.activity.formattedPrice);
                                // The formatted price is assigned first, so it is already set when
                                // task code 20 runs on the UI thread.
                                billingRunnable.owner.activity.runOnUiThread(new BackgroundTaskRunnable(this, 20));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Called with the theme and TypedValue prepared by applyTheme. It expects owner to be an
     * Activity.
     */
    public void applyThemeResource(Resources.Theme theme, TypedValue typedValue) {
        // Passing true for resolveRefs follows attribute references through to the final value
        // before the resource id is read.
        if (theme.resolveAttribute(2130969469, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            // A resource id of 0 means the attribute resolved to no resource, so setTheme is
            // skipped and the current theme stays in place.
            if (resourceId != 0) {
                ((Activity) owner).setTheme(resourceId);
            }
        }
    }

    /**
     * Reads the Activity's current theme, resolves several attributes on it, and finishes by
     * applying one of them as a new theme through applyThemeResource.
     */
    public void applyTheme() {
        // One TypedValue is reused for every lookup, so each resolveAttribute call overwrites the
        // result of the one before it; only the last lookup's value reaches applyThemeResource.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((Activity) owner).getTheme();
        theme.resolveAttribute(2130969786, typedValue, true);
        // The drawable is fetched only when this attribute resolves, because resourceId would
        // otherwise hold whatever the previous lookup left behind.
        if (theme.resolveAttribute(2130969784, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        // Because applyThemeResource resolves its own attribute into the same TypedValue, this
        // lookup's result is overwritten before it is used.
        theme.resolveAttribute(2130969550, typedValue, true);
        applyThemeResource(theme, typedValue);
    }

    /**
     * Each hint role sends one product query and passes a new handler carrying the paired role
     * code: 6 to 5, 8 to 7, 10 to 9, 12 to 11, and default to 22.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (callbackType) {
            // Queries the "buy_50_hints" one-time product ("inapp"). This branch runs whatever
            // response code the setup reports.
            case 6:
                {
                    QueryProductDetailsParams.Builder requestBuilder = QueryProductDetailsParams.newBuilder();
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.setProductId("buy_50_hints");
                    productBuilder.setProductType("inapp");
                    QueryProductDetailsParams.Product product = productBuilder.build();
                    requestBuilder.setProductList(Collections.singletonList(product));
                    QueryProductDetailsParams request = requestBuilder.build();
                    ((HintUnlockClickListener) owner).activity.billingClient.queryProductDetailsAsync(request, new CallbackHandler(this, 5));
                    return;
                }
            // Same query as case 6 for "buy_120_hints", answered by a role-7 handler.
            case 8:
                {
                    QueryProductDetailsParams.Builder requestBuilder = QueryProductDetailsParams.newBuilder();
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.setProductId("buy_120_hints");
                    productBuilder.setProductType("inapp");
                    QueryProductDetailsParams.Product product = productBuilder.build();
                    requestBuilder.setProductList(Collections.singletonList(product));
                    QueryProductDetailsParams request = requestBuilder.build();
                    ((HintUnlockClickListener) owner).activity.billingClient.queryProductDetailsAsync(request, new CallbackHandler(this, 7));
                    return;
                }
            // Same query as case 6 for "buy_300_hints", answered by a role-9 handler.
            case 10:
                {
                    QueryProductDetailsParams.Builder requestBuilder = QueryProductDetailsParams.newBuilder();
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.setProductId("buy_300_hints");
                    productBuilder.setProductType("inapp");
                    QueryProductDetailsParams.Product product = productBuilder.build();
                    requestBuilder.setProductList(Collections.singletonList(product));
                    QueryProductDetailsParams request = requestBuilder.build();
                    ((HintUnlockClickListener) owner).activity.billingClient.queryProductDetailsAsync(request, new CallbackHandler(this, 9));
                    return;
                }
            // Same query as case 6 for "buy_800_hints", answered by a role-11 handler.
            case 12:
                {
                    QueryProductDetailsParams.Builder requestBuilder = QueryProductDetailsParams.newBuilder();
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.setProductId("buy_800_hints");
                    productBuilder.setProductType("inapp");
                    QueryProductDetailsParams.Product product = productBuilder.build();
                    requestBuilder.setProductList(Collections.singletonList(product));
                    QueryProductDetailsParams request = requestBuilder.build();
                    ((HintUnlockClickListener) owner).activity.billingClient.queryProductDetailsAsync(request, new CallbackHandler(this, 11));
                    return;
                }
            // The only branch that checks the result: response code 0 is the billing library's OK
            // code, and any other code does nothing.
            case 13:
                if (billingResult.getResponseCode() == 0) {
                    // Each successful setup creates a new single-thread executor, so task code 3
                    // runs off the calling thread.
                    Executors.newSingleThreadExecutor().execute(new BackgroundTaskRunnable(this, 3));
                }
                return;
            // Remove-ads setup: queries "remove_ads_1", and a role-22 handler launches the
            // purchase flow.
            default:
                {
                    QueryProductDetailsParams.Builder requestBuilder = QueryProductDetailsParams.newBuilder();
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.setProductId("remove_ads_1");
                    productBuilder.setProductType("inapp");
                    QueryProductDetailsParams.Product product = productBuilder.build();
                    requestBuilder.setProductList(Collections.singletonList(product));
                    QueryProductDetailsParams request = requestBuilder.build();
                    ((RemoveAds) ((BillingHolder) owner).owner).billingClient.queryProductDetailsAsync(request, new CallbackHandler(this, 22));
                    return;
                }
        }
    }

    /**
     * Sends owner as TelemetryData in a one-way binder call, then completes the task. Any failure
     * is rethrown unchecked, and the task is left without a result.
     */
    @Override
    public void accept(BinderRequest apiClient, TaskCompletionSource taskCompletionSource) {
        try {
            // The service is cast to BinderProxy and held as BinderTransactor, which supplies the
            // descriptor and the remote binder used below.
            BinderTransactor proxy = (BinderProxy) ((BinderHolder) apiClient).getService();
            Parcel parcel = Parcel.obtain();
            // The interface token comes first, so the receiving side can check that the call is
            // meant for this interface.
            parcel.writeInterfaceToken(proxy.descriptor);
            Parcelable state = (TelemetryData) owner;
            // The int written here records whether the value is present: 0 when owner is null with
            // nothing after it, otherwise 1 followed by the parcelled data.
            if (state == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                state.writeToParcel(parcel, 0);
            }
            try {
                // FLAG_ONEWAY with a null reply parcel means transact returns without waiting for
                // the remote side to process the call.
                proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // The parcel is recycled in finally, so it goes back to the pool even when
                // transact throws.
                parcel.recycle();
            }
            // Setting the result only after transact returns means a thrown transact leaves the
            // task incomplete.
            taskCompletionSource.setResult(null);
        } catch (Throwable th) {
            // rethrowUnchecked always throws, and the throw here exists only to satisfy the
            // compiler.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Only the four hint roles log a disconnect; no branch reconnects, so a new billing setup must
     * come from elsewhere.
     */
    @Override
    public void onBillingServiceDisconnected() {
        switch (callbackType) {
            case 6:
                {
                    Log.e("test", "onBillingServiceDisconnected 50Hints");
                    return;
                }
            case 8:
                {
                    Log.e("test", "onBillingServiceDisconnected 120Hints");
                    return;
                }
            case 10:
                {
                    Log.e("test", "onBillingServiceDisconnected 300Hints");
                    return;
                }
            case 12:
                {
                    Log.e("test", "onBillingServiceDisconnected 800Hints");
                    return;
                }
            // Every other role, including the remove-ads and role-13 handlers, ignores
            // disconnects.
            default:
                return;
        }
    }

    /**
     * Clicks need no handling for any role.
     */
    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    /**
     * Each ad role casts owner to its own screen and asks that screen's interstitial to load
     * again. A null ad skips the reload.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        switch (callbackType) {
            case 2:
                {
                    MaxInterstitialAd interstitialAd = ((FreePlay) owner).interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                    return;
                }
            case 14:
                {
                    MaxInterstitialAd interstitialAd = ((PlayCountry) owner).interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                    return;
                }
            case 15:
                {
                    MaxInterstitialAd interstitialAd = ((PlayLeague) owner).interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                    return;
                }
            case 16:
                {
                    MaxInterstitialAd interstitialAd = ((PlayLevels) owner).interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                    return;
                }
            case 17:
                {
                    MaxInterstitialAd interstitialAd = ((PlayNoMistakes) owner).interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                    return;
                }
            case 18:
                {
                    MaxInterstitialAd interstitialAd = ((PlayPosition) owner).interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                    return;
                }
            case 19:
                {
                    MaxInterstitialAd interstitialAd = ((PlayQuestions) owner).interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                    return;
                }
            case 20:
                {
                    MaxInterstitialAd interstitialAd = ((PlayTime) owner).interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                    return;
                }
            case 21:
                {
                    MaxInterstitialAd interstitialAd = ((PlayTrueFalse) owner).interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                    return;
                }
            // Any code not listed, including role codes meant for other callbacks, expects owner
            // to be Unlimited.
            default:
                {
                    MaxInterstitialAd interstitialAd = ((Unlimited) owner).interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                    return;
                }
        }
    }

    /**
     * Nothing happens when the ad is shown; the screen change waits for onAdHidden.
     */
    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    /**
     * When an interstitial is closed, the owning screen starts its stored resultIntent and then
     * finishes itself, so the back button does not return to the finished game.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        switch (callbackType) {
            case 2:
                {
                    FreePlay freePlay = (FreePlay) owner;
                    // startActivity comes before finish so the next screen is launched while this
                    // Activity is still alive.
                    freePlay.startActivity(freePlay.resultIntent);
                    freePlay.finish();
                    return;
                }
            case 14:
                {
                    PlayCountry playCountry = (PlayCountry) owner;
                    playCountry.startActivity(playCountry.resultIntent);
                    playCountry.finish();
                    return;
                }
            case 15:
                {
                    PlayLeague playLeague = (PlayLeague) owner;
                    playLeague.startActivity(playLeague.resultIntent);
                    playLeague.finish();
                    return;
                }
            case 16:
                {
                    PlayLevels playLevels = (PlayLevels) owner;
                    playLevels.startActivity(playLevels.resultIntent);
                    playLevels.finish();
                    return;
                }
            case 17:
                {
                    PlayNoMistakes playNoMistakes = (PlayNoMistakes) owner;
                    playNoMistakes.startActivity(playNoMistakes.resultIntent);
                    playNoMistakes.finish();
                    return;
                }
            case 18:
                {
                    PlayPosition playPosition = (PlayPosition) owner;
                    playPosition.startActivity(playPosition.resultIntent);
                    playPosition.finish();
                    return;
                }
            case 19:
                {
                    PlayQuestions playQuestions = (PlayQuestions) owner;
                    playQuestions.startActivity(playQuestions.resultIntent);
                    playQuestions.finish();
                    return;
                }
            case 20:
                {
                    PlayTime playTime = (PlayTime) owner;
                    playTime.startActivity(playTime.resultIntent);
                    playTime.finish();
                    return;
                }
            case 21:
                {
                    PlayTrueFalse playTrueFalse = (PlayTrueFalse) owner;
                    playTrueFalse.startActivity(playTrueFalse.resultIntent);
                    playTrueFalse.finish();
                    return;
                }
            // The default branch expects owner to be Unlimited, like the other ad callbacks.
            default:
                {
                    Unlimited unlimited = (Unlimited) owner;
                    unlimited.startActivity(unlimited.resultIntent);
                    unlimited.finish();
                    return;
                }
        }
    }

    // Retries loading with exponential backoff, capped at 2^6 seconds.
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // The delay is 2 to the power min(6, attempt) seconds, computed in double and truncated to
        // long before converting to milliseconds.
        switch (callbackType) {
            case 2:
                {
                    // The counter is pre-incremented on the screen itself, so the first failure
                    // gives attempt 1 and a 2-second (2000 ms) delay, the fifth gives 32 s, and
                    // the tenth is held at 64 s (64000 ms).
                    int attempt = ++((FreePlay) owner).retryAttempt;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt)));
                    // The no-argument Handler binds to the calling thread's Looper, so the retry
                    // task runs on that same thread. Each ad role posts its own task code (0, 4,
                    // 6, 8, 10, 12, 14, 16, 19 and 21 for the default).
                    new Handler().postDelayed(new BackgroundTaskRunnable(this, 0), delayMillis);
                    return;
                }
            case 14:
                {
                    int attempt = ++((PlayCountry) owner).retryAttempt;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt)));
                    new Handler().postDelayed(new BackgroundTaskRunnable(this, 4), delayMillis);
                    return;
                }
            case 15:
                {
                    int attempt = ++((PlayLeague) owner).retryAttempt;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt)));
                    new Handler().postDelayed(new BackgroundTaskRunnable(this, 6), delayMillis);
                    return;
                }
            case 16:
                {
                    int attempt = ++((PlayLevels) owner).retryAttempt;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt)));
                    new Handler().postDelayed(new BackgroundTaskRunnable(this, 8), delayMillis);
                    return;
                }
            case 17:
                {
                    int attempt = ++((PlayNoMistakes) owner).retryAttempt;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt)));
                    new Handler().postDelayed(new BackgroundTaskRunnable(this, 10), delayMillis);
                    return;
                }
            case 18:
                {
                    int attempt = ++((PlayPosition) owner).retryAttempt;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt)));
                    new Handler().postDelayed(new BackgroundTaskRunnable(this, 12), delayMillis);
                    return;
                }
            case 19:
                {
                    int attempt = ++((PlayQuestions) owner).retryAttempt;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt)));
                    new Handler().postDelayed(new BackgroundTaskRunnable(this, 14), delayMillis);
                    return;
                }
            case 20:
                {
                    int attempt = ++((PlayTime) owner).retryAttempt;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt)));
                    new Handler().postDelayed(new BackgroundTaskRunnable(this, 16), delayMillis);
                    return;
                }
            case 21:
                {
                    int attempt = ++((PlayTrueFalse) owner).retryAttempt;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt)));
                    new Handler().postDelayed(new BackgroundTaskRunnable(this, 19), delayMillis);
                    return;
                }
            // Unlimited uses the same backoff and posts task code 21.
            default:
                {
                    int attempt = ++((Unlimited) owner).retryAttempt;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, attempt)));
                    new Handler().postDelayed(new BackgroundTaskRunnable(this, 21), delayMillis);
                    return;
                }
        }
    }

    /**
     * A successful load clears the screen's retry counter, so the next failure starts again at a
     * 2-second delay.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {
        switch (callbackType) {
            case 2:
                {
                    FreePlay freePlay = (FreePlay) owner;
                    // The counter is reset only when the interstitial reports it is ready; a load
                    // callback while isReady is false leaves the backoff where it was.
                    if (freePlay.interstitialAd.isReady()) {
                        freePlay.retryAttempt = 0;
                    }
                    return;
                }
            case 14:
                {
                    PlayCountry playCountry = (PlayCountry) owner;
                    if (playCountry.interstitialAd.isReady()) {
                        playCountry.retryAttempt = 0;
                    }
                    return;
                }
            case 15:
                {
                    PlayLeague playLeague = (PlayLeague) owner;
                    if (playLeague.interstitialAd.isReady()) {
                        playLeague.retryAttempt = 0;
                    }
                    return;
                }
            case 16:
                {
                    PlayLevels playLevels = (PlayLevels) owner;
                    if (playLevels.interstitialAd.isReady()) {
                        playLevels.retryAttempt = 0;
                    }
                    return;
                }
            case 17:
                {
                    PlayNoMistakes playNoMistakes = (PlayNoMistakes) owner;
                    if (playNoMistakes.interstitialAd.isReady()) {
                        playNoMistakes.retryAttempt = 0;
                    }
                    return;
                }
            case 18:
                {
                    PlayPosition playPosition = (PlayPosition) owner;
                    if (playPosition.interstitialAd.isReady()) {
                        playPosition.retryAttempt = 0;
                    }
                    return;
                }
            case 19:
                {
                    PlayQuestions playQuestions = (PlayQuestions) owner;
                    if (playQuestions.interstitialAd.isReady()) {
                        playQuestions.retryAttempt = 0;
                    }
                    return;
                }
            case 20:
                {
                    PlayTime playTime = (PlayTime) owner;
                    if (playTime.interstitialAd.isReady()) {
                        playTime.retryAttempt = 0;
                    }
                    return;
                }
            case 21:
                {
                    PlayTrueFalse playTrueFalse = (PlayTrueFalse) owner;
                    if (playTrueFalse.interstitialAd.isReady()) {
                        playTrueFalse.retryAttempt = 0;
                    }
                    return;
                }
            // The default branch expects owner to be Unlimited, like the other ad callbacks.
            default:
                {
                    Unlimited unlimited = (Unlimited) owner;
                    if (unlimited.interstitialAd.isReady()) {
                        unlimited.retryAttempt = 0;
                    }
                    return;
                }
        }
    }

    /**
     * Grants 10 hints for a completed rewarded ad and ignores the reward's own amount. It reaches
     * the GetHints screen through the DialogClickListener in owner.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        DialogClickListener dialogClickListener = (DialogClickListener) owner;
        GetHints getHints = (GetHints) dialogClickListener.target;
        // For example, 25 hints left become 35 before the count view is refreshed.
        getHints.hintsLeft += 10;
        // The count view is updated from the new total before it is saved, so the screen shows the
        // reward even before the write finishes.
        TextFormatter.formatHints(new StringBuilder(""), getHints.hintsLeft, "", getHints.hintsCountView);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // storing the total under the key "hints".
        getHints.prefs.edit().putInt("hints", getHints.hintsLeft).apply();
    }

    /**
     * The unchecked generic cast is erased at runtime, so any Throwable, including a checked one,
     * propagates without being wrapped or declared. The RuntimeException return type only lets
     * callers write throw, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
