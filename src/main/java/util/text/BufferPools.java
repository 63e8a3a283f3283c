/*
 * Holds one shared BufferPoolProvider, constructed with the argument 3.
 */
package util.text;

import model.pair.BufferPoolProvider;

public abstract class BufferPools {
    public static final BufferPoolProvider POOL = new BufferPoolProvider(3);
}
