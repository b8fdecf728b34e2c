package app.quiz.billing;

/**
 * Stand-in for Play Billing's internal BillingResult value. Only a library code path inside the
 * app's classes names it; the app never reaches it.
 */
public class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
