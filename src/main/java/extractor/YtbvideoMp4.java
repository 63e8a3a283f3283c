/*
 * Holds one MP4 entry with extension, format id, resolution, size and URL, and gives it value
 * semantics. Only the seen-mask constructor exists, so every instance takes its values through a
 * mask, and every field not marked in it gets a default.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

public final class YtbvideoMp4 {
    public static final YtbvideoMp4Companion Companion = new YtbvideoMp4Companion();
    public final String ext;
    public final String formatId;
    public final String resolution;
    public final long size;
    public final String url;

    public YtbvideoMp4(int seen, String ext, String formatId, String resolution, long size, String url) {
        if ((seen & 0) != 0) {
            hf.z_2.q0(seen, 0, YtbvideoMp4Serializer.descriptor);
            throw null;
        }
        // ext is the one field with a non-empty default. With seen = 16 only url is kept: ext
        // becomes "mp4", formatId and resolution become "", and size becomes 0.
        this.ext = (seen & 1) == 0 ? "mp4" : ext;
        this.formatId = (seen & 2) == 0 ? "" : formatId;
        this.resolution = (seen & 4) == 0 ? "" : resolution;
        this.size = (seen & 8) == 0 ? 0L : size;
        this.url = (seen & 16) == 0 ? "" : url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YtbvideoMp4)) {
            return false;
        }
        YtbvideoMp4 ytbvideoMp4 = (YtbvideoMp4) other;
        String otherExt = ytbvideoMp4.ext;
        if (!r71.N(ext, otherExt)) {
            return false;
        }
        if (!r71.N(formatId, ytbvideoMp4.formatId)) {
            return false;
        }
        if (!r71.N(resolution, ytbvideoMp4.resolution)) {
            return false;
        }
        if (size != ytbvideoMp4.size) {
            return false;
        }
        if (!r71.N(url, ytbvideoMp4.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = ext.hashCode() * 31;
        result = com.mbridge.msdk.foundation.c.a.b_2.m(formatId, result, 31);
        long sizeValue = size;
        // size is folded as the xor of its two 32-bit halves; for example, 4294967297 (high half
        // 1, low half 1) contributes 0.
        return url.hashCode() + ((com.mbridge.msdk.foundation.c.a.b_2.m(resolution, result, 31) + ((int) (sizeValue ^ (sizeValue >>> 32)))) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("YtbvideoMp4(ext=");
        sb.append(ext);
        sb.append(", formatId=");
        sb.append(formatId);
        sb.append(", resolution=");
        sb.append(resolution);
        sb.append(", size=");
        sb.append(size);
        sb.append(", url=");
        return android.support.v4.media.a_2.p(sb, url, ")");
    }
}
