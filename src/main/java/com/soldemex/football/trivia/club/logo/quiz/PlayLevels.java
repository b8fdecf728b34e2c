package com.soldemex.football.trivia.club.logo.quiz;

public class PlayLevels extends PlayLeague {
}
