/*
 * Primary bitmap cache contract: look up by CacheKey, store a bitmap with extras, and trim by
 * level.
 */
package media.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    CacheValue get(CacheKey cacheKey);

    void put(CacheKey cacheKey, Bitmap bitmap, Map map);

    void trimToSize(int level);
}
