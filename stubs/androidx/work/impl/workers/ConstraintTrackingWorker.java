package androidx.work.impl.workers;

import android.content.Context;
import android.os.Bundle;

import app.quiz.futures.PendingFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.work's ConstraintTrackingWorker, with the obfuscated member names the
 * merged code uses. Only a library branch that the shrunk build merged into the app's classes
 * names it (see DESIGN.md section 4); the app never reaches it.
 */
public class ConstraintTrackingWorker {
    public static String l = "ConstraintTrkngWrkr";
    public final Object h = new Object();
    public boolean i;
    public ResultFuture j = new ResultFuture();
    public Delegate k;
    public Object g;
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

        public void k(Object value) {
            result = value;
        }
    }

    public static class Delegate {
        public PendingFuture startWork() {
            return (listener, executor) -> executor.execute(listener);
        }
    }

    public static class WorkerFactory {
        public Delegate a(Context context, String className, Object parameters) {
            return null;
        }
    }
}
