package com.applovin.exoplayer2.l;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a consumer of one value.
 */
public interface h_2 {
    void accept(Object value);
}
