/*
 * LRU value holding a bitmap, its extras, and the size computed at insertion, which sizeOf
 * reports.
 */
package media.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class SizedEntry {

    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public SizedEntry(Bitmap bitmap, Map map, int size) {
        this.bitmap = bitmap;
        this.extras = map;
        this.size = size;
    }
}
