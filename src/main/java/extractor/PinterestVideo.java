/*
 * Mutable record of one video stream: whether it is an M3U8 playlist, its duration, height, width,
 * thumbnail and url string, starting at false, zero or empty. equals and hashCode both take all
 * six fields in that order. toString lists them in declaration order through
 * UrlJoiner.appendStrings.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import util.UrlJoiner;

public final class PinterestVideo {
    public boolean isM3U8 = false;
    public int duration = 0;
    public int height = 0;
    public int width = 0;
    public String thumbnail = "";
    public String urlStr = "";

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if(!(obj instanceof PinterestVideo)) return false;
            if(!(this.isM3U8 == ((PinterestVideo)obj).isM3U8)) return false;
            if(!(this.duration == ((PinterestVideo)obj).duration)) return false;
            if(!(this.height == ((PinterestVideo)obj).height)) return false;
            if(!(this.width == ((PinterestVideo)obj).width)) return false;
            if(!r71.N(this.thumbnail, ((PinterestVideo)obj).thumbnail)) return false;
            if(!r71.N(this.urlStr, ((PinterestVideo)obj).urlStr)) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1231 for true and 1237 for false, as Boolean.hashCode does; isM3U8
        // true with duration 10 starts the hash at 1231*31+10 = 38171.
        int result = (isM3U8 ? 1231 : 1237) * 31 + this.duration;
        result = result * 31 + this.height;
        result = result * 31 + this.width;
        // thumbnail is folded in by b_2.m together with the running hash times 31, and urlStr's
        // hash is added last, so urlStr must not be null here.
        result = com.mbridge.msdk.foundation.c.a.b_2.m(this.thumbnail, result * 31, 31) + this.urlStr.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PinterestVideo(isM3U8=");
        builder.append(this.isM3U8);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", height=");
        UrlJoiner.appendStrings(builder, this.height, ", width=", this.width, ", thumbnail=");
        return UrlJoiner.appendStrings(builder, this.thumbnail, ", urlStr=", this.urlStr, ")");
    }
}
