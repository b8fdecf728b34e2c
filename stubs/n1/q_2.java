package n1;

/**
 * Stand-in for Google Mobile Ads' MediationInterstitialListener. Only a library branch that the
 * shrunk build merged into the app's classes names it (see DESIGN.md section 4); the app never
 * reaches it.
 */
public interface q_2 {
}
