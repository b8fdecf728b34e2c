/*
 * Stand-in for the Google Mobile Ads SDK class AdRequest, which cannot run here (it needs the
 * SDK's ad servers and app id). Plain behaviour: an empty request, made by new
 * AdRequest.Builder().build().
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
