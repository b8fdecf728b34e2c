package com.soldemex.football.trivia.club.logo.quiz;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Map;

/**
 * Country mode ("Country"): the clubs of every league, shuffled; the answer is the club's country
 * instead of its name.
 */
public class PlayCountry extends PlayLeague {
    /**
     * The country of each league in LEAGUES, same order, for its clubs not in CLUB_COUNTRIES. Each
     * word fits a slot row of ten, so the Netherlands is "Holland" and Switzerland "Helvetia".
     */
    public static final String[] COUNTRIES = {"Spain", "England", "England", "Germany", "Italy", "Russia",
            "Portugal", "France", "Holland", "Argentina", "Brazil", "Turkey", "United States", "United States",
            "Greece", "Helvetia", "Japan"};
    /**
     * Clubs that play in another country's league, with their own country.
     */
    public static final Map<String, String> CLUB_COUNTRIES = Map.of("Cardiff City", "Wales", "Swansea City", "Wales",
            "Monaco", "Monaco", "Toronto", "Canada", "Montreal Impact", "Canada", "Vancouver Whitecaps", "Canada");
    public long bestTime;

    public PlayCountry() {
        interstitialRole = 14;
        rewardedIndex = 1;
        timeKey = "playCountryTime";
    }

    @Override
    public void loadTeams() {
        leagueName = getIntent().getStringExtra("league");
        savedPlayTime = preferences.getLong(timeKey, 0);
        bestTime = preferences.getLong("countryBestTime", 1000000000L);
        for (int i = 0; i < LEAGUES.length; i++) {
            int first = teamNames.size();
            addLeague(LEAGUES[i]);
            for (int j = first; j < teamNames.size(); j++) {
                teamNames.set(j, CLUB_COUNTRIES.getOrDefault(teamNames.get(j), COUNTRIES[i]));
            }
        }
        shuffleTeams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tvQuestion)).setText(R.string.label_which_country);
    }

    /**
     * The record always; the best time only for a run through every club.
     */
    @Override
    public void saveRecord() {
        if (preferences.getInt("countryRecordAnswer", 0) < correctCount) {
            preferences.edit().putInt("countryRecordAnswer", correctCount).apply();
        }
        long time = System.currentTimeMillis() - startTime;
        if (currentTeamIndex >= teamNames.size() && bestTime > time) {
            preferences.edit().putLong("countryBestTime", time).apply();
        }
    }
}
