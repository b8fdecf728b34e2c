package app.quiz.constraints;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for androidx.work's WorkConstraintsTracker. Only a library code path inside the app's
 * classes names it; the app never reaches it.
 */
public class ConstraintTracker {
    public ConstraintTracker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(List<?> workSpecs) {
    }

    public boolean allConstraintsMet(String workSpecId) {
        return true;
    }
}
