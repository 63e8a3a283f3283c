/*
 * LruCache that measures each SizedEntry by its stored size, so capacity is in bitmapSize units
 * rather than entry counts; it reports to its owning SizeLimitedCache.
 */
package media.cache;

import android.util.LruCache;

public final class SizeTrackingLru extends LruCache {

    public final SizeLimitedCache owner;

    public SizeTrackingLru(int maxSize, SizeLimitedCache sizeLimitedCache) {
        super(maxSize);
        this.owner = sizeLimitedCache;
    }

    // Entries dropped from the strong cache move to the weak cache.
    @Override
    public final void entryRemoved(boolean evicted, Object obj, Object obj2, Object obj3) {
        CacheKey cacheKey = (CacheKey) obj;
        SizedEntry sizedEntry = (SizedEntry) obj2;
        SizedEntry sizedEntry2 = (SizedEntry) obj3;
        // LruCache also calls this with evicted false on explicit removal and on replacement, so
        // an overwritten bitmap reaches the backing cache too; the replacing value is ignored.
        this.owner.cache.put(cacheKey, sizedEntry.bitmap, sizedEntry.extras, sizedEntry.size);
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        SizedEntry value = (SizedEntry) obj2;
        return value.size;
    }
}
