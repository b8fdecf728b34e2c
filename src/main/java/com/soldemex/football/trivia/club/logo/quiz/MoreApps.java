/*
 * Shows a static layout and finishes itself when its close button is tapped, returning to the
 * screen that started it.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown once by MainActivity; its button closes it.
 */
public class MoreApps extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps);
        findViewById(R.id.more_apps_close).setOnClickListener(view -> finish());
    }
}
