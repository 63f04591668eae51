// Stand-in for androidx.fragment.app.FragmentActivity: an activity that hosts fragments and hands them its lifecycle and results.
package compat;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import fragments.FragmentRegistry;

public class CompatActivity extends ComponentActivity {
    private final FragmentRegistry fragmentRegistry = new FragmentRegistry(this);

    public FragmentRegistry getSupportFragmentManager() {
        return fragmentRegistry;
    }

    public FragmentRegistry getFragmentRegistry() {
        return fragmentRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentRegistry.moveTo(Lifecycle.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentRegistry.moveTo(Lifecycle.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentRegistry.moveTo(Lifecycle.RESUMED);
    }

    @Override
    protected void onPause() {
        fragmentRegistry.moveTo(Lifecycle.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentRegistry.moveTo(Lifecycle.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentRegistry.moveTo(Lifecycle.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragmentRegistry.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (support.BaseFragment fragment : fragmentRegistry.getFragments()) {
            fragment.onHostPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
