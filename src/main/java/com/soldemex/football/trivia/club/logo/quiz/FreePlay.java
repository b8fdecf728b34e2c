package com.soldemex.football.trivia.club.logo.quiz;

public class FreePlay extends PlayLeague {
}
