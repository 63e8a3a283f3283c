package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a bundleable value, made back from a Bundle as a blank one.
 */
public class i_2 implements g_2 {
    public static i_2 a(Bundle bundle) {
        return new i_2();
    }
}
