// Stand-in for androidx.lifecycle's SavedStateHandleSupport: each view model store owner's model of saved-state handles.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

import extras.CreationArgs;
import runtime.ClassRefs;

public final class SavedStateHandleSupport {
    private SavedStateHandleSupport() {
    }

    /** Keeps the saved-state handles of one owner by key. */
    public static final class SavedStateHandlesVM extends ViewModel {
        public final Map<String, Object> handles = new LinkedHashMap<>();
    }

    /** The owner's handles model, made in its store on first use. */
    public static SavedStateHandlesVM getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), (type, extras) -> new SavedStateHandlesVM(), new CreationArgs());
        return (SavedStateHandlesVM) provider.get(ClassRefs.of(SavedStateHandlesVM.class));
    }
}
