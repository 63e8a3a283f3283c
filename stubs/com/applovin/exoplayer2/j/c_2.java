package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): track selection parameters; c_3 and e_2 are bundleable parts, made back from a
 * Bundle as blank ones.
 */
public class c_2 {
    public static final class c_3 implements g_2 {
        public static c_3 b(Bundle bundle) {
            return new c_3();
        }
    }

    public static final class e_2 implements g_2 {
        public static e_2 a(Bundle bundle) {
            return new e_2();
        }
    }
}
