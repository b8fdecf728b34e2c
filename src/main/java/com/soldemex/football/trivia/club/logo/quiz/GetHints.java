/*
 * Runs the hint screen. On create it starts the mobile ads SDK and loads a rewarded ad, reads the
 * hint count from preferences into the counter view, builds a billing client and starts its
 * connection, and gives each of five buttons a HintUnlockClickListener holding this activity and a
 * button number. Those listeners, the billing listeners and the ad load callback are all built
 * with this activity, which exposes its views, counters and price strings as public fields.
 * onDestroy closes the billing connection opened in onCreate.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.listeners.BillingUpdateListener;
import app.quiz.listeners.HintUnlockClickListener;
import app.quiz.listeners.RewardedLoadCallback;
import app.quiz.listeners.MobileAdsInitListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Screen for free hints by video and for buying one of four hint packs. The hint count lives in the
 * "gfrghtd" preferences under "hints".
 */
public class GetHints extends AppCompatActivity
{
    public RewardedAd rewardedAd;
    public BillingClient billingClient;
    public RelativeLayout firstHintButton;
    public RelativeLayout secondHintButton;
    public RelativeLayout thirdHintButton;
    public RelativeLayout fourthHintButton;
    public TextView hintsCountView;
    public TextView optionOneView;
    public TextView optionTwoView;
    public TextView optionThreeView;
    public TextView optionFourView;
    /**
     * Current hint count, filled from preferences in onCreate.
     */
    public int hintsLeft;
    public final int defaultHints = 20;
    public TextView priceView;
    /**
     * Wall-clock milliseconds, 0 until the end of onCreate sets it right after the rewarded ad
     * load has been started.
     */
    public long lastAdLoadTime = 0;
    public SharedPreferences prefs;
    public String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public AdRequest adRequest;
    public RewardedLoadCallback loadCallback;

    /**
     * Pack prices start empty; no code in this class assigns them.
     */
    public String price50Hints = "";
    public String price120Hints = "";
    public String price300Hints = "";
    public String price800Hints = "";

    public boolean hintOneUsed = false;
    public boolean hintTwoUsed = false;
    public boolean hintThreeUsed = false;
    public boolean hintFourUsed = false;
    public int purchaseState = 1;

    public final int hintOption1 = 1;
    public final int hintOption2 = 2;
    public final int hintOption3 = 3;
    public final int hintOption4 = 4;

    /**
     * Set on the billing builder in onCreate, so purchase updates from billingClient are delivered
     * to this instance.
     */
    public final BillingUpdateListener billingListener = new BillingUpdateListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_hints);
        MobileAdsInitListener listener = new MobileAdsInitListener();
        MobileAds.initialize(this, listener);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequest = adRequestBuilder.build();
        adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        loadCallback = new RewardedLoadCallback(this);
        // The ads SDK is started before this load, and the load finishes asynchronously, reporting
        // to loadCallback, which is built with this activity.
        RewardedAd.load(this, adUnitId, adRequest, loadCallback);

        RelativeLayout freeHintsButton = findViewById(R.id.buy_hint);
        firstHintButton = findViewById(R.id.get_hint_one);
        secondHintButton = findViewById(R.id.get_hint_two);
        thirdHintButton = findViewById(R.id.get_hint_three);
        fourthHintButton = findViewById(R.id.get_hint_four);
        hintsCountView = findViewById(R.id.hint_count);
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        // A missing key yields defaultHints, so a first run with nothing stored shows 20.
        hintsLeft = prefs.getInt("hints", defaultHints);

        // Concatenating with an empty string hands setText text; a bare int would be taken as a
        // string resource id.
        hintsCountView.setText(hintsLeft + "");
        priceView = findViewById(R.id.price_button);

        optionOneView = findViewById(R.id.hint_one_option);
        optionTwoView = findViewById(R.id.hint_two_option);
        optionThreeView = findViewById(R.id.hint_three_option);
        optionFourView = findViewById(R.id.hint_four_option);

        Log.e("test", "setUpBilling 1");
        // The listener is set on the builder before build() builds the client. Setting it after build
        // would not reach the built client.
        BillingClient.Builder billingBuilder = BillingClient.newBuilder(this);
        billingBuilder.setListener(billingListener);
        billingBuilder.enablePendingPurchases();
        billingClient = billingBuilder.build();
        Log.e("test", "setUpBilling 2");
        Log.e("test", "getPrice");
        // Connection state goes to a new BillingUpdateListener instead of billingListener; both
        // are built with this activity.
        billingClient.startConnection(new BillingUpdateListener(this));

        // Each button gets its own number: 0 for free hints by video, and 1 to 4 for the hint packs
        // in screen order. The hintOption fields use the same 1 to 4.
        freeHintsButton.setOnClickListener(new HintUnlockClickListener(this, 0));
        firstHintButton.setOnClickListener(new HintUnlockClickListener(this, 1));
        secondHintButton.setOnClickListener(new HintUnlockClickListener(this, 2));
        thirdHintButton.setOnClickListener(new HintUnlockClickListener(this, 3));
        fourthHintButton.setOnClickListener(new HintUnlockClickListener(this, 4));
        // Recorded only after the ad load was started and every button listener is attached.
        lastAdLoadTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The field is copied to a local and null-checked, so a destroy before the client was
        // built skips endConnection.
        BillingClient client = billingClient;
        if (client != null)
            client.endConnection();
    }
}
