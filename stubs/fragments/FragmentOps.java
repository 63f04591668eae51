// Stand-in for androidx.fragment.app.BackStackRecord: a batch of fragment operations, run on commit.
package fragments;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

public class FragmentOps {
    public static final int OP_ADD = 1;
    public static final int OP_REPLACE = 2;
    public static final int OP_REMOVE = 3;

    public final FragmentRegistry manager;
    private final List<Object[]> operations = new ArrayList<>();

    public FragmentOps(FragmentRegistry manager) {
        this.manager = manager;
    }

    /** Queues an operation: 1 adds, 2 replaces what the container holds, 3 removes. */
    public void addOperation(int containerId, Fragment fragment, String tag, int op) {
        operations.add(new Object[]{containerId, fragment, tag, op});
    }

    /** Runs the queued operations now; allowStateLoss is accepted as the platform does. */
    public int commit(boolean allowStateLoss) {
        // Runs at once, where the platform's commit only schedules the batch.
        for (Object[] operation : operations) {
            int containerId = (Integer) operation[0];
            Fragment fragment = (Fragment) operation[1];
            String tag = (String) operation[2];
            switch ((Integer) operation[3]) {
                case OP_REPLACE:
                    manager.replace(containerId, fragment, tag);
                    break;
                case OP_REMOVE:
                    manager.remove(fragment);
                    break;
                default:
                    manager.add(containerId, fragment, tag);
            }
        }
        operations.clear();
        // Always 0, where the platform gives the back stack index, or -1.
        return 0;
    }
}
