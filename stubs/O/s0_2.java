// Stand-in for androidx.core.view.WindowInsetsCompat: wraps platform insets; a.f(typeMask) gives the insets of those types.
package O;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class s0_2 {

    public final WindowInsets insets;
    public final Impl a = new Impl();

    public s0_2(WindowInsets insets) {
        this.insets = insets;
    }

    public final class Impl {
        public Sides f(int typeMask) {
            return new Sides(insets.getInsets(typeMask));
        }
    }

    /** b is the top side. */
    public static final class Sides {
        public final int b;

        Sides(Insets i) {
            b = i.top;
        }
    }
}
