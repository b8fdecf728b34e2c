package app.quiz.futures;

import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's ListenableFuture. Only a library code path inside the app's classes names
 * it; the app never reaches it.
 */
public interface PendingFuture {
    void addListener(Runnable listener, Executor executor);
}
