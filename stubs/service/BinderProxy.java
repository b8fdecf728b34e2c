package service;

import android.os.IBinder;

import binder.BinderTransactor;

/**
 * Stand-in for play-services-base's IClientTelemetryService proxy. Only a library code path inside
 * the app's classes names it; the app never reaches it.
 */
public class BinderProxy extends BinderTransactor {
    public BinderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
