package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): error logging.
 */
public final class dk0 {
    private dk0() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
