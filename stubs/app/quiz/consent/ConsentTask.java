package app.quiz.consent;

/**
 * Stand-in for the User Messaging Platform's internal consent task. Only a library branch that the
 * shrunk build merged into the app's classes names it (see DESIGN.md section 4); the app never
 * reaches it.
 */
public class ConsentTask {
    public void execute() {
    }
}
