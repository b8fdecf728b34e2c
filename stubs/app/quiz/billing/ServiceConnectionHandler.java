package app.quiz.billing;

/**
 * Stand-in for Play Billing's internal service connection of BillingClientImpl. Only a library
 * branch that the shrunk build merged into the app's classes names it (see DESIGN.md section 4);
 * the app never reaches it.
 */
public class ServiceConnectionHandler {
    public BillingConnection client;

    public void notifySetupFinished(BillingOutcome result) {
    }
}
