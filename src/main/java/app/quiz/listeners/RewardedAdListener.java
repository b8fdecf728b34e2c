package app.quiz.listeners;

import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.soldemex.football.trivia.club.logo.quiz.FreePlay;
import com.soldemex.football.trivia.club.logo.quiz.PlayCountry;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;
import com.soldemex.football.trivia.club.logo.quiz.PlayLevels;
import com.soldemex.football.trivia.club.logo.quiz.PlayNoMistakes;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;
import com.soldemex.football.trivia.club.logo.quiz.PlayQuestions;
import com.soldemex.football.trivia.club.logo.quiz.PlayTime;
import com.soldemex.football.trivia.club.logo.quiz.PlayTrueFalse;
import com.soldemex.football.trivia.club.logo.quiz.Unlimited;

import java.util.concurrent.TimeUnit;

/**
 * One listener class serves every quiz screen. The index picks the screen type, and activity must
 * be an instance of that type or the cast throws ClassCastException. 0 is FreePlay, 1 PlayCountry,
 * 2 PlayLeague, 3 PlayLevels, 4 PlayNoMistakes, 5 PlayPosition, 6 PlayQuestions, 7 PlayTime and 8
 * PlayTrueFalse. Any other value, negative included, is treated as Unlimited.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {
  public final int index;
  public final AppCompatActivity activity;

  public RewardedAdListener(AppCompatActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public void onAdDisplayed(MaxAd ad) {  }

  @Override
  public void onAdHidden(MaxAd ad) {
    // Once the shown ad is dismissed, the next rewarded ad is requested so one can be ready for
    // the next hint request. The null check skips a screen whose ad field is null.
    switch (index) {
      case 0:
        FreePlay freePlay = (FreePlay) activity;
        if (freePlay.rewardedAd != null) freePlay.rewardedAd.loadAd();
        break;
      case 1:
        PlayCountry playCountry = (PlayCountry) activity;
        if (playCountry.rewardedAd != null) playCountry.rewardedAd.loadAd();
        break;
      case 2:
        PlayLeague playLeague = (PlayLeague) activity;
        if (playLeague.rewardedAd != null) playLeague.rewardedAd.loadAd();
        break;
      case 3:
        PlayLevels playLevels = (PlayLevels) activity;
        if (playLevels.rewardedAd != null) playLevels.rewardedAd.loadAd();
        break;
      case 4:
        PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
        if (playNoMistakes.rewardedAd != null) playNoMistakes.rewardedAd.loadAd();
        break;
      case 5:
        PlayPosition playPosition = (PlayPosition) activity;
        if (playPosition.rewardedAd != null) playPosition.rewardedAd.loadAd();
        break;
      case 6:
        PlayQuestions playQuestions = (PlayQuestions) activity;
        if (playQuestions.rewardedAd != null) playQuestions.rewardedAd.loadAd();
        break;
      case 7:
        PlayTime playTime = (PlayTime) activity;
        if (playTime.rewardedAd != null) playTime.rewardedAd.loadAd();
        break;
      case 8:
        PlayTrueFalse playTrueFalse = (PlayTrueFalse) activity;
        if (playTrueFalse.rewardedAd != null) playTrueFalse.rewardedAd.loadAd();
        break;
      default:
        Unlimited unlimitedPlay = (Unlimited) activity;
        if (unlimitedPlay.rewardedAd != null) unlimitedPlay.rewardedAd.loadAd();
        break;
    }
  }

  @Override
  public void onAdLoadFailed(String adUnitId, MaxError error) {
    // Retry with backoff. The screen's counter is raised first, and the delay is then 2^min(6,
    // counter) seconds. Failures 1, 2 and 3 wait 2, 4 and 8 s, and the sixth and every later one
    // waits 64 s.
    switch (index) {
      case 0:
        FreePlay freePlay = (FreePlay) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        freePlay.rewardedRetryAttempt++;
        long freePlayDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, freePlay.rewardedRetryAttempt)));
        // The no-argument Handler binds to the calling thread's Looper, so this callback must
        // arrive on a thread that has one. The retry load then runs on that same thread after the
        // delay.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            freePlay.rewardedAd.loadAd();
          }
        }, freePlayDelayMillis);
        break;
      case 1:
        PlayCountry playCountry = (PlayCountry) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playCountry.rewardedRetryAttempt++;
        long playCountryDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playCountry.rewardedRetryAttempt)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playCountry.rewardedAd.loadAd();
          }
        }, playCountryDelayMillis);
        break;
      case 2:
        PlayLeague playLeague = (PlayLeague) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playLeague.rewardedRetryAttempt++;
        long playLeagueDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playLeague.rewardedRetryAttempt)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playLeague.rewardedAd.loadAd();
          }
        }, playLeagueDelayMillis);
        break;
      case 3:
        PlayLevels playLevels = (PlayLevels) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playLevels.rewardedRetryAttempt++;
        long playLevelsDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playLevels.rewardedRetryAttempt)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playLevels.rewardedAd.loadAd();
          }
        }, playLevelsDelayMillis);
        break;
      case 4:
        PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playNoMistakes.rewardedRetryAttempt++;
        long playNoMistakesDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playNoMistakes.rewardedRetryAttempt)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playNoMistakes.rewardedAd.loadAd();
          }
        }, playNoMistakesDelayMillis);
        break;
      case 5:
        PlayPosition playPosition = (PlayPosition) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playPosition.rewardedRetryAttempt++;
        long playPositionDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playPosition.rewardedRetryAttempt)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playPosition.rewardedAd.loadAd();
          }
        }, playPositionDelayMillis);
        break;
      case 6:
        PlayQuestions playQuestions = (PlayQuestions) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playQuestions.rewardedRetryAttempt++;
        long playQuestionsDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playQuestions.rewardedRetryAttempt)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playQuestions.rewardedAd.loadAd();
          }
        }, playQuestionsDelayMillis);
        break;
      case 7:
        PlayTime playTime = (PlayTime) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playTime.rewardedRetryAttempt++;
        long playTimeDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playTime.rewardedRetryAttempt)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playTime.rewardedAd.loadAd();
          }
        }, playTimeDelayMillis);
        break;
      case 8:
        PlayTrueFalse playTrueFalse = (PlayTrueFalse) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playTrueFalse.rewardedRetryAttempt++;
        long playTrueFalseDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playTrueFalse.rewardedRetryAttempt)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playTrueFalse.rewardedAd.loadAd();
          }
        }, playTrueFalseDelayMillis);
        break;
      default:
        Unlimited unlimitedPlay = (Unlimited) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        unlimitedPlay.rewardedRetryAttempt++;
        long unlimitedDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, unlimitedPlay.rewardedRetryAttempt)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            unlimitedPlay.rewardedAd.loadAd();
          }
        }, unlimitedDelayMillis);
        break;
    }
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    // A display failure leaves the retry counter unchanged. It only requests a new load, with the
    // same null check as onAdHidden.
    switch (index) {
      case 0:
        FreePlay freePlay = (FreePlay) activity;
        // Rewarded ad failed to display, load the next one.
        if (freePlay.rewardedAd != null) freePlay.rewardedAd.loadAd();
        break;
      case 1:
        PlayCountry playCountry = (PlayCountry) activity;
        // Rewarded ad failed to display, load the next one.
        if (playCountry.rewardedAd != null) playCountry.rewardedAd.loadAd();
        break;
      case 2:
        PlayLeague playLeague = (PlayLeague) activity;
        // Rewarded ad failed to display, load the next one.
        if (playLeague.rewardedAd != null) playLeague.rewardedAd.loadAd();
        break;
      case 3:
        PlayLevels playLevels = (PlayLevels) activity;
        // Rewarded ad failed to display, load the next one.
        if (playLevels.rewardedAd != null) playLevels.rewardedAd.loadAd();
        break;
      case 4:
        PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
        // Rewarded ad failed to display, load the next one.
        if (playNoMistakes.rewardedAd != null) playNoMistakes.rewardedAd.loadAd();
        break;
      case 5:
        PlayPosition playPosition = (PlayPosition) activity;
        // Rewarded ad failed to display, load the next one.
        if (playPosition.rewardedAd != null) playPosition.rewardedAd.loadAd();
        break;
      case 6:
        PlayQuestions playQuestions = (PlayQuestions) activity;
        // Rewarded ad failed to display, load the next one.
        if (playQuestions.rewardedAd != null) playQuestions.rewardedAd.loadAd();
        break;
      case 7:
        PlayTime playTime = (PlayTime) activity;
        // Rewarded ad failed to display, load the next one.
        if (playTime.rewardedAd != null) playTime.rewardedAd.loadAd();
        break;
      case 8:
        PlayTrueFalse playTrueFalse = (PlayTrueFalse) activity;
        // Rewarded ad failed to display, load the next one.
        if (playTrueFalse.rewardedAd != null) playTrueFalse.rewardedAd.loadAd();
        break;
      default:
        Unlimited unlimitedPlay = (Unlimited) activity;
        // Rewarded ad failed to display, load the next one.
        if (unlimitedPlay.rewardedAd != null) unlimitedPlay.rewardedAd.loadAd();
        break;
    }
  }

  @Override
  public void onAdLoaded(MaxAd ad) {
    // The counter is reset only when isReady() confirms the ad. The next load failure therefore
    // starts the backoff again at 2 s.
    switch (index) {
      case 0:
        FreePlay freePlay = (FreePlay) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (freePlay.rewardedAd.isReady()) {
          // Reset retry attempt
          freePlay.rewardedRetryAttempt = 0;
        }
        break;
      case 1:
        PlayCountry playCountry = (PlayCountry) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playCountry.rewardedAd.isReady()) {
          // Reset retry attempt
          playCountry.rewardedRetryAttempt = 0;
        }
        break;
      case 2:
        PlayLeague playLeague = (PlayLeague) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playLeague.rewardedAd.isReady()) {
          // Reset retry attempt
          playLeague.rewardedRetryAttempt = 0;
        }
        break;
      case 3:
        PlayLevels playLevels = (PlayLevels) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playLevels.rewardedAd.isReady()) {
          // Reset retry attempt
          playLevels.rewardedRetryAttempt = 0;
        }
        break;
      case 4:
        PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playNoMistakes.rewardedAd.isReady()) {
          // Reset retry attempt
          playNoMistakes.rewardedRetryAttempt = 0;
        }
        break;
      case 5:
        PlayPosition playPosition = (PlayPosition) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playPosition.rewardedAd.isReady()) {
          // Reset retry attempt
          playPosition.rewardedRetryAttempt = 0;
        }
        break;
      case 6:
        PlayQuestions playQuestions = (PlayQuestions) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playQuestions.rewardedAd.isReady()) {
          // Reset retry attempt
          playQuestions.rewardedRetryAttempt = 0;
        }
        break;
      case 7:
        PlayTime playTime = (PlayTime) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playTime.rewardedAd.isReady()) {
          // Reset retry attempt
          playTime.rewardedRetryAttempt = 0;
        }
        break;
      case 8:
        PlayTrueFalse playTrueFalse = (PlayTrueFalse) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playTrueFalse.rewardedAd.isReady()) {
          // Reset retry attempt
          playTrueFalse.rewardedRetryAttempt = 0;
        }
        break;
      default:
        Unlimited unlimitedPlay = (Unlimited) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (unlimitedPlay.rewardedAd.isReady()) {
          // Reset retry attempt
          unlimitedPlay.rewardedRetryAttempt = 0;
        }
        break;
    }
  }

  @Override
  public void onUserRewarded(MaxAd ad, MaxReward reward) {
    // Each completed rewarded view grants 10 hints. The in-memory count is raised, its label
    // refreshed and the new total written under "hints".
    switch (index) {
      case 0:
        FreePlay freePlay = (FreePlay) activity;
        Log.e("Test", "Rewarded video completed!");
        freePlay.hints += 10;
        freePlay.hintsLabel.setText("" + freePlay.hints);
        freePlay.preferences.edit().putInt("hints", freePlay.hints).apply();
        break;
      case 1:
        PlayCountry playCountry = (PlayCountry) activity;
        Log.e("Test", "Rewarded video completed!");
        playCountry.hints += 10;
        playCountry.hintsLabel.setText("" + playCountry.hints);
        playCountry.preferences.edit().putInt("hints", playCountry.hints).apply();
        break;
      case 2:
        PlayLeague playLeague = (PlayLeague) activity;
        Log.e("Test", "Rewarded video completed!");
        playLeague.hints += 10;
        playLeague.hintsLabel.setText("" + playLeague.hints);
        playLeague.preferences.edit().putInt("hints", playLeague.hints).apply();
        break;
      case 3:
        PlayLevels playLevels = (PlayLevels) activity;
        Log.e("Test", "Rewarded video completed!");
        playLevels.hints += 10;
        playLevels.hintsLabel.setText("" + playLevels.hints);
        playLevels.preferences.edit().putInt("hints", playLevels.hints).apply();
        break;
      case 4:
        PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
        Log.e("Test", "Rewarded video completed!");
        playNoMistakes.hints += 10;
        playNoMistakes.hintsLabel.setText("" + playNoMistakes.hints);
        playNoMistakes.preferences.edit().putInt("hints", playNoMistakes.hints).apply();
        break;
      case 5:
        PlayPosition playPosition = (PlayPosition) activity;
        Log.e("Test", "Rewarded video completed!");
        playPosition.hints += 10;
        playPosition.hintView.setText("" + playPosition.hints);
        playPosition.prefs.edit().putInt("hints", playPosition.hints).apply();
        break;
      case 6:
        PlayQuestions playQuestions = (PlayQuestions) activity;
        Log.e("Test", "Rewarded video completed!");
        playQuestions.hints += 10;
        playQuestions.hintView.setText("" + playQuestions.hints);
        playQuestions.prefs.edit().putInt("hints", playQuestions.hints).apply();
        break;
      case 7:
        PlayTime playTime = (PlayTime) activity;
        Log.e("Test", "Rewarded video completed!");
        playTime.hints += 10;
        playTime.hintsLabel.setText("" + playTime.hints);
        playTime.preferences.edit().putInt("hints", playTime.hints).apply();
        break;
      case 8:
        PlayTrueFalse playTrueFalse = (PlayTrueFalse) activity;
        Log.e("Test", "Rewarded video completed!");
        playTrueFalse.hints += 10;
        playTrueFalse.hintView.setText("" + playTrueFalse.hints);
        playTrueFalse.prefs.edit().putInt("hints", playTrueFalse.hints).apply();
        break;
      default:
        Unlimited unlimitedPlay = (Unlimited) activity;
        Log.e("Test", "Rewarded video completed!");
        unlimitedPlay.hints += 10;
        unlimitedPlay.hintsLabel.setText("" + unlimitedPlay.hints);
        unlimitedPlay.preferences.edit().putInt("hints", unlimitedPlay.hints).apply();
        break;
    }
  }

  @Override
  public void onAdClicked(MaxAd ad) {  }
}
