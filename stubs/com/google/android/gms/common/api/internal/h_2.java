package com.google.android.gms.common.api.internal;

import client.BinderRequest;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for play-services-base's RemoteCall. Only a library branch that the shrunk build merged
 * into the app's classes names it (see DESIGN.md section 4); the app never reaches it.
 */
public interface h_2 {
    void c(BinderRequest apiClient, TaskCompletionSource taskCompletionSource);
}
