// Stand-in for androidx.fragment.app.FragmentHostCallback: what a fragment is hosted by.
package support;

import androidx.fragment.app.FragmentActivity;

public class FragmentHost {
    public final FragmentActivity activity;

    public FragmentHost(FragmentActivity activity) {
        this.activity = activity;
    }
}
