/*
 * Returns the single shared FormatSerializer instance for Format values.
 */
package extractor;

public final class FormatCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FormatSerializer.INSTANCE;
    }
}
