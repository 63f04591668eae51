// Stand-in for com.google.android.material.shape.MaterialShapeUtils: the corner treatment for a corner family.
package com.google.android.material.shape;

import com.bumptech.glide.c_2;

public final class MaterialShapeUtils {
    /** Material's corner treatment for a corner family (0 rounded, 1 cut). */
    public static c_2 createCornerTreatment(int cornerFamily) {
        c_2 treatment = new c_2();
        treatment.cornerFamily = cornerFamily;
        return treatment;
    }
}
