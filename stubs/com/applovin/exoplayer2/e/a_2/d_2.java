package com.applovin.exoplayer2.e.a_2;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a binary-search seeker's timestamp converter.
 */
public interface d_2 {
    long timeUsToTargetTime(long timeUs);
}
