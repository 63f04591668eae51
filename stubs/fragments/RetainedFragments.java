// Stand-in for androidx.fragment.app.FragmentManagerViewModel: the fragments kept across recreation.
package fragments;

import java.util.ArrayList;
import java.util.List;

import support.BaseFragment;

public class RetainedFragments {
    public final List<BaseFragment> retained = new ArrayList<>();

    public void addRetainedFragment(BaseFragment fragment) {
        if (!retained.contains(fragment)) {
            retained.add(fragment);
        }
    }
}
