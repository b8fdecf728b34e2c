package com.google.android.gms.ads.internal.util;

/**
 * Stand-in for Google Mobile Ads' debug-menu helper. Only a library code path inside the app's
 * classes names it; the app never reaches it.
 */
public class DebugMenuAction {
    public void perform() {
    }
}
