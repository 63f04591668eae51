// Stand-in for the chart library's XAxis.
package components;

import axes.AxisConfig;

public class HorizontalAxis extends AxisConfig {
    /** Degrees the default x labels are turned by. */
    public float labelRotationAngle;
}
