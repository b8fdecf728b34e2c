package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation (its success listener only). Only
 * a library branch that the shrunk build merged into the app's classes names it (see DESIGN.md
 * section 4); the app never reaches it.
 */
public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
