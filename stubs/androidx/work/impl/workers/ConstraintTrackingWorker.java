/*
 * Imitates work-runtime's ConstraintTrackingWorker with fixed answers: getTaskExecutor gives null
 * and createWorkerWithDefaultFallback always gives null, whereas the library returns the worker's
 * task executor and tries to build the named worker.
 */
package androidx.work.impl.workers;

import android.content.Context;
import android.os.Bundle;

import app.quiz.futures.PendingFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.work's ConstraintTrackingWorker. Only a library code path inside the app's
 * classes names it; the app never reaches it.
 */
public class ConstraintTrackingWorker {
    public static String TAG = "ConstraintTrkngWrkr";
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public ResultFuture future = new ResultFuture();
    public Delegate delegate;
    public Object workerParameters;
    private final Context context;
    private final UUID id = UUID.randomUUID();

    public ConstraintTrackingWorker(Context context) {
        this.context = context;
    }

    public Bundle getInputData() {
        return new Bundle();
    }

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return id;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return Runnable::run;
    }

    public WorkerFactory getWorkerFactory() {
        return new WorkerFactory();
    }

    public static class ResultFuture {
        public Object result;

        public void set(Object value) {
            result = value;
        }
    }

    public static class Delegate {
        public PendingFuture startWork() {
            return (listener, executor) -> executor.execute(listener);
        }
    }

    public static class WorkerFactory {
        public Delegate createWorkerWithDefaultFallback(Context context, String className, Object parameters) {
            return null;
        }
    }
}
