// Stand-in for Play Billing's internal ImmutableList: a fixed list of elements.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class r_2 extends AbstractList<Object> {
    private final Object[] items;

    r_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
