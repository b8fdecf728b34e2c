/*
 * Runs the remove-ads screen. On create it builds a billing client with a BillingListener for
 * purchase updates, starts the connection with a second BillingListener, and sets the status text
 * from the static MainActivity.adsRemoved flag. disableAds sets that flag, writes "showAds" false
 * to preferences and hides the button. onDestroy closes the billing connection.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.listeners.BillingHolder;
import app.quiz.listeners.BillingListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;

public class RemoveAds extends AppCompatActivity
{
	public RelativeLayout removeAdsButton;
	public BillingClient billingClient;
	public TextView statusText;
	public TextView priceText;
	public SharedPreferences prefs;
	public String formattedPrice = "";
	public boolean priceLoaded = false;

	public final BillingListener billingListener = new BillingListener(this);
	public final AcknowledgePurchaseResponseListener purchaseHelper = billingResult -> {};

	// Marks ads as removed and hides the remove-ads button
	public final void disableAds()
	{
		Log.e("test", "removeAds 1");
		MainActivity.adsRemoved = true;
		Log.e("test", "removeAds 2");
		// apply() updates the in-memory preferences at once and writes to disk in the background.
		prefs.edit().putBoolean("showAds", false).apply();
		Log.e("test", "removeAds 3");
		removeAdsButton.setVisibility(View.GONE);
		Log.e("test", "removeAds 4");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remove_ads);

		prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
		removeAdsButton = findViewById(R.id.remove_ads);
		// The status line is the view with the id price_button, and the price line is the view
		// with the id price.
		statusText = findViewById(R.id.price_button);
		priceText = findViewById(R.id.price);

		removeAdsButton.setOnClickListener(new BillingHolder(this, 1));

		Log.e("test", "setUpBilling 1");
		BillingClient.Builder billingBuilder = BillingClient.newBuilder(this);
		billingBuilder.setListener(billingListener);
		billingBuilder.enablePendingPurchases();
		billingClient = billingBuilder.build();
		Log.e("test", "setUpBilling 2");

		Log.e("test", "getPrice");
		billingClient.startConnection(new BillingListener(this));

		// The choice rests on the static flag alone; the showAds preference is not read here.
		if (MainActivity.adsRemoved)
		{
			statusText.setText(getResources().getString(R.string.purchased));
			removeAdsButton.setVisibility(View.GONE);
		}
		else
		{
			statusText.setText(getResources().getString(R.string.not_purchased));
		}
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// The field is copied to a local and null-checked, so endConnection runs only on a client
		// that was built.
		BillingClient client = billingClient;
		if (client != null)
			client.endConnection();
	}
}
