// Stand-in for the chart library's XAxis under the name MainActivity uses (see components.HorizontalAxis).
package axes;

public class HorizontalAxis extends components.HorizontalAxis {
}
