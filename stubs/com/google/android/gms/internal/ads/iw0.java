package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): the grown capacity of a list buffer (at least minCapacity, about 1.5 times the
 * old size).
 */
public final class iw0 {
    private iw0() {
    }

    public static int d(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        int grown = oldCapacity + (oldCapacity >> 1) + 1;
        if (grown < minCapacity) {
            grown = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return grown < 0 ? Integer.MAX_VALUE : grown;
    }
}
