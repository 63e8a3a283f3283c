package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): an extractors factory.
 */
public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
