/*
 * Stand-in for the Google Mobile Ads SDK class AdError, which cannot run here (it needs the
 * SDK's ad servers and app id). Plain behaviour: holds a message returned by getMessage.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
