package com.applovin.exoplayer2.i;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a simple subtitle decoder; a(...) takes an output buffer back (nothing to do here).
 */
public class c_2 {
    public static void a(c_2 decoder, k_2 buffer) {
    }
}
