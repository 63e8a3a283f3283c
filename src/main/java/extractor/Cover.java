/*
 * Immutable holder for a cover image's url, width and height, with value-style equals, hashCode
 * and toString. Instances come from the mask constructor, which CoverSerializer calls with a bit
 * set for each field found in the input. Fields that were not found fall back to an empty url and
 * zero sizes. Companion hands out that serializer.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Cover {
    public static final CoverCompanion Companion = new CoverCompanion();
    public final int height;

    public final String url;
    public final int width;


    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            if(!(obj instanceof Cover)) return false;
            if(!r71.N(this.url, ((Cover)obj).url)) return false;
            if(this.width != ((Cover)obj).width) return false;
            if(this.height != ((Cover)obj).height) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds url's hash, then width, then height, multiplying by 31 before each step; url "a"
        // (hash 97), width 2 and height 3 give (97*31+2)*31+3 = 93282.
        int result = this.url.hashCode();
        result = result * 31 + (this.width);
        result = result * 31 + (this.height);
        return result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.n(new StringBuilder("Cover(url=").append(this.url).append(", width=").append(this.width)
                .append(", height="), this.height, ")");
    }

    public Cover(int mask, String url, int width, int height) {
        // No field is required, so this check never fails.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, CoverSerializer.descriptor);
            throw null;
        }

        // Bit 0 of mask stands for url, bit 1 for width and bit 2 for height, and a clear bit
        // keeps the default; mask 5 keeps url and height and sets width to 0.
        if ((mask & 1) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }

        if ((mask & 2) == 0) {
            this.width = 0;
        } else {
            this.width = width;
        }

        if ((mask & 4) == 0) {
            this.height = 0;
        } else {
            this.height = height;
        }
    }
}
