/*
 * Supplies values on demand for the activity as a no-argument Kotlin function whose kind selects
 * what invoke returns. Kind 0 builds and caches a saved-state view-model factory, kind 1 returns
 * e(), and any other kind returns a().
 */
package app.heat.ui;

import androidx.lifecycle.SavedStateViewModelFactory;

import com.gartaria.heat.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityLazyProvider(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                if (mainActivity.o == null) {
                    // The factory is built once and stored on the activity, so later calls return
                    // the same instance. An activity without an intent passes null extras.
                    mainActivity.o = new SavedStateViewModelFactory(mainActivity.getApplication(), mainActivity, mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null);
                }
                return mainActivity.o;
            }
            case 1:
                return this.activity.e();
            default:
                return this.activity.a();
        }
    }
}
