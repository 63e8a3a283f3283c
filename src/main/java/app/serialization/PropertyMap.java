/*
 * Serializable holder of a main map and an optional read-only map. EMPTY wraps an immutable empty
 * map, and NO_VALUE is a unique sentinel object comparable by identity.
 */
package app.serialization;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PropertyMap extends ScratchBuffersBase implements Serializable {
    public static final PropertyMap EMPTY = new PropertyMap(Collections.emptyMap());
    public static final Object NO_VALUE = new Object();
    public final Map _map;
    /**
     * Being transient, this field is null after Java deserialization, and the one-argument
     * constructor also leaves it null.
     */
    public final transient Map _readOnlyMap;

    public PropertyMap(Map defaultMap) {
        this._map = defaultMap;
        _readOnlyMap = null;
    }

    public PropertyMap(Map defaultMap, HashMap readOnlyMap) {
        this._map = defaultMap;
        this._readOnlyMap = readOnlyMap;
    }
}
