// Stand-in for Play services' CancellationTokenSource: cancel() tells what registered on its token.
package com.google.android.gms.tasks;

import concurrency.ParentJob;

public final class CancellationTokenSource {
    /** Cancelled once, it runs the registered actions (the same once-only cancel as a coroutine job). */
    private final ParentJob job = new ParentJob();
    private final CancellationToken token = new CancellationToken() {
        @Override
        public void onCanceledRequested(Runnable action) {
            job.invokeOnCancel(action);
        }
    };

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        job.cancel();
    }
}
