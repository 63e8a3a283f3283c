package com.unity3d.services.ads.video;

import android.content.Context;
import android.widget.VideoView;

/**
 * Stand-in for the Unity Ads SDK's video player view (com.unity3d, not served here): a plain
 * VideoView; setAudioFocusRequest is VideoView's own.
 */
public class VideoPlayerView extends VideoView {
    public VideoPlayerView(Context context) {
        super(context);
    }
}
