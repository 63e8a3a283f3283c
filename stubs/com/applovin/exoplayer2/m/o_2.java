package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a bundleable value, made back from a Bundle as a blank one.
 */
public class o_2 implements g_2 {
    public static o_2 a(Bundle bundle) {
        return new o_2();
    }
}
