package app.quiz.consent;

import com.google.android.ump.FormError;

/**
 * Stand-in for the User Messaging Platform's consent-form load failure listener. Only a library
 * branch that the shrunk build merged into the app's classes names it (see DESIGN.md section 4);
 * the app never reaches it.
 */
public interface FormLoadListener {
    void onConsentFormLoadFailure(FormError formError);
}
