package com.soldemex.football.trivia.club.logo.quiz;

import androidx.appcompat.app.AppCompatActivity;

public class MoreApps extends AppCompatActivity {
}
