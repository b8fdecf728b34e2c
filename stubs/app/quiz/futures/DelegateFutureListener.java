package app.quiz.futures;

/**
 * Stand-in for work-runtime's listener on the delegated worker's future. Only a library code path
 * inside the app's classes names it; the app never reaches it.
 */
public class DelegateFutureListener implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object future;
    public final boolean flag;

    public DelegateFutureListener(int kind, Object owner, Object future, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.future = future;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
