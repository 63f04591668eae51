// Stand-in for MPAndroidChart's ComponentBase: a part of the chart that can be turned off, and its text color.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    public boolean enabled = true;
    public int textColor = Color.BLACK;
}
