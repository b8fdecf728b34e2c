package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's FormError. Only a library branch that the shrunk
 * build merged into the app's classes names it (see DESIGN.md section 4); the app never reaches
 * it.
 */
public class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
