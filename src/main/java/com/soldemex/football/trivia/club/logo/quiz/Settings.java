/*
 * Screen for switching sound and vibration on or off and for resetting data. onCreate loads both
 * switches from the shared preferences file, defaulting to on, and draws them through
 * updateToggles. It then hands every tappable view to a SettingsClickHandler carrying a distinct
 * number. The current values sit in public fields, and the views change only when updateToggles
 * runs.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.listeners.SettingsClickHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

public class Settings extends AppCompatActivity {

    public ImageView soundIcon, vibrationIcon;
    /**
     * These boxed flags start true and are replaced in onCreate from preferences. updateToggles
     * unboxes them, so they must never hold null.
     */
    public Boolean soundOn = true;
    public Boolean vibrationOn = true;
    public TextView soundLabel, vibrationLabel;
    public RelativeLayout soundRow, vibrationRow;
    public SharedPreferences preferences;

    /**
     * Copies both flags into label text and icon backgrounds. It dereferences the view fields, so
     * it works only after onCreate has looked them up; before that they are null.
     */
    public final void updateToggles() {
        if (soundOn) {
            soundLabel.setText(getResources().getString(R.string.on));
            soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sound_on, null));
        } else {
            soundLabel.setText(getResources().getString(R.string.off));
            soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sound_off, null));
        }

        if (vibrationOn) {
            vibrationLabel.setText(getResources().getString(R.string.vibrationon));
            vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.vibration_on, null));
        } else {
            vibrationLabel.setText(getResources().getString(R.string.vibrationoff));
            vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.vibration_off, null));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        soundIcon = findViewById(R.id.soundicon);
        vibrationIcon = findViewById(R.id.vibrationicon);
        soundLabel = findViewById(R.id.soundlabel);
        vibrationLabel = findViewById(R.id.vibrationLabel);
        RelativeLayout backButton = findViewById(R.id.backbutton);
        RelativeLayout resetDataButton = findViewById(R.id.resetdatabutton);
        soundRow = findViewById(R.id.soundRow);
        vibrationRow = findViewById(R.id.vibrationRow);

        preferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // Missing keys read as true, so a fresh install shows both switches on. This screen only
        // reads these keys and never writes them.
        soundOn = preferences.getBoolean("isSoundOn", true);
        vibrationOn = preferences.getBoolean("isVibrationOn",true);
        // Must come after the view lookups and the preference loads so the first draw shows the
        // stored values.
        updateToggles();

        // Each listener receives this activity and a code from 0 to 5. A row and its label get
        // separate codes: 1 and 2 for sound, 3 and 4 for vibration.
        backButton.setOnClickListener(new SettingsClickHandler(this,0));
        soundRow.setOnClickListener(new SettingsClickHandler(this,1));
        soundLabel.setOnClickListener(new SettingsClickHandler(this,2));
        vibrationRow.setOnClickListener(new SettingsClickHandler(this,3));
        vibrationLabel.setOnClickListener(new SettingsClickHandler(this,4));
        resetDataButton.setOnClickListener(new SettingsClickHandler(this,5));
        }
}
