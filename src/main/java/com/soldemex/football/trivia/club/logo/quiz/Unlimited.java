package com.soldemex.football.trivia.club.logo.quiz;

import listeners.FeedbackTimer;

/**
 * Unlimited ("Unlimited"): PlayLeague's game over every club, shuffled again and repeated without
 * end. Only the back-key dialog ends it; Result then shows no percentage.
 */
public class Unlimited extends PlayLeague {

    public Unlimited() {
        // Codes outside every other screen's: CallbackHandler and RewardedAdListener take their
        // default branch, which is Unlimited.
        interstitialRole = 23;
        rewardedIndex = 9;
        timeKey = "playUnlimited";
    }

    @Override
    public void loadTeams() {
        leagueName = getIntent().getStringExtra("league");
        savedPlayTime = preferences.getLong(timeKey, 0);
        addAllLeagues();
        shuffleTeams();
    }

    /**
     * After the last club the clubs are shuffled again and play starts over from the first.
     */
    @Override
    public void teamsDone() {
        shuffleTeams();
        currentTeamIndex = 0;
        FeedbackTimer.nextTeam(this);
    }

    @Override
    public void saveRecord() {
        if (preferences.getInt("unlimitedRecordAnswer", 0) < correctCount) {
            preferences.edit().putInt("unlimitedRecordAnswer", correctCount).apply();
        }
    }
}
