/*
 * Passes one observed LiveData value to a gauge. The fixed type code decides how: 0 shows or hides
 * the gauge, 1 sets an integer value, and any other code sets a double value.
 */
package app.heat.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.gartaria.heat.CustomGauge;
import com.gartaria.heat.MainActivity;

/** Observes a ViewModel value and updates a gauge. */
public final class GaugeObserver implements Observer {
    public final int type;
    public final CustomGauge gauge;

    public GaugeObserver(final CustomGauge gauge, final int type) {
        this.type = type;
        this.gauge = gauge;
    }

    @Override
    public final void onChanged(final Object p0) {
        final CustomGauge gauge = this.gauge;
        final int type = this.type;
        // Each case casts p0 to the type its code expects, so a value of the wrong type throws on
        // the cast, and a null throws when it is unboxed.
        switch (type) {
            case 0: {
                Boolean b = (Boolean) p0;
                int flags = MainActivity.NO_FLAGS;
                if (b) {
                    gauge.setVisibility(View.VISIBLE);
                    return;
                }
                // GONE rather than INVISIBLE, so a hidden gauge also gives up its layout space.
                gauge.setVisibility(View.GONE);
                return;
            }
            case 1: {
                Integer n = (Integer) p0;
                int flags2 = MainActivity.NO_FLAGS;
                gauge.setValue(n.intValue());
                return;
            }
            default: {
                Double n2 = (Double) p0;
                int flags3 = MainActivity.NO_FLAGS;
                gauge.setValue(n2);
                return;
            }
        }
    }
}
