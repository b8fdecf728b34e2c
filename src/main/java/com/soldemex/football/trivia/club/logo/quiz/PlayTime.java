package com.soldemex.football.trivia.club.logo.quiz;

import android.content.Intent;

public class PlayTime extends PlayLeague {
    public Intent intent;
}
