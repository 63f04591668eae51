// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (and its Builder): corner treatments, corner sizes and edges.
package shape;

public final class ShapeAppearanceBuilder {
    public final int kind;
    /** Corner treatments made by MaterialShapeUtils.createCornerTreatment (cornerFamily 0 rounded, 1 cut). */
    public com.google.android.material.shape.CornerTreatment topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public FixedCornerSize topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;
    public EdgeStyle topEdge, rightEdge, bottomEdge, leftEdge;

    public ShapeAppearanceBuilder(int kind) {
        this.kind = kind;
    }
}
