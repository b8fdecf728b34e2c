/*
 * Each tap on the Settings screen runs one action, picked by the code given when the listener is
 * built. The sound and vibration codes flip a flag on Settings, store it in Settings.preferences
 * and then call updateToggles, so the stored value and the shown state change together.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.football.trivia.club.logo.quiz.R;
import com.soldemex.football.trivia.club.logo.quiz.Settings;

/**
 * Settings taps. 0 closes the screen, 1 and 2 switch the sound, 3 and 4 the vibration, and 5 asks
 * before DialogClickListener type 5 resets all data.
 */
public final class SettingsClickHandler implements View.OnClickListener {
    public final Settings settings;
    /**
     * Codes 1 and 2 do the same thing, as do 3 and 4, so either code of a pair flips the current
     * flag rather than setting a fixed on or off value.
     */
    public final int code;

    public SettingsClickHandler(Settings settings, int code) {
        this.settings = settings;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                settings.finish();
                return;
            case 1:
            case 2:
                settings.soundOn = !settings.soundOn;
                settings.preferences.edit().putBoolean("isSoundOn", settings.soundOn).apply();
                // Runs after the flag is flipped, so the redraw reads the new value.
                settings.updateToggles();
                return;
            case 3:
            case 4:
                settings.vibrationOn = !settings.vibrationOn;
                settings.preferences.edit().putBoolean("isVibrationOn", settings.vibrationOn).apply();
                settings.updateToggles();
                return;
            // Every code other than 0 to 4 lands here, not only 5. Nothing is reset at this point;
            // only the positive button's DialogClickListener type 5 does that, and the negative
            // button has a null listener, so it just closes the dialog.
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(settings);
                builder.setIcon(2131755363);
                builder.setTitle(R.string.label_reset_data);
                builder.setMessage(settings.getString(R.string.reset_data_message));
                builder.setNegativeButton(R.string.no, null);
                builder.setPositiveButton(R.string.yes, new DialogClickListener(this, 5));
                builder.show();
                return;
        }
    }
}
