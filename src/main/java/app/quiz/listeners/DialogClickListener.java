/*
 * Dispatches dialog button clicks for several screens through one type code fixed at construction,
 * with target cast to the class that code expects. Types 0 to 4 serve hints: 0 plays a rewarded
 * video for free hints. Types 1 to 4 charge hints on PlayPosition and PlayQuestions, 2 to remove a
 * wrong answer or 5 to reveal the right one, and store each new balance in SharedPreferences under
 * "hints". Type 5 resets settings and progress, 6 records the clicked index in an AtomicInteger, 7
 * runs a DebugMenuAction, and any other type opens a help page. A target of the wrong class fails
 * with ClassCastException at the first cast.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.internal.util.DebugMenu;
import com.google.android.gms.ads.internal.util.DebugMenuAction;
import com.google.android.gms.ads.internal.util.UrlOpener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;
import com.soldemex.football.trivia.club.logo.quiz.R;
import com.soldemex.football.trivia.club.logo.quiz.Settings;

import app.quiz.ui.CallbackHandler;
import app.quiz.util.TextFormatter;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick and so the class that target must have.
     */
    public final int type;
    /**
     * By type: GetHints, PositionHintClickListener, QuestionsHintClickListener,
     * SettingsClickHandler, AtomicInteger, DebugMenuAction or DebugMenu.
     */
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                // Type 0 is the "Watch video" button of the free-hints dialog. It shows a ready rewarded ad,
                // otherwise it asks for a new one.
                GetHints hintActivity = (GetHints) obj;
                RewardedAd rewardedAd = hintActivity.rewardedAd;
                if (rewardedAd != null) {
                    // Showing uses up the ad. FullScreenAdCallback clears rewardedAd on dismissal
                    // and loads the next one.
                    rewardedAd.show(hintActivity, new CallbackHandler(this, 4));
                    return;
                }
                // No ad ready: reload at most every 3 seconds
                if (System.currentTimeMillis() - hintActivity.lastAdLoadTime > 3000) {
                    // The time is recorded before the load starts, so taps within 3000 ms send no
                    // new request even while the first is still in flight. Example: a tap at 10000
                    // ms loads, one at 12000 ms does not, and one at 13500 ms does.
                    hintActivity.lastAdLoadTime = System.currentTimeMillis();
                    // The loaded ad is delivered to loadCallback; this tap does not wait for it.
                    RewardedAd.load(hintActivity, hintActivity.adUnitId, hintActivity.adRequest, hintActivity.loadCallback);
                }
                // This toast shows on every tap that finds no ad ready, whether or not a reload
                // was sent.
                Toast.makeText(hintActivity, hintActivity.getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Type 1 removes a wrong answer on PlayPosition, which it reaches through the hint
                // listener's parent.
                PositionHintClickListener removeWrongListener = (PositionHintClickListener) obj;
                PlayPosition playPosition = removeWrongListener.parent.activity;
                // Costs 2 hints; for example, 7 becomes 5 and hintsUsed rises by 2. hintsUsed
                // changes only in memory here.
                playPosition.hints -= 2;
                playPosition.hintsUsed += 2;
                // Passes the new balance and hintView to TextFormatter.formatHints with an empty
                // string.
                TextFormatter.formatHints(new StringBuilder(), removeWrongListener.parent.activity.hints, "", playPosition.hintView);
                // The charged balance is stored first, so reading it back keeps the charge.
                playPosition.prefs.edit().putInt("hints", playPosition.hints).apply();
                playPosition.hints = playPosition.prefs.getInt("hints", playPosition.defaultHints);
                // selectionCount counts uses on the current question. The first use hides the
                // wrongSlotOne button, the second the wrongSlotTwo button, and any later use answers
                // with the correct index.
                int selectionCount = playPosition.selectionCount + 1;
                playPosition.selectionCount = selectionCount;
                if (selectionCount == 1) {
                    // Slot values 0 to 3 map to buttons one to four, and any other value hides
                    // nothing. A hidden button keeps its space, so the layout keeps the gap.
                    if (playPosition.wrongSlotOne == 0) {
                        playPosition.buttonOne.setVisibility(View.INVISIBLE);
                    } else if (playPosition.wrongSlotOne == 1) {
                        playPosition.buttonTwo.setVisibility(View.INVISIBLE);
                    } else if (playPosition.wrongSlotOne == 2) {
                        playPosition.buttonThree.setVisibility(View.INVISIBLE);
                    } else if (playPosition.wrongSlotOne == 3) {
                        playPosition.buttonFour.setVisibility(View.INVISIBLE);
                    }
                } else if (selectionCount == 2) {
                    // The second use applies the same slot-to-button mapping to wrongSlotTwo.
                    if (playPosition.wrongSlotTwo == 0) {
                        playPosition.buttonOne.setVisibility(View.INVISIBLE);
                    } else if (playPosition.wrongSlotTwo == 1) {
                        playPosition.buttonTwo.setVisibility(View.INVISIBLE);
                    } else if (playPosition.wrongSlotTwo == 2) {
                        playPosition.buttonThree.setVisibility(View.INVISIBLE);
                    } else if (playPosition.wrongSlotTwo == 3) {
                        playPosition.buttonFour.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // This path costs the same 2 hints as the hiding steps.
                    playPosition.onAnswerSelected(playPosition.correctIndex);
                }
                return;
            case 2:
                // Type 2 reveals the answer on PlayPosition for 5 hints; for example, 9 becomes 4.
                PositionHintClickListener revealAnswerListener = (PositionHintClickListener) obj;
                PlayPosition revealPosition = revealAnswerListener.parent.activity;
                revealPosition.hints -= 5;
                revealPosition.hintsUsed += 5;
                TextFormatter.formatHints(new StringBuilder(), revealAnswerListener.parent.activity.hints, "", revealPosition.hintView);
                // The charged balance is stored first, so reading it back keeps the charge.
                revealPosition.prefs.edit().putInt("hints", revealPosition.hints).apply();
                revealPosition.hints = revealPosition.prefs.getInt("hints", revealPosition.defaultHints);
                // Answers with correctIndex only after the charge has been saved.
                revealPosition.onAnswerSelected(revealPosition.correctIndex);
                return;
            case 3:
                // Type 3 repeats type 1 for PlayQuestions, using that activity's own
                // selectionCount, wrong slots and buttons.
                QuestionsHintClickListener questionsRemoveWrongListener = (QuestionsHintClickListener) obj;
                PlayQuestions playQuestions = questionsRemoveWrongListener.parent.activity;
                playQuestions.hints -= 2;
                playQuestions.hintsUsed += 2;
                TextFormatter.formatHints(new StringBuilder(), questionsRemoveWrongListener.parent.activity.hints, "", playQuestions.hintView);
                // The charged balance is stored first, so reading it back keeps the charge.
                playQuestions.prefs.edit().putInt("hints", playQuestions.hints).apply();
                playQuestions.hints = playQuestions.prefs.getInt("hints", playQuestions.defaultHints);
                int questionsSelectionCount = playQuestions.selectionCount + 1;
                playQuestions.selectionCount = questionsSelectionCount;
                if (questionsSelectionCount == 1) {
                    if (playQuestions.wrongSlotOne == 0) {
                        playQuestions.buttonOne.setVisibility(View.INVISIBLE);
                    } else if (playQuestions.wrongSlotOne == 1) {
                        playQuestions.buttonTwo.setVisibility(View.INVISIBLE);
                    } else if (playQuestions.wrongSlotOne == 2) {
                        playQuestions.buttonThree.setVisibility(View.INVISIBLE);
                    } else if (playQuestions.wrongSlotOne == 3) {
                        playQuestions.buttonFour.setVisibility(View.INVISIBLE);
                    }
                } else if (questionsSelectionCount == 2) {
                    if (playQuestions.wrongSlotTwo == 0) {
                        playQuestions.buttonOne.setVisibility(View.INVISIBLE);
                    } else if (playQuestions.wrongSlotTwo == 1) {
                        playQuestions.buttonTwo.setVisibility(View.INVISIBLE);
                    } else if (playQuestions.wrongSlotTwo == 2) {
                        playQuestions.buttonThree.setVisibility(View.INVISIBLE);
                    } else if (playQuestions.wrongSlotTwo == 3) {
                        playQuestions.buttonFour.setVisibility(View.INVISIBLE);
                    }
                } else {
                    playQuestions.onAnswerSelected(playQuestions.correctIndex);
                }
                return;
            case 4:
                // Type 4 repeats type 2 for PlayQuestions: 5 hints, then the correct answer.
                QuestionsHintClickListener questionsRevealListener = (QuestionsHintClickListener) obj;
                PlayQuestions revealQuestions = questionsRevealListener.parent.activity;
                revealQuestions.hints -= 5;
                revealQuestions.hintsUsed += 5;
                TextFormatter.formatHints(new StringBuilder(), questionsRevealListener.parent.activity.hints, "", revealQuestions.hintView);
                // The charged balance is stored first, so reading it back keeps the charge.
                revealQuestions.prefs.edit().putInt("hints", revealQuestions.hints).apply();
                revealQuestions.hints = revealQuestions.prefs.getInt("hints", revealQuestions.defaultHints);
                revealQuestions.onAnswerSelected(revealQuestions.correctIndex);
                return;
            case 5:
                // Type 5 resets Settings. Sound and vibration go back on, and the solved counters,
                // hint balance, play times, best times and record answers below are all set to 0.
                SettingsClickHandler settingsClickHandler = (SettingsClickHandler) obj;
                Settings settingsActivity = settingsClickHandler.settings;
                // The fields are set before updateToggles so the toggles show the new state.
                settingsActivity.soundOn = true;
                settingsActivity.vibrationOn = true;
                settingsActivity.updateToggles();
                // Each key gets its own edit and apply. apply writes asynchronously, so the values
                // are in memory at once but reach disk later.
                settingsClickHandler.settings.preferences.edit().putBoolean("isVibrationOn", true).apply();
                settingsClickHandler.settings.preferences.edit().putBoolean("isSoundOn", true).apply();
                // The int keys go through TextFormatter.saveInt; the long keys are written
                // directly.
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "numberOfSolvedLeague", 0);
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "numberOfSolvedLevels", 0);
                // The hint balance is reset to 0 along with progress.
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "hints", 0);
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "hintsUsed", 0);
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
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "countryRecordAnswer", 0);
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "playTimeRecordAnswer", 0);
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "noMistakesRecordAnswer", 0);
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "freePlayRecordAnswer", 0);
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "unlimitedRecordAnswer", 0);
                settingsClickHandler.settings.preferences.edit().putLong("playTrueFalseTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("trueFalseBestTime", 0).apply();
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "trueFalseRecordAnswer", 0);
                settingsClickHandler.settings.preferences.edit().putLong("playQuestionsTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("questionsBestTime", 0).apply();
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "questionsRecordAnswer", 0);
                settingsClickHandler.settings.preferences.edit().putLong("playPositionTime", 0).apply();
                settingsClickHandler.settings.preferences.edit().putLong("positionBestTime", 0).apply();
                TextFormatter.saveInt(settingsClickHandler.settings.preferences, "positionRecordAnswer", 0);
                Settings settings = settingsClickHandler.settings;
                // The success toast shows once all edits are queued.
                Toast.makeText(settings, settings.getResources().getString(R.string.removed_successfully), Toast.LENGTH_LONG).show();
                return;
            case 6:
                ((AtomicInteger) obj).set(which);
                return;
            case 7:
                ((DebugMenuAction) obj).perform();
                return;
            default:
                // Any type other than 0 to 7 ends up here, and target must then be a DebugMenu.
                UrlOpener.open(((DebugMenu) obj).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
