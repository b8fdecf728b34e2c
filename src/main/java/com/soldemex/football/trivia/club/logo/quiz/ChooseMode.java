/*
 * Binds the four mode buttons to ModeClickListener with codes 0 to 3 in on-screen order: write
 * answer 0, questions 1, position 2 and true/false 3. The listener decides which screen each code
 * opens.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.listeners.ModeClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses the game mode: writing the answer, questions, player positions or true/false.
 */
public class ChooseMode extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_mode);
        findViewById(R.id.write_answer_button).setOnClickListener(new ModeClickListener(this, 0));
        findViewById(R.id.questions_button).setOnClickListener(new ModeClickListener(this, 1));
        findViewById(R.id.position_button).setOnClickListener(new ModeClickListener(this, 2));
        findViewById(R.id.true_false_button).setOnClickListener(new ModeClickListener(this, 3));
    }
}
