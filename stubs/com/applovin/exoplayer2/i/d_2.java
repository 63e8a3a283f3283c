package com.applovin.exoplayer2.i;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a subtitle decoder that takes its output buffers back.
 */
public interface d_2 {
    void releaseOutputBuffer(k_2 buffer);
}
