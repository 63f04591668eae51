// Stand-in for androidx.fragment.app.strictmode.FragmentStrictMode: logs fragment violations and finds the policy in force.
package strictmode;

import android.util.Log;

import support.BaseFragment;

public final class StrictChecks {
    /** A strict-mode policy; no code here sets a stricter one than LAX. */
    public static final class Policy {
        public static final Policy LAX = new Policy();
    }

    public static void report(RetainInstanceViolation violation) {
        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.fragment.getClass().getName(), violation);
        }
    }

    /** No fragment manager here sets a policy, so the lax one is in force. */
    public static Policy policyFor(BaseFragment fragment) {
        return Policy.LAX;
    }
}
