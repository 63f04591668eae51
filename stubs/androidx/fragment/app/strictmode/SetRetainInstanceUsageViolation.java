// Stand-in for androidx.fragment.app.strictmode.SetRetainInstanceUsageViolation: reports a fragment that sets retain-instance.
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public class SetRetainInstanceUsageViolation extends RuntimeException {
    public final Fragment fragment;

    public SetRetainInstanceUsageViolation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
