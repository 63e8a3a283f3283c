package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): the extractors factory's defaults: for a URI the factory's own set, and an empty
 * default set (the stand-in has no extractors).
 */
public final class b0_2 {
    private b0_2() {
    }

    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    public static h_2[] b() {
        return new h_2[0];
    }
}
