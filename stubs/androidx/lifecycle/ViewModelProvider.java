// Stand-in for androidx.lifecycle.ViewModelProvider: returns the store's view model of a class, made by the factory on first use.
package androidx.lifecycle;

import extras.CreationArgs;
import runtime.ClassToken;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass, CreationArgs extras);
    }

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationArgs extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationArgs extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ViewModel get(ClassToken token) {
        // Uses getName where the library uses the canonical name, which rejects local and
        // anonymous classes.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + token.type.getName();
        ViewModel viewModel = store.get(key);
        if (token.type.isInstance(viewModel)) {
            return viewModel;
        }
        viewModel = factory.create(token.type, extras);
        store.put(key, viewModel);
        return viewModel;
    }
}
