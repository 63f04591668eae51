// Stand-in for the chart library's Utils under the name MainActivity uses (see chartutils.ChartUtils).
package viewport;

public class DisplayUtils extends chartutils.ChartUtils {
}
