/*
 * Bitmap cache contract whose put also receives the entry's precomputed size.
 */
package media.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface SizedCache {
    CacheValue get(CacheKey cacheKey);

    void put(CacheKey cacheKey, Bitmap bitmap, Map map, int size);

    void trimToSize(int level);
}
