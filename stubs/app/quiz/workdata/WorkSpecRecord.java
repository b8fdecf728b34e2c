package app.quiz.workdata;

/**
 * Stand-in for androidx.work's WorkSpec. Only a library code path inside the app's classes names
 * it; the app never reaches it.
 */
public class WorkSpecRecord {
}
