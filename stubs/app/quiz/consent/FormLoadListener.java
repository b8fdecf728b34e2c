package app.quiz.consent;

import com.google.android.ump.FormError;

/**
 * Stand-in for the User Messaging Platform's consent-form load failure listener. Only a library
 * code path inside the app's classes names it; the app never reaches it.
 */
public interface FormLoadListener {
    void onConsentFormLoadFailure(FormError formError);
}
