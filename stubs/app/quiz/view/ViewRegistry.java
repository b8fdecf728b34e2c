package app.quiz.view;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core's ViewCompat (its view-animator map). Only a library branch that the
 * shrunk build merged into the app's classes names it (see DESIGN.md section 4); the app never
 * reaches it.
 */
public class ViewRegistry {
    public static final WeakHashMap<Object, Object> animators = new WeakHashMap<>();
}
