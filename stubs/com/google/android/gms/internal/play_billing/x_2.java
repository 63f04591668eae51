// Stand-in for Play Billing's internal ImmutableList made from an array; m is the empty one.
package com.google.android.gms.internal.play_billing;

public final class x_2 extends r_2 {
    public static final x_2 m = new x_2(new Object[0]);

    x_2(Object[] items) {
        super(items);
    }
}
