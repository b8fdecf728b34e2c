package com.google.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' AdMob mediation adapter. Only a library code path inside the
 * app's classes names it; the app never reaches it.
 */
public class AbstractAdViewAdapter {
}
