// Stand-in for Play Billing's alternative billing client; the same client as P0.b_2.
package P0;

import android.content.Context;

public class z_2 extends b_2 {
    public z_2(j2.g pending, Context context, app.ads.BillingUpdateListener listener, a_2 builder) {
        super(pending, context, listener, builder);
    }

    public z_2(j2.g pending, Context context, a_2 builder) {
        super(pending, context, builder);
    }
}
