package app.quiz.work;

import android.util.Log;

/**
 * Stand-in for androidx.work's Logger. Only a library code path inside the app's classes names it;
 * the app never reaches it.
 */
public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debug(String tag, String message, Throwable[] throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
