/*
 * Binds the two English league buttons to EnglishLeagueClickListener, the Premier League with code
 * 0 and the Championship with code 1; the listener decides what each code opens.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.listeners.EnglishLeagueClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses between the Premier League and the Championship.
 */
public class ChooseEnglishLeague extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_english_league);
        findViewById(R.id.premier_league_button).setOnClickListener(new EnglishLeagueClickListener(this, 0));
        findViewById(R.id.championship_button).setOnClickListener(new EnglishLeagueClickListener(this, 1));
    }
}
