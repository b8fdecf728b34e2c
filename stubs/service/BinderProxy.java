package service;

import android.os.IBinder;

import binder.BinderTransactor;

/**
 * Stand-in for play-services-base's IClientTelemetryService proxy. Only a library branch that the
 * shrunk build merged into the app's classes names it (see DESIGN.md section 4); the app never
 * reaches it.
 */
public class BinderProxy extends BinderTransactor {
    public BinderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
