// Stand-in for Play Core's ReviewException: fails a review request with its status.
package s3;

public final class a_2 extends Exception {
    public a_2(com.google.android.gms.common.api.Status status) {
        super(status.i + ": " + status.j);
    }
}
