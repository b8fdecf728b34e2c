package app.quiz.consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the User Messaging Platform's internal consent-form loader. Only a library code path
 * inside the app's classes names it; the app never reaches it.
 */
public class ConsentFormLoader {
    public final AtomicReference<FormLoadListener> loadListener = new AtomicReference<>();
}
