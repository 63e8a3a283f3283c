package extractor;

/**
 * Returns the single shared YtbvideoDataSerializer instance for YtbvideoData values.
 */
public final class YtbvideoDataCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return YtbvideoDataSerializer.INSTANCE;
    }
}
