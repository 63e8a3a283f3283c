/*
 * Value object for one Pinterest item: a type, a title and a description, plus an optional
 * image/GIF part and an optional video part. equals compares the type by identity and the other
 * four fields through one helper call each, and hashCode and toString cover the same five fields.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

public final class PinterestData {
    public String description;
    public PinterestImageAndGIF imageAndGIF;
    public String title;
    public PinterestType type;
    public PinterestVideo video;

    /**
     * Defaults give an IMAGE with empty strings and no image or video part; callers set the public
     * fields afterwards, and either part may stay null.
     */
    public PinterestData() {
        this.type = PinterestType.IMAGE;
        this.title = "";
        this.description = "";
        this.imageAndGIF = null;
        this.video = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinterestData)) {
            return false;
        }
        PinterestData pinterestData = (PinterestData) other;
        // Enum constants are singletons, so a reference comparison is enough for the type.
        if (this.type != pinterestData.type) {
            return false;
        }
        if (!r71.N(this.title, pinterestData.title)) {
            return false;
        }
        if (!r71.N(this.description, pinterestData.description)) {
            return false;
        }
        if (!r71.N(this.imageAndGIF, pinterestData.imageAndGIF)) {
            return false;
        }
        if (!r71.N(this.video, pinterestData.video)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // The type hash times 31 and the title go through the helper, and the description is
        // folded in the same way, each with multiplier 31.
        int result2 = com.mbridge.msdk.foundation.c.a.b_2.m(this.title, this.type.hashCode() * 31, 31);
        result = com.mbridge.msdk.foundation.c.a.b_2.m(this.description, result2, 31);
        PinterestImageAndGIF pinterestImageAndGIF = this.imageAndGIF;
        int i = 0;
        int imageHash;
        // A missing part counts as 0, so hashCode works with null image and video parts.
        if (pinterestImageAndGIF == null) {
            imageHash = 0;
        } else {
            imageHash = pinterestImageAndGIF.hashCode();
        }
        int i2 = (result + imageHash) * 31;
        PinterestVideo pinterestVideo = this.video;
        if (pinterestVideo != null) {
            i = pinterestVideo.hashCode();
        }
        // For example, with no image and no video the result is (result + 0) * 31 + 0.
        return i2 + i;
    }

    @Override
    public final String toString() {
        PinterestType pinterestType = this.type;
        String title = this.title;
        String description = this.description;
        PinterestImageAndGIF pinterestImageAndGIF = this.imageAndGIF;
        PinterestVideo pinterestVideo = this.video;
        StringBuilder sb = new StringBuilder("PinterestData(type=").append(pinterestType).append(", title=").append(title).append(", description=");
        sb.append(description);
        sb.append(", imageAndGIF=");
        sb.append(pinterestImageAndGIF);
        sb.append(", video=");
        sb.append(pinterestVideo);
        sb.append(")");
        return sb.toString();
    }
}
