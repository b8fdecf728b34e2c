/*
 * Runs a logo quiz activity: a club logo is shown and the player spells the club's name by tapping
 * 21 shuffled letter buttons, which fill up to three rows of ten answer slots. onCreate fills the
 * parallel team lists, then shuffleLetters and layoutWord prepare the current team. A letter
 * placed by fillAnswerSlot passes through advanceSlot to checkAnswer, which starts a one-second
 * feedback step once the typed text reaches the name's length. currentSlot, lastSlotIndex, the
 * word starts and the slotLetterIndex fields are shared by all these steps. finishLeague then
 * banks hints and play time in SharedPreferences and leaves for the result screen, and overridable
 * hooks let other modes reuse the flow.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.ui.CallbackHandler;

import app.quiz.listeners.ActionClickListener;
import app.quiz.listeners.BannerAdListener;
import listeners.DialogClickListener;
import listeners.FeedbackTimer;
import app.quiz.listeners.GameClickListener;
import app.quiz.listeners.RewardedAdListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class PlayLeague extends AppCompatActivity {
    /**
     * Index of the team on screen in the three parallel lists. layoutWord, shuffleLetters and
     * checkAnswer each read the name or logo at this index. onCreate shows it 1-based in
     * progressLabel, so index 0 in a league of 18 clubs reads "1 / 18".
     */
    public int currentTeamIndex = 0;
    /**
     * teamNames, teamLogos and teamLinks are parallel lists, where index i in each describes the
     * same team. shuffledLetters holds the 21 button letters in letter-button order, and
     * letterPositions holds a marker for each of them at the same index. answerButtonNumbers holds the
     * 1-based letter-button number of each name character in answer order. letterButtonNumbers holds 1
     * to 21 in order.
     */
    public ArrayList<String> teamNames, teamLinks, alphabet, shuffledLetters;
    /**
     * letterPositions uses two kinds of marker: 100 + k for the k-th character of the name,
     * counting from 1, and the plain 1-based position for a filler letter. shuffleLetters swaps
     * letters and markers together, so after the shuffle the marker at index j still describes the
     * letter shown on letterButton j + 1. The 100 offset keeps name markers (101 upward) apart
     * from filler markers (1–21).
     */
    public ArrayList<Integer> teamLogos, answerButtonNumbers, letterButtonNumbers, letterPositions;

    /**
     * Slots 1–10, 11–20 and 21–30 form the rows of the first, second and third word. checkAnswer
     * reads each row left to right in that order, and a slot counts as empty while its text is the
     * empty string. The 21 letter buttons show shuffledLetters in index order, button N showing
     * index N − 1.
     */
    public Button slotButton1, slotButton2, slotButton3, slotButton4, slotButton5, slotButton6, slotButton7, slotButton8, slotButton9, slotButton10,
            slotButton11, slotButton12, slotButton13, slotButton14, slotButton15, slotButton16, slotButton17, slotButton18, slotButton19, slotButton20,
            slotButton21, slotButton22, slotButton23, slotButton24, slotButton25, slotButton26, slotButton27, slotButton28, slotButton29, slotButton30,
            letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21;
    /**
     * Supplies the random filler letters in shuffleLetters; the shuffle of the letter buttons
     * there draws from ThreadLocalRandom instead.
     */
    public Random random;
    /**
     * typedAnswer and correctAnswer start empty and checkAnswer rebuilds both. fillAnswerSlot
     * compares their lengths to refuse letters once the answer is full, and skips that test while
     * either string is still empty, as before the first check.
     */
    public String leagueName, typedAnswer = "", correctAnswer = "";
    /**
     * layoutWord sets the current club's logo as this view's background, and checkAnswer shakes it
     * sideways on a wrong answer.
     */
    public ImageView logoImage;
    public TextView progressLabel;
    /**
     * Raised by one for each correct full answer in checkAnswer. finishLeague turns every four of
     * them into one hint with integer division, so 10 correct answers earn 2 and 3 earn none.
     */
    public int correctCount = 0;
    /**
     * hints is read from preferences, falling back to defaultHints when the key was never written,
     * read again in every onResume and written back by finishLeague. hintsUsed is read in onCreate
     * and stored again by finishLeague.
     */
    public int hints, hintsUsed;
    /**
     * Shows the hint count; onCreate and onResume both set it from the stored value.
     */
    public TextView hintsLabel;
    /**
     * soundOn and vibrationOn gate the sound and the vibration in checkAnswer. pendingReset is
     * raised by showLetterButton whenever a letter leaves a slot and is consumed by the next
     * advanceSlot, which then repaints every slot with the base background once.
     */
    public boolean soundOn, vibrationOn, pendingReset = false;
    public MediaPlayer player;
    /**
     * startTime marks the start of this session and savedPlayTime holds the play time stored by
     * earlier sessions; finishLeague adds the two to store the running total.
     */
    public long startTime = 0, savedPlayTime;
    public Vibrator vibrator;
    public AlertDialog dialog;
    public SharedPreferences preferences;
    public MaxAdView bannerAd;
    /**
     * Stays null when the "showAds" preference is false, and finishLeague then opens the result
     * screen directly instead of showing an ad first.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Fallback hint count, used in onCreate and onResume whenever the "hints" preference has never
     * been stored.
     */
    public final int defaultHints = 20;
    /**
     * Created whether or not ads are enabled, because onCreate calls loadRewardedAd outside the
     * showAds test.
     */
    public MaxRewardedAd rewardedAd;
    /**
     * currentSlot is the slot (1–30) that the next letter goes into. firstWordStart,
     * secondWordStart and thirdWordStart are the first visible position (1–5) within their
     * own row, and layoutWord sets them. lastSlotIndex is the last slot of the last word, and
     * fillAnswerSlot accepts nothing beyond it. slotLetterIndexN records which letter button
     * (1–21) filled slot N, with 0 meaning none.
     */
    public int currentSlot = 1, firstWordStart = 1, secondWordStart = 1, thirdWordStart = 1, lastSlotIndex = 1, firstWordLength = 0, secondWordLength = 0, thirdWordLength = 0,
            slotLetterIndex1 = 0, slotLetterIndex2 = 0, slotLetterIndex3 = 0, slotLetterIndex4 = 0, slotLetterIndex5 = 0, slotLetterIndex6 = 0, slotLetterIndex7 = 0,
            slotLetterIndex8 = 0, slotLetterIndex9 = 0, slotLetterIndex10 = 0, slotLetterIndex11 = 0, slotLetterIndex12 = 0, slotLetterIndex13 = 0, slotLetterIndex14 = 0,
            slotLetterIndex15 = 0, slotLetterIndex16 = 0, slotLetterIndex17 = 0, slotLetterIndex18 = 0, slotLetterIndex19 = 0, slotLetterIndex20 = 0, slotLetterIndex21 = 0,
            slotLetterIndex22 = 0, slotLetterIndex23 = 0, slotLetterIndex24 = 0, slotLetterIndex25 = 0, slotLetterIndex26 = 0, slotLetterIndex27 = 0, slotLetterIndex28 = 0, slotLetterIndex29 = 0, slotLetterIndex30 = 0;
    /**
     * layoutWord makes these rows INVISIBLE when the name has fewer words, and setupRound is what
     * makes both visible again.
     */
    public LinearLayout wordTwoLayout, wordThreeLayout;
    /**
     * Kept in a field, not a local, so the prepared result intent is still reachable after
     * finishLeague returns when an interstitial is shown instead of starting the result screen at
     * once.
     */
    public Intent resultIntent;
    public int retryAttempt, rewardedRetryAttempt;
    /**
     * What the write-answer modes change: the CallbackHandler role of the interstitial, the
     * RewardedAdListener index of the rewarded ad, and the key finishLeague adds the play time to.
     */
    public int interstitialRole = 15, rewardedIndex = 2;
    /**
     * Starts equal to the literal key onCreate reads savedPlayTime from; finishLeague stores the
     * accumulated play time under whatever this holds at that moment.
     */
    public String timeKey = "playLeagueTime";

    /**
     * onCreate builds the screen in a fixed order: views and preferences first, then the team
     * lists, the alphabet and the Random, and only then shuffleLetters and layoutWord, which read
     * teamNames, alphabet and random for the team at currentTeamIndex. Listeners and ads follow,
     * and startTime is taken as the very last step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558441);
        slotButton1 = findViewById(2131362055);
        slotButton2 = findViewById(2131362066);
        slotButton3 = findViewById(2131362077);
        slotButton4 = findViewById(2131362079);
        slotButton5 = findViewById(2131362080);
        slotButton6 = findViewById(2131362081);
        slotButton7 = findViewById(2131362082);
        slotButton8 = findViewById(2131362083);
        slotButton9 = findViewById(2131362084);
        slotButton10 = findViewById(2131362056);
        slotButton11 = findViewById(2131362057);
        slotButton12 = findViewById(2131362058);
        slotButton13 = findViewById(2131362059);
        slotButton14 = findViewById(2131362060);
        slotButton15 = findViewById(2131362061);
        slotButton16 = findViewById(2131362062);
        slotButton17 = findViewById(2131362063);
        slotButton18 = findViewById(2131362064);
        slotButton19 = findViewById(2131362065);
        slotButton20 = findViewById(2131362067);
        slotButton21 = findViewById(2131362068);
        slotButton22 = findViewById(2131362069);
        slotButton23 = findViewById(2131362070);
        slotButton24 = findViewById(2131362071);
        slotButton25 = findViewById(2131362072);
        slotButton26 = findViewById(2131362073);
        slotButton27 = findViewById(2131362074);
        slotButton28 = findViewById(2131362075);
        slotButton29 = findViewById(2131362076);
        slotButton30 = findViewById(2131362078);
        letterButton1 = findViewById(2131362103);
        letterButton2 = findViewById(2131362114);
        letterButton3 = findViewById(2131362117);
        letterButton4 = findViewById(2131362118);
        letterButton5 = findViewById(2131362119);
        letterButton6 = findViewById(2131362120);
        letterButton7 = findViewById(2131362121);
        letterButton8 = findViewById(2131362122);
        letterButton9 = findViewById(2131362123);
        letterButton10 = findViewById(2131362104);
        letterButton11 = findViewById(2131362105);
        letterButton12 = findViewById(2131362106);
        letterButton13 = findViewById(2131362107);
        letterButton14 = findViewById(2131362108);
        letterButton15 = findViewById(2131362109);
        letterButton16 = findViewById(2131362110);
        letterButton17 = findViewById(2131362111);
        letterButton18 = findViewById(2131362112);
        letterButton19 = findViewById(2131362113);
        letterButton20 = findViewById(2131362115);
        letterButton21 = findViewById(2131362116);
        logoImage = findViewById(2131362297);
        progressLabel = findViewById(2131362661);
        // These four image views are locals; after their listeners are attached below they are
        // reached only through those listeners.
        ImageView hintMenuButton = findViewById(2131362269);
        ImageView freeHintsButton = findViewById(2131362268);
        ImageView musicButton = findViewById(2131362299);
        hintsLabel = findViewById(2131362631);
        wordTwoLayout = findViewById(2131361829);
        wordThreeLayout = findViewById(2131361830);
        ImageView getHintsButton = findViewById(2131362281);
        // The extra picks the league, and addLeague compares it ignoring case. With PlayLeague's
        // own loadTeams, a null extra makes addLeague throw a NullPointerException on
        // equalsIgnoreCase, and a name it does not know leaves the lists empty, so
        // teamNames.get(0) in shuffleLetters throws IndexOutOfBoundsException.
        leagueName = getIntent().getStringExtra("League");
        // The hint counts, the sound and vibration switches, the play time and the showAds flag
        // read and written in this class all live in this private preferences file.
        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = preferences.getInt("hints", defaultHints);
        hintsLabel.setText(String.valueOf(hints));
        hintsUsed = preferences.getInt("hintsUsed", 0);
        soundOn = preferences.getBoolean("isSoundOn", true);
        vibrationOn = preferences.getBoolean("isVibrationOn", true);
        // Read from the literal key, which is also the starting value of timeKey, the key
        // finishLeague writes the new total to.
        savedPlayTime = preferences.getLong("playLeagueTime", 0);
        // One sound is created here and played by checkAnswer for both right and wrong answers.
        // finishLeague and onDestroy release it and set the field to null, and checkAnswer tests
        // for null before playing, so a released player is never started.
        player = MediaPlayer.create(getApplicationContext(), 2131886083);
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // The lists are typed, so an element of the wrong type (String or Integer) does not
        // compile.
        teamNames = new ArrayList<>();
        teamLogos = new ArrayList<>();
        alphabet = new ArrayList<>();
        teamLinks = new ArrayList<>();

        // The league lists are filled by loadTeams; the write-answer modes override it.
        loadTeams();

        //add letters of the alphabet to create bank of letters for unused letter buttons
        alphabet.add("A");
        alphabet.add("B");
        alphabet.add("C");
        alphabet.add("D");
        alphabet.add("E");
        alphabet.add("F");
        alphabet.add("G");
        alphabet.add("H");
        alphabet.add("I");
        alphabet.add("J");
        alphabet.add("K");
        alphabet.add("L");
        alphabet.add("M");
        alphabet.add("N");
        alphabet.add("O");
        alphabet.add("P");
        alphabet.add("Q");
        alphabet.add("R");
        alphabet.add("S");
        alphabet.add("T");
        alphabet.add("U");
        alphabet.add("V");
        alphabet.add("W");
        alphabet.add("X");
        alphabet.add("Y");
        // The 26th entry. shuffleLetters picks filler letters with random.nextInt(26), which
        // returns 0 to 25, so the list needs exactly these 26 entries; fewer would make get throw,
        // more would never be picked.
        alphabet.add("Z");
        //add progress label to ui
        progressLabel.setText(new StringBuilder().append((currentTeamIndex + 1)).append(" / ").append(teamNames.size()).toString());
        // The Random must exist and the alphabet must be complete before shuffleLetters runs,
        // because it draws filler letters from both; layoutWord then lays out the slots for the
        // same team at index 0.
        random = new Random();
        shuffleLetters();
        layoutWord();

        //handle clicks on answer slot buttons
        slotButton1.setOnClickListener(new ActionClickListener(this, 10));
        slotButton2.setOnClickListener(new ActionClickListener(this, 21));
        slotButton3.setOnClickListener(new GameClickListener(this, 2));
        slotButton4.setOnClickListener(new GameClickListener(this, 13));
        slotButton5.setOnClickListener(new GameClickListener(this, 21));
        slotButton6.setOnClickListener(new GameClickListener(this, 22));
        slotButton7.setOnClickListener(new GameClickListener(this, 23));
        slotButton8.setOnClickListener(new GameClickListener(this, 24));
        slotButton9.setOnClickListener(new GameClickListener(this, 25));
        slotButton10.setOnClickListener(new ActionClickListener(this, 0));
        slotButton11.setOnClickListener(new ActionClickListener(this, 1));
        slotButton12.setOnClickListener(new ActionClickListener(this, 2));
        slotButton13.setOnClickListener(new ActionClickListener(this, 3));
        slotButton14.setOnClickListener(new ActionClickListener(this, 4));
        slotButton15.setOnClickListener(new ActionClickListener(this, 5));
        slotButton16.setOnClickListener(new ActionClickListener(this, 6));
        slotButton17.setOnClickListener(new ActionClickListener(this, 7));
        slotButton18.setOnClickListener(new ActionClickListener(this, 8));
        slotButton19.setOnClickListener(new ActionClickListener(this, 9));
        slotButton20.setOnClickListener(new ActionClickListener(this, 11));
        slotButton21.setOnClickListener(new ActionClickListener(this, 12));
        slotButton22.setOnClickListener(new ActionClickListener(this, 13));
        slotButton23.setOnClickListener(new ActionClickListener(this, 14));
        slotButton24.setOnClickListener(new ActionClickListener(this, 15));
        slotButton25.setOnClickListener(new ActionClickListener(this, 16));
        slotButton26.setOnClickListener(new ActionClickListener(this, 17));
        slotButton27.setOnClickListener(new ActionClickListener(this, 18));
        slotButton28.setOnClickListener(new ActionClickListener(this, 19));
        slotButton29.setOnClickListener(new ActionClickListener(this, 20));
        slotButton30.setOnClickListener(new ActionClickListener(this, 22));

        //handle clicks on letter buttons
        letterButton1.setOnClickListener(new ActionClickListener(this, 23));
        letterButton2.setOnClickListener(new ActionClickListener(this, 24));
        letterButton3.setOnClickListener(new ActionClickListener(this, 25));
        letterButton4.setOnClickListener(new ActionClickListener(this, 26));
        letterButton5.setOnClickListener(new ActionClickListener(this, 27));
        letterButton6.setOnClickListener(new ActionClickListener(this, 28));
        letterButton7.setOnClickListener(new ActionClickListener(this, 29));
        letterButton8.setOnClickListener(new GameClickListener(this, 0));
        letterButton9.setOnClickListener(new GameClickListener(this, 1));
        letterButton10.setOnClickListener(new GameClickListener(this, 3));
        letterButton11.setOnClickListener(new GameClickListener(this, 4));
        letterButton12.setOnClickListener(new GameClickListener(this, 5));
        letterButton13.setOnClickListener(new GameClickListener(this, 6));
        letterButton14.setOnClickListener(new GameClickListener(this, 7));
        letterButton15.setOnClickListener(new GameClickListener(this, 8));
        letterButton16.setOnClickListener(new GameClickListener(this, 9));
        letterButton17.setOnClickListener(new GameClickListener(this, 10));
        letterButton18.setOnClickListener(new GameClickListener(this, 11));
        letterButton19.setOnClickListener(new GameClickListener(this, 12));
        letterButton20.setOnClickListener(new GameClickListener(this, 14));
        letterButton21.setOnClickListener(new GameClickListener(this, 15));
        // Tapping the hint count label has its own code (16), separate from the hint menu button's
        // code (18).
        hintsLabel.setOnClickListener(new GameClickListener(this, 16));
        freeHintsButton.setOnClickListener(new GameClickListener(this, 17));
        hintMenuButton.setOnClickListener(new GameClickListener(this, 18));
        musicButton.setOnClickListener(new GameClickListener(this, 19));
        getHintsButton.setOnClickListener(new GameClickListener(this, 20));

        // Banner and interstitial load only while "showAds" is true, which is also its default
        // when never stored; otherwise both fields stay null and finishLeague goes straight to the
        // result screen. The rewarded ad below loads in either case.
        if (preferences.getBoolean("showAds", true)) {
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();
        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Taken after every setup step, so the session time that finishLeague measures starts when
        // the screen is ready rather than when creation began.
        startTime = System.currentTimeMillis();
    }

    /**
     * Fills teamNames, teamLogos and teamLinks for this screen. PlayLeague plays the one league
     * named by its "League" extra; a write-answer mode overrides this and gathers its clubs by
     * calling addLeague once per name in LEAGUES.
     */
    public void loadTeams() {
        // addLeague appends to the lists rather than replacing them, so the league's clubs are
        // added on top of whatever the lists already hold.
        addLeague(leagueName);
    }

    /**
     * Every league name addLeague knows, in the order of its branches.
     */
    public static final String[] LEAGUES = {"Spanish League", "Premier League", "Championship", "German League",
            "Italian League", "Russian League", "Portuguese League", "French League", "Dutch League",
            "Argentina League", "Brazil League", "Turkish League", "Eastern Conference", "Western Conference",
            "Greek League", "Swiss League", "Japanese League"};

    /**
     * Appends the teams, logos and links of the named league to the three lists.
     */
    public void addLeague(String leagueName) {
        // Branches compare ignoring case and at most one matches; an unknown name adds nothing.
        // Each branch adds its names, then its logos, then its links, all in the same club order,
        // which keeps index i pointing at one club across the three lists. A name must fit
        // layoutWord and shuffleLetters: at most three words, no word longer than ten letters, and
        // at most 21 characters including spaces.
        if (leagueName.equalsIgnoreCase("Spanish League")) {
            // Twenty clubs, so each of the three lists below gets twenty entries.
            teamNames.add("Barcelona");
            teamNames.add("Real Madrid");
            teamNames.add("Atletico Madrid");
            teamNames.add("Valencia");
            teamNames.add("Villarreal");
            teamNames.add("Sevilla");
            teamNames.add("Espanyol");
            teamNames.add("Real Sociedad");
            teamNames.add("Real Betis");
            teamNames.add("Levante");
            teamNames.add("Athletic Bilbao");
            teamNames.add("Getafe");
            teamNames.add("Girona");
            teamNames.add("Huesca");
            teamNames.add("Leganes");
            teamNames.add("Rayo Vallecano");
            teamNames.add("Alaves");
            teamNames.add("Celta Vigo");
            teamNames.add("Eibar");
            teamNames.add("Real Valladolid");

            // Logo drawable ids, read by layoutWord as the background of logoImage; the k-th id
            // belongs to the k-th name above, and one missing or extra id would shift every later
            // logo onto the wrong name.
            teamLogos.add(2131755315);
            teamLogos.add(2131755326);
            teamLogos.add(2131755314);
            teamLogos.add(2131755330);
            teamLogos.add(2131755331);
            teamLogos.add(2131755329);
            teamLogos.add(2131755318);
            teamLogos.add(2131755327);
            teamLogos.add(2131755325);
            teamLogos.add(2131755323);
            teamLogos.add(2131755313);
            teamLogos.add(2131755319);
            teamLogos.add(2131755320);
            teamLogos.add(2131755321);
            teamLogos.add(2131755322);
            teamLogos.add(2131755324);
            teamLogos.add(2131755312);
            teamLogos.add(2131755316);
            teamLogos.add(2131755317);
            teamLogos.add(2131755328);

            // Article links, one per name in the same order; shuffleTeams permutes this list with
            // the same permutation as the names and logos.
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Barcelona");
            teamLinks.add("https://en.wikipedia.org/wiki/Real_Madrid_CF");
            teamLinks.add("https://en.wikipedia.org/wiki/Atlético_Madrid");
            teamLinks.add("https://en.wikipedia.org/wiki/Valencia_CF");
            teamLinks.add("https://en.wikipedia.org/wiki/Villarreal_CF");
            teamLinks.add("https://en.wikipedia.org/wiki/Sevilla_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/RCD_Espanyol");
            teamLinks.add("https://en.wikipedia.org/wiki/Real_Sociedad");
            teamLinks.add("https://en.wikipedia.org/wiki/Real_Betis");
            teamLinks.add("https://en.wikipedia.org/wiki/Levante_UD");
            teamLinks.add("https://en.wikipedia.org/wiki/Athletic_Bilbao");
            teamLinks.add("https://en.wikipedia.org/wiki/Getafe_CF");
            teamLinks.add("https://en.wikipedia.org/wiki/Girona_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/SD_Huesca");
            teamLinks.add("https://en.wikipedia.org/wiki/CD_Leganés");
            teamLinks.add("https://en.wikipedia.org/wiki/Rayo_Vallecano");
            teamLinks.add("https://en.wikipedia.org/wiki/Deportivo_Alavés");
            teamLinks.add("https://en.wikipedia.org/wiki/RC_Celta_de_Vigo");
            teamLinks.add("https://en.wikipedia.org/wiki/SD_Eibar");
            teamLinks.add("https://en.wikipedia.org/wiki/Real_Valladolid");

        } else if (leagueName.equalsIgnoreCase("Premier League")) {
            // Eighteen clubs, so progressLabel counts up to 18 for this league.
            teamNames.add("Arsenal");
            teamNames.add("Chelsea");
            teamNames.add("Manchester United");
            teamNames.add("Manchester City");
            teamNames.add("Liverpool");
            teamNames.add("Tottenham");
            teamNames.add("Everton");
            teamNames.add("Leicester City");
            teamNames.add("Aston Vila");
            teamNames.add("Newcastle United");
            teamNames.add("Watford");
            teamNames.add("West Ham United");
            teamNames.add("Wolves");
            teamNames.add("Sheffield United");
            teamNames.add("Brighton");
            teamNames.add("Norwich");
            teamNames.add("Crystal Palace");
            teamNames.add("Burnley");

            // Eighteen logo ids, in the order of the names above.
            teamLogos.add(2131755153);
            teamLogos.add(2131755158);
            teamLogos.add(2131755164);
            teamLogos.add(2131755163);
            teamLogos.add(2131755162);
            teamLogos.add(2131755169);
            teamLogos.add(2131755160);
            teamLogos.add(2131755161);
            teamLogos.add(2131755154);
            teamLogos.add(2131755165);
            teamLogos.add(2131755170);
            teamLogos.add(2131755171);
            teamLogos.add(2131755172);
            teamLogos.add(2131755167);
            teamLogos.add(2131755156);
            teamLogos.add(2131755166);
            teamLogos.add(2131755159);
            teamLogos.add(2131755157);

            teamLinks.add("https://en.wikipedia.org/wiki/Arsenal_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Chelsea_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Manchester_United_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Manchester_City_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Liverpool_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Tottenham_Hotspur_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Everton_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Leicester_City_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Aston_Villa_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Newcastle_United_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Watford_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/West_Ham_United_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Wolverhampton_Wanderers_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Sheffield_United_F.C.");
            // The %26 is stored as it stands; no code here decodes it.
            teamLinks.add("https://en.wikipedia.org/wiki/Brighton_%26_Hove_Albion_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Norwich_City_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Crystal_Palace_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Burnley_F.C.");

        } else if (leagueName.equalsIgnoreCase("Championship")) {
            // Twenty-two clubs, the largest count together with the Argentine branch. The
            // fifteenth name has three words and so uses all three slot rows.
            teamNames.add("Leeds United");
            teamNames.add("West Bromwich Albion");
            teamNames.add("Fulham");
            teamNames.add("Bristol City");
            teamNames.add("Nottingham Forest");
            teamNames.add("Preston North End");
            teamNames.add("Sheffield Wednesday");
            teamNames.add("Cardiff City");
            teamNames.add("Brentford");
            teamNames.add("Blackburn Rovers");
            teamNames.add("Swansea City");
            teamNames.add("Millwall");
            teamNames.add("Hull City");
            teamNames.add("Birmingham City");
            teamNames.add("Queens Park Rangers");
            teamNames.add("Derby County");
            teamNames.add("Charlton Athletic");
            teamNames.add("Reading");
            teamNames.add("Luton Town");
            teamNames.add("Stoke City");
            teamNames.add("Wigan Athletic");
            teamNames.add("Barnsley");

            // Twenty-two logo ids, one per name in the same order.
            teamLogos.add(2131755140);
            teamLogos.add(2131755151);
            teamLogos.add(2131755137);
            teamLogos.add(2131755133);
            teamLogos.add(2131755144);
            teamLogos.add(2131755145);
            teamLogos.add(2131755148);
            teamLogos.add(2131755134);
            teamLogos.add(2131755132);
            teamLogos.add(2131755131);
            teamLogos.add(2131755150);
            teamLogos.add(2131755143);
            teamLogos.add(2131755139);
            teamLogos.add(2131755130);
            teamLogos.add(2131755146);
            teamLogos.add(2131755136);
            teamLogos.add(2131755135);
            teamLogos.add(2131755147);
            teamLogos.add(2131755141);
            teamLogos.add(2131755149);
            teamLogos.add(2131755152);
            teamLogos.add(2131755129);

            teamLinks.add("https://en.wikipedia.org/wiki/Leeds_United_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/West_Bromwich_Albion_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Fulham_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Bristol_City_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Nottingham_Forest_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Preston_North_End_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Sheffield_Wednesday_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Cardiff_City_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Brentford_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Blackburn_Rovers_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Swansea_City_A.F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Millwall_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Hull_City_A.F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Birmingham_City_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Queens_Park_Rangers_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Derby_County_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Charlton_Athletic_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Reading_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Luton_Town_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Stoke_City_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Wigan_Athletic_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Barnsley_F.C.");

        } else if (leagueName.equalsIgnoreCase("German League")) {
            // Seventeen clubs. The umlaut in the last name is not in the A–Z filler alphabet, but
            // shuffleLetters copies every non-space character of a name onto a button, so it still
            // gets one, upper-cased.
            teamNames.add("Bayern Munchen");
            teamNames.add("Borussia Dortmund");
            teamNames.add("Wolfsburg");
            teamNames.add("Schalke");
            teamNames.add("Werder Bremen");
            teamNames.add("Stuttgart");
            teamNames.add("Bayer Leverkusen");
            teamNames.add("Augsburg");
            teamNames.add("Eintracht");
            teamNames.add("Fortuna");
            teamNames.add("Freiburg");
            teamNames.add("Hannover");
            teamNames.add("Hertha");
            teamNames.add("Hoffenheim");
            teamNames.add("LB Leipzig");
            teamNames.add("Mainz");
            teamNames.add("Nürnberg");

            // Seventeen logo ids matching the names above index by index.
            teamLogos.add(2131755197);
            teamLogos.add(2131755198);
            teamLogos.add(2131755212);
            teamLogos.add(2131755209);
            teamLogos.add(2131755211);
            teamLogos.add(2131755210);
            teamLogos.add(2131755196);
            teamLogos.add(2131755195);
            teamLogos.add(2131755200);
            teamLogos.add(2131755201);
            teamLogos.add(2131755202);
            teamLogos.add(2131755203);
            teamLogos.add(2131755204);
            teamLogos.add(2131755205);
            teamLogos.add(2131755206);
            teamLogos.add(2131755207);
            teamLogos.add(2131755208);

            teamLinks.add("https://en.wikipedia.org/wiki/FC_Bayern_Munich");
            teamLinks.add("https://en.wikipedia.org/wiki/Borussia_Dortmund");
            teamLinks.add("https://en.wikipedia.org/wiki/VfL_Wolfsburg");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Schalke_04");
            teamLinks.add("https://en.wikipedia.org/wiki/SV_Werder_Bremen");
            teamLinks.add("https://en.wikipedia.org/wiki/VfB_Stuttgart");
            teamLinks.add("https://en.wikipedia.org/wiki/Bayer_04_Leverkusen");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Augsburg");
            teamLinks.add("https://en.wikipedia.org/wiki/Eintracht_Frankfurt");
            teamLinks.add("https://en.wikipedia.org/wiki/Fortuna_Düsseldorf");
            teamLinks.add("https://en.wikipedia.org/wiki/SC_Freiburg");
            teamLinks.add("https://en.wikipedia.org/wiki/Hannover_96");
            teamLinks.add("https://en.wikipedia.org/wiki/Hertha_BSC");
            teamLinks.add("https://en.wikipedia.org/wiki/TSG_1899_Hoffenheim");
            teamLinks.add("https://en.wikipedia.org/wiki/RB_Leipzig");
            teamLinks.add("https://en.wikipedia.org/wiki/1._FSV_Mainz_05");
            teamLinks.add("https://en.wikipedia.org/wiki/1._FC_Nürnberg");

        } else if (leagueName.equalsIgnoreCase("Italian League")) {
            // Twenty clubs. Many of them are single words, such as the first; layoutWord then
            // hides rows two and three and lastSlotIndex ends inside the first row.
            teamNames.add("Milan");
            teamNames.add("Juventus");
            teamNames.add("Inter");
            teamNames.add("Roma");
            teamNames.add("Napoli");
            teamNames.add("Lazio");
            teamNames.add("Fiorentina");
            teamNames.add("Atalanta");
            teamNames.add("Bologna");
            teamNames.add("Cagliari");
            teamNames.add("Chievo Verona");
            teamNames.add("Crotone");
            teamNames.add("Empoli");
            teamNames.add("Genoa");
            teamNames.add("Parma");
            teamNames.add("Sampdoria");
            teamNames.add("Sassuolo");
            teamNames.add("Spal");
            teamNames.add("Torino");
            teamNames.add("Frosinone");

            // Twenty logo ids, aligned with the names above.
            teamLogos.add(2131755245);
            teamLogos.add(2131755243);
            teamLogos.add(2131755242);
            teamLogos.add(2131755248);
            teamLogos.add(2131755246);
            teamLogos.add(2131755244);
            teamLogos.add(2131755239);
            teamLogos.add(2131755233);
            teamLogos.add(2131755234);
            teamLogos.add(2131755235);
            teamLogos.add(2131755236);
            teamLogos.add(2131755237);
            teamLogos.add(2131755238);
            teamLogos.add(2131755241);
            teamLogos.add(2131755247);
            teamLogos.add(2131755249);
            teamLogos.add(2131755250);
            teamLogos.add(2131755251);
            teamLogos.add(2131755252);
            teamLogos.add(2131755240);

            teamLinks.add("https://en.wikipedia.org/wiki/A.C._Milan");
            teamLinks.add("https://en.wikipedia.org/wiki/Juventus_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Inter_Milan");
            teamLinks.add("https://en.wikipedia.org/wiki/A.S._Roma");
            teamLinks.add("https://en.wikipedia.org/wiki/S.S.C._Napoli");
            teamLinks.add("https://en.wikipedia.org/wiki/S.S._Lazio");
            teamLinks.add("https://en.wikipedia.org/wiki/ACF_Fiorentina");
            teamLinks.add("https://en.wikipedia.org/wiki/Atalanta_B.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Bologna_F.C._1909");
            teamLinks.add("https://en.wikipedia.org/wiki/Cagliari_Calcio");
            teamLinks.add("https://en.wikipedia.org/wiki/A.C._ChievoVerona");
            teamLinks.add("https://en.wikipedia.org/wiki/F.C._Crotone");
            teamLinks.add("https://en.wikipedia.org/wiki/Empoli_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Genoa_C.F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Parma_Calcio_1913");
            teamLinks.add("https://en.wikipedia.org/wiki/U.C._Sampdoria");
            teamLinks.add("https://en.wikipedia.org/wiki/U.S._Sassuolo_Calcio");
            teamLinks.add("https://en.wikipedia.org/wiki/S.P.A.L.");
            teamLinks.add("https://en.wikipedia.org/wiki/Torino_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Frosinone_Calcio");

        } else if (leagueName.equalsIgnoreCase("Russian League")) {
            // Sixteen clubs. The first name has four letters, so layoutWord gives it slots 4–7,
            // hides slots 1–3 and 8–10, and sets lastSlotIndex to 4 + 4 − 1 = 7.
            teamNames.add("CSKA");
            teamNames.add("Zenit");
            teamNames.add("Anzhi");
            teamNames.add("Dynamo");
            teamNames.add("Rubin Kazan");
            teamNames.add("Krasnodar");
            teamNames.add("Rostov");
            teamNames.add("Lokomotiv Moscow");
            teamNames.add("Spartak");
            teamNames.add("Arsenal Tula");
            teamNames.add("Orenburg");
            teamNames.add("Ufa");
            teamNames.add("Ural");
            teamNames.add("Yenisey");
            teamNames.add("Akhmat Grozny");
            teamNames.add("Krylia Sovetov");

            // Sixteen logo ids, aligned with the names above.
            teamLogos.add(2131755299);
            teamLogos.add(2131755311);
            teamLogos.add(2131755297);
            teamLogos.add(2131755300);
            teamLogos.add(2131755306);
            teamLogos.add(2131755301);
            teamLogos.add(2131755305);
            teamLogos.add(2131755303);
            teamLogos.add(2131755307);
            teamLogos.add(2131755298);
            teamLogos.add(2131755304);
            teamLogos.add(2131755308);
            teamLogos.add(2131755309);
            teamLogos.add(2131755310);
            teamLogos.add(2131755296);
            teamLogos.add(2131755302);

            teamLinks.add("https://en.wikipedia.org/wiki/PFC_CSKA_Moscow");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Zenit_Saint_Petersburg");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Anzhi_Makhachkala");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Dynamo_Moscow");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Rubin_Kazan");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Krasnodar");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Rostov");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Lokomotiv_Moscow");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Spartak_Moscow");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Arsenal_Tula");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Orenburg");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Ufa");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Ural_Yekaterinburg");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Yenisey_Krasnoyarsk");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Akhmat_Grozny");
            teamLinks.add("https://en.wikipedia.org/wiki/PFC_Krylia_Sovetov_Samara");

        } else if (leagueName.equalsIgnoreCase("Portuguese League")) {
            // Seventeen clubs; the ninth name has a two-letter first word, which sits in slots
            // 5–6.
            teamNames.add("Porto");
            teamNames.add("Benfica");
            teamNames.add("Sporting");
            teamNames.add("Braga");
            teamNames.add("Santa Clara");
            teamNames.add("Rio Ave");
            teamNames.add("Belenenses");
            teamNames.add("Boavista");
            teamNames.add("CD Nacional");
            teamNames.add("Desportivo Aves");
            teamNames.add("Feirense");
            teamNames.add("GD Chaves");
            teamNames.add("Maritimo");
            teamNames.add("Moreirense");
            teamNames.add("Tondela");
            teamNames.add("Vitoria Setubal");
            teamNames.add("Vitoria Guimaraes");

            // Seventeen logo ids in the order of the names above.
            teamLogos.add(2131755288);
            teamLogos.add(2131755278);
            teamLogos.add(2131755291);
            teamLogos.add(2131755280);
            teamLogos.add(2131755290);
            teamLogos.add(2131755289);
            teamLogos.add(2131755277);
            teamLogos.add(2131755279);
            teamLogos.add(2131755281);
            teamLogos.add(2131755282);
            teamLogos.add(2131755283);
            teamLogos.add(2131755284);
            teamLogos.add(2131755285);
            teamLogos.add(2131755286);
            teamLogos.add(2131755292);
            teamLogos.add(2131755294);
            teamLogos.add(2131755293);

            teamLinks.add("https://en.wikipedia.org/wiki/FC_Porto");
            teamLinks.add("https://en.wikipedia.org/wiki/S.L._Benfica");
            teamLinks.add("https://en.wikipedia.org/wiki/Sporting_CP");
            teamLinks.add("https://en.wikipedia.org/wiki/S.C._Braga");
            teamLinks.add("https://en.wikipedia.org/wiki/C.D._Santa_Clara");
            teamLinks.add("https://en.wikipedia.org/wiki/Rio_Ave_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/C.F._Os_Belenenses");
            teamLinks.add("https://en.wikipedia.org/wiki/Boavista_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/C.D._Nacional");
            teamLinks.add("https://en.wikipedia.org/wiki/C.D._Aves");
            teamLinks.add("https://en.wikipedia.org/wiki/C.D._Feirense");
            teamLinks.add("https://en.wikipedia.org/wiki/G.D._Chaves");
            teamLinks.add("https://en.wikipedia.org/wiki/C.S._Marítimo");
            teamLinks.add("https://en.wikipedia.org/wiki/Moreirense_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/C.D._Tondela");
            teamLinks.add("https://en.wikipedia.org/wiki/Vitória_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Vitória_S.C.");

        } else if (leagueName.equalsIgnoreCase("French League")) {
            // Nineteen clubs, so the lists of this branch each grow by nineteen entries.
            teamNames.add("Paris Sain Germain");
            teamNames.add("Olimpique Lyonnais");
            teamNames.add("Angers");
            teamNames.add("Marseille");
            teamNames.add("Saint Etienne");
            teamNames.add("Bordaux");
            teamNames.add("Reims");
            teamNames.add("Nantes");
            teamNames.add("Lille");
            teamNames.add("Monaco");
            teamNames.add("Rennes");
            teamNames.add("Strasburg");
            teamNames.add("Brest");
            teamNames.add("Nice");
            teamNames.add("Amiens");
            teamNames.add("Dijon");
            teamNames.add("Metz");
            teamNames.add("Toulouse");
            teamNames.add("Nimes");

            // Nineteen logo ids, one per name in the same order.
            teamLogos.add(2131755189);
            teamLogos.add(2131755188);
            teamLogos.add(2131755176);
            teamLogos.add(2131755187);
            teamLogos.add(2131755178);
            teamLogos.add(2131755182);
            teamLogos.add(2131755192);
            teamLogos.add(2131755181);
            teamLogos.add(2131755183);
            teamLogos.add(2131755177);
            teamLogos.add(2131755193);
            teamLogos.add(2131755190);
            teamLogos.add(2131755191);
            teamLogos.add(2131755186);
            teamLogos.add(2131755175);
            teamLogos.add(2131755179);
            teamLogos.add(2131755180);
            teamLogos.add(2131755194);
            teamLogos.add(2131755185);

            teamLinks.add("https://en.wikipedia.org/wiki/Paris_Saint-Germain_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Olympique_Lyonnais");
            teamLinks.add("https://en.wikipedia.org/wiki/Angers_SCO");
            teamLinks.add("https://en.wikipedia.org/wiki/Olympique_de_Marseille");
            teamLinks.add("https://en.wikipedia.org/wiki/AS_Saint-Étienne");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Girondins_de_Bordeaux");
            teamLinks.add("https://en.wikipedia.org/wiki/Stade_de_Reims");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Nantes");
            teamLinks.add("https://en.wikipedia.org/wiki/Lille_OSC");
            teamLinks.add("https://en.wikipedia.org/wiki/AS_Monaco_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Stade_Rennais_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/RC_Strasbourg_Alsace");
            teamLinks.add("https://en.wikipedia.org/wiki/Stade_Brestois_29");
            teamLinks.add("https://en.wikipedia.org/wiki/OGC_Nice");
            teamLinks.add("https://en.wikipedia.org/wiki/Amiens_SC");
            teamLinks.add("https://en.wikipedia.org/wiki/Dijon_FCO");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Metz");
            teamLinks.add("https://en.wikipedia.org/wiki/Toulouse_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Nîmes_Olympique");

        } else if (leagueName.equalsIgnoreCase("Dutch League")) {
            // Eighteen clubs. The second name has two letters: firstWordStart becomes 5, the slots
            // used are 5–6 and lastSlotIndex is 5 + 2 − 1 = 6.
            teamNames.add("Ajax");
            teamNames.add("AZ");
            teamNames.add("PSV");
            teamNames.add("Vitesse");
            teamNames.add("Utrecht");
            teamNames.add("Wilem");
            teamNames.add("Heerenveen");
            teamNames.add("Heracles Almelo");
            teamNames.add("Groningen");
            teamNames.add("Feyenoord");
            teamNames.add("Twente");
            teamNames.add("Sparta Rotterdam");
            teamNames.add("Emmen");
            teamNames.add("PEC Zwolle");
            teamNames.add("Fortuna Sittard");
            teamNames.add("ADO Den Haag");
            teamNames.add("VVV Venlo");
            teamNames.add("RKC Waalwijk");

            // Eighteen logo ids, aligned with the names above.
            teamLogos.add(2131755112);
            teamLogos.add(2131755113);
            teamLogos.add(2131755121);
            teamLogos.add(2131755126);
            teamLogos.add(2131755125);
            teamLogos.add(2131755128);
            teamLogos.add(2131755118);
            teamLogos.add(2131755119);
            teamLogos.add(2131755117);
            teamLogos.add(2131755115);
            teamLogos.add(2131755124);
            teamLogos.add(2131755123);
            teamLogos.add(2131755114);
            teamLogos.add(2131755120);
            teamLogos.add(2131755116);
            teamLogos.add(2131755111);
            teamLogos.add(2131755127);
            teamLogos.add(2131755122);

            teamLinks.add("https://en.wikipedia.org/wiki/AFC_Ajax");
            teamLinks.add("https://en.wikipedia.org/wiki/AZ_Alkmaar");
            teamLinks.add("https://en.wikipedia.org/wiki/PSV_Eindhoven");
            teamLinks.add("https://en.wikipedia.org/wiki/SBV_Vitesse");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Utrecht");
            teamLinks.add("https://en.wikipedia.org/wiki/Willem_II_(football_club)");
            teamLinks.add("https://en.wikipedia.org/wiki/SC_Heerenveen");
            teamLinks.add("https://en.wikipedia.org/wiki/Heracles_Almelo");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Groningen");
            teamLinks.add("https://en.wikipedia.org/wiki/Feyenoord");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Twente");
            teamLinks.add("https://en.wikipedia.org/wiki/Sparta_Rotterdam");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Emmen");
            teamLinks.add("https://en.wikipedia.org/wiki/PEC_Zwolle");
            teamLinks.add("https://en.wikipedia.org/wiki/Fortuna_Sittard");
            teamLinks.add("https://en.wikipedia.org/wiki/ADO_Den_Haag");
            teamLinks.add("https://en.wikipedia.org/wiki/VVV-Venlo");
            teamLinks.add("https://en.wikipedia.org/wiki/RKC_Waalwijk");

        } else if (leagueName.equalsIgnoreCase("Argentina League")) {
            // Twenty-two clubs. The eighth name contains an apostrophe, which shuffleLetters
            // treats like any other non-space character, so one letter button shows it and the
            // answer needs it.
            teamNames.add("Boca Juniors");
            teamNames.add("River Plate");
            teamNames.add("Argentinos Juniors");
            teamNames.add("Lanus");
            teamNames.add("Racing Club");
            teamNames.add("Atletico Tucuman");
            teamNames.add("Velez Sarsfield");
            teamNames.add("Newell's Old Boys");
            teamNames.add("San Lorenzo");
            teamNames.add("Rosario Central");
            teamNames.add("Talleres de Cordoba");
            teamNames.add("Arsenal de Sarandi");
            teamNames.add("Central Cordoba");
            teamNames.add("Defensa y Justicia");
            teamNames.add("Union Santa Fe");
            teamNames.add("Huracan");
            teamNames.add("Banfield");
            teamNames.add("Colon Santa Fe");
            teamNames.add("Patronato");
            teamNames.add("Gimnasia La Plata");
            teamNames.add("Godoy Cruz");
            teamNames.add("Aldosivi");

            // Twenty-two logo ids, aligned with the names above.
            teamLogos.add(2131755038);
            teamLogos.add(2131755051);
            teamLogos.add(2131755033);
            teamLogos.add(2131755047);
            teamLogos.add(2131755050);
            teamLogos.add(2131755036);
            teamLogos.add(2131755055);
            teamLogos.add(2131755048);
            teamLogos.add(2131755053);
            teamLogos.add(2131755052);
            teamLogos.add(2131755035);
            teamLogos.add(2131755034);
            teamLogos.add(2131755039);
            teamLogos.add(2131755041);
            teamLogos.add(2131755054);
            teamLogos.add(2131755045);
            teamLogos.add(2131755037);
            teamLogos.add(2131755040);
            teamLogos.add(2131755049);
            teamLogos.add(2131755043);
            teamLogos.add(2131755044);
            teamLogos.add(2131755032);

            teamLinks.add("https://en.wikipedia.org/wiki/Boca_Juniors");
            teamLinks.add("https://en.wikipedia.org/wiki/Club_Atlético_River_Plate");
            teamLinks.add("https://en.wikipedia.org/wiki/Argentinos_Juniors");
            teamLinks.add("https://en.wikipedia.org/wiki/Club_Atlético_Lanús");
            teamLinks.add("https://en.wikipedia.org/wiki/Racing_Club_de_Avellaneda");
            teamLinks.add("https://en.wikipedia.org/wiki/Atlético_Tucumán");
            teamLinks.add("https://en.wikipedia.org/wiki/Club_Atlético_Vélez_Sarsfield");
            // The %27 is kept as it stands in the stored string.
            teamLinks.add("https://en.wikipedia.org/wiki/Newell%27s_Old_Boys");
            teamLinks.add("https://en.wikipedia.org/wiki/San_Lorenzo_de_Almagro");
            teamLinks.add("https://en.wikipedia.org/wiki/Rosario_Central");
            teamLinks.add("https://en.wikipedia.org/wiki/Talleres_de_Córdoba");
            teamLinks.add("https://en.wikipedia.org/wiki/Arsenal_de_Sarandí");
            teamLinks.add("https://en.wikipedia.org/wiki/Central_Córdoba_de_Santiago_del_Estero");
            teamLinks.add("https://en.wikipedia.org/wiki/Defensa_y_Justicia");
            teamLinks.add("https://en.wikipedia.org/wiki/Unión_de_Santa_Fe");
            teamLinks.add("https://en.wikipedia.org/wiki/Club_Atlético_Huracán");
            teamLinks.add("https://en.wikipedia.org/wiki/Club_Atlético_Banfield");
            teamLinks.add("https://en.wikipedia.org/wiki/Club_Atlético_Colón");
            teamLinks.add("https://en.wikipedia.org/wiki/Club_Atlético_Patronato");
            teamLinks.add("https://en.wikipedia.org/wiki/Club_de_Gimnasia_y_Esgrima_La_Plata");
            teamLinks.add("https://en.wikipedia.org/wiki/Godoy_Cruz_Antonio_Tomba");
            teamLinks.add("https://en.wikipedia.org/wiki/Aldosivi");

        } else if (leagueName.equalsIgnoreCase("Brazil League")) {
            // Seventeen clubs; the sixth name has two long words, 9 and 10 letters, which take the
            // first and second rows.
            teamNames.add("Flamengo");
            teamNames.add("Sao Paulo");
            teamNames.add("Santos");
            teamNames.add("Palmeiras");
            teamNames.add("Gremio");
            teamNames.add("Athletico Paranaense");
            teamNames.add("Bahia");
            teamNames.add("Vasco da Gama");
            teamNames.add("Golas");
            teamNames.add("Fortaleza EC");
            teamNames.add("Atletico Mineiro");
            teamNames.add("Botafogo");
            teamNames.add("Ceara");
            teamNames.add("Cruzeiro");
            teamNames.add("Fluminense");
            teamNames.add("CSA");
            teamNames.add("Avai");

            // Seventeen logo ids in the same order as the names.
            teamLogos.add(2131755098);
            teamLogos.add(2131755106);
            teamLogos.add(2131755105);
            teamLogos.add(2131755104);
            teamLogos.add(2131755102);
            teamLogos.add(2131755088);
            teamLogos.add(2131755091);
            teamLogos.add(2131755107);
            teamLogos.add(2131755101);
            teamLogos.add(2131755100);
            teamLogos.add(2131755089);
            teamLogos.add(2131755092);
            teamLogos.add(2131755093);
            teamLogos.add(2131755096);
            teamLogos.add(2131755099);
            teamLogos.add(2131755097);
            teamLogos.add(2131755090);

            teamLinks.add("https://en.wikipedia.org/wiki/Clube_de_Regatas_do_Flamengo");
            teamLinks.add("https://en.wikipedia.org/wiki/São_Paulo_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Santos_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Sociedade_Esportiva_Palmeiras");
            teamLinks.add("https://en.wikipedia.org/wiki/Grêmio_Foot-Ball_Porto_Alegrense");
            teamLinks.add("https://en.wikipedia.org/wiki/Club_Athletico_Paranaense");
            teamLinks.add("https://en.wikipedia.org/wiki/Esporte_Clube_Bahia");
            teamLinks.add("https://en.wikipedia.org/wiki/CR_Vasco_da_Gama");
            teamLinks.add("https://en.wikipedia.org/wiki/Goiás_Esporte_Clube");
            teamLinks.add("https://en.wikipedia.org/wiki/Fortaleza_Esporte_Clube");
            teamLinks.add("https://en.wikipedia.org/wiki/Clube_Atlético_Mineiro");
            teamLinks.add("https://en.wikipedia.org/wiki/Botafogo_de_Futebol_e_Regatas");
            teamLinks.add("https://en.wikipedia.org/wiki/Ceará_Sporting_Club");
            teamLinks.add("https://en.wikipedia.org/wiki/Cruzeiro_Esporte_Clube");
            teamLinks.add("https://en.wikipedia.org/wiki/Fluminense_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Centro_Sportivo_Alagoano");
            teamLinks.add("https://en.wikipedia.org/wiki/Avaí_FC");

        } else if (leagueName.equalsIgnoreCase("Turkish League")) {
            // Seventeen clubs in this branch; each list below holds seventeen entries.
            teamNames.add("Silvasspor");
            teamNames.add("Besiktash");
            teamNames.add("Trabzon");
            teamNames.add("Instanbul Basaksehir");
            teamNames.add("Fenerbahce");
            teamNames.add("Galata");
            teamNames.add("Alanyaspor");
            teamNames.add("Yeni Malatya");
            teamNames.add("Goztepe SK");
            teamNames.add("Denizli");
            teamNames.add("Gaziantep");
            teamNames.add("Caykur Rizespor");
            teamNames.add("Konyaspor");
            teamNames.add("Kasimpasa SK");
            teamNames.add("Antalya");
            teamNames.add("Kayseri");
            teamNames.add("Ankaragucu");

            // Seventeen logo ids, aligned with the names above.
            teamLogos.add(2131755359);
            teamLogos.add(2131755346);
            teamLogos.add(2131755360);
            teamLogos.add(2131755354);
            teamLogos.add(2131755349);
            teamLogos.add(2131755350);
            teamLogos.add(2131755343);
            teamLogos.add(2131755358);
            teamLogos.add(2131755353);
            teamLogos.add(2131755348);
            teamLogos.add(2131755351);
            teamLogos.add(2131755347);
            teamLogos.add(2131755357);
            teamLogos.add(2131755355);
            teamLogos.add(2131755345);
            teamLogos.add(2131755356);
            teamLogos.add(2131755344);

            teamLinks.add("https://en.wikipedia.org/wiki/Sivasspor");
            teamLinks.add("https://en.wikipedia.org/wiki/Beşiktaş_J.K.");
            teamLinks.add("https://en.wikipedia.org/wiki/Trabzonspor");
            teamLinks.add("https://en.wikipedia.org/wiki/İstanbul_Başakşehir_F.K.");
            teamLinks.add("https://en.wikipedia.org/wiki/Fenerbahçe_S.K.");
            teamLinks.add("https://en.wikipedia.org/wiki/Galatasaray_S.K.");
            teamLinks.add("https://en.wikipedia.org/wiki/Alanyaspor");
            teamLinks.add("https://en.wikipedia.org/wiki/Yeni_Malatyaspor");
            teamLinks.add("https://en.wikipedia.org/wiki/Göztepe_S.K.");
            teamLinks.add("https://en.wikipedia.org/wiki/Denizlispor");
            teamLinks.add("https://en.wikipedia.org/wiki/Gaziantepspor");
            teamLinks.add("https://en.wikipedia.org/wiki/Çaykur_Rizespor");
            teamLinks.add("https://en.wikipedia.org/wiki/Konyaspor");
            teamLinks.add("https://en.wikipedia.org/wiki/Kasımpaşa_S.K.");
            teamLinks.add("https://en.wikipedia.org/wiki/Antalyaspor");
            teamLinks.add("https://en.wikipedia.org/wiki/Kayserispor");
            teamLinks.add("https://en.wikipedia.org/wiki/MKE_Ankaragücü");

        } else if (leagueName.equalsIgnoreCase("Eastern Conference")) {
            // Eleven clubs. The fifth name is four letters with no spaces and so occupies slots
            // 4–7 of the first row only.
            teamNames.add("New York City");
            teamNames.add("Atalanta United");
            teamNames.add("Toronto");
            teamNames.add("DC United");
            teamNames.add("NYRB");
            // The full name is longer than the 21 letter buttons.
            teamNames.add("New England");
            teamNames.add("Chicago Fire");
            teamNames.add("Montreal Impact");
            teamNames.add("Columbus Crew");
            teamNames.add("Orlando City SC");
            teamNames.add("FC Cincinati");

            // Eleven logo ids, one per name including the shortened one.
            teamLogos.add(2131755021);
            teamLogos.add(2131755008);
            teamLogos.add(2131755030);
            teamLogos.add(2131755012);
            teamLogos.add(2131755022);
            teamLogos.add(2131755020);
            teamLogos.add(2131755009);
            teamLogos.add(2131755019);
            teamLogos.add(2131755011);
            teamLogos.add(2131755023);
            teamLogos.add(2131755013);

            teamLinks.add("https://en.wikipedia.org/wiki/New_York_City_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Atlanta_United_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Toronto_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/D.C._United");
            teamLinks.add("https://en.wikipedia.org/wiki/New_York_Red_Bulls");
            teamLinks.add("https://en.wikipedia.org/wiki/New_England_Revolution");
            teamLinks.add("https://en.wikipedia.org/wiki/Chicago_Fire_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Montreal_Impact");
            teamLinks.add("https://en.wikipedia.org/wiki/Columbus_Crew_SC");
            teamLinks.add("https://en.wikipedia.org/wiki/Orlando_City_SC");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Cincinnati");

        } else if (leagueName.equalsIgnoreCase("Western Conference")) {
            // Twelve clubs; the fifth name has three words and is the longest here at 18
            // characters.
            teamNames.add("Los Angeles");
            teamNames.add("Seattle Sounders");
            teamNames.add("Real Salt Lake");
            teamNames.add("Minnesota United");
            teamNames.add("Los Angeles Galaxy");
            teamNames.add("Portland Timbers");
            teamNames.add("FC Dallas");
            // "Earthquakes" is longer than a row of ten slots.
            teamNames.add("San Jose");
            teamNames.add("Colorado Rapids");
            teamNames.add("Houston Dynamo");
            teamNames.add("Sporting Kansas City");
            teamNames.add("Vancouver Whitecaps");

            // Twelve logo ids, aligned with the names above.
            teamLogos.add(2131755017);
            teamLogos.add(2131755028);
            teamLogos.add(2131755026);
            teamLogos.add(2131755018);
            teamLogos.add(2131755016);
            teamLogos.add(2131755025);
            teamLogos.add(2131755014);
            teamLogos.add(2131755027);
            teamLogos.add(2131755010);
            teamLogos.add(2131755015);
            teamLogos.add(2131755029);
            teamLogos.add(2131755031);

            teamLinks.add("https://en.wikipedia.org/wiki/Los_Angeles_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Seattle_Sounders_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Real_Salt_Lake");
            teamLinks.add("https://en.wikipedia.org/wiki/Minnesota_United_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/LA_Galaxy");
            teamLinks.add("https://en.wikipedia.org/wiki/Portland_Timbers");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Dallas");
            teamLinks.add("https://en.wikipedia.org/wiki/San_Jose_Earthquakes");
            teamLinks.add("https://en.wikipedia.org/wiki/Colorado_Rapids");
            teamLinks.add("https://en.wikipedia.org/wiki/Houston_Dynamo");
            teamLinks.add("https://en.wikipedia.org/wiki/Sporting_Kansas_City");
            teamLinks.add("https://en.wikipedia.org/wiki/Vancouver_Whitecaps_FC");

        } else if (leagueName.equalsIgnoreCase("Greek League")) {
            // Thirteen clubs. Three-letter names such as the second and fifth get firstWordStart
            // 4, so they use slots 4–6.
            teamNames.add("Olympiakos");
            teamNames.add("PAO");
            teamNames.add("AEK Athens");
            teamNames.add("Larissa");
            teamNames.add("OFI");
            teamNames.add("Xanthi");
            teamNames.add("Aris");
            teamNames.add("Lamia");
            teamNames.add("PAOK Salonika");
            teamNames.add("Atromitos Athens");
            teamNames.add("Volos NFC");
            teamNames.add("Asteras Tripolis");
            teamNames.add("Panionios");

            // Thirteen logo ids in the order of the names.
            teamLogos.add(2131755220);
            teamLogos.add(2131755221);
            teamLogos.add(2131755213);
            teamLogos.add(2131755218);
            teamLogos.add(2131755219);
            teamLogos.add(2131755226);
            teamLogos.add(2131755214);
            teamLogos.add(2131755217);
            teamLogos.add(2131755224);
            teamLogos.add(2131755216);
            teamLogos.add(2131755225);
            teamLogos.add(2131755215);
            teamLogos.add(2131755223);

            teamLinks.add("https://en.wikipedia.org/wiki/Olympiacos_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Panathinaikos_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/AEK_Athens_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Athlitiki_Enosi_Larissa_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/OFI_Crete_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Xanthi_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Aris_Thessaloniki_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/PAS_Lamia_1964");
            teamLinks.add("https://en.wikipedia.org/wiki/PAOK_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Atromitos_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Volos_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Asteras_Tripoli_F.C.");
            teamLinks.add("https://en.wikipedia.org/wiki/Panionios_F.C.");

        } else if (leagueName.equalsIgnoreCase("Swiss League")) {
            // Ten clubs, the fewest of any branch.
            teamNames.add("Young Boys");
            teamNames.add("FC Basel");
            teamNames.add("St Gallen");
            teamNames.add("Zurich");
            teamNames.add("Servette");
            teamNames.add("Lugano");
            teamNames.add("Sion");
            teamNames.add("Luzern");
            teamNames.add("Neuchatel Xamax");
            teamNames.add("Thun");

            // Ten logo ids, aligned with the names above.
            teamLogos.add(2131755340);
            teamLogos.add(2131755332);
            teamLogos.add(2131755338);
            teamLogos.add(2131755341);
            teamLogos.add(2131755336);
            teamLogos.add(2131755333);
            teamLogos.add(2131755337);
            teamLogos.add(2131755334);
            teamLogos.add(2131755335);
            teamLogos.add(2131755339);

            teamLinks.add("https://en.wikipedia.org/wiki/BSC_Young_Boys");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Basel");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_St._Gallen");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Zürich");
            teamLinks.add("https://en.wikipedia.org/wiki/Servette_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Lugano");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Sion");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Luzern");
            teamLinks.add("https://en.wikipedia.org/wiki/Neuchâtel_Xamax_FCS");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Thun");

        } else if (leagueName.equalsIgnoreCase("Japanese League")) {
            // Eighteen clubs, almost all two words, so most of them use the first two rows.
            teamNames.add("Yokohama Marinos");
            teamNames.add("FC Tokyo");
            teamNames.add("Kashima Antlers");
            teamNames.add("Kawasaki Frontale");
            teamNames.add("Cerezo Osaka");
            teamNames.add("Sanfrecce Hiroshima");
            teamNames.add("Gamba Osaka");
            teamNames.add("Vissel Kobe");
            teamNames.add("Oita Trinita");
            teamNames.add("Consadole Sapporo");
            teamNames.add("Vegalta Sendai");
            teamNames.add("Shimizu Pulse");
            teamNames.add("Nagoya Grampus");
            teamNames.add("Urawa Red Diamonds");
            teamNames.add("Segan Tosu");
            teamNames.add("Shonan Bellmare");
            teamNames.add("Matsumoto Yamaga");
            teamNames.add("Jubilo Iwata");

            // Eighteen logo ids, aligned with the names above.
            teamLogos.add(2131755267);
            teamLogos.add(2131755255);
            teamLogos.add(2131755258);
            teamLogos.add(2131755259);
            teamLogos.add(2131755253);
            teamLogos.add(2131755268);
            teamLogos.add(2131755256);
            teamLogos.add(2131755266);
            teamLogos.add(2131755262);
            teamLogos.add(2131755254);
            teamLogos.add(2131755270);
            teamLogos.add(2131755264);
            teamLogos.add(2131755261);
            teamLogos.add(2131755265);
            teamLogos.add(2131755263);
            teamLogos.add(2131755269);
            teamLogos.add(2131755260);
            teamLogos.add(2131755257);

            teamLinks.add("https://en.wikipedia.org/wiki/Yokohama_F._Marinos");
            teamLinks.add("https://en.wikipedia.org/wiki/FC_Tokyo");
            teamLinks.add("https://en.wikipedia.org/wiki/Kashima_Antlers");
            teamLinks.add("https://en.wikipedia.org/wiki/Kawasaki_Frontale");
            teamLinks.add("https://en.wikipedia.org/wiki/Cerezo_Osaka");
            teamLinks.add("https://en.wikipedia.org/wiki/Sanfrecce_Hiroshima");
            teamLinks.add("https://en.wikipedia.org/wiki/Gamba_Osaka");
            teamLinks.add("https://en.wikipedia.org/wiki/Vissel_Kobe");
            teamLinks.add("https://en.wikipedia.org/wiki/Oita_Trinita");
            teamLinks.add("https://en.wikipedia.org/wiki/Hokkaido_Consadole_Sapporo");
            teamLinks.add("https://en.wikipedia.org/wiki/Vegalta_Sendai");
            teamLinks.add("https://en.wikipedia.org/wiki/Shimizu_S-Pulse");
            teamLinks.add("https://en.wikipedia.org/wiki/Nagoya_Grampus");
            teamLinks.add("https://en.wikipedia.org/wiki/Urawa_Red_Diamonds");
            teamLinks.add("https://en.wikipedia.org/wiki/Sagan_Tosu");
            teamLinks.add("https://en.wikipedia.org/wiki/Shonan_Bellmare");
            teamLinks.add("https://en.wikipedia.org/wiki/Matsumoto_Yamaga_FC");
            teamLinks.add("https://en.wikipedia.org/wiki/Júbilo_Iwata");

        }
    }

    /**
     * Appends every league of LEAGUES, in that order: the clubs of the write-answer modes.
     */
    public void addAllLeagues() {
        // Calls addLeague once per LEAGUES entry, appending 287 clubs in array order. The lists
        // are not cleared first, so the count holds only when they start empty.
        for (String name : LEAGUES) {
            addLeague(name);
        }
    }

    /**
     * Shuffles the three team lists with one permutation, so index i still describes one team.
     */
    public void shuffleTeams() {
        // Collections.shuffle's swaps depend only on the list size and the Random's sequence, so
        // three Random objects built from the same seed apply the same permutation to three lists
        // of equal size. Lists of different sizes would be permuted differently and fall out of
        // step.
        long seed = System.nanoTime();
        Collections.shuffle(teamNames, new Random(seed));
        Collections.shuffle(teamLogos, new Random(seed));
        Collections.shuffle(teamLinks, new Random(seed));
    }

    /**
     * The listener of the positive buttons of the back-key dialog (code 0), the video offer (1) and
     * the not-enough-hints dialog (2). A write-answer mode returns its own dialog listener.
     */
    public DialogInterface.OnClickListener dialogListener(int code) {
        // Each call builds a new DialogClickListener bound to this activity; the code is the only
        // thing that tells the three dialogs' actions apart.
        return new DialogClickListener(this, code);
    }

    /**
     * The listener of the banner in container; PlayNoMistakes and FreePlay return their own.
     */
    public MaxAdViewAdListener bannerListener(FrameLayout container) {
        // Each call builds a listener for the given container; loadBannerAd passes the FrameLayout
        // the banner is meant to fill.
        return new BannerAdListener(this, container);
    }

    /**
     * The one-second step after a full answer: 0 after a correct one, 1 after a wrong one.
     */
    public CountDownTimer feedback(int code) {
        // Returns a new timer on each call; checkAnswer starts it at once, so every full-length
        // answer gets its own timer.
        return new FeedbackTimer(this, code);
    }

    /**
     * FeedbackTimer calls this once the last team has been answered; the league ends.
     */
    public void teamsDone() {
        // Hands this activity to the static finishLeague, which does all the end-of-league work.
        finishLeague(this);
    }

    /**
     * finishLeague calls this to store a mode's record; PlayLeague keeps none.
     */
    public void saveRecord() {
    }

    //clears the given slot, shows its letter button again and marks the slot as selected
    public static void resetAnswerSlot(PlayLeague playLeague, int slot) {
        // The chosen slot becomes the insertion point, so the next letter placed by fillAnswerSlot
        // goes back into it even while later slots are filled; advanceSlot afterwards skips over
        // those filled slots.
        playLeague.currentSlot = slot;

        // Only the text is cleared here; the slot's slotLetterIndex keeps its value.
        // showLetterButton makes that button visible again, raises pendingReset and calls
        // checkAnswer, which rebuilds typedAnswer one letter shorter. An empty slot holds 0, so no
        // button changes.
        if (slot == 1) {
            playLeague.slotButton1.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex1);
        } else if (slot == 2) {
            playLeague.slotButton2.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex2);

        } else if (slot == 3) {
            playLeague.slotButton3.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex3);

        } else if (slot == 4) {
            playLeague.slotButton4.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex4);

        } else if (slot == 5) {
            playLeague.slotButton5.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex5);

        } else if (slot == 6) {
            playLeague.slotButton6.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex6);

        } else if (slot == 7) {
            playLeague.slotButton7.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex7);

        } else if (slot == 8) {
            playLeague.slotButton8.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex8);

        } else if (slot == 9) {
            playLeague.slotButton9.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex9);

        } else if (slot == 10) {
            playLeague.slotButton10.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex10);

        } else if (slot == 11) {
            playLeague.slotButton11.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex11);

        } else if (slot == 12) {
            playLeague.slotButton12.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex12);

        } else if (slot == 13) {
            playLeague.slotButton13.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex13);

        } else if (slot == 14) {
            playLeague.slotButton14.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex14);

        } else if (slot == 15) {
            playLeague.slotButton15.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex15);

        } else if (slot == 16) {
            playLeague.slotButton16.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex16);

        } else if (slot == 17) {
            playLeague.slotButton17.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex17);

        } else if (slot == 18) {
            playLeague.slotButton18.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex18);

        } else if (slot == 19) {
            playLeague.slotButton19.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex19);

        } else if (slot == 20) {
            playLeague.slotButton20.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex20);


        } else if (slot == 21) {
            playLeague.slotButton21.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex21);


        } else if (slot == 22) {
            playLeague.slotButton22.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex22);

        } else if (slot == 23) {
            playLeague.slotButton23.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex23);

        } else if (slot == 24) {
            playLeague.slotButton24.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex24);

        } else if (slot == 25) {
            playLeague.slotButton25.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex25);

        } else if (slot == 26) {
            playLeague.slotButton26.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex26);

        } else if (slot == 27) {
            playLeague.slotButton27.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex27);

        } else if (slot == 28) {
            playLeague.slotButton28.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex28);

        } else if (slot == 29) {
            playLeague.slotButton29.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex29);

        } else if (slot == 30) {
            playLeague.slotButton30.setText("");
            playLeague.showLetterButton(playLeague.slotLetterIndex30);
        }
        // Every slot goes back to the base background before the chosen slot gets the highlight
        // drawable; a slot number outside 1–30 clears no text, restores no button and highlights
        // nothing.
        playLeague.applyButtonBackground(2131231121);
        // Example with words of 2 and 2 letters in slots 5–6 and 15–16, slots 5, 6 and 15 filled:
        // resetting slot 6 clears it and highlights it; the next letter fills 6, advanceSlot moves
        // to 7, jumps to 15, finds it filled, skips to 16 and checks there.
        if (playLeague.currentSlot == 1) {
            playLeague.slotButton1.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 2) {
            playLeague.slotButton2.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 3) {
            playLeague.slotButton3.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 4) {
            playLeague.slotButton4.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 5) {
            playLeague.slotButton5.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 6) {
            playLeague.slotButton6.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 7) {
            playLeague.slotButton7.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 8) {
            playLeague.slotButton8.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 9) {
            playLeague.slotButton9.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 10) {
            playLeague.slotButton10.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 11) {
            playLeague.slotButton11.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 12) {
            playLeague.slotButton12.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 13) {
            playLeague.slotButton13.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 14) {
            playLeague.slotButton14.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 15) {
            playLeague.slotButton15.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 16) {
            playLeague.slotButton16.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 17) {
            playLeague.slotButton17.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 18) {
            playLeague.slotButton18.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 19) {
            playLeague.slotButton19.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 20) {
            playLeague.slotButton20.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 21) {
            playLeague.slotButton21.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 22) {
            playLeague.slotButton22.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 23) {
            playLeague.slotButton23.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 24) {
            playLeague.slotButton24.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 25) {
            playLeague.slotButton25.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 26) {
            playLeague.slotButton26.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 27) {
            playLeague.slotButton27.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 28) {
            playLeague.slotButton28.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 29) {
            playLeague.slotButton29.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        } else if (playLeague.currentSlot == 30) {
            playLeague.slotButton30.setBackground(ResourcesCompat.getDrawable(playLeague.getResources(), 2131231133, null));
        }
    }


    //method to fill the current answer slot with the letter of the tapped letter button
    public static void fillAnswerSlot(PlayLeague playLeague, int buttonNumber) {
        // buttonNumber is the tapped letter button. Values 1–20 map to their own button; anything
        // else maps to letterButton21.
        Button letterSource;
        //ignore input once the typed answer is as long as the checked answer
        if (!playLeague.correctAnswer.equalsIgnoreCase("") && !playLeague.typedAnswer.equalsIgnoreCase("")) {
            // Example: for a five-character name, once checkAnswer has built a five-character
            // typedAnswer, right or wrong, every tap returns here until a slot is cleared again.
            if (playLeague.correctAnswer.length() == playLeague.typedAnswer.length()) {
                return;
            }
        }
        //proceed only if the current slot count<=the total number of required slots for the word
        if (playLeague.currentSlot > playLeague.lastSlotIndex) {
            // Past the last word currentSlot exceeds lastSlotIndex, e.g. 17 when lastSlotIndex is
            // 16, and the method returns before any button changes.
            return;
        }
        if (buttonNumber == 1) {
            letterSource = playLeague.letterButton1;

        } else if (buttonNumber == 2) {
            letterSource = playLeague.letterButton2;

        } else if (buttonNumber == 3) {
            letterSource = playLeague.letterButton3;

        } else if (buttonNumber == 4) {
            letterSource = playLeague.letterButton4;

        } else if (buttonNumber == 5) {
            letterSource = playLeague.letterButton5;

        } else if (buttonNumber == 6) {
            letterSource = playLeague.letterButton6;

        } else if (buttonNumber == 7) {
            letterSource = playLeague.letterButton7;

        } else if (buttonNumber == 8) {
            letterSource = playLeague.letterButton8;

        } else if (buttonNumber == 9) {
            letterSource = playLeague.letterButton9;

        } else if (buttonNumber == 10) {
            letterSource = playLeague.letterButton10;

        } else if (buttonNumber == 11) {
            letterSource = playLeague.letterButton11;

        } else if (buttonNumber == 12) {
            letterSource = playLeague.letterButton12;

        } else if (buttonNumber == 13) {
            letterSource = playLeague.letterButton13;

        } else if (buttonNumber == 14) {
            letterSource = playLeague.letterButton14;

        } else if (buttonNumber == 15) {
            letterSource = playLeague.letterButton15;

        } else if (buttonNumber == 16) {
            letterSource = playLeague.letterButton16;

        } else if (buttonNumber == 17) {
            letterSource = playLeague.letterButton17;

        } else if (buttonNumber == 18) {
            letterSource = playLeague.letterButton18;

        } else if (buttonNumber == 19) {
            letterSource = playLeague.letterButton19;

        } else if (buttonNumber == 20) {
            letterSource = playLeague.letterButton20;

        } else {
            // Any buttonNumber other than 1–20 lands here, including 0 or values above 21.
            letterSource = playLeague.letterButton21;
        }


        //fill the current slot according to the slot index value
        if (playLeague.currentSlot == 1) {
            // The copied text is upper-case, as shuffleLetters upper-cased every button;
            // checkAnswer compares ignoring case, so the stored name's own case does not matter.
            playLeague.slotButton1.setText(letterSource.getText());
            playLeague.slotLetterIndex1 = buttonNumber;

        } else if (playLeague.currentSlot == 2) {
            playLeague.slotButton2.setText(letterSource.getText());
            playLeague.slotLetterIndex2 = buttonNumber;

        } else if (playLeague.currentSlot == 3) {
            playLeague.slotButton3.setText(letterSource.getText());
            playLeague.slotLetterIndex3 = buttonNumber;

        } else if (playLeague.currentSlot == 4) {
            playLeague.slotButton4.setText(letterSource.getText());
            playLeague.slotLetterIndex4 = buttonNumber;

        } else if (playLeague.currentSlot == 5) {
            playLeague.slotButton5.setText(letterSource.getText());
            playLeague.slotLetterIndex5 = buttonNumber;

        } else if (playLeague.currentSlot == 6) {
            playLeague.slotButton6.setText(letterSource.getText());
            playLeague.slotLetterIndex6 = buttonNumber;

        } else if (playLeague.currentSlot == 7) {
            playLeague.slotButton7.setText(letterSource.getText());
            playLeague.slotLetterIndex7 = buttonNumber;

        } else if (playLeague.currentSlot == 8) {
            playLeague.slotButton8.setText(letterSource.getText());
            playLeague.slotLetterIndex8 = buttonNumber;

        } else if (playLeague.currentSlot == 9) {
            playLeague.slotButton9.setText(letterSource.getText());
            playLeague.slotLetterIndex9 = buttonNumber;

        } else if (playLeague.currentSlot == 10) {
            playLeague.slotButton10.setText(letterSource.getText());
            playLeague.slotLetterIndex10 = buttonNumber;

        } else if (playLeague.currentSlot == 11) {
            playLeague.slotButton11.setText(letterSource.getText());
            playLeague.slotLetterIndex11 = buttonNumber;

        } else if (playLeague.currentSlot == 12) {
            playLeague.slotButton12.setText(letterSource.getText());
            playLeague.slotLetterIndex12 = buttonNumber;

        } else if (playLeague.currentSlot == 13) {
            playLeague.slotButton13.setText(letterSource.getText());
            playLeague.slotLetterIndex13 = buttonNumber;

        } else if (playLeague.currentSlot == 14) {
            playLeague.slotButton14.setText(letterSource.getText());
            playLeague.slotLetterIndex14 = buttonNumber;

        } else if (playLeague.currentSlot == 15) {
            playLeague.slotButton15.setText(letterSource.getText());
            playLeague.slotLetterIndex15 = buttonNumber;

        } else if (playLeague.currentSlot == 16) {
            playLeague.slotButton16.setText(letterSource.getText());
            playLeague.slotLetterIndex16 = buttonNumber;

        } else if (playLeague.currentSlot == 17) {
            playLeague.slotButton17.setText(letterSource.getText());
            playLeague.slotLetterIndex17 = buttonNumber;

        } else if (playLeague.currentSlot == 18) {
            playLeague.slotButton18.setText(letterSource.getText());
            playLeague.slotLetterIndex18 = buttonNumber;

        } else if (playLeague.currentSlot == 19) {
            playLeague.slotButton19.setText(letterSource.getText());
            playLeague.slotLetterIndex19 = buttonNumber;

        } else if (playLeague.currentSlot == 20) {
            playLeague.slotButton20.setText(letterSource.getText());
            playLeague.slotLetterIndex20 = buttonNumber;

        } else if (playLeague.currentSlot == 21) {
            playLeague.slotButton21.setText(letterSource.getText());
            playLeague.slotLetterIndex21 = buttonNumber;

        } else if (playLeague.currentSlot == 22) {
            playLeague.slotButton22.setText(letterSource.getText());
            playLeague.slotLetterIndex22 = buttonNumber;

        } else if (playLeague.currentSlot == 23) {
            playLeague.slotButton23.setText(letterSource.getText());
            playLeague.slotLetterIndex23 = buttonNumber;

        } else if (playLeague.currentSlot == 24) {
            playLeague.slotButton24.setText(letterSource.getText());
            playLeague.slotLetterIndex24 = buttonNumber;

        } else if (playLeague.currentSlot == 25) {
            playLeague.slotButton25.setText(letterSource.getText());
            playLeague.slotLetterIndex25 = buttonNumber;

        } else if (playLeague.currentSlot == 26) {
            playLeague.slotButton26.setText(letterSource.getText());
            playLeague.slotLetterIndex26 = buttonNumber;

        } else if (playLeague.currentSlot == 27) {
            playLeague.slotButton27.setText(letterSource.getText());
            playLeague.slotLetterIndex27 = buttonNumber;

        } else if (playLeague.currentSlot == 28) {
            playLeague.slotButton28.setText(letterSource.getText());
            playLeague.slotLetterIndex28 = buttonNumber;

        } else if (playLeague.currentSlot == 29) {
            playLeague.slotButton29.setText(letterSource.getText());
            playLeague.slotLetterIndex29 = buttonNumber;

        } else if (playLeague.currentSlot == 30) {
            playLeague.slotButton30.setText(letterSource.getText());
            playLeague.slotLetterIndex30 = buttonNumber;
        }
        // INVISIBLE keeps the button's space in its layout, so the other letter buttons do not
        // move when one is used; showLetterButton brings it back when its letter leaves a slot.
        letterSource.setVisibility(View.INVISIBLE);
        // Moves on with check set, so already filled slots are skipped, and the chain ends in
        // checkAnswer.
        playLeague.advanceSlot(true);

    }

    //shows the not-enough-hints dialog
    public static void showNotEnoughHintsDialog(PlayLeague playLeague) {
        // The dialog's action comes from DialogClickListener code 2. The back-key dialog uses code
        // 0 and the video offer code 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(playLeague);
        //dialog icon
        builder.setIcon(2131755363);
        builder.setTitle(2131951687);
        builder.setMessage(playLeague.getString(2131951720));
        // Only a positive button is given; an AlertDialog button dismisses the dialog after
        // running its listener.
        builder.setPositiveButton(2131951723, playLeague.dialogListener(2));
        builder.show();
    }

    /**
     * The video offer; its action comes from DialogClickListener code 1.
     */
    public static void showVideoOfferDialog(PlayLeague playLeague) {
        AlertDialog.Builder builder = new AlertDialog.Builder(playLeague);
        builder.setIcon(2131755363);
        builder.setTitle(2131951678);
        builder.setMessage(playLeague.getString(2131951802));
        // A null listener leaves the negative button with nothing to do but dismiss the dialog.
        builder.setNegativeButton(2131951719, null);
        builder.setPositiveButton(2131951808, playLeague.dialogListener(1));
        builder.show();
    }

    /**
     * Resets the board for a new team: all 21 letter buttons visible, all 30 slots back to full
     * size, both extra rows visible, every slot empty and every slotLetterIndex 0. It leaves
     * currentSlot, typedAnswer, the letters and the logo alone, and layoutWord has to run after
     * it, because run later this would undo the slots and rows layoutWord hides.
     */
    public static void setupRound(PlayLeague playLeague) {
        //reveal the hidden letter buttons
        playLeague.letterButton1.setVisibility(View.VISIBLE);
        playLeague.letterButton2.setVisibility(View.VISIBLE);
        playLeague.letterButton3.setVisibility(View.VISIBLE);
        playLeague.letterButton4.setVisibility(View.VISIBLE);
        playLeague.letterButton5.setVisibility(View.VISIBLE);
        playLeague.letterButton6.setVisibility(View.VISIBLE);
        playLeague.letterButton7.setVisibility(View.VISIBLE);
        playLeague.letterButton8.setVisibility(View.VISIBLE);
        playLeague.letterButton9.setVisibility(View.VISIBLE);
        playLeague.letterButton10.setVisibility(View.VISIBLE);
        playLeague.letterButton11.setVisibility(View.VISIBLE);
        playLeague.letterButton12.setVisibility(View.VISIBLE);
        playLeague.letterButton13.setVisibility(View.VISIBLE);
        playLeague.letterButton14.setVisibility(View.VISIBLE);
        playLeague.letterButton15.setVisibility(View.VISIBLE);
        playLeague.letterButton16.setVisibility(View.VISIBLE);
        playLeague.letterButton17.setVisibility(View.VISIBLE);
        playLeague.letterButton18.setVisibility(View.VISIBLE);
        playLeague.letterButton19.setVisibility(View.VISIBLE);
        playLeague.letterButton20.setVisibility(View.VISIBLE);
        playLeague.letterButton21.setVisibility(View.VISIBLE);

        // applyDimension with COMPLEX_UNIT_DIP multiplies by the screen density and the cast
        // truncates: at density 2.0 slots become 50 px square with 4 px margins, at 1.5 they
        // become 37 px with 3 px.
        int dpSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, playLeague.getResources().getDisplayMetrics());
        int dpMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, playLeague.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpSize, dpSize);
        params.setMargins(dpMargin, dpMargin, dpMargin, dpMargin);
        // The same 25 dp parameters go to all 30 slots, undoing the zero size that layoutWord
        // gives unused slots of the previous team.
        playLeague.slotButton1.setLayoutParams(params);
        playLeague.slotButton2.setLayoutParams(params);
        playLeague.slotButton3.setLayoutParams(params);
        playLeague.slotButton4.setLayoutParams(params);
        playLeague.slotButton5.setLayoutParams(params);
        playLeague.slotButton6.setLayoutParams(params);
        playLeague.slotButton7.setLayoutParams(params);
        playLeague.slotButton8.setLayoutParams(params);
        playLeague.slotButton9.setLayoutParams(params);
        playLeague.slotButton10.setLayoutParams(params);
        playLeague.slotButton11.setLayoutParams(params);
        playLeague.slotButton12.setLayoutParams(params);
        playLeague.slotButton13.setLayoutParams(params);
        playLeague.slotButton14.setLayoutParams(params);
        playLeague.slotButton15.setLayoutParams(params);
        playLeague.slotButton16.setLayoutParams(params);
        playLeague.slotButton17.setLayoutParams(params);
        playLeague.slotButton18.setLayoutParams(params);
        playLeague.slotButton19.setLayoutParams(params);
        playLeague.slotButton20.setLayoutParams(params);
        playLeague.slotButton21.setLayoutParams(params);
        playLeague.slotButton22.setLayoutParams(params);
        playLeague.slotButton23.setLayoutParams(params);
        playLeague.slotButton24.setLayoutParams(params);
        playLeague.slotButton25.setLayoutParams(params);
        playLeague.slotButton26.setLayoutParams(params);
        playLeague.slotButton27.setLayoutParams(params);
        playLeague.slotButton28.setLayoutParams(params);
        playLeague.slotButton29.setLayoutParams(params);
        playLeague.slotButton30.setLayoutParams(params);

        playLeague.slotButton30.requestLayout();
        playLeague.wordTwoLayout.setVisibility(View.VISIBLE);
        //clear the answer slots
        playLeague.clearAnswerSlots();
        playLeague.wordThreeLayout.setVisibility(View.VISIBLE);

        //reset the letter index stored for each slot
        playLeague.slotLetterIndex1 = 0;
        playLeague.slotLetterIndex2 = 0;
        playLeague.slotLetterIndex3 = 0;
        playLeague.slotLetterIndex4 = 0;
        playLeague.slotLetterIndex5 = 0;
        playLeague.slotLetterIndex6 = 0;
        playLeague.slotLetterIndex7 = 0;
        playLeague.slotLetterIndex8 = 0;
        playLeague.slotLetterIndex9 = 0;
        playLeague.slotLetterIndex10 = 0;
        playLeague.slotLetterIndex11 = 0;
        playLeague.slotLetterIndex12 = 0;
        playLeague.slotLetterIndex13 = 0;
        playLeague.slotLetterIndex14 = 0;
        playLeague.slotLetterIndex15 = 0;
        playLeague.slotLetterIndex16 = 0;
        playLeague.slotLetterIndex17 = 0;
        playLeague.slotLetterIndex18 = 0;
        playLeague.slotLetterIndex19 = 0;
        playLeague.slotLetterIndex20 = 0;
        playLeague.slotLetterIndex21 = 0;
        playLeague.slotLetterIndex22 = 0;
        playLeague.slotLetterIndex23 = 0;
        playLeague.slotLetterIndex24 = 0;
        playLeague.slotLetterIndex25 = 0;
        playLeague.slotLetterIndex26 = 0;
        playLeague.slotLetterIndex27 = 0;
        playLeague.slotLetterIndex28 = 0;
        playLeague.slotLetterIndex29 = 0;
        playLeague.slotLetterIndex30 = 0;

    }

    /**
     * Ends the league: banks the earned hints, stores hintsUsed and the total play time, lets a
     * mode save its record, releases the sound and leaves for the result screen or an interstitial
     * ad. Example: 9 stored hints and 10 correct answers give 9 + 10 / 4 = 11 hints, and the
     * "hints" extra reports the 2 earned.
     */
    public static void finishLeague(PlayLeague playLeague) {
        playLeague.hints = playLeague.hints + playLeague.correctCount / 4;
        // Each edit().apply() queues its own asynchronous write and returns at once, without
        // reporting a failure.
        playLeague.preferences.edit().putInt("hints", playLeague.hints).apply();
        playLeague.preferences.edit().putInt("hintsUsed", playLeague.hintsUsed).apply();
        // The stored value is cumulative: 60 000 ms saved before plus a 90 000 ms session stores
        // 150 000 ms, while the "time" extra below carries only the 90 000 ms of this session.
        playLeague.preferences.edit().putLong(playLeague.timeKey, (System.currentTimeMillis() - playLeague.startTime) + playLeague.savedPlayTime).apply();
        // A mode stores its record answer (and best time) here; PlayLeague keeps none.
        playLeague.saveRecord();
        // Released before leaving; the field is set to null so onDestroy skips a second release
        // and checkAnswer plays nothing.
        if (playLeague.player != null) {
            playLeague.player.release();
            playLeague.player = null;
        }
        // Result receives the correct count, the number of teams, the league name from the
        // incoming intent, the session time in milliseconds and the hints just earned; the extra
        // keys are matched exactly, spelling included.
        playLeague.resultIntent = new Intent(playLeague, Result.class);
        playLeague.resultIntent.putExtra("corect answers", playLeague.correctCount);
        playLeague.resultIntent.putExtra("total answers", playLeague.teamNames.size());
        playLeague.resultIntent.putExtra("league", playLeague.leagueName);
        playLeague.resultIntent.putExtra("time", System.currentTimeMillis() - playLeague.startTime);
        playLeague.resultIntent.putExtra("hints", playLeague.correctCount / 4);
        // With ads off or no interstitial ready, the result screen starts at once and this
        // activity finishes. With one ready, only the ad is shown here and this activity is not
        // finished in this method.
        if (playLeague.interstitialAd != null) {
            if (playLeague.interstitialAd.isReady()) {
                playLeague.interstitialAd.showAd();
            } else {
                playLeague.startActivity(playLeague.resultIntent);
                playLeague.finish();
            }
        } else {
            playLeague.startActivity(playLeague.resultIntent);
            playLeague.finish();
        }
    }

    /**
     * Applies drawable backgroundId to all 30 slots, hidden ones included. It is called with the
     * base background before a slot is highlighted, and from checkAnswer with the correct or wrong
     * background once the answer is full length.
     */
    public final void applyButtonBackground(int backgroundId) {
        slotButton1.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton2.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton3.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton4.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton5.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton6.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton7.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton8.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton9.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton10.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton11.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton12.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton13.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton14.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton15.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton16.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton17.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton18.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton19.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton20.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton21.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton22.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton23.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton24.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton25.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton26.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton27.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton28.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton29.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
        slotButton30.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundId, null));
    }

    /**
     * Moves currentSlot to the next empty slot of the answer and then checks: a pending background
     * reset is applied, the slot advances by one, jumps to the next word's first visible slot once
     * the current word is used up, and skips filled slots by recursion when check is true. Every
     * path ends in exactly one checkAnswer call.
     */
    public final void advanceSlot(boolean check) {
        // Cleared before anything else, so the recursive calls below do not repaint a second time.
        if (pendingReset) {
            pendingReset = false;
            applyButtonBackground(2131231121);
        }
        //move to the next slot, jumping to the next word once the current one is full
        currentSlot++;
        // Example with words of 2 and 2 letters, first in slots 5–6 and second in 15–16: after
        // slot 6 currentSlot is 7; 7 − 5 = 2 is not below 2 and 7 is below 15, so it jumps to 15.
        // From 17 onward 17 ≥ 15 holds and no jump happens.
        if (!(((currentSlot) - firstWordStart < firstWordLength) || (currentSlot) >= (secondWordStart + 10)) && secondWordLength > 0) {
            currentSlot = secondWordStart + 10;
        }
        // The same rule applies from the second word to the third, whose first slot is
        // thirdWordStart + 20. Without a third word, currentSlot simply runs past
        // lastSlotIndex.
        if (!((currentSlot - (secondWordStart + 10) < secondWordLength) || (currentSlot) >= (thirdWordStart + 20)) && thirdWordLength > 0) {
            // Example with words of 7, 5 and 3 letters in slots 2–8, 13–17 and 24–26: leaving slot
            // 17 gives 18; 18 − 13 = 5 is not below 5 and 18 is below 24, so it jumps to 24.
            currentSlot = thirdWordStart + 20;
        }
        // A target slot that already holds a letter, as after resetAnswerSlot reopened an earlier
        // slot, is skipped by calling advanceSlot again. Numbers above 30 match no branch, which
        // ends the recursion.
        if (((currentSlot == 1 && !slotButton1.getText().toString().equals("")) ||
                (currentSlot == 2 && !slotButton2.getText().toString().equals("")) ||
                (currentSlot == 3 && !slotButton3.getText().toString().equals("")) ||
                (currentSlot == 4 && !slotButton4.getText().toString().equals("")) ||
                (currentSlot == 5 && !slotButton5.getText().toString().equals("")) ||
                (currentSlot == 6 && !slotButton6.getText().toString().equals("")) ||
                (currentSlot == 7 && !slotButton7.getText().toString().equals("")) ||
                (currentSlot == 8 && !slotButton8.getText().toString().equals("")) ||
                (currentSlot == 9 && !slotButton9.getText().toString().equals("")) ||
                (currentSlot == 10 && !slotButton10.getText().toString().equals("")) ||
                (currentSlot == 11 && !slotButton11.getText().toString().equals("")) ||
                (currentSlot == 12 && !slotButton12.getText().toString().equals("")) ||
                (currentSlot == 13 && !slotButton13.getText().toString().equals("")) ||
                (currentSlot == 14 && !slotButton14.getText().toString().equals("")) ||
                (currentSlot == 15 && !slotButton15.getText().toString().equals("")) ||
                (currentSlot == 16 && !slotButton16.getText().toString().equals("")) ||
                (currentSlot == 17 && !slotButton17.getText().toString().equals("")) ||
                (currentSlot == 18 && !slotButton18.getText().toString().equals("")) ||
                (currentSlot == 19 && !slotButton19.getText().toString().equals("")) ||
                (currentSlot == 20 && !slotButton20.getText().toString().equals("")) ||
                (currentSlot == 21 && !slotButton21.getText().toString().equals("")) ||
                (currentSlot == 22 && !slotButton22.getText().toString().equals("")) ||
                (currentSlot == 23 && !slotButton23.getText().toString().equals("")) ||
                (currentSlot == 24 && !slotButton24.getText().toString().equals("")) ||
                (currentSlot == 25 && !slotButton25.getText().toString().equals("")) ||
                (currentSlot == 26 && !slotButton26.getText().toString().equals("")) ||
                (currentSlot == 27 && !slotButton27.getText().toString().equals("")) ||
                (currentSlot == 28 && !slotButton28.getText().toString().equals("")) ||
                (currentSlot == 29 && !slotButton29.getText().toString().equals("")) ||
                (currentSlot == 30 && !slotButton30.getText().toString().equals("")))
                && check) {
            advanceSlot(true);
        } else {
            // Landing on an empty slot or past the end both check, so a letter that completes the
            // name is judged right away.
            checkAnswer();
        }
    }

    /**
     * Rebuilds typedAnswer from the slots, sets correctAnswer to the current name and, only when
     * the two lengths agree, judges the answer ignoring case. Shorter input only refreshes
     * typedAnswer, which is how fillAnswerSlot's full-answer test learns that a slot was cleared.
     */
    public final void checkAnswer() {
        //build the typed answer from the slots of each word
        typedAnswer = "";
        String firstWord = "";
        // Unused and empty slots hold the empty string and add nothing, so a four-letter word
        // placed in slots 4–7 yields a four-character string.
        firstWord = firstWord + slotButton1.getText() + slotButton2.getText() + slotButton3.getText()
                + slotButton4.getText() + slotButton5.getText() + slotButton6.getText()
                + slotButton7.getText() + slotButton8.getText() + slotButton9.getText()
                + slotButton10.getText();
        typedAnswer = typedAnswer + firstWord;
        if (secondWordLength > 0) {
            String secondWord = "";
            secondWord = secondWord + slotButton11.getText() + slotButton12.getText()
                    + slotButton13.getText() + slotButton14.getText()
                    + slotButton15.getText() + slotButton16.getText()
                    + slotButton17.getText() + slotButton18.getText()
                    + slotButton19.getText() + slotButton20.getText();
            // Words are joined with one space, matching the single spaces layoutWord split the
            // name on, so a complete answer has the name's length: words of 2 and 2 letters give 2
            // + 1 + 2 = 5.
            typedAnswer = typedAnswer + " " + secondWord;
        }
        if (thirdWordLength > 0) {
            String thirdWord = "";
            thirdWord = thirdWord + slotButton21.getText() + slotButton22.getText() + slotButton23.getText()
                    + slotButton24.getText() + slotButton25.getText() + slotButton26.getText()
                    + slotButton27.getText() + slotButton28.getText() + slotButton29.getText()
                    + slotButton30.getText();
            typedAnswer = typedAnswer + " " + thirdWord;
        }

        // Refreshed on each check, so after every check it holds the name at currentTeamIndex.
        correctAnswer = teamNames.get(currentTeamIndex);
        //compare input word with reference word
        if (correctAnswer.length() == typedAnswer.length()) {
            // equalsIgnoreCase lets the upper-case button letters match a name stored in mixed
            // case.
            if (correctAnswer.equalsIgnoreCase(typedAnswer)) {
                //proceed if correct
                if (soundOn) {
                    if (player != null) {
                        player.start();
                    }
                }
                // Raised here, before the feedback step starts, and read by finishLeague at the
                // end.
                correctCount += 1;
                applyButtonBackground(2131231134);
                // FeedbackTimer gets 0 for a correct answer and 1 for a wrong one.
                feedback(0).start();

            } else {
                //proceed if incorrect
                if (soundOn) {
                    if (player != null) {
                        player.start();
                    }
                }
                if (vibrationOn) {
                    // One 300 ms pulse at the device's default strength.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                Toast.makeText(this, getResources().getString(2131951807), Toast.LENGTH_SHORT).show();
                // An exception from the animation is caught and printed, so the wrong background
                // and FeedbackTimer below still run.
                try {
                    // Moves the logo 20 px left and lets it return to its place over 650 ms; the
                    // bounce interpolator makes it bounce on arrival, and it plays once.
                    ObjectAnimator shakeAnim = ObjectAnimator.ofFloat(logoImage, "translationX", (-20f), 0f);
                    shakeAnim.setDuration(650);
                    shakeAnim.setInterpolator(new BounceInterpolator());
                    shakeAnim.setRepeatCount(0);
                    shakeAnim.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The wrong-answer background goes onto every slot, hidden ones included.
                applyButtonBackground(2131231135);
                feedback(1).start();


            }

        }
    }

    /**
     * Creates the banner, routes its events to bannerListener with the container view, and starts
     * loading; auto refresh keeps it reloading afterwards. onCreate calls this only while showAds
     * is set.
     */
    public final void loadBannerAd() {
        bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        bannerAd.setListener(bannerListener((FrameLayout) findViewById(2131361957)));
        bannerAd.startAutoRefresh();
        bannerAd.loadAd();
    }

    /**
     * Interstitial events go to CallbackHandler with code 15.
     * A write-answer mode sets interstitialRole to its own code.
     */
    public final void loadInterstitialAd() {
        // interstitialRole is read when this runs, so a mode must change it before onCreate
        // reaches this call; changing it later does not affect the listener already attached.
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new CallbackHandler(this, interstitialRole));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * All three ad objects are destroyed before super.onDestroy. rewardedAd is also nulled.
     * The sound is released and nulled too.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }

        // An exception from unregistering is printed and swallowed, so super.onDestroy still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted: a confirmation dialog appears and returning true marks the
        // key as handled, so the default back action does not run. Its positive button acts
        // through dialogListener(0); the negative one only dismisses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(2131755363);
            builder.setTitle(2131951665);
            builder.setMessage(getString(2131951777));
            builder.setNegativeButton(2131951648, null);
            builder.setPositiveButton(2131951723, dialogListener(0));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public final void onPause() {
        // The play-time clock is not stopped here, so time spent away from the screen still counts
        // toward the session that finishLeague measures.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded on every resume, which also follows onCreate, so a hint count stored while
        // another screen was in front shows when the player returns.
        hints = preferences.getInt("hints", defaultHints);
        hintsLabel.setText(String.valueOf(hints));
    }

    /**
     * Rewarded ad events go to RewardedAdListener with code 2.
     * A write-answer mode sets rewardedIndex to its own code.
     */
    public final void loadRewardedAd() {
        // rewardedIndex is read when this runs, as interstitialRole is in loadInterstitialAd;
        // unlike the other two ads this one is loaded even when showAds is false.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);

        rewardedAd.setListener(new RewardedAdListener(this, rewardedIndex));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Prepares the slot rows for the team at currentTeamIndex: shows its logo, splits the name at
     * spaces into up to three words, hides unused slots by giving them zero size, hides rows for
     * missing words, and sets lastSlotIndex and currentSlot. It only hides things and never
     * restores them; setupRound does that.
     */
    public final void layoutWord() {
        //display image for team
        logoImage.setBackgroundResource((int) teamLogos.get(currentTeamIndex));

        //determine the sections of the correct answer according to the number of words
        String[] answerWords = teamNames.get(currentTeamIndex).split(" ");

        // A name with four or more words keeps only this first length, since neither branch below
        // matches an array of four or more.
        firstWordLength = answerWords[0].length();
        secondWordLength = 0;
        thirdWordLength = 0;

        // One zero-size, zero-margin parameter object is given to every hidden slot; such a slot
        // keeps its text but takes up no room.
        LinearLayout.LayoutParams invisibleSlotParams = new LinearLayout.LayoutParams(0, 0);
        invisibleSlotParams.setMargins(0, 0, 0, 0);

        if (answerWords.length == 2) {
            secondWordLength = answerWords[1].length();
        } else if (answerWords.length == 3) {
            secondWordLength = answerWords[1].length();
            thirdWordLength = answerWords[2].length();

        }

        //hide the unused slots of each word by giving them zero size, taking them from both ends of the row
        firstWordStart = 1;
        lastSlotIndex = 1;
        // Unused slots are split between both ends, with the extra one on the right for odd
        // lengths. firstWordStart becomes the first visible position: for lengths 9 down to 1
        // it is 1, 2, 2, 3, 3, 4, 4, 5, 5. Example: a 5-letter word hides 1, 2, 8, 9 and 10 and
        // uses slots 3–7, and a 7-letter word hides 1, 9 and 10 and uses slots 2–8. Lengths of 10
        // or more hide nothing and start at position 1.
        if (firstWordLength < 10) {
            if (firstWordLength == 9) {
                firstWordStart = 1;
                slotButton10.setLayoutParams(invisibleSlotParams);
                slotButton10.requestLayout();

            } else if (firstWordLength == 8) {
                firstWordStart = 2;
                slotButton10.setLayoutParams(invisibleSlotParams);
                slotButton1.setLayoutParams(invisibleSlotParams);
                slotButton1.requestLayout();
            } else if (firstWordLength == 7) {
                firstWordStart = 2;
                slotButton10.setLayoutParams(invisibleSlotParams);
                slotButton9.setLayoutParams(invisibleSlotParams);
                slotButton1.setLayoutParams(invisibleSlotParams);
                slotButton1.requestLayout();

            } else if (firstWordLength == 6) {
                firstWordStart = 3;
                slotButton10.setLayoutParams(invisibleSlotParams);
                slotButton9.setLayoutParams(invisibleSlotParams);
                slotButton2.setLayoutParams(invisibleSlotParams);
                slotButton1.setLayoutParams(invisibleSlotParams);
                slotButton1.requestLayout();

            } else if (firstWordLength == 5) {
                firstWordStart = 3;
                slotButton10.setLayoutParams(invisibleSlotParams);
                slotButton9.setLayoutParams(invisibleSlotParams);
                slotButton8.setLayoutParams(invisibleSlotParams);
                slotButton2.setLayoutParams(invisibleSlotParams);
                slotButton1.setLayoutParams(invisibleSlotParams);
                slotButton1.requestLayout();
            } else if (firstWordLength == 4) {
                firstWordStart = 4;
                slotButton10.setLayoutParams(invisibleSlotParams);
                slotButton9.setLayoutParams(invisibleSlotParams);
                slotButton8.setLayoutParams(invisibleSlotParams);
                slotButton3.setLayoutParams(invisibleSlotParams);
                slotButton2.setLayoutParams(invisibleSlotParams);
                slotButton1.setLayoutParams(invisibleSlotParams);
                slotButton1.requestLayout();
            } else if (firstWordLength == 3) {
                firstWordStart = 4;
                slotButton10.setLayoutParams(invisibleSlotParams);
                slotButton9.setLayoutParams(invisibleSlotParams);
                slotButton8.setLayoutParams(invisibleSlotParams);
                slotButton7.setLayoutParams(invisibleSlotParams);
                slotButton3.setLayoutParams(invisibleSlotParams);
                slotButton2.setLayoutParams(invisibleSlotParams);
                slotButton1.setLayoutParams(invisibleSlotParams);
                slotButton1.requestLayout();
            } else if (firstWordLength == 2) {
                firstWordStart = 5;
                slotButton10.setLayoutParams(invisibleSlotParams);
                slotButton9.setLayoutParams(invisibleSlotParams);
                slotButton8.setLayoutParams(invisibleSlotParams);
                slotButton7.setLayoutParams(invisibleSlotParams);
                slotButton4.setLayoutParams(invisibleSlotParams);
                slotButton3.setLayoutParams(invisibleSlotParams);
                slotButton2.setLayoutParams(invisibleSlotParams);
                slotButton1.setLayoutParams(invisibleSlotParams);
                slotButton1.requestLayout();

            } else {
                firstWordStart = 5;
                slotButton10.setLayoutParams(invisibleSlotParams);
                slotButton9.setLayoutParams(invisibleSlotParams);
                slotButton8.setLayoutParams(invisibleSlotParams);
                slotButton7.setLayoutParams(invisibleSlotParams);
                slotButton6.setLayoutParams(invisibleSlotParams);
                slotButton4.setLayoutParams(invisibleSlotParams);
                slotButton3.setLayoutParams(invisibleSlotParams);
                slotButton2.setLayoutParams(invisibleSlotParams);
                slotButton1.setLayoutParams(invisibleSlotParams);
                slotButton1.requestLayout();
            }
        }
        // lastSlotIndex is first the end of the first word and is overwritten by the second and
        // third words when they exist: a single seven-letter word gives 2 + 7 − 1 = 8.
        lastSlotIndex = firstWordStart + firstWordLength - 1;
        secondWordStart = 1;
        // The second word follows the same table as the first, shifted by 10 onto slots 11–20; its
        // start is kept as a position 1–5 and advanceSlot adds the 10.
        if (secondWordLength > 0) {
            if (secondWordLength < 10) {
                if (secondWordLength == 9) {
                    secondWordStart = 1;
                    slotButton20.setLayoutParams(invisibleSlotParams);
                    slotButton20.requestLayout();

                } else if (secondWordLength == 8) {
                    secondWordStart = 2;
                    slotButton20.setLayoutParams(invisibleSlotParams);
                    slotButton11.setLayoutParams(invisibleSlotParams);
                    slotButton11.requestLayout();
                } else if (secondWordLength == 7) {
                    secondWordStart = 2;
                    slotButton20.setLayoutParams(invisibleSlotParams);
                    slotButton19.setLayoutParams(invisibleSlotParams);
                    slotButton11.setLayoutParams(invisibleSlotParams);
                    slotButton11.requestLayout();

                } else if (secondWordLength == 6) {
                    secondWordStart = 3;
                    slotButton20.setLayoutParams(invisibleSlotParams);
                    slotButton19.setLayoutParams(invisibleSlotParams);
                    slotButton12.setLayoutParams(invisibleSlotParams);
                    slotButton11.setLayoutParams(invisibleSlotParams);
                    slotButton11.requestLayout();

                } else if (secondWordLength == 5) {
                    secondWordStart = 3;
                    slotButton20.setLayoutParams(invisibleSlotParams);
                    slotButton19.setLayoutParams(invisibleSlotParams);
                    slotButton18.setLayoutParams(invisibleSlotParams);
                    slotButton12.setLayoutParams(invisibleSlotParams);
                    slotButton11.setLayoutParams(invisibleSlotParams);
                    slotButton11.requestLayout();
                } else if (secondWordLength == 4) {
                    secondWordStart = 4;
                    slotButton20.setLayoutParams(invisibleSlotParams);
                    slotButton19.setLayoutParams(invisibleSlotParams);
                    slotButton18.setLayoutParams(invisibleSlotParams);
                    slotButton13.setLayoutParams(invisibleSlotParams);
                    slotButton12.setLayoutParams(invisibleSlotParams);
                    slotButton11.setLayoutParams(invisibleSlotParams);
                    slotButton11.requestLayout();
                } else if (secondWordLength == 3) {
                    secondWordStart = 4;
                    slotButton20.setLayoutParams(invisibleSlotParams);
                    slotButton19.setLayoutParams(invisibleSlotParams);
                    slotButton18.setLayoutParams(invisibleSlotParams);
                    slotButton17.setLayoutParams(invisibleSlotParams);
                    slotButton13.setLayoutParams(invisibleSlotParams);
                    slotButton12.setLayoutParams(invisibleSlotParams);
                    slotButton11.setLayoutParams(invisibleSlotParams);
                    slotButton11.requestLayout();
                } else if (secondWordLength == 2) {
                    secondWordStart = 5;
                    slotButton20.setLayoutParams(invisibleSlotParams);
                    slotButton19.setLayoutParams(invisibleSlotParams);
                    slotButton18.setLayoutParams(invisibleSlotParams);
                    slotButton17.setLayoutParams(invisibleSlotParams);
                    slotButton14.setLayoutParams(invisibleSlotParams);
                    slotButton13.setLayoutParams(invisibleSlotParams);
                    slotButton12.setLayoutParams(invisibleSlotParams);
                    slotButton11.setLayoutParams(invisibleSlotParams);
                    slotButton11.requestLayout();

                } else {
                    secondWordStart = 5;
                    slotButton20.setLayoutParams(invisibleSlotParams);
                    slotButton19.setLayoutParams(invisibleSlotParams);
                    slotButton18.setLayoutParams(invisibleSlotParams);
                    slotButton17.setLayoutParams(invisibleSlotParams);
                    slotButton16.setLayoutParams(invisibleSlotParams);
                    slotButton14.setLayoutParams(invisibleSlotParams);
                    slotButton13.setLayoutParams(invisibleSlotParams);
                    slotButton12.setLayoutParams(invisibleSlotParams);
                    slotButton11.setLayoutParams(invisibleSlotParams);
                    slotButton11.requestLayout();
                }


            }
            // Example: a two-letter second word starts at position 5, so its slots are 15–16 and
            // lastSlotIndex = 5 + 10 + 2 − 1 = 16.
            lastSlotIndex = secondWordStart + 10 + secondWordLength - 1;

        } else {
            // A single-word name hides row two; setupRound is what makes it visible again.
            wordTwoLayout.setVisibility(View.INVISIBLE);
        }
        thirdWordStart = 1;
        // The third word follows the same table again, shifted by 20 onto slots 21–30.
        if (thirdWordLength > 0) {
            if (thirdWordLength < 10) {
                if (thirdWordLength == 9) {
                    thirdWordStart = 1;
                    slotButton30.setLayoutParams(invisibleSlotParams);
                    slotButton30.requestLayout();
                } else if (thirdWordLength == 8) {
                    thirdWordStart = 2;
                    slotButton30.setLayoutParams(invisibleSlotParams);
                    slotButton21.setLayoutParams(invisibleSlotParams);
                    slotButton21.requestLayout();
                } else if (thirdWordLength == 7) {
                    thirdWordStart = 2;
                    slotButton30.setLayoutParams(invisibleSlotParams);
                    slotButton29.setLayoutParams(invisibleSlotParams);
                    slotButton21.setLayoutParams(invisibleSlotParams);
                    slotButton21.requestLayout();
                } else if (thirdWordLength == 6) {
                    thirdWordStart = 3;
                    slotButton30.setLayoutParams(invisibleSlotParams);
                    slotButton29.setLayoutParams(invisibleSlotParams);
                    slotButton22.setLayoutParams(invisibleSlotParams);
                    slotButton21.setLayoutParams(invisibleSlotParams);
                    slotButton21.requestLayout();
                } else if (thirdWordLength == 5) {
                    thirdWordStart = 3;
                    slotButton30.setLayoutParams(invisibleSlotParams);
                    slotButton29.setLayoutParams(invisibleSlotParams);
                    slotButton28.setLayoutParams(invisibleSlotParams);
                    slotButton22.setLayoutParams(invisibleSlotParams);
                    slotButton21.setLayoutParams(invisibleSlotParams);
                    slotButton21.requestLayout();

                } else if (thirdWordLength == 4) {
                    thirdWordStart = 4;
                    slotButton30.setLayoutParams(invisibleSlotParams);
                    slotButton29.setLayoutParams(invisibleSlotParams);
                    slotButton28.setLayoutParams(invisibleSlotParams);
                    slotButton23.setLayoutParams(invisibleSlotParams);
                    slotButton22.setLayoutParams(invisibleSlotParams);
                    slotButton21.setLayoutParams(invisibleSlotParams);
                    slotButton21.requestLayout();

                } else if (thirdWordLength == 3) {
                    thirdWordStart = 4;
                    slotButton30.setLayoutParams(invisibleSlotParams);
                    slotButton29.setLayoutParams(invisibleSlotParams);
                    slotButton28.setLayoutParams(invisibleSlotParams);
                    slotButton27.setLayoutParams(invisibleSlotParams);
                    slotButton23.setLayoutParams(invisibleSlotParams);
                    slotButton22.setLayoutParams(invisibleSlotParams);
                    slotButton21.setLayoutParams(invisibleSlotParams);
                    slotButton21.requestLayout();
                } else if (thirdWordLength == 2) {
                    thirdWordStart = 5;
                    slotButton30.setLayoutParams(invisibleSlotParams);
                    slotButton29.setLayoutParams(invisibleSlotParams);
                    slotButton28.setLayoutParams(invisibleSlotParams);
                    slotButton27.setLayoutParams(invisibleSlotParams);
                    slotButton24.setLayoutParams(invisibleSlotParams);
                    slotButton23.setLayoutParams(invisibleSlotParams);
                    slotButton22.setLayoutParams(invisibleSlotParams);
                    slotButton21.setLayoutParams(invisibleSlotParams);
                    slotButton21.requestLayout();
                } else {
                    thirdWordStart = 5;
                    slotButton30.setLayoutParams(invisibleSlotParams);
                    slotButton29.setLayoutParams(invisibleSlotParams);
                    slotButton28.setLayoutParams(invisibleSlotParams);
                    slotButton27.setLayoutParams(invisibleSlotParams);
                    slotButton26.setLayoutParams(invisibleSlotParams);
                    slotButton24.setLayoutParams(invisibleSlotParams);
                    slotButton23.setLayoutParams(invisibleSlotParams);
                    slotButton22.setLayoutParams(invisibleSlotParams);
                    slotButton21.setLayoutParams(invisibleSlotParams);
                    slotButton21.requestLayout();
                }


            }
            // With words of 7, 5 and 3 letters the third starts at position 4, so lastSlotIndex =
            // 4 + 20 + 3 − 1 = 26.
            lastSlotIndex = thirdWordStart + 20 + thirdWordLength - 1;

        } else {
            wordThreeLayout.setVisibility(View.INVISIBLE);
        }
        // The first letter goes into the first visible slot of the first word, e.g. slot 3 for a
        // five-letter first word.
        currentSlot = firstWordStart;

    }

    //method to shuffle the letters for the letter buttons
    public final void shuffleLetters() {
        //take the letters of the team name, followed by random letters
        String teamName = teamNames.get(currentTeamIndex);

        //initialise arraylist of shuffled letters
        shuffledLetters = new ArrayList<String>();
        // Fresh lists on every call, so nothing from the previous team carries over;
        // answerButtonNumbers stays empty until after the shuffle.
        answerButtonNumbers = new ArrayList<Integer>();
        letterButtonNumbers = new ArrayList<Integer>();
        letterPositions = new ArrayList<Integer>();
        //place letters of the team name in the first positions of the arraylist, followed by random letters
        for (int i = 0; i < 21; i++) {
            // Each of the 21 positions gets one letter: the name's character where one exists, a
            // random A–Z letter for a space or beyond the name. Example for a name "AB CD":
            // positions 1, 2, 4 and 5 hold its letters with markers 101, 102, 104 and 105;
            // position 3 and positions 6–21 hold fillers with markers 3 and 6–21.
            if (i < teamName.length()) {
                if (teamName.substring(i, i + 1).equalsIgnoreCase(" ")) {
                    // A space gets a filler letter and a plain marker, so no button is needed for
                    // a space.
                    shuffledLetters.add(alphabet.get(random.nextInt(26)));
                    letterPositions.add(i + 1);

                } else {
                    shuffledLetters.add(teamName.substring(i, i + 1));
                    letterPositions.add(i + 1 + 100);
                }
            } else {
                // Fillers are drawn independently and may repeat a letter of the name; checkAnswer
                // compares text only, so a filler with the right letter completes the answer as
                // well as the name's own button.
                shuffledLetters.add(alphabet.get(random.nextInt(26)));
                letterPositions.add(i + 1);
            }
            // letterButtonNumbers gets 1 to 21 in order and is not shuffled.
            letterButtonNumbers.add(i + 1);
        }
        //shuffle the array lists
        ThreadLocalRandom rnd = ThreadLocalRandom.current();
        // A Fisher–Yates shuffle that swaps the same two indexes in both lists, keeping each
        // letter paired with its marker; each index from the end is swapped with a random index at
        // or before it.
        for (int i = shuffledLetters.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            String letter = shuffledLetters.get(index);
            shuffledLetters.set(index, shuffledLetters.get(i));
            shuffledLetters.set(i, letter);
            Integer marker = letterPositions.get(index);
            letterPositions.set(index, letterPositions.get(i));
            letterPositions.set(i, marker);
        }
        // Walks the name markers in order, 101 for the first character onward; each marker found
        // yields its index + 1, the number of the button now showing that character, and values
        // without a marker, such as a space's position, are skipped. If marker 102 ended up at
        // index 6, the name's second character is on letterButton7 and 7 is appended.
        for (int i = 101; i < teamNames.get(currentTeamIndex).length() + 102; i++) {
            if (letterPositions.contains(i)) {
                answerButtonNumbers.add(letterPositions.indexOf(i) + 1);

            }
        }

        // Buttons show upper case. letterButtonN shows shuffledLetters index N − 1, which matches
        // the 1-based numbers in answerButtonNumbers.
        letterButton1.setText(shuffledLetters.get(0).toUpperCase());
        letterButton2.setText(shuffledLetters.get(1).toUpperCase());
        letterButton3.setText(shuffledLetters.get(2).toUpperCase());
        letterButton4.setText(shuffledLetters.get(3).toUpperCase());
        letterButton5.setText(shuffledLetters.get(4).toUpperCase());
        letterButton6.setText(shuffledLetters.get(5).toUpperCase());
        letterButton7.setText(shuffledLetters.get(6).toUpperCase());
        letterButton8.setText(shuffledLetters.get(7).toUpperCase());
        letterButton9.setText(shuffledLetters.get(8).toUpperCase());
        letterButton10.setText(shuffledLetters.get(9).toUpperCase());
        letterButton11.setText(shuffledLetters.get(10).toUpperCase());
        letterButton12.setText(shuffledLetters.get(11).toUpperCase());
        letterButton13.setText(shuffledLetters.get(12).toUpperCase());
        letterButton14.setText(shuffledLetters.get(13).toUpperCase());
        letterButton15.setText(shuffledLetters.get(14).toUpperCase());
        letterButton16.setText(shuffledLetters.get(15).toUpperCase());
        letterButton17.setText(shuffledLetters.get(16).toUpperCase());
        letterButton18.setText(shuffledLetters.get(17).toUpperCase());
        letterButton19.setText(shuffledLetters.get(18).toUpperCase());
        letterButton20.setText(shuffledLetters.get(19).toUpperCase());
        letterButton21.setText(shuffledLetters.get(20).toUpperCase());
    }

    /**
     * Makes the given letter button visible again after its letter left a slot. A number of 0 or outside 1–21
     * changes no button.
     */
    public final void showLetterButton(int buttonNumber) {
        // Raising pendingReset makes the next advanceSlot repaint every slot with the base
        // background, clearing the highlight and any right or wrong colour.
        pendingReset = true;
        if (buttonNumber == 1) {
            letterButton1.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 2) {
            letterButton2.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 3) {
            letterButton3.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 4) {
            letterButton4.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 5) {
            letterButton5.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 6) {
            letterButton6.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 7) {
            letterButton7.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 8) {
            letterButton8.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 9) {
            letterButton9.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 10) {
            letterButton10.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 11) {
            letterButton11.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 12) {
            letterButton12.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 13) {
            letterButton13.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 14) {
            letterButton14.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 15) {
            letterButton15.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 16) {
            letterButton16.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 17) {
            letterButton17.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 18) {
            letterButton18.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 19) {
            letterButton19.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 20) {
            letterButton20.setVisibility(View.VISIBLE);
        } else if (buttonNumber == 21) {
            letterButton21.setVisibility(View.VISIBLE);
        }
        // Rebuilds typedAnswer without the removed letter, so fillAnswerSlot accepts letters
        // again; after a letter left a slot, the text is one character short of the name, so no
        // feedback starts.
        checkAnswer();

    }

    /**
     * Empties the text of all 30 slots, hidden ones included; advanceSlot's filled-slot test and
     * checkAnswer's concatenation both treat the empty string as an empty slot. slotLetterIndex
     * values, backgrounds and sizes are left alone, and setupRound resets the indexes straight
     * after calling this.
     */
    public final void clearAnswerSlots() {
        slotButton1.setText("");
        slotButton2.setText("");
        slotButton3.setText("");
        slotButton4.setText("");
        slotButton5.setText("");
        slotButton6.setText("");
        slotButton7.setText("");
        slotButton8.setText("");
        slotButton9.setText("");
        slotButton10.setText("");
        slotButton11.setText("");
        slotButton12.setText("");
        slotButton13.setText("");
        slotButton14.setText("");
        slotButton15.setText("");
        slotButton16.setText("");
        slotButton17.setText("");
        slotButton18.setText("");
        slotButton19.setText("");
        slotButton20.setText("");
        slotButton21.setText("");
        slotButton22.setText("");
        slotButton23.setText("");
        slotButton24.setText("");
        slotButton25.setText("");
        slotButton26.setText("");
        slotButton27.setText("");
        slotButton28.setText("");
        slotButton29.setText("");
        slotButton30.setText("");

    }
}
