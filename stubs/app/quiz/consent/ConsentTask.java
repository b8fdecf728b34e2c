package app.quiz.consent;

/**
 * Stand-in for the User Messaging Platform's internal consent task. Only a library code path inside
 * the app's classes names it; the app never reaches it.
 */
public class ConsentTask {
    public void execute() {
    }
}
