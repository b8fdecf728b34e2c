package app.quiz.futures;

import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's ListenableFuture. Only a library branch that the shrunk build merged into
 * the app's classes names it (see DESIGN.md section 4); the app never reaches it.
 */
public interface PendingFuture {
    void addListener(Runnable listener, Executor executor);
}
