package com.soldemex.football.trivia.club.logo.quiz;

public class PlayNoMistakes extends PlayLeague {
}
