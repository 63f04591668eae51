/*
 * Plain mutable holder. The gauge clamps both values into its own range when drawing.
 */
package gauge;

/** One coloured band of a CustomGauge, from startValue to endValue. */
public class GaugeRange {
    public int color;
    public double startValue;
    public double endValue;
}
