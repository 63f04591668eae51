// Stand-in for Play Billing's internal ImmutableList factory: j the empty list, q a copy of a collection.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public final class t_2 {
    public static final r_2 j = x_2.m;

    public static x_2 q(Collection<?> items) {
        return new x_2(items.toArray());
    }
}
