// Stand-in for androidx.fragment.app.FragmentManagerViewModel: the fragments kept across recreation.
package fragments;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

public class RetainedFragments {
    public final List<Fragment> retained = new ArrayList<>();

    /**
     * Adds even after state saving, unlike androidx.
     */
    public void addRetainedFragment(Fragment fragment) {
        if (!retained.contains(fragment)) {
            retained.add(fragment);
        }
    }
}
