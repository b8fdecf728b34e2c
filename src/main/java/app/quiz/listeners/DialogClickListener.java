package app.quiz.listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;
import com.soldemex.football.trivia.club.logo.quiz.R;
import com.soldemex.football.trivia.club.logo.quiz.Settings;

import app.quiz.ui.CallbackHandler;
import app.quiz.util.TextFormatter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared click handler for several dialogs. The constructor's type picks the branch. target must
 * be the class that branch casts to, or the cast throws ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.type;
        Object obj = this.target;
        // Types 1 and 3 run the same 2-hint step for PlayPosition and PlayQuestions, and types 2
        // and 4 the same 5-hint reveal. Keep each pair in step when changing one.
        switch (i) {
            case 0:
                // Type 0 is the buy button of the hint dialog. It shows a ready interstitial,
                // otherwise it asks for a new one.
                GetHints hintActivity = (GetHints) obj;
                RewardedAd interstitialAd = hintActivity.mediator;
                if (interstitialAd != null) {
                    // Showing uses up the ad. FullScreenAdCallback clears mediator on dismissal
                    // and loads the next one.
                    interstitialAd.show(hintActivity, new CallbackHandler(this, 4));
                    return;
                }
                // No ad ready: reload at most every 3 seconds
                if (System.currentTimeMillis() - hintActivity.startTime > 3000) {
                    hintActivity.startTime = System.currentTimeMillis();
                    RewardedAd.load(hintActivity, hintActivity.adUnitId, hintActivity.adRequest, hintActivity.adListener);
                }
                // The toast shows whether or not a reload was just started, since nothing can be
                // shown on this click.
                Toast.makeText(hintActivity, hintActivity.getResources().getString(R.string.internet_error), 0).show();
                return;
            case 1:
                UnlockDialogClickListener hintDialogListener = (UnlockDialogClickListener) obj;
                PlayPosition hintPosition = hintDialogListener.holder.position;
                // Each use costs 2 hints; e.g. 7 hints become 5 and hintsUsed grows by 2.
                hintPosition.hints -= 2;
                hintPosition.hintsUsed += 2;
                TextFormatter.formatHints(new StringBuilder(), hintDialogListener.holder.position.hints, "", hintPosition.hintView);
                PlayPosition playPosition = hintDialogListener.holder.position;
                // The charged balance is stored first, so reading it back keeps the charge.
                playPosition.prefs.edit().putInt("hints", playPosition.hints).apply();
                playPosition.hints = playPosition.prefs.getInt("hints", playPosition.defaultHints);
                PlayPosition playPosition2 = hintDialogListener.holder.position;
                // selectionCount counts uses on the current question. The first use hides the
                // decoySlotA button, the second the wrongSlotTwo button, and any later use answers
                // with the correct index.
                int selectionCount = playPosition2.selectionCount + 1;
                playPosition2.selectionCount = selectionCount;
                if (selectionCount == 1) {
                    // Slot values 0 to 3 map to buttons one to four, and any other value hides
                    // nothing. setVisibility(4) is View.INVISIBLE, so the layout keeps the gap.
                    if (playPosition2.decoySlotA == 0) {
                        playPosition2.buttonOne.setVisibility(4);
                    } else if (playPosition2.decoySlotA == 1) {
                        playPosition2.buttonTwo.setVisibility(4);
                    } else if (playPosition2.decoySlotA == 2) {
                        playPosition2.buttonThree.setVisibility(4);
                    } else if (playPosition2.decoySlotA == 3) {
                        playPosition2.buttonFour.setVisibility(4);
                    }
                } else if (selectionCount == 2) {
                    if (playPosition2.wrongSlotTwo == 0) {
                        playPosition2.buttonOne.setVisibility(4);
                    } else if (playPosition2.wrongSlotTwo == 1) {
                        playPosition2.buttonTwo.setVisibility(4);
                    } else if (playPosition2.wrongSlotTwo == 2) {
                        playPosition2.buttonThree.setVisibility(4);
                    } else if (playPosition2.wrongSlotTwo == 3) {
                        playPosition2.buttonFour.setVisibility(4);
                    }
                } else {
                    // The third use still spends 2 hints and picks correctIndex through the normal
                    // answer path.
                    playPosition2.onAnswerSelected(playPosition2.correctIndex);
                }
                return;
            case 2:
                UnlockDialogClickListener hintDialogListener2 = (UnlockDialogClickListener) obj;
                PlayPosition hintPosition2 = hintDialogListener2.holder.position;
                // Costs 5 hints and answers the question outright, whatever selectionCount is.
                hintPosition2.hints -= 5;
                hintPosition2.hintsUsed += 5;
                TextFormatter.formatHints(new StringBuilder(), hintDialogListener2.holder.position.hints, "", hintPosition2.hintView);
                PlayPosition playPosition3 = hintDialogListener2.holder.position;
                // The charged balance is stored first, so reading it back keeps the charge.
                playPosition3.prefs.edit().putInt("hints", playPosition3.hints).apply();
                playPosition3.hints = playPosition3.prefs.getInt("hints", playPosition3.defaultHints);
                PlayPosition playPosition4 = hintDialogListener2.holder.position;
                playPosition4.onAnswerSelected(playPosition4.correctIndex);
                return;
            case 3:
                // Same 2-hint, three-step sequence as type 1, applied to PlayQuestions.
                HintDialogClickListener2 hintDialogClickListener2 = (HintDialogClickListener2) obj;
                PlayQuestions hintQuestions = hintDialogClickListener2.parent.activity;
                hintQuestions.hints -= 2;
                hintQuestions.hintsUsed += 2;
                TextFormatter.formatHints(new StringBuilder(), hintDialogClickListener2.parent.activity.hints, "", hintQuestions.hintView);
                PlayQuestions playQuestions = hintDialogClickListener2.parent.activity;
                // The charged balance is stored first, so reading it back keeps the charge.
                playQuestions.prefs.edit().putInt("hints", playQuestions.hints).apply();
                playQuestions.hints = playQuestions.prefs.getInt("hints", playQuestions.defaultHints);
                PlayQuestions playQuestions2 = hintDialogClickListener2.parent.activity;
                int selectionCount2 = playQuestions2.selectionCount + 1;
                playQuestions2.selectionCount = selectionCount2;
                if (selectionCount2 == 1) {
                    if (playQuestions2.decoySlotA == 0) {
                        playQuestions2.buttonOne.setVisibility(4);
                    } else if (playQuestions2.decoySlotA == 1) {
                        playQuestions2.buttonTwo.setVisibility(4);
                    } else if (playQuestions2.decoySlotA == 2) {
                        playQuestions2.buttonThree.setVisibility(4);
                    } else if (playQuestions2.decoySlotA == 3) {
                        playQuestions2.buttonFour.setVisibility(4);
                    }
                } else if (selectionCount2 == 2) {
                    if (playQuestions2.wrongSlotTwo == 0) {
                        playQuestions2.buttonOne.setVisibility(4);
                    } else if (playQuestions2.wrongSlotTwo == 1) {
                        playQuestions2.buttonTwo.setVisibility(4);
                    } else if (playQuestions2.wrongSlotTwo == 2) {
                        playQuestions2.buttonThree.setVisibility(4);
                    } else if (playQuestions2.wrongSlotTwo == 3) {
                        playQuestions2.buttonFour.setVisibility(4);
                    }
                } else {
                    playQuestions2.selectHint(playQuestions2.correctIndex);
                }
                return;
            case 4:
                // Same 5-hint reveal as type 2, applied to PlayQuestions.
                HintDialogClickListener2 hintDialogClickListener22 = (HintDialogClickListener2) obj;
                PlayQuestions hintQuestions2 = hintDialogClickListener22.parent.activity;
                hintQuestions2.hints -= 5;
                hintQuestions2.hintsUsed += 5;
                TextFormatter.formatHints(new StringBuilder(), hintDialogClickListener22.parent.activity.hints, "", hintQuestions2.hintView);
                PlayQuestions playQuestions3 = hintDialogClickListener22.parent.activity;
                // The charged balance is stored first, so reading it back keeps the charge.
                playQuestions3.prefs.edit().putInt("hints", playQuestions3.hints).apply();
                playQuestions3.hints = playQuestions3.prefs.getInt("hints", playQuestions3.defaultHints);
                PlayQuestions playQuestions4 = hintDialogClickListener22.parent.activity;
                playQuestions4.selectHint(playQuestions4.correctIndex);
                return;
            case 5:
                // Type 5 resets progress. Sound and vibration go back on, and hint counts, play
                // times, best times and record answers all go to 0.
                SettingsClickHandler settingsClickHandler = (SettingsClickHandler) obj;
                Settings settingsActivity = settingsClickHandler.settings;
                settingsActivity.soundOn = true;
                settingsActivity.vibrationOn = true;
                // The fields are set before updateToggles so the toggles show the new values at
                // once.
                settingsActivity.updateToggles();
                // Each apply() writes its own editor to disk in the background, but the value is
                // in memory at once, so later reads see it.
                settingsClickHandler.settings.preferences.edit().putBoolean("isVibrationOn", true).apply();
                settingsClickHandler.settings.preferences.edit().putBoolean("isSoundOn", true).apply();
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "numberOfSolvedLeague", 0);
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "numberOfSolvedLevels", 0);
                // The hint balance becomes 0 here, not defaultHints.
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "hints", 0);
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "hintsUsed", 0);
                settingsClickHandler.settings.preferences.edit().putLong("playLeagueTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("playLevelsTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("playCountryTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("playNoMistakes", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("playFreePlay", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("playTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("playUnlimited", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("countryBestTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("freePlayBestTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("playTimeBestTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("noMistakesBestTime", 0).apply();
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "countryRecordAnswer", 0);
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "playTimeRecordAnswer", 0);
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "noMistakesRecordAnswer", 0);
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "freePlayRecordAnswer", 0);
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "unlimitedRecordAnswer", 0);
                settingsClickHandler.settings.preferences.edit().putLong("playTrueFalseTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("trueFalseBestTime", 0).apply();
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "trueFalseRecordAnswer", 0);
                settingsClickHandler.settings.preferences.edit().putLong("playQuestionsTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("questionsBestTime", 0).apply();
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "questionsRecordAnswer", 0);
                settingsClickHandler.settings.preferences.edit().putLong("playPositionTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("positionBestTime", 0).apply();
                TextFormatter.putInt(settingsClickHandler.settings.preferences, "positionRecordAnswer", 0);
                Settings settings = settingsClickHandler.settings;
                Toast.makeText(settings, settings.getResources().getString(R.string.removed_successfully), 1).show();
                return;
            case 6:
                ((AtomicInteger) obj).set(which);
                return;
            case 7:
                ((k1.e_2) obj).b();
                return;
            default:
                // Any type other than 0 to 7 ends up here, and target must then be a k1.g.
                k1.C_2 tabHelper = g1.j_2.A.c;
                k1.C_2.q(((k1.g) obj).a, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
