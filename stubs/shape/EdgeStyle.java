// Stand-in for com.google.android.material.shape.EdgeTreatment: a straight edge.
package shape;

public class EdgeStyle {
}
