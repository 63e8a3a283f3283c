package com.google.android.gms.internal.ads;

import java.util.AbstractList;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): the SDK's copy of an immutable list (e is the empty one).
 */
public class ix0 extends AbstractList<Object> {
    public static final ix0 e = new ix0(new Object[0], 0);

    private final Object[] items;
    private final int size;

    ix0(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
