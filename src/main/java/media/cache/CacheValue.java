/*
 * Result of a cache lookup: a bitmap plus the extras stored with it. equals compares both parts,
 * and hashCode is the bitmap hash times 31 plus the extras hash. Both caches build a new
 * CacheValue for each hit.
 */
package media.cache;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.r71;

import java.util.Map;

public final class CacheValue {

    public final Bitmap bitmap;
    public final Map extras;

    public CacheValue(Bitmap bitmap, Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheValue)) {
            return false;
        }
        CacheValue other = (CacheValue) obj;
        return r71.N(this.bitmap, other.bitmap) && r71.N(this.extras, other.extras);
    }

    public final int hashCode() {
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ')';
    }
}
