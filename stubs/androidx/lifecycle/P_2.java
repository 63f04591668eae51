// Stand-in for androidx.lifecycle's SavedStateHandleSupport: each view model store owner's model of saved-state handles.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

import extras.CreationArgs;
import runtime.ClassRefs;

public final class P_2 {
    private P_2() {
    }

    /** Keeps the saved-state handles of one owner by key. */
    public static final class HandlesModel extends ViewModel {
        public final Map<String, Object> handles = new LinkedHashMap<>();
    }

    /** The owner's handles model, made in its store on first use. */
    public static HandlesModel e(c0_2 owner) {
        ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), (type, extras) -> new HandlesModel(), new CreationArgs());
        return (HandlesModel) provider.get(ClassRefs.of(HandlesModel.class));
    }
}
