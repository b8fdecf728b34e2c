package binder;

import android.os.IBinder;

/**
 * Stand-in for play-services-base's internal binder proxy base. Only a library code path inside the
 * app's classes names it; the app never reaches it.
 */
public class BinderTransactor {
    public final IBinder remote;
    public final String descriptor;

    public BinderTransactor(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
