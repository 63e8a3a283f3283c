/*
 * Four shared provider instances act as the initializers of lazy properties. invoke switches on
 * kind and constructs a new object each time it runs, so reuse depends on the lazy that holds the
 * provider, not on this class.
 */
package store;

import app.download.ClickKeys;
import app.download.FirstRunKeys;
import app.download.HistoryRepository;
import app.download.MediaFileManager;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of SearchViewModel's lazies: the preference keys it reads (DATABASE, SETTINGS),
 * the search-history repository (HISTORY) and the downloaded-media repository (REPOSITORY).
 */
public final class LazyProviders implements Function0<Object> {
    public static final LazyProviders DATABASE = new LazyProviders(0);
    public static final LazyProviders SETTINGS = new LazyProviders(1);
    public static final LazyProviders HISTORY = new LazyProviders(2);
    public static final LazyProviders REPOSITORY = new LazyProviders(3);

    public final int kind;

    public LazyProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 pick the first three branches. Any other value builds a
        // MediaFileManager, whether it is 3 or out of range such as -1.
        switch (this.kind) {
            case 0:
                return new FirstRunKeys();
            case 1:
                return new ClickKeys();
            case 2:
                return new HistoryRepository();
            default:
                return new MediaFileManager();
        }
    }
}
