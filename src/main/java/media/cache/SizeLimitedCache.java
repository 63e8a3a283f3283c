/*
 * LRU bitmap cache capped by total size and backed by a SizedCache. Bitmaps too large to fit, and
 * entries the LRU lets go, are handed to that backing cache. Sizes come from
 * PreferencesNames.bitmapSize.
 */
package media.cache;

import android.graphics.Bitmap;

import java.util.Map;

import helpers.PreferencesNames;

import android.util.LruCache;

public final class SizeLimitedCache implements BitmapCache {
    public final SizedCache cache;
    public final SizeTrackingLru lru;

    public SizeLimitedCache(int maxSize, SizedCache sizedCache) {
        this.cache = sizedCache;
        this.lru = new SizeTrackingLru(maxSize, this);
    }

    @Override
    public final CacheValue get(CacheKey cacheKey) {
        SizedEntry sizedEntry = (SizedEntry) this.lru.get(cacheKey);
        if (sizedEntry != null) {
            return new CacheValue(sizedEntry.bitmap, sizedEntry.extras);
        }
        return null;
    }

    @Override
    public final void put(CacheKey cacheKey, Bitmap bitmap, Map map) {
        int size = PreferencesNames.bitmapSize(bitmap);
        LruCache lruCache = this.lru;
        int maxSize;
        synchronized (lruCache) {
            maxSize = lruCache.maxSize();
        }
        // A bitmap bigger than the whole capacity would be evicted at once, so it goes straight to
        // the backing cache. Removing the key from the LRU first also moves any older bitmap under
        // that key there.
        if (size > maxSize) {
            this.lru.remove(cacheKey);
            this.cache.put(cacheKey, bitmap, map, size);
        } else {
            this.lru.put(cacheKey, new SizedEntry(bitmap, map, size));
        }
    }

    @Override
    public final void trimToSize(int level) {
        // Level 40 and above empties the LRU, since trimToSize(-1) evicts everything. Levels 10 to
        // 19 halve the used size, for example 8000 to 4000. Other levels change nothing.
        if (level >= 40) {
            this.lru.trimToSize(-1);
        } else if (10 <= level && level < 20) {
            LruCache lruCache = this.lru;
            int size;
            synchronized (lruCache) {
                size = lruCache.size();
            }
            this.lru.trimToSize(size / 2);
        }
    }
}
