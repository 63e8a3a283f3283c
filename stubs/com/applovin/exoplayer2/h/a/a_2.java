package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a bundleable value, made back from a Bundle as a blank one.
 */
public class a_2 implements g_2 {
    public static com.applovin.exoplayer2.h.a.a_2 a(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2();
    }

    public static final class a_3 implements g_2 {
        public static a_3 a(Bundle bundle) {
            return new a_3();
        }
    }
}
