/*
 * Stand-in for the Google Mobile Ads SDK class LoadAdError, which cannot run here (it needs the
 * SDK's ad servers and app id). Plain behaviour: an AdError for a failed load; this stand-in
 * never fails a load, so it is only made by whoever drives that path.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
