package com.google.android.gms.internal.ads;

/**
 * Stand-in for the work-runtime future listener that the shrunk build merged into an ads-named
 * class. Only a library branch that the shrunk build merged into the app's classes names it (see
 * DESIGN.md section 4); the app never reaches it.
 */
public class Ly implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object future;
    public final boolean flag;

    public Ly(int kind, Object owner, Object future, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.future = future;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
