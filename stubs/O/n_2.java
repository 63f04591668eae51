// Stand-in for androidx.core.view.OnApplyWindowInsetsListener.
package O;

import android.view.View;

public interface n_2 {
    s0_2 f(View v, s0_2 insets);
}
