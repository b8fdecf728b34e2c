/*
 * Binds the two conference buttons to AmericanLeagueClickListener, eastern with code 0 and western
 * with code 1; the listener decides what each code opens.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.listeners.AmericanLeagueClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses between the two MLS conferences.
 */
public class ChooseAmericanLeague extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_american_league);
        findViewById(R.id.eastern_button).setOnClickListener(new AmericanLeagueClickListener(this, 0));
        findViewById(R.id.western_button).setOnClickListener(new AmericanLeagueClickListener(this, 1));
    }
}
