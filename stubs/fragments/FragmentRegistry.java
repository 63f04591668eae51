// Stand-in for androidx.fragment.app.FragmentManager: holds an activity's fragments and moves them with its lifecycle.
package fragments;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

public class FragmentRegistry {
    public final FragmentActivity activity;
    public final RetainedFragments retainedState = new RetainedFragments();
    private final List<Fragment> fragments = new ArrayList<>();
    private int state = Lifecycle.INITIALIZED;

    public FragmentRegistry(FragmentActivity activity) {
        this.activity = activity;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    /**
     * Tag and id searches go oldest first, so with two matches the first added wins, whereas
     * FragmentManager searches newest first.
     */
    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (Fragment fragment : fragments) {
            if (id != 0 && fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
    }

    /** Adds a fragment, into the view with containerId when that is not 0, and brings it to the activity's state. */
    public void add(int containerId, Fragment fragment, String tag) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragment.fragmentManager = this;
        fragment.host = new FragmentHostCallback(activity);
        fragments.add(fragment);
        if (state >= Lifecycle.CREATED) {
            fragment.performAttachAndCreate();
        }
        bringTo(fragment, state);
    }

    /** Removes every fragment in containerId, then adds this one there. */
    public void replace(int containerId, Fragment fragment, String tag) {
        for (Fragment old : new ArrayList<>(fragments)) {
            if (old.containerId == containerId && containerId != 0) {
                remove(old);
            }
        }
        add(containerId, fragment, tag);
    }

    public void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            fragment.moveTo(Lifecycle.DESTROYED);
            fragment.performDetach();
        }
    }

    /** Moves every fragment to the activity's new state. */
    public void moveTo(int newState) {
        int old = state;
        state = newState;
        if (old < Lifecycle.CREATED && newState >= Lifecycle.CREATED) {
            for (Fragment fragment : new ArrayList<>(fragments)) {
                fragment.performAttachAndCreate();
            }
        }
        for (Fragment fragment : new ArrayList<>(fragments)) {
            bringTo(fragment, newState);
        }
        if (newState == Lifecycle.DESTROYED) {
            for (Fragment fragment : new ArrayList<>(fragments)) {
                fragment.performDetach();
            }
        }
    }

    private void bringTo(Fragment fragment, int target) {
        if (target >= Lifecycle.CREATED && fragment.view == null && fragment.containerId != 0) {
            View container = activity.findViewById(fragment.containerId);
            // Without a view group of that id the fragment goes on with no view, where
            // FragmentManager throws IllegalArgumentException.
            if (container instanceof ViewGroup) {
                fragment.performCreateView((ViewGroup) container);
            }
        }
        fragment.moveTo(target);
    }

    /** Hands an activity result to the fragments' result launchers. */
    public boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.onHostActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }
}
