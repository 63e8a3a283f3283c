package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): one item of a motion-photo container directory (mime type, length, padding).
 */
public final class b1_2 {
    public final String a;
    public final long b;
    public final long c;

    public b1_2(String mime, long length, long padding) {
        this.a = mime;
        this.b = length;
        this.c = padding;
    }
}
