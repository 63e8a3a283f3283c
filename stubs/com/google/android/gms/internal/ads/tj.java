package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): options built from one (possibly null) value.
 */
public final class tj {
    public final Object a;

    public tj(Object value) {
        this.a = value;
    }
}
