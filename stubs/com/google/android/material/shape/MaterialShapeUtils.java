// Stand-in for com.google.android.material.shape.MaterialShapeUtils: the corner treatment for a corner family.
package com.google.android.material.shape;

public final class MaterialShapeUtils {
    /** Material's corner treatment for a corner family (0 rounded, 1 cut). */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        // Material returns a rounded or cut treatment subclass, while this stub only records the
        // family.
        CornerTreatment treatment = new CornerTreatment();
        treatment.cornerFamily = cornerFamily;
        return treatment;
    }
}
