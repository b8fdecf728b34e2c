package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Google Mobile Ads' internal URL opener. Only a library code path inside the app's
 * classes names it; the app never reaches it.
 */
public class UrlOpener {
    public static void open(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
