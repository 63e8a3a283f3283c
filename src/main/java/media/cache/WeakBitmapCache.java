/*
 * SizedCache that holds bitmaps only through weak references, so the garbage collector may reclaim
 * them at any time. Each key maps to a list of entries ordered from largest size down. get returns
 * the first still-live bitmap, and put inserts in that order or replaces the same bitmap's entry.
 * Cleared references are swept out periodically, and by trimToSize.
 */
package media.cache;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.CollectionUtils;

public final class WeakBitmapCache implements SizedCache {

    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Counts get and put calls since the last sweep. The call that reads 10 sweeps and resets the
     * count to 0, so there is one sweep per eleven calls.
     */
    public int opCount;

    // Drops entries whose bitmaps have been garbage collected.
    public final void removeCollectedEntries() {
        // This method takes no lock itself; the synchronized get, put and trimToSize call it while
        // holding the instance lock.
        this.opCount = 0;
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            ArrayList arrayList = (ArrayList) it.next();
            // A list with zero or one entry is checked directly: an empty list or a cleared
            // reference drops the whole key.
            boolean single = arrayList.size() <= 1;
            if (single) {
                WeakEntry first = (WeakEntry) CollectionUtils.firstOrNull(arrayList);
                Bitmap bitmap = null;
                if (first != null) {
                    Reference reference = first.bitmap;
                    if (reference != null) {
                        bitmap = (Bitmap) reference.get();
                    }
                }
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                Iterator subIt = arrayList.iterator();
                while (subIt.hasNext()) {
                    WeakEntry entry = (WeakEntry) subIt.next();
                    if (entry.bitmap.get() == null) {
                        subIt.remove();
                    }
                }
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public final synchronized CacheValue get(CacheKey cacheKey) {
        ArrayList arrayList = (ArrayList) this.entries.get(cacheKey);
        CacheValue cacheValue = null;
        if (arrayList == null) {
            return null;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            WeakEntry entry = (WeakEntry) it.next();
            Bitmap bitmap = (Bitmap) entry.bitmap.get();
            // Because lists run largest first, the hit is the largest bitmap still alive. Cleared
            // entries are skipped here but are only removed by a sweep.
            CacheValue found = bitmap != null ? new CacheValue(bitmap, entry.extras) : null;
            if (found != null) {
                cacheValue = found;
                break;
            }
        }
        int count = this.opCount;
        this.opCount = count + 1;
        if (count >= 10) {
            removeCollectedEntries();
        }
        return cacheValue;
    }

    @Override
    public final synchronized void put(CacheKey cacheKey, Bitmap bitmap, Map map, int size) {
        int identityHashCode;
        LinkedHashMap linkedHashMap = this.entries;
        Object obj = linkedHashMap.get(cacheKey);
        if (obj == null) {
            obj = new ArrayList();
            linkedHashMap.put(cacheKey, obj);
        }
        ArrayList arrayList = (ArrayList) obj;
        identityHashCode = System.identityHashCode(bitmap);
        WeakEntry entry = new WeakEntry(identityHashCode, new WeakReference(bitmap), map, size);

        // Entries are kept ordered from the largest size down.
        int count = arrayList.size();
        int index = 0;
        while (true) {
            if (index >= count) {
                arrayList.add(entry);
                break;
            }
            WeakEntry existing = (WeakEntry) arrayList.get(index);
            // Example: with sizes [300, 200, 100] and a new 200 bitmap, 300 is skipped and the
            // walk stops at the existing 200. The new entry goes there, giving [300, new 200, 200,
            // 100].
            if (size < existing.size) {
                index++;
                continue;
            }
            // The identity hash is a cheap test before the weak reference is read. A match means
            // the same bitmap object is being stored again, so its entry is replaced rather than
            // duplicated.
            if (existing.identityHashCode == identityHashCode && existing.bitmap.get() == bitmap) {
                arrayList.set(index, entry);
            } else {
                arrayList.add(index, entry);
            }
            break;
        }

        int ops = this.opCount;
        this.opCount = ops + 1;
        if (ops >= 10) {
            removeCollectedEntries();
        }
    }

    @Override
    public final synchronized void trimToSize(int level) {
        // Levels 10 and above sweep cleared entries, except exactly 20; lower levels do nothing.
        if (level >= 10 && level != 20) {
            removeCollectedEntries();
        }
    }
}
