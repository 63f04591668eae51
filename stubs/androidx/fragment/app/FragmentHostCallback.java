// Stand-in for androidx.fragment.app.FragmentHostCallback: what a fragment is hosted by.
package androidx.fragment.app;

import androidx.fragment.app.FragmentActivity;

public class FragmentHostCallback {
    public final FragmentActivity activity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
    }
}
