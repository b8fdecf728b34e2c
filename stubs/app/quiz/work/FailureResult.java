package app.quiz.work;

/**
 * Stand-in for androidx.work's ListenableWorker.Result.Failure. Only a library code path inside the
 * app's classes names it; the app never reaches it.
 */
public class FailureResult {
}
