/*
 * Binds all fifteen league buttons to ChooseLeagueClickListener, each with its own code from 0 to
 * 14, and each code is used once. The codes do not follow the button order on screen: Argentine is
 * 0, Turkish 1 and American 2. Changing a code therefore changes what the listener does for that
 * button, not just an ordering.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.listeners.ChooseLeagueClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses the league whose club logos are played. England and the MLS open their own choosers.
 */
public class ChooseLeague extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_league);
        findViewById(R.id.spanish_button).setOnClickListener(new ChooseLeagueClickListener(this, 6));
        findViewById(R.id.english_button).setOnClickListener(new ChooseLeagueClickListener(this, 7));
        findViewById(R.id.german_button).setOnClickListener(new ChooseLeagueClickListener(this, 8));
        findViewById(R.id.italian_button).setOnClickListener(new ChooseLeagueClickListener(this, 9));
        // French takes 12 and Portuguese 11, the reverse of the order of these lines, so a copied
        // line must keep its own code.
        findViewById(R.id.french_button).setOnClickListener(new ChooseLeagueClickListener(this, 12));
        findViewById(R.id.portuguese_button).setOnClickListener(new ChooseLeagueClickListener(this, 11));
        findViewById(R.id.dutch_button).setOnClickListener(new ChooseLeagueClickListener(this, 13));
        findViewById(R.id.russian_button).setOnClickListener(new ChooseLeagueClickListener(this, 10));
        findViewById(R.id.turkish_button).setOnClickListener(new ChooseLeagueClickListener(this, 1));
        findViewById(R.id.greek_button).setOnClickListener(new ChooseLeagueClickListener(this, 3));
        findViewById(R.id.swiss_button).setOnClickListener(new ChooseLeagueClickListener(this, 4));
        findViewById(R.id.argentine_button).setOnClickListener(new ChooseLeagueClickListener(this, 0));
        findViewById(R.id.brazil_button).setOnClickListener(new ChooseLeagueClickListener(this, 14));
        findViewById(R.id.american_button).setOnClickListener(new ChooseLeagueClickListener(this, 2));
        findViewById(R.id.japanese_button).setOnClickListener(new ChooseLeagueClickListener(this, 5));
    }
}
