// Stand-in for androidx.fragment.app.BackStackRecord under its other name; hands on to FragmentOps.
package fragments;

public class FragmentBatch extends FragmentOps {
    public FragmentBatch(FragmentRegistry manager) {
        super(manager);
    }
}
