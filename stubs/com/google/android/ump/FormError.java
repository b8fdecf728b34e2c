package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's FormError. Only a library code path inside the app's
 * classes names it; the app never reaches it.
 */
public class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
