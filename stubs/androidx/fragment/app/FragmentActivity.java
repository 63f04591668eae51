// Stand-in for androidx.fragment.app.FragmentActivity: an activity that hosts fragments and hands them its lifecycle and results.
package androidx.fragment.app;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import fragments.FragmentRegistry;

public class FragmentActivity extends ComponentActivity {
    private final FragmentRegistry fragmentRegistry = new FragmentRegistry(this);

    {
        // The fragments follow the activity's lifecycle state.
        getLifecycle().addObserver((owner, state) -> fragmentRegistry.moveTo(state));
    }

    public FragmentRegistry getSupportFragmentManager() {
        return fragmentRegistry;
    }

    public FragmentRegistry getFragmentRegistry() {
        return fragmentRegistry;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragmentRegistry.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment with a launcher on this request code gets the answer, whereas androidx
        // delivers each result to one registered callback.
        for (androidx.fragment.app.Fragment fragment : fragmentRegistry.getFragments()) {
            fragment.onHostPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
