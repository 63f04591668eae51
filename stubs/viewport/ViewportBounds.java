// Stand-in for the chart library's ViewPortHandler under the name MainActivity uses (see chartutils.ViewPort).
package viewport;

public class ViewportBounds extends chartutils.ViewPort {
}
