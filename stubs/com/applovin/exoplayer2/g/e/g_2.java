package com.applovin.exoplayer2.g.e;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): the ID3 decoder; d(...) is its predicate that takes no frames, a_2 a frame
 * predicate.
 */
public final class g_2 {
    private g_2() {
    }

    public static boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }

    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
