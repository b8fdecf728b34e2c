package listeners;

import android.os.CountDownTimer;

import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

public final class FeedbackThread extends CountDownTimer {
    public final PlayLeague activity;
    public final int code;

    public FeedbackThread(PlayLeague activity, int code) {
        super(1000, 1000);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
