package app.quiz.work;

/**
 * Stand-in for androidx.work's ListenableWorker.Result.Failure. Only a library branch that the
 * shrunk build merged into the app's classes names it (see DESIGN.md section 4); the app never
 * reaches it.
 */
public class FailureResult {
}
