package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): an offline signal record: T() its kind, B() its time.
 */
public class fc_2 {
    public int T() {
        return 0;
    }

    public long B() {
        return 0;
    }
}
