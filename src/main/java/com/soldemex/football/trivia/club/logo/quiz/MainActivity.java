/*
 * Runs the main menu. On create it applies a theme through CallbackHandler, starts the AppLovin
 * SDK, opens a billing connection whose state goes to another CallbackHandler, and wires eight
 * menu buttons to MenuClickListener with numbers 0 to 7. It then counts launches in the "gfrghtd"
 * preferences under "brojac", shows a rating dialog on every third launch while neither "ocenio"
 * nor "odbio" is true, and on a qualifying later launch opens MoreApps once. The back key is taken
 * over to show an exit dialog.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import listeners.AppLovinInitListener;
import listeners.DialogClickListener;
import listeners.MenuClickListener;

import app.quiz.ui.CallbackHandler;
import app.quiz.util.TextFormatter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.sdk.AppLovinSdk;

public class MainActivity extends AppCompatActivity
{
    public BillingClient billingClient;
    /**
     * Its body is empty, so purchase updates passed to it have no effect.
     */
    public final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {};
    public SharedPreferences prefs;
    /**
     * Static flag that RemoveAds both sets and reads; it lives only in memory, starting false in
     * each new process.
     */
    public static boolean adsRemoved = false;

    public final void showExitDialog()
    {
        AlertDialog.Builder exitDialogBuilder = new AlertDialog.Builder(this);

        exitDialogBuilder.setIcon(R.drawable.icon);
        exitDialogBuilder.setTitle(R.string.confirm_exit);
        exitDialogBuilder.setMessage(getString(R.string.confirm_exit_message));
        // A null listener means the no button only closes the dialog.
        exitDialogBuilder.setNegativeButton(R.string.no, null);
        // DialogClickListener number 0 marks this dialog's yes button; the rating dialog uses 1
        // and 2.
        exitDialogBuilder.setPositiveButton(R.string.yes, new DialogClickListener(this, 0));
        exitDialogBuilder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Install the splash screen theme
        CallbackHandler handler = new CallbackHandler(this);

        // Called before setContentView so whatever it applies is in place when the layout
        // inflates.
        handler.applyTheme();

        setContentView(R.layout.main);
        // The mediation provider is set on the SDK instance before initializeSdk starts it.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinInitListener listener = new AppLovinInitListener();
        AppLovinSdk.initializeSdk(this, listener);

        RelativeLayout leaguesButton = findViewById(R.id.ten_clubs);
        RelativeLayout levelsButton = findViewById(R.id.five_clubs);
        RelativeLayout modesButton = findViewById(R.id.ten_year_logos);
        RelativeLayout getHintsButton = findViewById(R.id.five_year_logos);
        RelativeLayout settingsButton = findViewById(R.id.inname);
        RelativeLayout removeAdsButton = findViewById(R.id.only_year);
        RelativeLayout recordsButton = findViewById(R.id.achievements);
        RelativeLayout statisticsButton = findViewById(R.id.stat);
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        BillingClient.Builder billingBuilder = BillingClient.newBuilder(this);
        billingBuilder.setListener(purchasesUpdatedListener);
        billingBuilder.enablePendingPurchases();
        billingClient = billingBuilder.build();
        // Connection state goes to a CallbackHandler built with the number 13, unlike the
        // one-argument handler used for the theme.
        billingClient.startConnection(new CallbackHandler(this, 13));

        leaguesButton.setOnClickListener(new MenuClickListener(this, 0));
        levelsButton.setOnClickListener(new MenuClickListener(this, 1));
        modesButton.setOnClickListener(new MenuClickListener(this, 2));
        getHintsButton.setOnClickListener(new MenuClickListener(this, 3));
        removeAdsButton.setOnClickListener(new MenuClickListener(this, 4));
        recordsButton.setOnClickListener(new MenuClickListener(this, 5));
        statisticsButton.setOnClickListener(new MenuClickListener(this, 6));
        // Settings is looked up fifth but gets 7, so the numbers follow the order of these calls,
        // not the lookups.
        settingsButton.setOnClickListener(new MenuClickListener(this, 7));

        // Launches counted so far; 0 on a first run.
        int launchCount	= prefs.getInt("brojac", 0);
        boolean rated = prefs.getBoolean("ocenio", false);
        boolean declined = prefs.getBoolean("odbio", false);
        // Counts this launch: a stored 5 becomes 6, and 6 % 3 == 0 brings up the rating dialog.
        launchCount++;

        // Ask for a rating on every third launch until the user rated or declined
        if (!rated && !declined && launchCount % 3 == 0)
        {
            AlertDialog.Builder rateDialogBuilder = new AlertDialog.Builder(this);
            rateDialogBuilder.setTitle(R.string.rate);
            String msg = getString(R.string.rate_message);
            rateDialogBuilder.setMessage(msg);
            rateDialogBuilder.setPositiveButton(R.string.ok, new DialogClickListener(this, 1));
            rateDialogBuilder.setNegativeButton(R.string.no_thanks, new DialogClickListener(this, 2));
            rateDialogBuilder.show();
        }

        TextFormatter.saveInt(prefs, "brojac", launchCount);

        // The count is read back from preferences here rather than reusing launchCount.
        int storedLaunchCount = prefs.getInt("brojac", 0);
        boolean isQuizShow = prefs.getBoolean("isQuizShow", false);

        // Needs a count past 3 that is not a multiple of 3, so MoreApps never opens on a rating
        // launch: 4 qualifies, 6 does not, and 3 is too small.
        if (storedLaunchCount > 3 && !isQuizShow && storedLaunchCount % 3 != 0)
        {
            Intent intent = new Intent(this, MoreApps.class);
            startActivity(intent);
            // Setting the flag after MoreApps is started keeps it from opening again on later
            // launches.
            prefs.edit().putBoolean("isQuizShow", true).apply();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            showExitDialog();
            // Returning true consumes the back key, so the default back handling does not run;
            // other keys go to super.
            return true;
        }
        else
            return super.onKeyDown(keyCode, event);
    }
}
