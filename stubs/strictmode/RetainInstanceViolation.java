// Stand-in for androidx.fragment.app.strictmode.SetRetainInstanceUsageViolation: reports a fragment that sets retain-instance.
package strictmode;

import support.BaseFragment;

public class RetainInstanceViolation extends RuntimeException {
    public final BaseFragment fragment;

    public RetainInstanceViolation(BaseFragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
