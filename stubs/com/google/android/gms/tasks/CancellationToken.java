// Stand-in for Play services' CancellationToken: where a call registers what to do on cancel.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    /** Runs action on cancel, at once when already cancelled. */
    public abstract void onCanceledRequested(Runnable action);
}
