package com.soldemex.football.trivia.club.logo.quiz;

import java.util.ArrayList;

/**
 * Levels ("Level1" to "Level14" in the "Levels" extra, passed on to Result as "league"): every club
 * in league order, cut into 14 consecutive groups; level N plays group N. A perfect run makes
 * Result mark the level solved, which unlocks the next one in ChooseLevel.
 */
public class PlayLevels extends PlayLeague {
    public static final int LEVELS = 14;

    public PlayLevels() {
        interstitialRole = 16;
        rewardedIndex = 3;
        timeKey = "playLevelsTime";
    }

    @Override
    public void loadTeams() {
        leagueName = getIntent().getStringExtra("Levels");
        savedPlayTime = preferences.getLong(timeKey, 0);
        addAllLeagues();
        int level = Integer.parseInt(leagueName.substring("Level".length()));
        int from = (level - 1) * teamNames.size() / LEVELS;
        int to = level * teamNames.size() / LEVELS;
        keep(teamNames, from, to);
        keep(teamLogos, from, to);
        keep(teamLinks, from, to);
    }

    // Keeps the entries from index from up to (not including) to.
    private static void keep(ArrayList<?> list, int from, int to) {
        list.subList(to, list.size()).clear();
        list.subList(0, from).clear();
    }
}
