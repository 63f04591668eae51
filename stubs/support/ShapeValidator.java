// Stand-in for Material's ShapeAppearanceModel.Builder corner-treatment check: a corner must have a treatment.
package support;

import java.util.Objects;

public final class ShapeValidator {
    public static void check(com.google.android.material.shape.CornerTreatment cornerTreatment) {
        Objects.requireNonNull(cornerTreatment, "corner treatment");
    }
}
