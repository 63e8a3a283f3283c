package com.applovin.exoplayer2.m;

import android.view.Display;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): the video frame release helper; a(...) takes a changed default display (nothing to
 * do here), b_2.a_2 listens for that change.
 */
public class m_2 {
    public static void a(m_2 helper, Display display) {
    }

    public static final class b_2 {
        private b_2() {
        }

        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
