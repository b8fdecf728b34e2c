/*
 * Shows the level buttons and keeps unlocked equal to the stored count of solved levels; each
 * LevelClickListener receives this activity. The count is read in onCreate and again in onResume,
 * so coming back to the screen picks up any change. The fourteen buttons use codes 0 to 13, each
 * once, but out of order: levels 1 to 9 get 5 to 13, and levels 10 to 14 get 0 to 4.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.listeners.LevelClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses a level. Level N is open once N - 1 levels are solved; Result counts them in
 * "numberOfSolvedLevels".
 */
public class ChooseLevel extends AppCompatActivity {
    /**
     * Number of solved levels, read again whenever the screen shows, so a level solved meanwhile
     * unlocks the next one.
     */
    public int unlocked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_level);
        // A missing key reads as 0, so before any level is solved unlocked is 0.
        unlocked = getSharedPreferences("gfrghtd", MODE_PRIVATE).getInt("numberOfSolvedLevels", 0);
        findViewById(R.id.level1_button).setOnClickListener(new LevelClickListener(this, 5));
        findViewById(R.id.level2_button).setOnClickListener(new LevelClickListener(this, 6));
        findViewById(R.id.level3_button).setOnClickListener(new LevelClickListener(this, 7));
        findViewById(R.id.level4_button).setOnClickListener(new LevelClickListener(this, 8));
        findViewById(R.id.level5_button).setOnClickListener(new LevelClickListener(this, 9));
        findViewById(R.id.level6_button).setOnClickListener(new LevelClickListener(this, 10));
        findViewById(R.id.level7_button).setOnClickListener(new LevelClickListener(this, 11));
        findViewById(R.id.level8_button).setOnClickListener(new LevelClickListener(this, 12));
        findViewById(R.id.level9_button).setOnClickListener(new LevelClickListener(this, 13));
        // The codes wrap here: up to level 9 the code is the level plus 4, and from level 10 it is
        // the level minus 10.
        findViewById(R.id.level10_button).setOnClickListener(new LevelClickListener(this, 0));
        findViewById(R.id.level11_button).setOnClickListener(new LevelClickListener(this, 1));
        findViewById(R.id.level12_button).setOnClickListener(new LevelClickListener(this, 2));
        findViewById(R.id.level13_button).setOnClickListener(new LevelClickListener(this, 3));
        findViewById(R.id.level14_button).setOnClickListener(new LevelClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // By the activity lifecycle this also runs right after onCreate and again on each return
        // to the screen, so a count changed by another screen is seen before the buttons are
        // tapped again.
        unlocked = getSharedPreferences("gfrghtd", MODE_PRIVATE).getInt("numberOfSolvedLevels", 0);
    }
}
