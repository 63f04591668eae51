// Stand-in for Play services' ResolvableApiException: a failure the user can resolve through the status's intent.
package k2;

import com.google.android.gms.common.api.Status;

public class j_2 extends Exception {
    public final Status i;

    public j_2(Status status) {
        super(status.i + ": " + status.j);
        this.i = status;
    }
}
