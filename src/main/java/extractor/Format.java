/*
 * Holds the sixteen properties of one stream format and gives them value semantics.
 * FormatSerializer.deserialize builds each instance through the seen-mask constructor, where bit n
 * set means element n of the descriptor was present. An absent optional element falls back to ""
 * or 0, and a missing required one stops construction. equals, hashCode and toString all walk the
 * fields in descriptor order, and Companion hands out the serializer, so the field order here, the
 * constructor bits and the indices in FormatSerializer must stay in step.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

public final class Format {
    public static final FormatCompanion Companion = new FormatCompanion();
    public final int audioChannels;
    public final String audioQuality;
    public final String audioSampleRate;
    public final int averageBitrate;
    public final String quality;
    public final String qualityLabel;
    public final int bitrate;
    public final String approxDurationMs;
    public final int fps;
    public final int height;
    public final int itag;
    public final String mimeType;
    public final String lastModified;
    /**
     * The only element decoded through a nullable serializer, so after decoding it can hold null;
     * hashCode handles that case explicitly.
     */
    public final String url;
    public final String contentLength;
    public final int width;

    /**
     * Bit n of seen stands for descriptor element n, so each optional field keeps its argument
     * only when its bit is set. For example, seen = 271 (269 plus bit 2) keeps url but gives
     * width, height and fps the value 0 and the other optional strings "".
     */
    public Format(int seen, int itag, String url, String mimeType, int bitrate, int width, int height, String lastModified, String contentLength, String quality, int fps, String qualityLabel, int averageBitrate, String audioQuality, String approxDurationMs, String audioSampleRate, int audioChannels) {
        // itag, mimeType, bitrate and quality are required.
        if (269 != (seen & 269)) {
            hf.z_2.q0(seen, 269, FormatSerializer.descriptor);
            throw null;
        }
        // Required fields are stored as given with no default, since the mask check above
        // guarantees their bits are set.
        this.itag = itag;
        this.url = (seen & 2) == 0 ? "" : url;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.width = (seen & 16) == 0 ? 0 : width;
        this.height = (seen & 32) == 0 ? 0 : height;
        this.lastModified = (seen & 64) == 0 ? "" : lastModified;
        this.contentLength = (seen & 128) == 0 ? "" : contentLength;
        this.quality = quality;
        this.fps = (seen & 512) == 0 ? 0 : fps;
        this.qualityLabel = (seen & 1024) == 0 ? "" : qualityLabel;
        this.averageBitrate = (seen & 2048) == 0 ? 0 : averageBitrate;
        this.audioQuality = (seen & 4096) == 0 ? "" : audioQuality;
        this.approxDurationMs = (seen & 8192) == 0 ? "" : approxDurationMs;
        this.audioSampleRate = (seen & 16384) == 0 ? "" : audioSampleRate;
        this.audioChannels = (seen & 32768) == 0 ? 0 : audioChannels;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Format)) {
            return false;
        }
        Format format = (Format) other;
        int otherItag = format.itag;
        if (this.itag != otherItag) {
            return false;
        }
        if (!r71.N(url, format.url)) {
            return false;
        }
        if (!r71.N(mimeType, format.mimeType)) {
            return false;
        }
        if (bitrate != format.bitrate) {
            return false;
        }
        if (width != format.width) {
            return false;
        }
        if (height != format.height) {
            return false;
        }
        if (!r71.N(lastModified, format.lastModified)) {
            return false;
        }
        if (!r71.N(contentLength, format.contentLength)) {
            return false;
        }
        if (!r71.N(quality, format.quality)) {
            return false;
        }
        if (fps != format.fps) {
            return false;
        }
        if (!r71.N(qualityLabel, format.qualityLabel)) {
            return false;
        }
        if (averageBitrate != format.averageBitrate) {
            return false;
        }
        if (!r71.N(audioQuality, format.audioQuality)) {
            return false;
        }
        if (!r71.N(approxDurationMs, format.approxDurationMs)) {
            return false;
        }
        if (!r71.N(audioSampleRate, format.audioSampleRate)) {
            return false;
        }
        if (audioChannels != format.audioChannels) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in descriptor order with multiplier 31, covering the same sixteen
        // fields that equals compares; a null url contributes 0.
        int result = itag * 31;
        String str = url;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (((com.mbridge.msdk.foundation.c.a.b_2.m(mimeType, result, 31) + bitrate) * 31 + width) * 31 + height) * 31;
        result = com.mbridge.msdk.foundation.c.a.b_2.m(lastModified, result, 31);
        result = com.mbridge.msdk.foundation.c.a.b_2.m(contentLength, result, 31);
        result = (com.mbridge.msdk.foundation.c.a.b_2.m(quality, result, 31) + fps) * 31;
        result = (com.mbridge.msdk.foundation.c.a.b_2.m(qualityLabel, result, 31) + averageBitrate) * 31;
        result = com.mbridge.msdk.foundation.c.a.b_2.m(audioQuality, result, 31);
        result = com.mbridge.msdk.foundation.c.a.b_2.m(approxDurationMs, result, 31);
        return com.mbridge.msdk.foundation.c.a.b_2.m(audioSampleRate, result, 31) + audioChannels;
    }

    @Override
    public String toString() {
        // The builder carries the first fifteen fields with their labels plus the audioChannels
        // label; audioChannels and the closing parenthesis are handed to a_2.n along with it.
        return android.support.v4.media.a_2.n(new StringBuilder("Format(itag=").append(itag).append(", url=").append(url)
                .append(", mimeType=").append(mimeType).append(", bitrate=").append(bitrate).append(", width=").append(width)
                .append(", height=").append(height).append(", lastModified=").append(lastModified).append(", contentLength=").append(contentLength)
                .append(", quality=").append(quality).append(", fps=").append(fps).append(", qualityLabel=").append(qualityLabel)
                .append(", averageBitrate=").append(averageBitrate).append(", audioQuality=").append(audioQuality).append(", approxDurationMs=")
                .append(approxDurationMs).append(", audioSampleRate=").append(audioSampleRate).append(", audioChannels="), audioChannels, ")");
    }
}
