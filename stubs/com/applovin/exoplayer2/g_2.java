package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a value that can be put in a Bundle; a_2 makes one back from a Bundle.
 */
public interface g_2 {
    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
