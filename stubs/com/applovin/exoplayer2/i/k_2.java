package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (com.applovin.exoplayer2, not
 * served here): a subtitle output buffer.
 */
public class k_2 extends i_2 {
}
