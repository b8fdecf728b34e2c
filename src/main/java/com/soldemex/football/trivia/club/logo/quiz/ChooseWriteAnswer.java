/*
 * Menu screen that gives each of its seven mode buttons its own WriteAnswerClickListener, with
 * codes 0 to 6 in button order; the listener decides from that code what a tap does.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.listeners.WriteAnswerClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses one of the modes in which the club name is spelled.
 */
public class ChooseWriteAnswer extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because findViewById would otherwise return null and the
        // setOnClickListener calls below would throw.
        setContentView(R.layout.choose_write_answer);
        findViewById(R.id.levels_button).setOnClickListener(new WriteAnswerClickListener(this, 0));
        findViewById(R.id.leagues_button).setOnClickListener(new WriteAnswerClickListener(this, 1));
        findViewById(R.id.country_button).setOnClickListener(new WriteAnswerClickListener(this, 2));
        findViewById(R.id.play_time_button).setOnClickListener(new WriteAnswerClickListener(this, 3));
        findViewById(R.id.no_mistakes_button).setOnClickListener(new WriteAnswerClickListener(this, 4));
        findViewById(R.id.free_play_button).setOnClickListener(new WriteAnswerClickListener(this, 5));
        findViewById(R.id.unlimited_button).setOnClickListener(new WriteAnswerClickListener(this, 6));
    }
}
