package com.applovin.exoplayer2.d;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): the empty DRM session reference's release (does nothing).
 */
public final class d0_2 {
    private d0_2() {
    }

    public static void a() {
    }
}
