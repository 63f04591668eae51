// Stand-in for the chart library's Utils: unit conversion.
package chartutils;

import android.content.res.Resources;

public class ChartUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
