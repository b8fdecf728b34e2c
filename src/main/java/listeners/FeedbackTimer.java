package listeners;

import android.os.CountDownTimer;

import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

/**
 * Fires once, one second after start(). Code 0 (correct answer) moves PlayLeague to its next team,
 * or calls teamsDone after the last one (PlayLeague ends the league there). Code 1 (wrong answer)
 * changes nothing: the red slots stay until the player clears one and fixes the name.
 */
public final class FeedbackTimer extends CountDownTimer {
    public final PlayLeague activity;
    public final int code;

    public FeedbackTimer(PlayLeague activity, int code) {
        // Duration and tick interval are both 1000 ms, so this acts as a single one-second delay.
        super(1000, 1000);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (code != 0) {
            return;
        }
        activity.currentTeamIndex++;
        // An empty typedAnswer lifts fillAnswerSlot's full-length guard for the next name.
        activity.typedAnswer = "";
        activity.applyButtonBackground(2131231121);
        if (activity.currentTeamIndex < activity.teamNames.size()) {
            nextTeam(activity);
        } else {
            activity.teamsDone();
        }
    }

    /**
     * Shows the team at currentTeamIndex: views restored, new letters, slots laid out, progress.
     */
    public static void nextTeam(PlayLeague activity) {
        PlayLeague.setupRound(activity);
        activity.shuffleLetters();
        activity.layoutWord();
        activity.progressLabel.setText((activity.currentTeamIndex + 1) + " / " + activity.teamNames.size());
    }
}
