// Stand-in for com.google.android.material.shape.MaterialShapeDrawable's drawable state: shape, colours, stroke.
package shape;

import android.content.res.ColorStateList;

public final class ShapeState {
    public final ShapeAppearanceBuilder shape;
    public ColorStateList fillColor;
    public ColorStateList strokeColor;
    public float strokeWidth;

    public ShapeState(ShapeAppearanceBuilder shape) {
        this.shape = shape;
    }
}
