// Stand-in for androidx.fragment.app.strictmode.FragmentStrictMode: logs fragment violations and finds the policy in force.
package androidx.fragment.app.strictmode;

import android.util.Log;

import androidx.fragment.app.Fragment;

public final class FragmentStrictMode {
    /** A strict-mode policy; no code here sets a stricter one than LAX. */
    public static final class Policy {
        public static final Policy LAX = new Policy();
    }

    public static void report(SetRetainInstanceUsageViolation violation) {
        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.fragment.getClass().getName(), violation);
        }
    }

    /** No fragment manager here sets a policy, so the lax one is in force. */
    public static Policy policyFor(Fragment fragment) {
        // androidx instead checks each enclosing fragment manager, then a default policy that
        // setDefaultPolicy may change.
        return Policy.LAX;
    }
}
