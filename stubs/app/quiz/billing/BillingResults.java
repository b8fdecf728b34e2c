package app.quiz.billing;

/**
 * Stand-in for Play Billing's internal table of BillingResult constants. Only a library branch
 * that the shrunk build merged into the app's classes names it (see DESIGN.md section 4); the app
 * never reaches it.
 */
public class BillingResults {
    public static final BillingOutcome CONNECTION_TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");
}
