// Stand-in for the chart library's MPPointF: a marker's offset from its point.
package points;

public class MarkerOffset {
    public float x;
    public float y;

    public MarkerOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
