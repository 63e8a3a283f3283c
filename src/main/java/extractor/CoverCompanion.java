/*
 * Returns the single shared CoverSerializer instance used for Cover.
 */
package extractor;

import kotlinx.serialization.KSerializer;

public final class CoverCompanion {
    public final KSerializer serializer() {
        return CoverSerializer.INSTANCE;
    }
}
