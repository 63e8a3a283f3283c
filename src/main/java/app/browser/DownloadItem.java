/*
 * Value class describing one item to download: title, thumbnail URL, duration, url and
 * originalUrl, format, the isM3u8 flag, width, height, type and resolution, plus a retry counter
 * and a numeric id. Every one of the thirteen fields takes part in equals, hashCode and toString.
 * All fields are final except retriedCount and id, which can change after construction.
 */
package app.browser;

import android.support.v4.media.a_2;

import com.google.android.gms.internal.ads.r71;
import com.mbridge.msdk.foundation.c.a.b_2;

public final class DownloadItem {
    public final String title;
    public final String thumbnailUrl;
    public final int duration;
    public final String url;
    public final String format;
    public final boolean isM3u8;
    public final int width;
    public final int height;
    public final int type;
    public final String originalUrl;
    public final String resolution;
    /**
     * retriedCount and id are compared in equals and mixed into hashCode, so changing either
     * changes the item's identity; an item used as a map key or set member must not be changed
     * while it is stored.
     */
    public int retriedCount;
    public long id;

    public DownloadItem(String title, String thumbnailUrl, int duration, String url, String format, boolean isM3u8, int width, int height, int type, String originalUrl, String resolution, int retriedCount, long id) {
        r71.d0(title, "title");
        r71.d0(thumbnailUrl, "thumbnailUrl");
        r71.d0(url, "url");
        r71.d0(format, "format");
        r71.d0(originalUrl, "originalUrl");
        r71.d0(resolution, "resolution");
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
        this.url = url;
        this.format = format;
        this.isM3u8 = isM3u8;
        this.width = width;
        this.height = height;
        this.type = type;
        this.originalUrl = originalUrl;
        this.resolution = resolution;
        this.retriedCount = retriedCount;
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadItem)) {
            return false;
        }
        DownloadItem other = (DownloadItem) obj;
        return r71.N(this.title, other.title)
                && r71.N(this.thumbnailUrl, other.thumbnailUrl)
                && this.duration == other.duration
                && r71.N(this.url, other.url)
                && r71.N(this.format, other.format)
                && this.isM3u8 == other.isM3u8
                && this.width == other.width
                && this.height == other.height
                && this.type == other.type
                && r71.N(this.originalUrl, other.originalUrl)
                && r71.N(this.resolution, other.resolution)
                && this.retriedCount == other.retriedCount
                && this.id == other.id;
    }

    public final int hashCode() {
        // Folds fields in declaration order, multiplying the running value by 31 before adding the
        // next one; the ints duration, width, height, type and retriedCount are added directly.
        int hash = b_2.m(this.format, b_2.m(this.url, (b_2.m(this.thumbnailUrl, this.title.hashCode() * 31, 31) + this.duration) * 31, 31), 31);
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag
        // contributes exactly as a boxed Boolean would.
        int m3u8Hash = this.isM3u8 ? 1231 : 1237;
        long id = this.id;
        // The id long is reduced to an int by XOR-ing its upper and lower halves, and it is added
        // last without a further multiply.
        return ((b_2.m(this.resolution, b_2.m(this.originalUrl, (((((((hash + m3u8Hash) * 31)
                + this.width)
                * 31)
                + this.height)
                * 31)
                + this.type)
                * 31, 31), 31) + this.retriedCount) * 31) + ((int) (id ^ (id >>> 32)));
    }

    /**
     * Lists every field in declaration order as name=value pairs inside "DownloadItem(" and ")",
     * ending with retriedCount and id.
     */
    public final String toString() {
        int retriedCount = this.retriedCount;
        long id = this.id;
        StringBuilder sb = new StringBuilder("DownloadItem(title=");
        sb.append(this.title);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", isM3u8=");
        sb.append(this.isM3u8);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", originalUrl=");
        sb.append(this.originalUrl);
        sb.append(", resolution=");
        b_2.x(sb, this.resolution, ", retriedCount=", retriedCount, ", id=");
        return a_2.o(sb, id, ")");
    }
}
