// Stand-in for androidx.lifecycle.ViewModelLazy: the producers of a view model's store, factory and extras, and the model once made.
package support;

import functions.Producer;
import runtime.ClassToken;

public final class LazyViewModel {
    public final ClassToken viewModelClass;
    public final Producer storeProducer;
    public final Producer factoryProducer;
    public final Producer extrasProducer;
    public Object cachedViewModel;

    public LazyViewModel(ClassToken viewModelClass, Producer storeProducer, Producer factoryProducer, Producer extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }
}
