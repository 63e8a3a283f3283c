/*
 * BitmapCache that keeps nothing itself: get always returns null, trimToSize does nothing, and put
 * measures each bitmap and forwards it with its size to the given SizedCache.
 */
package media.cache;

import android.graphics.Bitmap;

import java.util.Map;

import helpers.PreferencesNames;

public final class UnsizedBitmapCache implements BitmapCache {

    public final SizedCache cache;

    public UnsizedBitmapCache(SizedCache cache) {
        this.cache = cache;
    }

    @Override
    public final CacheValue get(CacheKey cacheKey) {
        return null;
    }

    @Override
    public final void put(CacheKey cacheKey, Bitmap bitmap, Map map) {
        int size = PreferencesNames.bitmapSize(bitmap);
        this.cache.put(cacheKey, bitmap, map, size);
    }

    @Override
    public final void trimToSize(int level) {
    }
}
