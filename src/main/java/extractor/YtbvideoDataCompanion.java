package extractor;

public final class YtbvideoDataCompanion {
    /**
     * Returns the shared YtbvideoDataSerializer instance rather than a new one.
     */
    public final pf.b_2 serializer() {
        return YtbvideoDataSerializer.INSTANCE;
    }
}
