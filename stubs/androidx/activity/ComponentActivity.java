// Stand-in for androidx.activity.ComponentActivity: an activity with a lifecycle, a view model store and default view model extras.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;

import extras.CreationArgs;

public class ComponentActivity extends Activity implements LifecycleOwner, androidx.lifecycle.ViewModelStoreOwner {
    private final Lifecycle lifecycle = new Lifecycle(this);
    private ViewModelStore viewModelStore;
    /** The saved-state view model factory, made on first use. */
    public SavedStateViewModelFactory o;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * No check here that the activity is attached to its application, and nothing clears the store
     * when the activity finishes, whereas androidx throws before attachment and clears the store
     * on a final destroy.
     */
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    /** The view model store (the short name the app calls). */
    public ViewModelStore e() {
        return getViewModelStore();
    }

    /** The default creation extras for view models. */
    public CreationArgs a() {
        return new CreationArgs();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setCurrentState(Lifecycle.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setCurrentState(Lifecycle.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setCurrentState(Lifecycle.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setCurrentState(Lifecycle.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setCurrentState(Lifecycle.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setCurrentState(Lifecycle.DESTROYED);
        super.onDestroy();
    }
}
