package extractor;

/**
 * Returns the single shared YtbvideoMp4Serializer instance for YtbvideoMp4 values.
 */
public final class YtbvideoMp4Companion {
    public final kotlinx.serialization.KSerializer serializer() {
        return YtbvideoMp4Serializer.INSTANCE;
    }
}
