package app.quiz.consent;

import com.google.android.ump.FormError;

/**
 * Stand-in for the User Messaging Platform's internal error type. Only a library code path inside
 * the app's classes names it; the app never reaches it.
 */
public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError toFormError() {
        return new FormError(code, message);
    }
}
