package app.quiz.billing;

/**
 * Stand-in for Play Billing's internal table of BillingResult constants. Only a library code path
 * inside the app's classes names it; the app never reaches it.
 */
public class BillingResults {
    public static final BillingOutcome CONNECTION_TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");
}
