package app.quiz.listeners;

/**
 * The initialization result is ignored, and nothing here waits for it.
 */
public final class MobileAdsInitListener implements f1.c_2 {
    @Override
    public final void onInitializationComplete(f1.b_2 initializationStatus) {
    }
}
