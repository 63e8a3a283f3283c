/*
 * Value object for one image or GIF rendition: its URL and pixel size. Height and width start at 0
 * and the URL as an empty string until set. equals, hashCode and toString cover the same three
 * fields.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

public final class PinterestImageAndGIF {
    public int height;
    public String urlStr;
    public int width;

    public PinterestImageAndGIF() {
        this.height = 0;
        this.width = 0;
        this.urlStr = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinterestImageAndGIF)) {
            return false;
        }
        PinterestImageAndGIF pinterestImageAndGIF = (PinterestImageAndGIF) other;
        // The int comparisons run before the string check, and all three fields must match.
        if (this.height != pinterestImageAndGIF.height) {
            return false;
        }
        if (!r71.N(this.urlStr, pinterestImageAndGIF.urlStr)) {
            return false;
        }
        if (this.width != pinterestImageAndGIF.width) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Height times 31 and the URL go through the helper, then width is added; for example,
        // width 0 adds nothing.
        return com.mbridge.msdk.foundation.c.a.b_2.m(this.urlStr, this.height * 31, 31) + this.width;
    }

    @Override
    public final String toString() {
        int height = this.height;
        String urlStr = this.urlStr;
        int width = this.width;
        StringBuilder sb = new StringBuilder("PinterestImageAndGIF(height=");
        sb.append(height);
        sb.append(", urlStr=");
        sb.append(urlStr);
        sb.append(", width=");
        sb.append(width);
        sb.append(")");
        return sb.toString();
    }
}
