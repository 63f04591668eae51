// Stand-in for androidx.fragment.app.FragmentHostCallback: what a fragment is hosted by.
package support;

import compat.CompatActivity;

public class FragmentHost {
    public final CompatActivity activity;

    public FragmentHost(CompatActivity activity) {
        this.activity = activity;
    }
}
