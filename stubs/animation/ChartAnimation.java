// Stand-in for the chart library's ChartAnimator: the phase drawn y values are scaled by.
package animation;

public class ChartAnimation {
    public float phaseY = 1f;
}
