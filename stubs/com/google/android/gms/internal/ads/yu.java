package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): a component made from its parts, which it keeps as given.
 */
public final class yu {
    public final bv a;
    public final mx b;
    public final n50 c;
    public final be0 d;
    public final tj e;
    public final r30 f;
    public final c00 g;
    public final th0 h;
    public final mn0 i;
    public final vm0 j;

    public yu(bv a, mx b, n50 c, be0 d, tj e, r30 f, c00 g, th0 h, mn0 i, vm0 j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
