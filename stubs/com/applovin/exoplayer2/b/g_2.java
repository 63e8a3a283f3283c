package com.applovin.exoplayer2.b;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): the audio sink; a_2 is its listener, and c(...) passes the skip-silence flag on
 * (nothing to do here).
 */
public final class g_2 {
    private g_2() {
    }

    public static class a_2 {
        public static void c(a_2 listener, boolean enabled) {
        }
    }
}
