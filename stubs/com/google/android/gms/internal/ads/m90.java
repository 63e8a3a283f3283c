package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): an object told apart by its kind number only.
 */
public final class m90 {
    public final int a;

    public m90(int kind) {
        this.a = kind;
    }
}
