/*
 * Holds a primary BitmapCache together with a secondary SizedCache as one pair.
 */
package media.cache;

public final class CachePair {
    public final BitmapCache primary;
    public final SizedCache secondary;

    public CachePair(BitmapCache bitmapCache, SizedCache sizedCache) {
        this.primary = bitmapCache;
        this.secondary = sizedCache;
    }
}
