package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): the SDK's feature flags; the two the tree reads, both off.
 */
public final class nd_2 {
    public static final nd_2 z9 = new nd_2("z9", false);
    public static final nd_2 A0 = new nd_2("A0", false);

    public final String name;
    public final Object defaultValue;

    private nd_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
