/*
 * Suspend-style source of a Size: resolve receives the caller's Continuation and returns the
 * result.
 */
package size;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
    Object resolve(Continuation continuation);
}
