/*
 * Shows the outcome of one finished quiz run and records progress. onCreate reads the correct
 * count, total, mode name and elapsed time from the launching Intent. It fills the title, score,
 * count, mode-label and time views. For a fully correct run in a league or level mode, it sets
 * that mode's flag to 1 in the shared preferences file. It then recounts every league and level
 * flag and writes the two totals that Statistics reads from the same file, so all lasting state
 * lives in those preference values.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.util.TextFormatter;

/**
 * Display the result of a Quiz run.
 */
public class Result extends AppCompatActivity {

    // declaring variables
    public String leagueName;
    /**
     * Opened in onCreate under the same file name that Settings and Statistics use. It holds the
     * per-mode solved flags and the two totals computed at the end of onCreate.
     */
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        Intent receivedIntent = getIntent();

        // These extra keys must match the sender's keys character for character, spelling
        // included. A missing number extra yields 0 rather than an error.
        int correctAnswers = receivedIntent.getIntExtra("corect answers", 0);
        int totalAnswers = receivedIntent.getIntExtra("total answers", 0);
        // getStringExtra returns null when the extra is absent, and every later branch calls
        // equalsIgnoreCase on this value, so the sender has to supply it.
        leagueName = receivedIntent.getStringExtra("league");
        // Elapsed run time in milliseconds, as the comparison with HOUR_IN_MILLIS and the
        // subtraction from elapsedRealtime below require. It only feeds the chronometer, never the
        // score.
        long time = receivedIntent.getLongExtra("time", 0);

        // getSharedPreferences returns the same object for the same name within the process, so
        // flags written here are seen by the other screens that open this name.
        preferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        TextView titleTextView = (TextView) findViewById(R.id.titletextview);
        TextView scoreTextView = (TextView) findViewById(R.id.scoretext);
        TextView totalAnswersTextView = (TextView) findViewById(R.id.answers);
        TextView leagueNameTextView = (TextView) findViewById(R.id.leaguename);
        Chronometer timeChronometer = (Chronometer) findViewById(R.id.timeview);

        // Chronometer prints MM:SS below one hour and H:MM:SS from then on. The "00:"
        // prefix keeps short runs in an hour-style layout, e.g. 125000 ms shows "00:02:05".
        if(time<DateUtils.HOUR_IN_MILLIS){
            timeChronometer.setFormat("00:%s");
        }

