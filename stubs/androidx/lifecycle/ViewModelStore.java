// Stand-in for androidx.lifecycle.ViewModelStore: view models by key.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> map = new HashMap<>();

    public ViewModel get(String key) {
        return map.get(key);
    }

    public void put(String key, ViewModel viewModel) {
        // A replaced model is not cleared here, unlike the library's store.
        map.put(key, viewModel);
    }
}
