// Stand-in for Play services' GoogleApi: a client whose calls run against the device and end in tasks.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleApi {
    /** The default client settings. */
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }

    public final Context context;

    public GoogleApi(Context context, Api api, Api.ApiOptions options, Settings settings) {
        this.context = context;
    }

    /** Runs the call; the task ends with what the call answers. */
    public Task runTask(int type, RemoteCall call) {
        // The call runs at once on the caller's thread; Play services queues it and completes the
        // task later.
        TaskCompletionSource source = new TaskCompletionSource();
        call.run(context, source);
        return source.getTask();
    }
}