        // number of solved questions for play
        if (!leagueName.equalsIgnoreCase("unlimited")) {
            // The cast makes this floating-point division, so 7 of 10 gives 70.0 and 2 of 3 gives
            // 66.666…, printed below as 66.67. A run with 0 answers gives NaN instead of throwing,
            // and prints as NaN%.
            double resultPercentage = ((double) correctAnswers / totalAnswers) * 100;
            // Exact equality is the only success test, so 9 of 10 takes the else branch and
            // records nothing.
            if (correctAnswers == totalAnswers) {
                 TextFormatter.setLabel(this, R.string.allanswerscorrect, titleTextView);

                // save number of solved leagues
                 if (leagueName.equalsIgnoreCase("Spanish League")) {
                     // The comparison ignores case, but the stored key is always the fixed
                     // literal, so "spanish league" still writes "Spanish League", the same key
                     // the tally below reads. Only the value 1 is ever written here, so a later
                     // failed run leaves an earlier flag set.
                     TextFormatter.saveInt(preferences, "Spanish League", 1);
                 } else if (leagueName.equalsIgnoreCase("Premier League")) {
                     TextFormatter.saveInt(preferences, "Premier League", 1);
                 } else if (leagueName.equalsIgnoreCase("Championship")) {
                     TextFormatter.saveInt(preferences, "Championship", 1);
                 } else if (leagueName.equalsIgnoreCase("German League")) {
                     TextFormatter.saveInt(preferences, "German League", 1);
                 } else if (leagueName.equalsIgnoreCase("Italian League")) {
                     TextFormatter.saveInt(preferences,"Italian League", 1);
                 } else if (leagueName.equalsIgnoreCase("Portuguese League")) {
                     TextFormatter.saveInt(preferences,"Portuguese League", 1);
                 } else if (leagueName.equalsIgnoreCase("Russian League")) {
                     TextFormatter.saveInt(preferences,"Russian League", 1);
                 } else if (leagueName.equalsIgnoreCase("French League")) {
                     TextFormatter.saveInt(preferences,"French League", 1);
                 } else if (leagueName.equalsIgnoreCase("Dutch League")) {
                     TextFormatter.saveInt(preferences,"Dutch League", 1);
                 } else if (leagueName.equalsIgnoreCase("Brazil League")) {
                     TextFormatter.saveInt(preferences,"Brazil League", 1);
                 } else if (leagueName.equalsIgnoreCase("Argentina League")) {
                     TextFormatter.saveInt(preferences,"Argentina League", 1);
                 } else if (leagueName.equalsIgnoreCase("Turkish League")) {
                     TextFormatter.saveInt(preferences,"Turkish League", 1);
                 } else if (leagueName.equalsIgnoreCase("Eastern Conference")) {
                     // Eastern and Western Conference get separate flags here, but the tally below
                     // counts them as one league only when both are set.
                     TextFormatter.saveInt(preferences,"Eastern Conference", 1);
                 } else if (leagueName.equalsIgnoreCase("Western Conference")) {
                     TextFormatter.saveInt(preferences,"Western Conference", 1);
                 } else if (leagueName.equalsIgnoreCase("Greek League")) {
                     TextFormatter.saveInt(preferences,"Greek League", 1);
                 } else if (leagueName.equalsIgnoreCase("Swiss League")) {
                     TextFormatter.saveInt(preferences,"Swiss League", 1);
                 } else if (leagueName.equalsIgnoreCase("Japanese League")) {
                     TextFormatter.saveInt(preferences,"Japanese League", 1);

                 // save number of solved levels
                 }else if(leagueName.equalsIgnoreCase("Level1")){
                     // Level flags use the same 0/1 scheme but are tallied into their own total,
                     // numberOfLevels.
                     TextFormatter.saveInt(preferences,"Level1",1);
                 } else if(leagueName.equalsIgnoreCase("Level2")){
                     TextFormatter.saveInt(preferences,"Level2",1);
                 } else if(leagueName.equalsIgnoreCase("Level3")){
                     TextFormatter.saveInt(preferences,"Level3",1);
                 } else if(leagueName.equalsIgnoreCase("Level4")){
                     TextFormatter.saveInt(preferences,"Level4",1);
                 }else if(leagueName.equalsIgnoreCase("Level5")){
                     TextFormatter.saveInt(preferences,"Level5",1);
                 }else if(leagueName.equalsIgnoreCase("Level6")){
                     TextFormatter.saveInt(preferences,"Level6",1);
                 }else if(leagueName.equalsIgnoreCase("Level7")){
                     TextFormatter.saveInt(preferences,"Level7",1);
                 }else if(leagueName.equalsIgnoreCase("Level8")){
                     TextFormatter.saveInt(preferences,"Level8",1);
                 }else if(leagueName.equalsIgnoreCase("Level9")){
                     TextFormatter.saveInt(preferences,"Level9",1);
                 }else if(leagueName.equalsIgnoreCase("Level10")){
                     TextFormatter.saveInt(preferences,"Level10",1);
                 }else if(leagueName.equalsIgnoreCase("Level11")){
                     TextFormatter.saveInt(preferences,"Level11",1);
                 }else if(leagueName.equalsIgnoreCase("Level12")){
                     TextFormatter.saveInt(preferences,"Level12",1);
                 }else if(leagueName.equalsIgnoreCase("Level13")){
                     TextFormatter.saveInt(preferences,"Level13",1);
                 }else if(leagueName.equalsIgnoreCase("Level14")){
                     TextFormatter.saveInt(preferences,"Level14",1);
                 }else if(leagueName.equalsIgnoreCase("Level15")){
                     TextFormatter.saveInt(preferences,"Level15",1);
                 }
            } else {
                // Any partial score, including 0 correct, changes only the title; no flag is
                // written.
                TextFormatter.setLabel(this, R.string.didnttryhard, titleTextView);
            }

            // local decimal format for the result
            scoreTextView.setText(String.format("%.2f", resultPercentage) + '%');
            totalAnswersTextView.setText(correctAnswers+" / "+totalAnswers);
        } else {
            // Reached for the unlimited mode in any letter case: no fixed total exists, so no
            // percentage is computed and no solved flag can be set. The counter shows correct
            // answers over the localized word for unlimited.
            scoreTextView.setText("-- %");
            totalAnswersTextView.setText(correctAnswers +" / "+getResources().getString(R.string.unlimited));
            // The title is the same for every count here, zero included.
            titleTextView.setText(getResources().getString(R.string.great));
        }
        // Picks the localized mode title. The names are all distinct, so branch order does not
        // matter, and a name matching none leaves the layout's own text in the view.
        if (leagueName.equalsIgnoreCase("Play Time")) {
            TextFormatter.setLabel(this, R.string.playtime, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Play No Mistakes")) {
            TextFormatter.setLabel(this, R.string.playnomistakes, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Free Play")) {
            TextFormatter.setLabel(this, R.string.playfree, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Unlimited")) {
            TextFormatter.setLabel(this, R.string.unlimited, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Questions")) {
            TextFormatter.setLabel(this, R.string.questions, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("True / False")) {
            TextFormatter.setLabel(this, R.string.truefalse, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Country")) {
            TextFormatter.setLabel(this, R.string.country, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Position")) {
            TextFormatter.setLabel(this, R.string.clubposition, leagueNameTextView);
        } else if(leagueName.equalsIgnoreCase("Level1")){
            TextFormatter.setLabel(this, R.string.level1, leagueNameTextView);
        } else if(leagueName.equalsIgnoreCase("Level2")){
            TextFormatter.setLabel(this, R.string.level2, leagueNameTextView);
        } else if(leagueName.equalsIgnoreCase("Level3")){
            TextFormatter.setLabel(this, R.string.level3, leagueNameTextView);
        } else if(leagueName.equalsIgnoreCase("Level4")){
            TextFormatter.setLabel(this, R.string.level4, leagueNameTextView);
        }else if(leagueName.equalsIgnoreCase("Level5")){
            TextFormatter.setLabel(this, R.string.level5, leagueNameTextView);
        }else if(leagueName.equalsIgnoreCase("Level6")){
            TextFormatter.setLabel(this, R.string.level6, leagueNameTextView);
        }else if(leagueName.equalsIgnoreCase("Level7")){
            TextFormatter.setLabel(this, R.string.level7, leagueNameTextView);
        }else if(leagueName.equalsIgnoreCase("Level8")){
            TextFormatter.setLabel(this, R.string.level8, leagueNameTextView);
        }else if(leagueName.equalsIgnoreCase("Level9")){
            TextFormatter.setLabel(this, R.string.level9, leagueNameTextView);
        }else if(leagueName.equalsIgnoreCase("Level10")){
            TextFormatter.setLabel(this, R.string.level10, leagueNameTextView);
        }else if(leagueName.equalsIgnoreCase("Level11")){
            TextFormatter.setLabel(this, R.string.level11, leagueNameTextView);
        }else if(leagueName.equalsIgnoreCase("Level12")){
            TextFormatter.setLabel(this, R.string.level12, leagueNameTextView);
        }else if(leagueName.equalsIgnoreCase("Level13")){
            TextFormatter.setLabel(this, R.string.level13, leagueNameTextView);
        }else if(leagueName.equalsIgnoreCase("Level14")){
            TextFormatter.setLabel(this, R.string.level14, leagueNameTextView);
        }  else if(leagueName.equalsIgnoreCase("Level15")){
            TextFormatter.setLabel(this, R.string.level15, leagueNameTextView);
        }else if (leagueName.equalsIgnoreCase("Spanish League")) {
            TextFormatter.setLabel(this, R.string.playspainleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Premier League")) {
            TextFormatter.setLabel(this, R.string.playpremierleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Championship")) {
            TextFormatter.setLabel(this, R.string.championship, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("German League")) {
            TextFormatter.setLabel(this, R.string.playgermanleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Italian League")) {
            TextFormatter.setLabel(this, R.string.playitalianleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Russian League")) {
            TextFormatter.setLabel(this, R.string.playrussianleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Portuguese League")) {
            TextFormatter.setLabel(this, R.string.playportugueseleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("French League")) {
            TextFormatter.setLabel(this, R.string.playfrenchleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Dutch League")) {
            TextFormatter.setLabel(this, R.string.playdutchleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Brazil League")) {
            TextFormatter.setLabel(this, R.string.playbrazilleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Argentina League")) {
            TextFormatter.setLabel(this, R.string.playargentineleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Eastern Conference")) {
            TextFormatter.setLabel(this, R.string.easternconference, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Western Conference")) {
            TextFormatter.setLabel(this, R.string.westernconference, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Turkish League")) {
            TextFormatter.setLabel(this, R.string.playturkishleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Greek League")) {
            TextFormatter.setLabel(this, R.string.playgreekleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Swiss League")) {
            TextFormatter.setLabel(this, R.string.playswissleague, leagueNameTextView);
        } else if (leagueName.equalsIgnoreCase("Japanese League")) {
            TextFormatter.setLabel(this, R.string.playjapanleague, leagueNameTextView);
        }

        // Setting the base to now minus time makes the display read exactly time, e.g. 125000 ms.
        // setBase redraws using the format chosen above, and since start() is never called the
        // value stays fixed.
        timeChronometer.setBase(SystemClock.elapsedRealtime() - time);

        // calculate and save number of completed leagues
        int numberOfLeagues = 0;

        // The tally is rebuilt from all stored flags on every onCreate, so it includes leagues
        // solved in earlier runs and gives the same result when the activity is recreated. A flag
        // counts only when it equals 1; an absent key reads as 0.
        if (preferences.getInt("Spanish League", 0 ) == 1) {
            numberOfLeagues ++;
        }
        if ((preferences.getInt("Premier League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Championship", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("German League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Portuguese League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Russian League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("French League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Dutch League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Brazil League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Argentina League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Italian League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Turkish League", 0) == 1)) {
            numberOfLeagues++;
        }
        // Both conference flags are needed for this single increment, so 17 league flags yield a
        // total from 0 to 16.
        if ((preferences.getInt("Eastern Conference", 0) == 1) && (preferences.getInt("Western Conference", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Greek League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Swiss League", 0) == 1)) {
            numberOfLeagues++;
        }
        if ((preferences.getInt("Japanese League", 0) == 1)) {
            numberOfLeagues++;
        }
        // Each of the fifteen level flags adds one, giving 0 to 15. This runs for every mode,
        // including unlimited and partial runs.
        int numberOfLevels=0;
        if (preferences.getInt("Level1", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level2", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level3", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level4", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level5", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level6", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level7", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level8", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level9", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level10", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level11", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level12", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level13", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level14", 0 ) == 1) {           numberOfLevels ++;
        }
        if (preferences.getInt("Level15", 0 ) == 1) {           numberOfLevels ++;
        }

        // Both totals overwrite the previous values rather than adding to them, which keeps
        // repeated runs from double counting. Statistics reads them under these exact keys.
        TextFormatter.saveInt(preferences, "numberOfSolvedLeague", numberOfLeagues);
        TextFormatter.saveInt(preferences, "numberOfSolvedLevels", numberOfLevels);
    }

    /**
     * Adds nothing beyond the default teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
