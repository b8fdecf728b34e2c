package com.google.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' AdMob mediation adapter. Only a library branch that the shrunk
 * build merged into the app's classes names it (see DESIGN.md section 4); the app never reaches
 * it.
 */
public class AbstractAdViewAdapter {
}
