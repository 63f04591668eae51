// Stand-in for androidx.activity.result.ActivityResultLauncher: starts a contract for a fragment under its own request code.
package support;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultCallback;

public final class ResultLauncher {
    private static int nextRequestCode = 0x1000;

    public final Fragment fragment;
    public final ResultContract contract;
    public final ActivityResultCallback callback;
    public final int requestCode;

    public ResultLauncher(Fragment fragment, ResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
        synchronized (ResultLauncher.class) {
            this.requestCode = nextRequestCode++;
        }
    }

    public void launch(Object input) {
        contract.launch(fragment.requireActivity(), input, requestCode);
    }

    public void a(Object input) {
        launch(input);
    }
}
