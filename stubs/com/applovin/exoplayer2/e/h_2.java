package com.applovin.exoplayer2.e;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): an extractor (only its type is used).
 */
public interface h_2 {
}
