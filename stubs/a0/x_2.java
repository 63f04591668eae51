// Stand-in for Play Core's ReviewManager: holds the review service (j).
package a0;

public final class x_2 {
    public final Object j;

    public x_2(s3.g j) {
        this.j = j;
    }
}
