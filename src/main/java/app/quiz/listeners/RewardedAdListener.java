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
  public void onAdDisplayed(MaxAd ad) {
    int i = index;

  }

  @Override
  public void onAdHidden(MaxAd ad) {
    // Once the shown ad is dismissed, the next rewarded ad is requested so one can be ready for
    // the next hint request. The field holding the ad differs per screen (x1, w1, N, U, B1, I).
    // The null check skips a screen whose ad field is null.
    switch (index) {
      case 0:
        FreePlay freePlay = (FreePlay) activity;
        if (freePlay.x1 != null) freePlay.x1.loadAd();
        break;
      case 1:
        PlayCountry playCountry = (PlayCountry) activity;
        if (playCountry.x1 != null) playCountry.x1.loadAd();
        break;
      case 2:
        PlayLeague playLeague = (PlayLeague) activity;
        if (playLeague.w1 != null) playLeague.w1.loadAd();
        break;
      case 3:
        PlayLevels playLevels = (PlayLevels) activity;
        if (playLevels.w1 != null) playLevels.w1.loadAd();
        break;
      case 4:
        PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
        if (playNoMistakes.x1 != null) playNoMistakes.x1.loadAd();
        break;
      case 5:
        PlayPosition playPosition = (PlayPosition) activity;
        if (playPosition.N != null) playPosition.N.loadAd();
        break;
      case 6:
        PlayQuestions playQuestions = (PlayQuestions) activity;
        if (playQuestions.U != null) playQuestions.U.loadAd();
        break;
      case 7:
        PlayTime playTime = (PlayTime) activity;
        if (playTime.B1 != null) playTime.B1.loadAd();
        break;
      case 8:
        PlayTrueFalse playTrueFalse = (PlayTrueFalse) activity;
        if (playTrueFalse.I != null) playTrueFalse.I.loadAd();
        break;
      default:
        Unlimited unlimitedPlay = (Unlimited) activity;
        if (unlimitedPlay.x1 != null) unlimitedPlay.x1.loadAd();
        break;
    }
  }

  @Override
  public void onAdLoadFailed(String adUnitId, MaxError error) {
    // Retry with backoff. The screen's counter is raised first, and the delay is then 2^min(6,
    // counter) seconds. Failures 1, 2 and 3 wait 2, 4 and 8 s, and the sixth and every later one
    // waits 64 s. Counter and ad fields are named per screen: in PlayLeague and PlayLevels w1 is
    // the ad and v1 the counter. In FreePlay, PlayCountry, PlayNoMistakes and Unlimited, w1 is the
    // counter and x1 the ad.
    switch (index) {
      case 0:
        FreePlay freePlay = (FreePlay) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        freePlay.w1++;
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, freePlay.w1)));
        // The no-argument Handler binds to the calling thread's Looper, so this callback must
        // arrive on a thread that has one. The retry load then runs on that same thread after the
        // delay.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            freePlay.x1.loadAd();
          }
        }, delayMillis);
        break;
      case 1:
        PlayCountry playCountry = (PlayCountry) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playCountry.w1++;
        long delayint = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playCountry.w1)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playCountry.x1.loadAd();
          }
        }, delayint);
        break;
      case 2:
        PlayLeague playLeague = (PlayLeague) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playLeague.v1++;
        long delayInt = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playLeague.v1)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playLeague.w1.loadAd();
          }
        }, delayInt);
        break;
      case 3:
        PlayLevels playLevels = (PlayLevels) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playLevels.v1++;
        long int1 = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playLevels.v1)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playLevels.w1.loadAd();
          }
        }, int1);
        break;
      case 4:
        PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playNoMistakes.w1++;
        long interval = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playNoMistakes.w1)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playNoMistakes.x1.loadAd();
          }
        }, interval);
        break;
      case 5:
        PlayPosition playPosition = (PlayPosition) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playPosition.M++;
        long delayMilli = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playPosition.M)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playPosition.N.loadAd();
          }
        }, delayMilli);
        break;
      case 6:
        PlayQuestions playQuestions = (PlayQuestions) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playQuestions.T++;
        long duration = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playQuestions.T)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playQuestions.U.loadAd();
          }
        }, duration);
        break;
      case 7:
        PlayTime playTime = (PlayTime) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playTime.A1++;
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playTime.A1)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playTime.B1.loadAd();
          }
        }, delay);
        break;
      case 8:
        PlayTrueFalse playTrueFalse = (PlayTrueFalse) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        playTrueFalse.H++;
        long millisecs = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, playTrueFalse.H)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            playTrueFalse.I.loadAd();
          }
        }, millisecs);
        break;
      default:
        Unlimited unlimitedPlay = (Unlimited) activity;
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
        unlimitedPlay.w1++;
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, unlimitedPlay.w1)));
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            unlimitedPlay.x1.loadAd();
          }
        }, millis);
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
        if (freePlay.x1 != null) freePlay.x1.loadAd();
        break;
      case 1:
        PlayCountry playCountry = (PlayCountry) activity;
        // Rewarded ad failed to display, load the next one.
        if (playCountry.x1 != null) playCountry.x1.loadAd();
        break;
      case 2:
        PlayLeague playLeague = (PlayLeague) activity;
        // Rewarded ad failed to display, load the next one.
        if (playLeague.w1 != null) playLeague.w1.loadAd();
        break;
      case 3:
        PlayLevels playLevels = (PlayLevels) activity;
        // Rewarded ad failed to display, load the next one.
        if (playLevels.w1 != null) playLevels.w1.loadAd();
        break;
      case 4:
        PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
        // Rewarded ad failed to display, load the next one.
        if (playNoMistakes.x1 != null) playNoMistakes.x1.loadAd();
        break;
      case 5:
        PlayPosition playPosition = (PlayPosition) activity;
        // Rewarded ad failed to display, load the next one.
        if (playPosition.N != null) playPosition.N.loadAd();
        break;
      case 6:
        PlayQuestions playQuestions = (PlayQuestions) activity;
        // Rewarded ad failed to display, load the next one.
        if (playQuestions.U != null) playQuestions.U.loadAd();
        break;
      case 7:
        PlayTime playTime = (PlayTime) activity;
        // Rewarded ad failed to display, load the next one.
        if (playTime.B1 != null) playTime.B1.loadAd();
        break;
      case 8:
        PlayTrueFalse playTrueFalse = (PlayTrueFalse) activity;
        // Rewarded ad failed to display, load the next one.
        if (playTrueFalse.I != null) playTrueFalse.I.loadAd();
        break;
      default:
        Unlimited unlimitedPlay = (Unlimited) activity;
        // Rewarded ad failed to display, load the next one.
        if (unlimitedPlay.x1 != null) unlimitedPlay.x1.loadAd();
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
        if (freePlay.x1.isReady()) {
          // Reset retry attempt
          freePlay.w1 = 0;
        }
        break;
      case 1:
        PlayCountry playCountry = (PlayCountry) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playCountry.x1.isReady()) {
          // Reset retry attempt
          playCountry.w1 = 0;
        }
        break;
      case 2:
        PlayLeague playLeague = (PlayLeague) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playLeague.w1.isReady()) {
          // Reset retry attempt
          playLeague.v1 = 0;
        }
        break;
      case 3:
        PlayLevels playLevels = (PlayLevels) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playLevels.w1.isReady()) {
          // Reset retry attempt
          playLevels.v1 = 0;
        }
        break;
      case 4:
        PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playNoMistakes.x1.isReady()) {
          // Reset retry attempt
          playNoMistakes.w1 = 0;
        }
        break;
      case 5:
        PlayPosition playPosition = (PlayPosition) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playPosition.N.isReady()) {
          // Reset retry attempt
          playPosition.M = 0;
        }
        break;
      case 6:
        PlayQuestions playQuestions = (PlayQuestions) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playQuestions.U.isReady()) {
          // Reset retry attempt
          playQuestions.T = 0;
        }
        break;
      case 7:
        PlayTime playTime = (PlayTime) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playTime.B1.isReady()) {
          // Reset retry attempt
          playTime.A1 = 0;
        }
        break;
      case 8:
        PlayTrueFalse playTrueFalse = (PlayTrueFalse) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (playTrueFalse.I.isReady()) {
          // Reset retry attempt
          playTrueFalse.H = 0;
        }
        break;
      default:
        Unlimited unlimitedPlay = (Unlimited) activity;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'.
        if (unlimitedPlay.x1.isReady()) {
          // Reset retry attempt
          unlimitedPlay.w1 = 0;
        }
        break;
    }
  }

  @Override
  public void onUserRewarded(MaxAd ad, MaxReward reward) {
    // Each completed rewarded view grants 10 hints. The in-memory count is raised, its label
    // refreshed and the new total written under "hints". PlayPosition uses l for the label,
    // PlayQuestions uses j, s and i for count, label and preferences, and PlayTrueFalse uses m for
    // the label.
    switch (index) {
      case 0:
        FreePlay freePlay = (FreePlay) activity;
        Log.e("Test", "Rewarded video completed!");
        freePlay.c += 10;
        freePlay.n.setText("" + freePlay.c);
        freePlay.b.edit().putInt("hints", freePlay.c).apply();
        break;
      case 1:
        PlayCountry playCountry = (PlayCountry) activity;
        Log.e("Test", "Rewarded video completed!");
        playCountry.c += 10;
        playCountry.n.setText("" + playCountry.c);
        playCountry.b.edit().putInt("hints", playCountry.c).apply();
        break;
      case 2:
        PlayLeague playLeague = (PlayLeague) activity;
        Log.e("Test", "Rewarded video completed!");
        playLeague.c += 10;
        playLeague.n.setText("" + playLeague.c);
        playLeague.b.edit().putInt("hints", playLeague.c).apply();
        break;
      case 3:
        PlayLevels playLevels = (PlayLevels) activity;
        Log.e("Test", "Rewarded video completed!");
        playLevels.c += 10;
        playLevels.n.setText("" + playLevels.c);
        playLevels.b.edit().putInt("hints", playLevels.c).apply();
        break;
      case 4:
        PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
        Log.e("Test", "Rewarded video completed!");
        playNoMistakes.c += 10;
        playNoMistakes.n.setText("" + playNoMistakes.c);
        playNoMistakes.b.edit().putInt("hints", playNoMistakes.c).apply();
        break;
      case 5:
        PlayPosition playPosition = (PlayPosition) activity;
        Log.e("Test", "Rewarded video completed!");
        playPosition.c += 10;
        playPosition.l.setText("" + playPosition.c);
        playPosition.b.edit().putInt("hints", playPosition.c).apply();
        break;
      case 6:
        PlayQuestions playQuestions = (PlayQuestions) activity;
        Log.e("Test", "Rewarded video completed!");
        playQuestions.j += 10;
        playQuestions.s.setText("" + playQuestions.j);
        playQuestions.i.edit().putInt("hints", playQuestions.j).apply();
        break;
      case 7:
        PlayTime playTime = (PlayTime) activity;
        Log.e("Test", "Rewarded video completed!");
        playTime.c += 10;
        playTime.n.setText("" + playTime.c);
        playTime.b.edit().putInt("hints", playTime.c).apply();
        break;
      case 8:
        PlayTrueFalse playTrueFalse = (PlayTrueFalse) activity;
        Log.e("Test", "Rewarded video completed!");
        playTrueFalse.c += 10;
        playTrueFalse.m.setText("" + playTrueFalse.c);
        playTrueFalse.b.edit().putInt("hints", playTrueFalse.c).apply();
        break;
      default:
        Unlimited unlimitedPlay = (Unlimited) activity;
        Log.e("Test", "Rewarded video completed!");
        unlimitedPlay.c += 10;
        unlimitedPlay.n.setText("" + unlimitedPlay.c);
        unlimitedPlay.b.edit().putInt("hints", unlimitedPlay.c).apply();
        break;
    }
  }

  @Override
  public void onAdClicked(MaxAd ad) {
    int i = index;
  }
}
