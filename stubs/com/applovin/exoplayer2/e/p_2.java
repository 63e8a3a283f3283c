package com.applovin.exoplayer2.e;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a seek map that turns a time into a target time.
 */
public interface p_2 {
    long an(long timeUs);
}
