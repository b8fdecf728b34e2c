package app.quiz.billing;

/**
 * Stand-in for Play Billing's BillingClientImpl internals (connection state and event log). Only a
 * library code path inside the app's classes names it; the app never reaches it.
 */
public class BillingConnection {
    public void setConnectionState(int state) {
    }

    public void logEvent(int eventType, int reason, BillingOutcome result) {
    }
}
