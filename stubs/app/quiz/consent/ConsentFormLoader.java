package app.quiz.consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the User Messaging Platform's internal consent-form loader. Only a library branch
 * that the shrunk build merged into the app's classes names it (see DESIGN.md section 4); the app
 * never reaches it.
 */
public class ConsentFormLoader {
    public final AtomicReference<FormLoadListener> loadListener = new AtomicReference<>();
}
