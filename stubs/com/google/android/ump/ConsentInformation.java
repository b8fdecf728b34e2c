package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation (its success listener only). Only a
 * library code path inside the app's classes names it; the app never reaches it.
 */
public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
