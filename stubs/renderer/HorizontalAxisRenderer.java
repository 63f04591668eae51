// Stand-in for the chart library's XAxisRenderer: the base of the app's own x axis renderer.
package renderer;

import android.graphics.Canvas;

import chartutils.ValueTransformer;
import chartutils.ViewPort;
import components.HorizontalAxis;

public class HorizontalAxisRenderer {
    public final ViewPort viewPortHandler;
    public final ValueTransformer transformer;

    public HorizontalAxisRenderer(ViewPort viewPortHandler, HorizontalAxis axis, ValueTransformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.transformer = transformer;
    }

    // The app turns the default x labels and grid lines off and sets its own renderer
    // (WeatherXAxisRenderer) before a chart has data, so the defaults draw nothing.
    public void computeAxis(float min, float max) {
    }

    public void drawLabels(Canvas canvas) {
    }

    public void drawGridLines(Canvas canvas) {
    }
}
