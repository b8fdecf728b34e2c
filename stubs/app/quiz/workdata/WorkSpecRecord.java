package app.quiz.workdata;

/**
 * Stand-in for androidx.work's WorkSpec. Only a library branch that the shrunk build merged into
 * the app's classes names it (see DESIGN.md section 4); the app never reaches it.
 */
public class WorkSpecRecord {
}
