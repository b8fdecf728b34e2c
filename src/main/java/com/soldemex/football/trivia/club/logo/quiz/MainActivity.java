package com.soldemex.football.trivia.club.logo.quiz;

import listeners.AppLovinInitListener;
import listeners.DialogClickListener;
import listeners.MenuClickListener;

import G.g;

import H.b_2;

import J0.c_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import b0.a_2;

import com.applovin.sdk.AppLovinSdk;

import e.d_2;

import z1.j_2;

public class MainActivity extends AppCompatActivity
{
    public c_2 billingClient;
    public final j_2 billingHelper = new j_2(2);
    public SharedPreferences prefs;
    /**
     * Static, so it is shared by every activity in the process. It is not persisted, and a new
     * process starts it at false. RemoveAds both sets and reads it.
     */
    public static boolean adsRemoved = false;

    /**
     * The back key leads here instead of closing the app. "No" has no listener and only dismisses
     * the dialog. "Yes" goes to DialogClickListener with number 0.
     */
    public final void showExitDialog()
    {
        g build = new g(MainActivity.this);
        d_2 params = (d_2) build.b;

        params.c = R.drawable.icon;
        build.m(R.string.confirm_exit);
        params.g = getString(R.string.confirm_exit_message);
        build.k(R.string.no, null);
        build.l(R.string.yes, new DialogClickListener(this, 0));
        build.o();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Install the splash screen implementation matching the platform version
        A2.c_2 handler;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            handler = new b_2(MainActivity.this);
        else
            handler = new A2.c_2(MainActivity.this);

        handler.a();

        setContentView(R.layout.main);
        // The mediation provider is set before initializeSdk so the SDK starts with it already
        // chosen.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinInitListener listener = new AppLovinInitListener();
        AppLovinSdk.initializeSdk(this, listener);

        RelativeLayout tenClubsButton = findViewById(R.id.ten_clubs);
        RelativeLayout fiveClubsButton = findViewById(R.id.five_clubs);
        RelativeLayout tenYearsButton = findViewById(R.id.ten_year_logos);
        RelativeLayout fiveYearsButton = findViewById(R.id.five_year_logos);
        RelativeLayout yearsButton = findViewById(R.id.inname);
        RelativeLayout onlyYearButton = findViewById(R.id.only_year);
        RelativeLayout achievementButton = findViewById(R.id.achievements);
        RelativeLayout statsButton = findViewById(R.id.stat);
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        J0.b_2 build = new J0.b_2(this);
        build.c = billingHelper;
        build.b = new j_2(5);
        billingClient = build.a();
        A2.c_2 listener1 = new A2.c_2(this, 13);
        billingClient.h(listener1);

        tenClubsButton.setOnClickListener(new MenuClickListener(this, 0));
        fiveClubsButton.setOnClickListener(new MenuClickListener(this, 1));
        tenYearsButton.setOnClickListener(new MenuClickListener(this, 2));
        fiveYearsButton.setOnClickListener(new MenuClickListener(this, 3));
        onlyYearButton.setOnClickListener(new MenuClickListener(this, 4));
        achievementButton.setOnClickListener(new MenuClickListener(this, 5));
        statsButton.setOnClickListener(new MenuClickListener(this, 6));
        yearsButton.setOnClickListener(new MenuClickListener(this, 7));

        // The launch counter is incremented in memory before the rating check, so the check sees
        // this launch. For example, a stored 2 becomes 3 and the prompt shows. Once "ocenio" or
        // "odbio" is true, the prompt never shows again.
        int brojac	= prefs.getInt("brojac", 0);
        boolean ocenio = prefs.getBoolean("ocenio", false);
        boolean odbio = prefs.getBoolean("odbio", false);
        brojac++;

        // Ask for a rating on every third launch until the user rated or declined
        if (!ocenio && !odbio && brojac % 3 == 0)
        {
            g build2 = new g(MainActivity.this);
            build2.m(R.string.rate);
            String msg = getString(R.string.rate_message);
            ((d_2) build2.b).g = msg;
            build2.l(R.string.ok, new DialogClickListener(this, 1));
            build2.k(R.string.no_thanks, new DialogClickListener(this, 2));
            build2.o();
        }

        a_2.k(prefs, "brojac", brojac);

        // The count is read back from preferences here rather than reusing brojac.
        int brojacMain = prefs.getInt("brojac", 0);
        boolean isQuizShow = prefs.getBoolean("isQuizShow", false);

        // Opens MoreApps at most once, because isQuizShow is saved right after. Counts of 4 or 5
        // qualify; 3 and 6 do not.
        if (brojacMain > 3 && !isQuizShow && brojacMain % 3 != 0)
        {
            Intent intent = new Intent(MainActivity.this, MoreApps.class);
            startActivity(intent);
            prefs.edit().putBoolean("isQuizShow", true).apply();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes back, so the default handling does not run and the exit dialog
        // decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            showExitDialog();
            return true;
        }
        else
            return super.onKeyDown(keyCode, event);
    }
}
