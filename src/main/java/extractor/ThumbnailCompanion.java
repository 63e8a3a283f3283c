package extractor;

import kotlinx.serialization.KSerializer;

/** Thumbnail's companion: hands out the shared ThumbnailSerializer. */
public final class ThumbnailCompanion {
    public final KSerializer serializer() {
        return ThumbnailSerializer.INSTANCE;
    }
}
