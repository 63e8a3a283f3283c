package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): an extractor's factory; the stand-in makes no extractors.
 */
public final class w_2 {
    private w_2() {
    }

    public static h_2[] a() {
        return new h_2[0];
    }
}
