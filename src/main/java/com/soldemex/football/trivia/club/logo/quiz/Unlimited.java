package com.soldemex.football.trivia.club.logo.quiz;

public class Unlimited extends PlayLeague {
}
