package com.soldemex.football.trivia.club.logo.quiz;

import androidx.appcompat.app.AppCompatActivity;

public class ChooseLevel extends AppCompatActivity {
    public int unlocked;
}
