package app.quiz.billing;

/**
 * Stand-in for Play Billing's internal service connection of BillingClientImpl. Only a library code
 * path inside the app's classes names it; the app never reaches it.
 */
public class ServiceConnectionHandler {
    public BillingConnection client;

    public void notifySetupFinished(BillingOutcome result) {
    }
}
