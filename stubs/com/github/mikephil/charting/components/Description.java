// Stand-in for MPAndroidChart's Description: its caption text (the app sets it empty, so none is drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String text = "";
}
