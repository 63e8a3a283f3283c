/*
 * A bounded concurrent cache that maps each string to its interned copy, so equal strings come
 * back as the same instance. Capacity starts at 180, with load factor 0.8 and concurrency level 4.
 */
package util.text;

import java.util.concurrent.ConcurrentHashMap;

public final class StringCache extends ConcurrentHashMap {
    public static final StringCache INSTANCE = new StringCache();
    public final Object lock = new Object();

    public StringCache() {
        super(180, 0.8f, 4);
    }

    public final String intern(String str) {
        String str2 = (String) get(str);
        if (str2 != null) {
            return str2;
        }
        // When 180 entries are reached, the whole map is cleared instead of evicting single
        // entries. The size is checked again under the lock so that two threads racing past the
        // first check clear the map only once.
        if (size() >= 180) {
            synchronized (this.lock) {
                if (size() >= 180) {
                    clear();
                }
            }
        }
        String str3 = str.intern();
        put(str3, str3);
        return str3;
    }
}
