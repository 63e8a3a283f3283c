package com.applovin.exoplayer2.d;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): the DRM session event listener; a_2 takes the two events the tree sends (hG, hH).
 */
public final class g_2 {
    private g_2() {
    }

    public interface a_2 {
        void hG();

        void hH();
    }
}
