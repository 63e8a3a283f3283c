package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): builds an immutable list from the first count slots of an array.
 */
public final class ow0 {
    private ow0() {
    }

    public static ix0 x(int count, Object[] items) {
        return count == 0 ? ix0.e : new ix0(items, count);
    }
}
