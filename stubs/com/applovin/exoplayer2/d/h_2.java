package com.applovin.exoplayer2.d;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): the DRM session manager; a_2 is a session reference that can be released.
 */
public interface h_2 {
    interface a_2 {
        void release();
    }
}
