package app.quiz.consent;

import com.google.android.ump.FormError;

/**
 * Stand-in for the User Messaging Platform's internal error type. Only a library branch that the
 * shrunk build merged into the app's classes names it (see DESIGN.md section 4); the app never
 * reaches it.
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
