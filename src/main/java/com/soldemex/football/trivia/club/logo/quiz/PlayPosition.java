/*
 * Runs a four-choice quiz: each round shows a footballer's name and the player picks that player's
 * position from four buttons. onCreate fills two parallel lists of 200 entries, where entry i of
 * positionNames is the answer for entry i of playerNames, and shuffles them with the same swaps.
 * It then reads hints, sound, vibration and timing values from SharedPreferences, draws the first
 * round with nextQuestion and attaches slot-tagged click listeners. nextQuestion writes the
 * correct answer and three decoys into random slots and keeps the slots in fields, which
 * onAnswerSelected reads to score a tap, colour the buttons and lock input through
 * acceptingAnswer. Banner and interstitial ads load only when the "showAds" preference is on, the
 * rewarded ad always loads, and onDestroy releases each ad that exists along with the sound
 * player.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.ui.CallbackHandler;

import app.quiz.listeners.AdViewListener;
import app.quiz.listeners.DelayedAction;
import app.quiz.listeners.PositionClickListener;
import app.quiz.listeners.PositionDialogListener;
import app.quiz.listeners.RewardedAdListener;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class PlayPosition extends AppCompatActivity {

    public Button buttonOne,buttonTwo,buttonThree,buttonFour;
    public TextView questionView, progressView;
    /**
     * Parallel lists: the question for index i is playerNames.get(i) and its answer is
     * positionNames.get(i), so any change to one list must be matched in the other at the same
     * index.
     */
    public ArrayList<String> positionNames,playerNames;
    /**
     * decoyIndexA/B/C index positionNames. correctIndex, wrongSlotOne and wrongSlotTwo are button
     * slots 0 to 3, matching the listener tags 0 to 3 set in onCreate.
     */
    public int currentIndex = 0, correctCount = 0,decoyIndexA, decoyIndexB,decoyIndexC,correctIndex,wrongSlotOne,wrongSlotTwo;
    public Intent resultIntent;
    /**
     * Gate for scoring: onAnswerSelected acts only while this is true and sets it to false on the
     * first tap, so further taps do nothing until it is set true again.
     */
    public Boolean acceptingAnswer = true;
    public Random random;
    public SharedPreferences prefs;
    public MediaPlayer player;
    public boolean soundOn,vibrationOn;
    /**
     * All three are milliseconds from System.currentTimeMillis or from preferences; startTime is
     * set at the end of onCreate, once the lists, views and ads are set up.
     */
    public long startTime = 0,playPositionTime,positionBestTime;
    /**
     * Hint count used when the "hints" preference has never been stored, in both onCreate and
     * onResume.
     */
    public final int defaultHints = 20;
    /**
     * selectionCount is set back to 0 whenever an answer is scored.
     */
    public int hints,hintsUsed,selectionCount=0;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public MaxAdView bannerAd;
    public AlertDialog hintDialog;
    public Vibrator vibrator;
    public TextView hintView;
    public String league;
    public int retryAttempt, rewardedRetryAttempt;

    /**
     * Passed to ObjectAnimator.setRepeatCount, where 0 means the shake animation runs once and
     * does not repeat.
     */
    public static final int NO_REPEAT = 0;

    /**
     * Builds and shows a two-button dialog; the negative button has no listener and only closes
     * the dialog, while the positive button hands control to PositionDialogListener with code 1.
     */
    public static void showVideoOfferDialog(PlayPosition playPosition)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(playPosition);
        builder.setIcon(2131755363);
        builder.setTitle(2131951678);
        builder.setMessage(playPosition.getString(2131951802));
        builder.setNegativeButton(2131951719, null);
        builder.setPositiveButton(2131951808, new PositionDialogListener(playPosition, 1));
        builder.show();
    }

    /**
     * Shows a dialog with a single positive button, routed to PositionDialogListener with code 2,
     * so the dialog offers no separate decline button.
     */
    public static void showNotEnoughHintsDialog(PlayPosition playPosition)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(playPosition);
        builder.setIcon(2131755363);
        builder.setTitle(2131951687);
        builder.setMessage(playPosition.getString(2131951720));
        builder.setPositiveButton(R.string.yes, new PositionDialogListener(playPosition, 2));
        builder.show();
    }

    /**
     * Scores one tap on slot (0 to 3). A wrong slot gets the wrong-answer
     * background, and the correct slot is always highlighted, whichever was tapped.
     */
    public final void onAnswerSelected (int slot) {
        // Checked and cleared before anything else, so a second tap during the feedback period
        // cannot score again or change the button colours.
        if (acceptingAnswer) {
            acceptingAnswer = false;
            // All four buttons are made visible again, so any button hidden earlier in the round
            // shows its wrong or correct colour along with the others.
            buttonOne.setVisibility(View.VISIBLE);
            buttonTwo.setVisibility(View.VISIBLE);
            buttonThree.setVisibility(View.VISIBLE);
            buttonFour.setVisibility(View.VISIBLE);
            selectionCount = 0;
            // correctIndex is the slot that the last nextQuestion call gave the right answer, so
            // this compares button slots, not list indexes.
            if (slot == correctIndex) {
                if (soundOn && player != null) {
                    player.start();
                }
                // Only this branch changes the score; a wrong tap leaves correctCount unchanged.
                correctCount++;
            } else {
                if (soundOn && player != null) {
                    player.start();
                }
                // The vibration lasts 300 ms at the device's default strength and happens only for
                // wrong answers when the vibration setting is on.
                if (vibrationOn) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
         // Any slot other than 0, 1 or 2 is treated as the fourth button.
         if(slot==0) {
             buttonOne.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.wrong_choice_button, null));
            }
                else if(slot==1) {
             buttonTwo.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.wrong_choice_button, null));
            }
                else if(slot==2) {
             buttonThree.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.wrong_choice_button, null));
            }
                else
             {
             buttonFour.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.wrong_choice_button, null));
            }
               // Failures in the animation are caught and printed, so the correct-answer highlight
               // below still runs.
               try
               {
                   // Moves the question text 20 pixels left and animates it back to 0 over 650 ms
                   // with a bounce, a short shake that only a wrong answer gets.
                   ObjectAnimator animObject = ObjectAnimator.ofFloat(questionView, "translationX", -20.0f, 0.0f);
                   animObject.setDuration(650L);
                   animObject.setInterpolator(new BounceInterpolator());
                   animObject.setRepeatCount(NO_REPEAT);
                   animObject.start();
               }
               catch(Exception e){e.printStackTrace();}
            }


            // Runs for right and wrong taps alike; on a right tap the tapped button is the correct
            // one, so it gets only this background. Any correctIndex outside 0 to 2 falls into the
            // fourth-button branch.
            if(correctIndex==0){
                buttonOne.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_choice_button, null));
            }
            else if(correctIndex==1){
               buttonTwo.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.correct_choice_button, null));
            }
            else if(correctIndex==2){
                buttonThree.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.correct_choice_button, null));
            }
            else{
                buttonFour.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.correct_choice_button, null));
            }

            // Everything after scoring is handed to DelayedAction with code 2, while
            // acceptingAnswer stays false.
            new DelayedAction(this, 2).start();
        }
    }

    /**
     * Sets up the round for currentIndex: the question text, three decoy answers and a random
     * arrangement of all four answers on the buttons. It reads currentIndex and random, so both
     * must be ready before it is called, and currentIndex must be below playerNames.size().
     */
    public final void nextQuestion() {
        // The question is the player's name, and the right answer is the position at the same
        // index in positionNames.
        questionView.setText(playerNames.get(currentIndex));

        //Getting indexes
        decoyIndexA = random.nextInt(positionNames.size());
        // Decoys are compared by text, not by index, because the list repeats positions many
        // times; a different index holding "Centre Back" must still be redrawn when the answer is
        // "Centre Back". The case is ignored in the comparison.
        while (positionNames.get(decoyIndexA).equalsIgnoreCase(positionNames.get(currentIndex)))
            decoyIndexA = random.nextInt(positionNames.size());
        decoyIndexB = random.nextInt(positionNames.size());
        // The second decoy must differ from the answer and from the first decoy. All three loops
        // end only if positionNames holds at least four different names, ignoring case; with fewer
        // they would keep drawing forever.
        while(positionNames.get(decoyIndexB).equalsIgnoreCase(positionNames.get(currentIndex)) ||
                positionNames.get(decoyIndexB).equalsIgnoreCase(positionNames.get(decoyIndexA)))
            decoyIndexB = random.nextInt((positionNames.size()));
        decoyIndexC = random.nextInt(positionNames.size());
        // The third decoy must differ in text from the answer and from both earlier decoys, so the
        // four buttons never show the same position twice.
        while(positionNames.get(decoyIndexC).equalsIgnoreCase(positionNames.get(currentIndex)) ||
                positionNames.get(decoyIndexC).equalsIgnoreCase(positionNames.get(decoyIndexB)) ||
                positionNames.get(decoyIndexC).equalsIgnoreCase(positionNames.get(decoyIndexA)))
            decoyIndexC = random.nextInt(positionNames.size());


        //Getting Positions of choices
        correctIndex = random.nextInt(4);
        // random.nextInt(4) returns 0 to 3, so exactly one of these branches writes the correct
        // position into its button.
        if(correctIndex==0){
            buttonOne.setText(positionNames.get(currentIndex));
            correctIndex = 0;
        }
        else if(correctIndex==1){
            buttonTwo.setText(positionNames.get(currentIndex));
            correctIndex = 1;
        }
        else if(correctIndex==2) {
            buttonThree.setText(positionNames.get(currentIndex));
            correctIndex = 2;
        }
        else{
            buttonFour.setText(positionNames.get(currentIndex));
            correctIndex = 3;
        }
        // Redrawn until it differs from correctIndex, so the first decoy never overwrites the
        // correct answer's button.
        wrongSlotOne = random.nextInt(4);
        while(wrongSlotOne==correctIndex)
            wrongSlotOne = random.nextInt(4);
        if(wrongSlotOne==0){
            buttonOne.setText(positionNames.get(decoyIndexA));
            wrongSlotOne = 0;
        }
        else if(wrongSlotOne==1){
            buttonTwo.setText(positionNames.get(decoyIndexA));
            wrongSlotOne = 1;
        }
        else if(wrongSlotOne==2) {
            buttonThree.setText(positionNames.get(decoyIndexA));
            wrongSlotOne = 2;
        }
        else{
            buttonFour.setText(positionNames.get(decoyIndexA));
            wrongSlotOne = 3;
        }

        // Redrawn until it differs from both earlier slots; with four slots, two are left to
        // choose from here.
        wrongSlotTwo=random.nextInt(4);
        while(wrongSlotTwo==wrongSlotOne || wrongSlotTwo==correctIndex)
            wrongSlotTwo = random.nextInt(4);
        if(wrongSlotTwo==0){
            buttonOne.setText(positionNames.get(decoyIndexB));
            wrongSlotTwo = 0;
        }
        else if(wrongSlotTwo==1){
            buttonTwo.setText(positionNames.get(decoyIndexB));
            wrongSlotTwo = 1;
        }
        else if(wrongSlotTwo==2) {
            buttonThree.setText(positionNames.get(decoyIndexB));
            wrongSlotTwo = 2;
        }
        else if(wrongSlotTwo==3) {
            buttonFour.setText(positionNames.get(decoyIndexB));
            wrongSlotTwo = 3;
        }
        // Slots 0+1+2+3 sum to 6, and the three slots above are distinct, so the remainder is the
        // last free slot. Example: correct 1, wrongSlotOne 3, wrongSlotTwo 0 gives 6-1-3-0 = 2.
        int wrongSlotThree = 6-correctIndex-wrongSlotOne-wrongSlotTwo;
        // The third decoy goes into the one slot the earlier steps left empty, which completes all
        // four buttons.
        if(wrongSlotThree==0){
            buttonOne.setText(positionNames.get(decoyIndexC));
        }
        else if(wrongSlotThree==1){
            buttonTwo.setText(positionNames.get(decoyIndexC));
        }
        else if(wrongSlotThree==2) {
            buttonThree.setText(positionNames.get(decoyIndexC));
        }
        else if(wrongSlotThree==3) {
            buttonFour.setText(positionNames.get(decoyIndexC));
        }


    }

    @SuppressLint({"ResourceType", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or those lookups have no
        // views to find.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_position_activity);

        buttonOne = (Button)findViewById(R.id.firstChoiceButton);
        buttonTwo = (Button)findViewById(R.id.secondChoiceButton);
        buttonThree = (Button)findViewById(R.id.thirdChoiceButton);
        buttonFour = (Button)findViewById(R.id.fourthChoiceButton);
        questionView = (TextView)findViewById(R.id.questionView);
        progressView = (TextView)findViewById(R.id.progressView);
        final ImageView hintMenuButton = (ImageView)findViewById(R.id.fiftyFifty);
        final ImageView freeHintsButton = (ImageView)findViewById(R.id.quitImageButton);
        final ImageView musicButton = (ImageView)findViewById(R.id.extendTime);
        hintView = (TextView)findViewById(R.id.hintView);
        final ImageView getHintsButton = (ImageView)findViewById(R.id.infoButton);



        // Stored as given; the "league" extra is null when the starting Intent did not carry it.
        league = getIntent().getStringExtra("league");

        //Sharedpreferences
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // The hint label is filled straight from the stored count, using defaultHints (20) when
        // none is stored.
        hints =  prefs.getInt("hints",defaultHints);
        hintView.setText(""+hints);
        hintsUsed = prefs.getInt("hintsUsed",0);
        soundOn = prefs.getBoolean("isSoundOn",true);
        vibrationOn = prefs.getBoolean("isVibrationOn",true);
        // Both times are longs read with fallbacks: 0 for playPositionTime and 1000000000 for
        // positionBestTime, so a real elapsed time in milliseconds compares below the unset best.
        playPositionTime = prefs.getLong("playPositionTime",0);
        positionBestTime = prefs.getLong("positionBestTime",1000000000L);

        // The same clip serves as feedback for right and wrong answers in onAnswerSelected, which
        // checks it for null before playing.
        player = MediaPlayer.create(getApplicationContext(), R.raw.right);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Both lists are built fresh on each create, so a recreated activity starts a newly
        // shuffled game with currentIndex at 0.
        positionNames = new ArrayList<>();

        playerNames = new ArrayList<>();


        //Adding players
        playerNames.add("Andre Onana");
        playerNames.add("Antony");
        playerNames.add("David Neres");
        playerNames.add("Dusan Tadic");
        playerNames.add("Alexandre Lacazette");
        playerNames.add("Bernd Leno");
        playerNames.add("Bukayo Saka");
        playerNames.add("Daniel Pedro Ceballos");
        playerNames.add("David Luiz");
        playerNames.add("Gabriel Martinelli");
        playerNames.add("Granit Xhaka");
        playerNames.add("Hector Bellerin");
        playerNames.add("Kieran Tierney");
        playerNames.add("Nicolas Pepe");
        playerNames.add("Pierre Emerick Aubameyang");
        playerNames.add("Sokratis");
        playerNames.add("Willian");
        playerNames.add("Alejandro Gomez");
        playerNames.add("Duvan Zapata");
        playerNames.add("Josip Ilicic");
        playerNames.add("Luis Muriel");
        playerNames.add("Diego Costa");
        playerNames.add("Jan Oblak");
        playerNames.add("Joao Felix");
        playerNames.add("Koke");
        playerNames.add("Luis Suarez");
        playerNames.add("Ansu Fati");
        playerNames.add("Antoine Griezmann");
        playerNames.add("Frenkie De Jong");
        playerNames.add("Gerard Pique");
        playerNames.add("Lionel Messi");
        playerNames.add("Miralem Pjanic");
        playerNames.add("Ousmane Dembele");
        playerNames.add("Philippe Coutinho");
        playerNames.add("Sergio Busquets");
        playerNames.add("Ter Stegen");
        playerNames.add("Benjamin Pavard");
        playerNames.add("Douglas Costa");
        playerNames.add("Javi Martinez");
        playerNames.add("Joshua Kimmich");
        playerNames.add("Kingsley Coman");
        playerNames.add("Leon Goretzka");
        playerNames.add("Leroy Sane");
        playerNames.add("Manuel Neuer");
        playerNames.add("Niklas Sule");
        playerNames.add("Robert Lewandowski");
        playerNames.add("Serge Gnabry");
        playerNames.add("Thomas Muller");
        playerNames.add("Axel Witsel");
        playerNames.add("Emre Can");
        playerNames.add("Erling Haaland");
        playerNames.add("Jadon Sancho");
        playerNames.add("Marco Reus");
        playerNames.add("Mats Hummels");
        playerNames.add("Thorgan Hazard");
        playerNames.add("Ben Chilwell");
        playerNames.add("Christian Pulisic");
        playerNames.add("Edouard Mendy");
        playerNames.add("Fikayo Tomori");
        playerNames.add("Hakim Ziyech");
        playerNames.add("Jorginho");
        playerNames.add("Kai Havertz");
        playerNames.add("Kurt Zouma");
        playerNames.add("Marcos Alonso");
        playerNames.add("Mason Mount");
        playerNames.add("Mateo Kovacic");
        playerNames.add("Ngolo Kante");
        playerNames.add("Olivier Giroud");
        playerNames.add("Tammy Abraham");
        playerNames.add("Thiago Silva");
        playerNames.add("Timo Werner");
        playerNames.add("James Rodriguez");
        playerNames.add("Erick Pulgar");
        playerNames.add("Franck Ribery");
        playerNames.add("Patrick Cutrone");
        playerNames.add("Vlahovic Dusan");
        playerNames.add("Achraf Hakimi");
        playerNames.add("Aleksandar Kolarov");
        playerNames.add("Alessandro Bastoni");
        playerNames.add("Alexis Sanchez");
        playerNames.add("Arturo Vidal");
        playerNames.add("Ashley Young");
        playerNames.add("Christian Eriksen");
        playerNames.add("Ivan Perisic");
        playerNames.add("Lautaro Martinez");
        playerNames.add("Marcelo Brozovic");
        playerNames.add("Milan Skriniar");
        playerNames.add("Nicolo Barella");
        playerNames.add("Romelu Lukaku");
        playerNames.add("Samir Handanovic");
        playerNames.add("Aaron Ramsey");
        playerNames.add("Adrien Rabiot");
        playerNames.add("Alex Sandro");
        playerNames.add("Alvaro Morata");
        playerNames.add("Cristiano Ronaldo");
        playerNames.add("Federico Chiesa");
        playerNames.add("Gianluigi Buffon");
        playerNames.add("Giorgio Chiellini");
        playerNames.add("Juan Cuadrado");
        playerNames.add("Leonardo Bonucci");
        playerNames.add("Matthijs De ligt");
        playerNames.add("Merih Demiral");
        playerNames.add("Paulo Dybala");
        playerNames.add("Wojciech Szczesny");
        playerNames.add("Andreas Pereira");
        playerNames.add("Ciro Immobile");
        playerNames.add("Joaquin Correa");
        playerNames.add("Pepe Reina");
        playerNames.add("Sergej Milinkovic Savic");
        playerNames.add("Jamie Vardy");
        playerNames.add("Memphis Depay");
        playerNames.add("Alisson Becker");
        playerNames.add("Andrew Robertson");
        playerNames.add("Diogo Jota");
        playerNames.add("Fabinho");
        playerNames.add("Georginio Wijnaldum");
        playerNames.add("James Milner");
        playerNames.add("Joe Gomez");
        playerNames.add("Jordan Brian Henderson");
        playerNames.add("Mohamed Salah");
        playerNames.add("Naby Keita");
        playerNames.add("Roberto Firmino");
        playerNames.add("Sadio Mane");
        playerNames.add("Thiago Alcantara");
        playerNames.add("Trent Alexander Arnold");
        playerNames.add("Virgil Van Dijk");
        playerNames.add("Aaron Wan Bissaka");
        playerNames.add("Anthony Martial");
        playerNames.add("Axel Tuanzebe");
        playerNames.add("Bruno Fernandes");
        playerNames.add("David De Gea");
        playerNames.add("Edinson Cavani");
        playerNames.add("Harry Maguire");
        playerNames.add("Jesse Lingard");
        playerNames.add("Juan Mata");
        playerNames.add("Luke Shaw");
        playerNames.add("Marcos Rojo");
        playerNames.add("Marcus Rashford");
        playerNames.add("Nemanja Matic");
        playerNames.add("Paul Pogba");
        playerNames.add("Phil Jones");
        playerNames.add("Scott Mctominay");
        playerNames.add("Victor Lindelof");
        playerNames.add("Alessio Romagnoli");
        playerNames.add("Ante Rebic");
        playerNames.add("Brahim Diaz");
        playerNames.add("Franck Kessie");
        playerNames.add("Gianluigi Donnarumma");
        playerNames.add("Hakan Calhanoglu");
        playerNames.add("Ismael Bennacer");
        playerNames.add("Simon Kjear");
        playerNames.add("Theo Hernandez");
        playerNames.add("Zlatan Ibrahimovic");
        playerNames.add("David Ospina");
        playerNames.add("Dries Mertens");
        playerNames.add("Fernando Llorente");
        playerNames.add("Kalidou Koulibaly");
        playerNames.add("Lorenzo Insigne");
        playerNames.add("Tiemoue Bakayoko");
        playerNames.add("Angel Di Maria");
        playerNames.add("Keylor Navas");
        playerNames.add("Kylian Mbappe");
        playerNames.add("Marco Verratti");
        playerNames.add("Mauro Icardi");
        playerNames.add("Neymar");
        playerNames.add("Casemiro");
        playerNames.add("Daniel Carvajal");
        playerNames.add("Eden Hazard");
        playerNames.add("Isco Alarcon");
        playerNames.add("Karim Benzema");
        playerNames.add("Luka Modric");
        playerNames.add("Marcelo");
        playerNames.add("Marco Asensio");
        playerNames.add("Raphael Varane");
        playerNames.add("Sergio Ramos");
        playerNames.add("Thibaut Courtois");
        playerNames.add("Toni Kroos");
        playerNames.add("Vinicius Junior");
        playerNames.add("Chris Smalling");
        playerNames.add("Edin Dzeko");
        playerNames.add("Henrikh Mkhitaryan");
        playerNames.add("Nicolo Zaniolo");
        playerNames.add("Ivan Rakitic");
        playerNames.add("Jesus Navas");
        playerNames.add("Lucas Ocampos");
        playerNames.add("Munir El Haddadi");
        playerNames.add("Danny Rose");
        playerNames.add("Davinson Sanchez");
        playerNames.add("Dele Alli");
        playerNames.add("Eric Dier");
        playerNames.add("Erik Lamela");
        playerNames.add("Gareth Bale");
        playerNames.add("Giovani Lo Celso");
        playerNames.add("Harry Kane");
        playerNames.add("Heung Min Son");
        playerNames.add("Hugo Lloris");
        playerNames.add("Lucas Moura");
        playerNames.add("Moussa Sissoko");
        playerNames.add("Sergio Reguilon");
        playerNames.add("Tanguy Ndombele");




        //Adding positions
        positionNames.add("Goalkeeper");
        positionNames.add("Right Winger");
        positionNames.add("Right Winger");
        positionNames.add("Left Winger");
        positionNames.add("Centre Forward");
        positionNames.add("Goalkeeper");
        positionNames.add("Left Midfield");
        positionNames.add("Defensive Midfield");
        positionNames.add("Centre Back");
        positionNames.add("Left Winger");
        positionNames.add("Defensive Midfield");
        positionNames.add("Right Back");
        positionNames.add("Left Back");
        positionNames.add("Right Winger");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Back");
        positionNames.add("Right Winger");
        positionNames.add("Second Striker");
        positionNames.add("Centre Forward");
        positionNames.add("Second Striker");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Forward");
        positionNames.add("Goalkeeper");
        positionNames.add("Second Striker");
        positionNames.add("Central Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Left Winger");
        positionNames.add("Second Striker");
        positionNames.add("Central Midfield");
        positionNames.add("Centre Back");
        positionNames.add("Right Winger");
        positionNames.add("Central Midfield");
        positionNames.add("Right Winger");
        positionNames.add("Attacking Midfield");
        positionNames.add("Defensive Midfield");
        positionNames.add("Goalkeeper");
        positionNames.add("Right Back");
        positionNames.add("Left Winger");
        positionNames.add("Defensive Midfield");
        positionNames.add("Defensive Midfield");
        positionNames.add("Left Winger");
        positionNames.add("Central Midfield");
        positionNames.add("Right Winger");
        positionNames.add("Goalkeeper");
        positionNames.add("Centre Back");
        positionNames.add("Centre Forward");
        positionNames.add("Right Winger");
        positionNames.add("Second Striker");
        positionNames.add("Defensive Midfield");
        positionNames.add("Defensive Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Right Winger");
        positionNames.add("Attacking Midfield");
        positionNames.add("Centre Back");
        positionNames.add("Left Winger");
        positionNames.add("Left Back");
        positionNames.add("Right Winger");
        positionNames.add("Goalkeeper");
        positionNames.add("Centre Back");
        positionNames.add("Attacking Midfield");
        positionNames.add("Defensive Midfield");
        positionNames.add("Attacking Midfield");
        positionNames.add("Centre Back");
        positionNames.add("Left Back");
        positionNames.add("Attacking Midfield");
        positionNames.add("Central Midfield");
        positionNames.add("Defensive Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Back");
        positionNames.add("Centre Forward");
        positionNames.add("Attacking Midfield");
        positionNames.add("Defensive Midfield");
        positionNames.add("Left Winger");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Forward");
        positionNames.add("Right Back");
        positionNames.add("Left Back");
        positionNames.add("Centre Back");
        positionNames.add("Centre Forward");
        positionNames.add("Central Midfield");
        positionNames.add("Left Back");
        positionNames.add("Attacking Midfield");
        positionNames.add("Left Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Defensive Midfield");
        positionNames.add("Centre Back");
        positionNames.add("Central Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Goalkeeper");
        positionNames.add("Central Midfield");
        positionNames.add("Central Midfield");
        positionNames.add("Left Back");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Forward");
        positionNames.add("Right Winger");
        positionNames.add("Goalkeeper");
        positionNames.add("Centre Back");
        positionNames.add("Right Back");
        positionNames.add("Centre Back");
        positionNames.add("Centre Back");
        positionNames.add("Centre Back");
        positionNames.add("Second Striker");
        positionNames.add("Goalkeeper");
        positionNames.add("Attacking Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Second Striker");
        positionNames.add("Goalkeeper");
        positionNames.add("Central Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Forward");
        positionNames.add("Goalkeeper");
        positionNames.add("Left Back");
        positionNames.add("Left Winger");
        positionNames.add("Defensive Midfield");
        positionNames.add("Central Midfield");
        positionNames.add("Central Midfield");
        positionNames.add("Centre Back");
        positionNames.add("Central Midfield");
        positionNames.add("Right Winger");
        positionNames.add("Central Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Left Winger");
        positionNames.add("Central Midfield");
        positionNames.add("Right Back");
        positionNames.add("Centre Back");
        positionNames.add("Right Back");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Back");
        positionNames.add("Attacking Midfield");
        positionNames.add("Goalkeeper");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Back");
        positionNames.add("Attacking Midfield");
        positionNames.add("Attacking Midfield");
        positionNames.add("Left Back");
        positionNames.add("Centre Back");
        positionNames.add("Left Winger");
        positionNames.add("Defensive Midfield");
        positionNames.add("Central Midfield");
        positionNames.add("Centre Back");
        positionNames.add("Central Midfield");
        positionNames.add("Centre Back");
        positionNames.add("Centre Back");
        positionNames.add("Left Winger");
        positionNames.add("Attacking Midfield");
        positionNames.add("Central Midfield");
        positionNames.add("Goalkeeper");
        positionNames.add("Attacking Midfield");
        positionNames.add("Defensive Midfield");
        positionNames.add("Centre Back");
        positionNames.add("Left Back");
        positionNames.add("Centre Forward");
        positionNames.add("Goalkeeper");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Forward");
        positionNames.add("Centre Back");
        positionNames.add("Left Winger");
        positionNames.add("Defensive Midfield");
        positionNames.add("Right Winger");
        positionNames.add("Goalkeeper");
        positionNames.add("Centre Forward");
        positionNames.add("Central Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Left Winger");
        positionNames.add("Defensive Midfield");
        positionNames.add("Right Back");
        positionNames.add("Left Winger");
        positionNames.add("Attacking Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Central Midfield");
        positionNames.add("Left Back");
        positionNames.add("Right Winger");
        positionNames.add("Centre Back");
        positionNames.add("Centre Back");
        positionNames.add("Goalkeeper");
        positionNames.add("Central Midfield");
        positionNames.add("Left Winger");
        positionNames.add("Centre Back");
        positionNames.add("Centre Forward");
        positionNames.add("Attacking Midfield");
        positionNames.add("Right Winger");
        positionNames.add("Central Midfield");
        positionNames.add("Right Back");
        positionNames.add("Left Winger");
        positionNames.add("Centre Forward");
        positionNames.add("Left Back");
        positionNames.add("Centre Back");
        positionNames.add("Attacking Midfield");
        positionNames.add("Centre Back");
        positionNames.add("Right Winger");
        positionNames.add("Right Winger");
        positionNames.add("Central Midfield");
        positionNames.add("Centre Forward");
        positionNames.add("Left Winger");
        positionNames.add("Goalkeeper");
        positionNames.add("Right Winger");
        positionNames.add("Central Midfield");
        positionNames.add("Left Back");
        positionNames.add("Central Midfield");



        //Shuffle positionNames and players
        Random rnd = ThreadLocalRandom.current();
        // A Fisher-Yates shuffle over playerNames, counting down from the last index, that applies
        // each swap to both lists, so every player keeps their own position after shuffling. It
        // walks only playerNames.size() entries and uses the same index in positionNames.
        for (int i = playerNames.size() - 1; i > 0; i--)
        {
            // nextInt(i + 1) gives 0 to i, so an entry may stay in place; with 200 entries the
            // first pass picks from 0 to 199 for slot 199.
            int index = rnd.nextInt(i + 1);
            // Simple swap
            String playerName = playerNames.get(index);
            playerNames.set(index, playerNames.get(i));
            playerNames.set(i, playerName);

            // The same swap on positionNames keeps each player aligned with their position.
            String positionName = positionNames.get(index);
            positionNames.set(index, positionNames.get(i));
            positionNames.set(i, positionName);
        }

        //getting initial count
        progressView.setText(currentIndex+1 + " / " + positionNames.size());


        //Generating question
        random = new Random();
        // random is created on the line above because nextQuestion draws from it; calling
        // nextQuestion first would use a null Random. The progress label set earlier reads "1 /
        // 200", because currentIndex + 1 is summed as numbers before the string join.
        nextQuestion();

        // Tags 0 to 3 are the button slots compared with correctIndex. Tags 4 to 8 belong to the
        // hint count, free hints, hint menu, music and get-hints controls.
        buttonOne.setOnClickListener(new PositionClickListener(this, 0));
        buttonTwo.setOnClickListener(new PositionClickListener(this, 1));
        buttonThree.setOnClickListener(new PositionClickListener(this, 2));
        buttonFour.setOnClickListener(new PositionClickListener(this, 3));
        hintView.setOnClickListener(new PositionClickListener(this, 4));
        freeHintsButton.setOnClickListener(new PositionClickListener(this, 5));
        hintMenuButton.setOnClickListener(new PositionClickListener(this, 6));
        musicButton.setOnClickListener(new PositionClickListener(this, 7));
        getHintsButton.setOnClickListener(new PositionClickListener(this, 8));


        //Ads
        if(prefs.getBoolean("showAds", true)) {
            // The banner refreshes itself after loadAd, and its listener is given the frame that
            // holds it.
            bannerAd = new MaxAdView("d4ecdc46eb091987", this);
            final FrameLayout bannerFrame = findViewById(R.id.bannerSpaceMax);
            bannerAd.setListener(new AdViewListener(this, bannerFrame));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            // Created and loaded only when ads are on; otherwise interstitialAd stays null, which
            // onDestroy allows for.
            interstitialAd = new MaxInterstitialAd("246ee8ac55eecce5", this);
            interstitialAd.setListener(new CallbackHandler(this, 18));
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
        // Created and loaded whether or not ads are on, so the rewarded ad is ready even when the
        // other two are not.
        rewardedAd = MaxRewardedAd.getInstance( "451f0d26e7e97f36", this);
        rewardedAd.setListener(new RewardedAdListener(this, 5));
        if(rewardedAd != null){
            rewardedAd.loadAd();
        }
        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Timing starts only after setup and the first question, so loading the lists and ads is
        // not counted.
        startTime = System.currentTimeMillis();

    }

    /**
     * Releases the ad objects before the activity goes away. bannerAd and interstitialAd are null
     * when ads were off, which is why each one is checked.
     * The sound is released too.
     */
    @Override
    public final void onDestroy()
    {
        // Each ad is destroyed only when present; bannerAd and interstitialAd exist only when
        // "showAds" was on at creation.
        if ( bannerAd != null )
        {
            bannerAd.destroy();
        }
        if ( interstitialAd != null )
        {
            interstitialAd.destroy();
        }
        if ( rewardedAd != null )
        {
            rewardedAd.destroy();
            // The field is cleared after destroy, so a later null check sees that the rewarded ad
            // is gone.
            rewardedAd = null;
        }
        // Releasing the MediaPlayer frees its native resources; player is then set to null, which
        // the null checks in onAnswerSelected rely on.
        if ( player != null )
        {
            player.release();
            player = null;
        }
        // Any exception from unregisterReceiver is caught and printed, so the teardown still
        // reaches super.onDestroy.
        try
        {
            unregisterReceiver(null);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // Called last, after this class has released its own objects.
        super.onDestroy();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks for confirmation instead of leaving at once; the negative button just closes
        // the dialog, and the positive one passes code 0 to PositionDialogListener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(2131755363);
            builder.setTitle(R.string.caution);
            builder.setMessage(getString(R.string.quit_game));
            builder.setNegativeButton(R.string.no,null);
            builder.setPositiveButton(R.string.yes, new PositionDialogListener(this, 0));
            builder.show();
            // Returning true consumes the back key, so the default finish does not happen unless
            // the dialog's action does it.
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public final void onPause(){
        super.onPause();
    }

    @Override
    public final void onResume(){
        super.onResume();
        // Reread on every resume so the label matches the stored hint count after another screen
        // or dialog has changed it.
        hints =  prefs.getInt("hints",defaultHints);
        hintView.setText(""+hints);
    }
}
