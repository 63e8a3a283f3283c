package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): a log tag (a name and a kind number).
 */
public final class id1 {
    public final String a;
    public final int b;

    public id1(String name, int kind) {
        this.a = name;
        this.b = kind;
    }
}
