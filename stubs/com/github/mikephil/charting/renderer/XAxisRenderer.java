// Stand-in for MPAndroidChart's XAxisRenderer: the base of the app's own x axis renderer.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.XAxis;

public class XAxisRenderer {
    public final ViewPortHandler viewPortHandler;
    public final Transformer transformer;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis axis, Transformer transformer) {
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
