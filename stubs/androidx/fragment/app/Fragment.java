// Stand-in for androidx.fragment.app.Fragment: a part of an activity with its own lifecycle and, when it has a container, its own view.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fragments.FragmentRegistry;
import support.ResultContract;
import support.ResultLauncher;

public class Fragment implements LifecycleOwner {
    public FragmentHostCallback host;
    public FragmentRegistry fragmentManager;
    public String tag;
    public int containerId;
    public View view;
    public boolean calledSuper;
    public boolean retainInstance;
    public boolean retainChangedWhileDetached;
    public boolean attached;
    public boolean created;
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final List<ResultLauncher> launchers = new ArrayList<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void onAttach(FragmentActivity activity) {
        calledSuper = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        calledSuper = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        calledSuper = true;
    }

    public void onResume() {
        calledSuper = true;
    }

    public void onPause() {
        calledSuper = true;
    }

    public void onStop() {
        calledSuper = true;
    }

    public void onDestroyView() {
        calledSuper = true;
    }

    public void onDestroy() {
        calledSuper = true;
    }

    public void onDetach() {
        calledSuper = true;
    }

    /** Told of an activity result; true when one of this fragment's launchers took it. */
    public boolean onHostActivityResult(int requestCode, int resultCode, Intent data) {
        return deliverResult(requestCode, new ActivityResult(resultCode, data));
    }

    /** Told of a permission request's answer; a launcher of this fragment gets it as a map of grants. */
    public final boolean onHostPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return deliverResult(requestCode, granted);
    }

    private boolean deliverResult(int requestCode, Object result) {
        for (ResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onActivityResult(result);
                return true;
            }
        }
        return false;
    }

    /**
     * There is no lifecycle check here, unlike androidx, which throws IllegalStateException when
     * registration comes after the fragment is created.
     */
    public final ResultLauncher registerForActivityResult(ActivityResultCallback callback, ResultContract contract) {
        ResultLauncher launcher = new ResultLauncher(this, contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    public final boolean isAdded() {
        return host != null && attached;
    }

    public final FragmentActivity getActivity() {
        return host == null ? null : host.activity;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context getContext() {
        return getActivity();
    }

    public final Context i() {
        return getContext();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    /** getResources under the short name the Places widget code calls. */
    public final Resources l() {
        return getResources();
    }

    /** getString under the short name the Places widget code calls. */
    public final String m(int resId) {
        return getString(resId);
    }

    public final View getView() {
        return view;
    }

    /**
     * onCreate always gets null here, so no saved state is handed back, unlike androidx, which
     * passes the fragment's saved bundle.
     */
    public final void performAttachAndCreate() {
        if (!attached) {
            attached = true;
            onAttach(host.activity);
        }
        if (!created) {
            created = true;
            onCreate(null);
            lifecycle.setCurrentState(Lifecycle.CREATED);
        }
    }

    public final void performCreateView(ViewGroup container) {
        View made = onCreateView(host.activity.getLayoutInflater(), container, null);
        if (made != null) {
            view = made;
            container.addView(made);
            onViewCreated(made, null);
        }
    }

    /** Steps this fragment's lifecycle up or down to the target state. */
    public final void moveTo(int target) {
        int state = lifecycle.getCurrentState();
        while (state < target && created) {
            state++;
            if (state == Lifecycle.STARTED) {
                onStart();
            } else if (state == Lifecycle.RESUMED) {
                onResume();
            }
            lifecycle.setCurrentState(state);
        }
        while (state > target && created) {
            if (state == Lifecycle.RESUMED) {
                onPause();
            } else if (state == Lifecycle.STARTED) {
                onStop();
            } else if (state == Lifecycle.CREATED) {
                onDestroyView();
                if (view != null) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    view = null;
                }
                onDestroy();
                state = Lifecycle.INITIALIZED;
                lifecycle.setCurrentState(Lifecycle.DESTROYED);
                created = false;
                return;
            }
            state--;
            lifecycle.setCurrentState(state);
        }
    }

    /**
     * The host is kept after detaching, so getActivity still returns the activity, whereas
     * androidx clears the host and getActivity then returns null.
     */
    public final void performDetach() {
        if (attached) {
            attached = false;
            onDetach();
        }
    }
}
