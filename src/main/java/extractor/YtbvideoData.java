/*
 * Holds a video's duration, thumbnail, title and nested YtbvideoVideo, with value semantics in
 * equals, hashCode and toString. The no-argument constructor and the seen-mask constructor agree
 * on the defaults: 0, "", "" and a fresh YtbvideoVideo.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

public final class YtbvideoData {
    public static final YtbvideoDataCompanion Companion = new YtbvideoDataCompanion();
    public final int duration;
    public final String thumbnail;
    public final String title;
    public final YtbvideoVideo videos;

    public YtbvideoData() {
        YtbvideoVideo ytbvideoVideo = new YtbvideoVideo();
        this.duration = 0;
        this.thumbnail = "";
        this.title = "";
        this.videos = ytbvideoVideo;
    }

    public YtbvideoData(int seen, int duration, String thumbnail, String title, YtbvideoVideo ytbvideoVideo) {
        if ((seen & 0) != 0) {
            hf.z_2.q0(seen, 0, YtbvideoDataSerializer.descriptor);
            throw null;
        }
        // Bits 1, 2, 4 and 8 mark duration, thumbnail, title and videos; with seen = 5 only
        // duration and title are kept, thumbnail becomes "" and videos a new YtbvideoVideo.
        this.duration = (seen & 1) == 0 ? 0 : duration;
        this.thumbnail = (seen & 2) == 0 ? "" : thumbnail;
        this.title = (seen & 4) == 0 ? "" : title;
        this.videos = ((seen & 8) == 0) ? new YtbvideoVideo() : ytbvideoVideo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YtbvideoData)) {
            return false;
        }
        YtbvideoData ytbvideoData = (YtbvideoData) other;
        int otherDuration = ytbvideoData.duration;
        if (this.duration != otherDuration) {
            return false;
        }
        if (!r71.N(thumbnail, ytbvideoData.thumbnail)) {
            return false;
        }
        if (!r71.N(title, ytbvideoData.title)) {
            return false;
        }
        if (!r71.N(videos, ytbvideoData.videos)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds duration, thumbnail, title and videos with multiplier 31, the same four fields
        // that equals compares.
        return videos.hashCode() + com.mbridge.msdk.foundation.c.a.b_2.m(title,
                com.mbridge.msdk.foundation.c.a.b_2.m(thumbnail, this.duration * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "YtbvideoData(duration=" + duration + ", thumbnail=" + thumbnail + ", title=" + title + ", videos=" + videos + ")";
    }
}
