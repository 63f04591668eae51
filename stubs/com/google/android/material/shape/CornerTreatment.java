// Stand-in for com.google.android.material.shape.CornerTreatment: how a shape's corner is drawn, by corner family (0 rounded, 1 cut).
package com.google.android.material.shape;

public class CornerTreatment {
    public int cornerFamily;
}
