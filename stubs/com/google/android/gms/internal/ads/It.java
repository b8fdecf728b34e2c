package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' MediationInterstitialListener implementation. Only a library
 * branch that the shrunk build merged into the app's classes names it (see DESIGN.md section 4);
 * the app never reaches it.
 */
public class It implements n1.q_2 {
    public void c() {
    }

    public void s() {
    }
}
