/*
 * Adds a failure callback to the success callback it inherits. target is cast to MainActivity on
 * failure and to Function1 on success, so each instance can serve only one of the two.
 */
package listeners;

import com.gartaria.heat.MainActivity;

/**
 * Place fetch listeners. Kind 11 is the success listener: ResultListener hands the result to its function.
 * Kind 12 is the failure listener: a failed fetch ends like a failed search (result code 2), so
 * the main screen shows its "Couldn't look up location" dialog.
 */
public final class TaskListener extends ResultListener implements com.google.android.gms.tasks.OnFailureListener {
    public TaskListener(int kind, Object target) {
        super(kind, target);
    }

    /**
     * The exception itself is dropped. The activity only sees the result code passed in the call.
     */
    @Override
    public void onFailure(Exception exception) {
        ((MainActivity) target).onActivityResult(723, 2, null);
    }
}
