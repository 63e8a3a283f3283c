package com.applovin.exoplayer2.drm;

/**
 * Stand-in for a class of the ExoPlayer copy inside the AppLovin SDK (not served here): a DRM event
 * kind (1 keys loaded, 3 keys restored, 4 keys removed, 5 session released).
 */
public final class DrmEventNotifier {
    public final int kind;

    public DrmEventNotifier(int kind) {
        this.kind = kind;
    }
}
