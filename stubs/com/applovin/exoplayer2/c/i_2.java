package com.applovin.exoplayer2.c;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a decoder output buffer; a_2 is its owner, which takes it back.
 */
public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
