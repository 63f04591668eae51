// Stand-in for androidx.savedstate.SavedStateRegistryOwner: a lifecycle owner with saved state.
package state;

import androidx.lifecycle.LifecycleOwner;

public interface RegistryOwner extends LifecycleOwner {
}
