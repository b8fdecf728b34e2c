package com.soldemex.football.trivia.club.logo.quiz;

public class PlayCountry extends PlayLeague {
}
