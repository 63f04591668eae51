// Stand-in for androidx.lifecycle.SavedStateViewModelFactory: makes a view model through its no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import extras.CreationArgs;

public class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public ViewModel create(Class modelClass, CreationArgs extras) {
        // Only no-argument constructors work here, where the library's factory also fills
        // Application and SavedStateHandle constructor parameters.
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
