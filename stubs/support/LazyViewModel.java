// Stand-in for androidx.lifecycle.ViewModelLazy: the producers of a view model's store, factory and extras, and the model once made.
package support;

import kotlin.jvm.functions.Function0;
import runtime.ClassToken;

public final class LazyViewModel {
    public final ClassToken viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    public Object cachedViewModel;

    public LazyViewModel(ClassToken viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }
}
