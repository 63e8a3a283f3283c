/*
 * Returns the single shared PlayabilityStatusSerializer instance used for PlayabilityStatus.
 */
package extractor;

import kotlinx.serialization.KSerializer;

public final class PlayabilityStatusCompanion {
    public final KSerializer serializer() {
        return PlayabilityStatusSerializer.INSTANCE;
    }
}
