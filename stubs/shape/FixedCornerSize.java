// Stand-in for com.google.android.material.shape.AbsoluteCornerSize: a corner size in pixels.
package shape;

public final class FixedCornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
