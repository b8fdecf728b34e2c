package com.google.android.gms.ads.internal.util;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' debug-menu dialog holder. Only a library code path inside the
 * app's classes names it; the app never reaches it.
 */
public class DebugMenu {
    public Context context;
}
