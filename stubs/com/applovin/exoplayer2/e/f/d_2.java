package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): an extractor's factory; the stand-in makes no extractors.
 */
public final class d_2 {
    private d_2() {
    }

    public static h_2[] a() {
        return new h_2[0];
    }

    /** The MP3 extractor's ID3 frame predicate: COMM and MLLT frames (any id3 for version 2). */
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
