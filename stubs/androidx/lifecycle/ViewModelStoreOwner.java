// Stand-in for androidx.lifecycle.ViewModelStoreOwner: has a view model store.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
