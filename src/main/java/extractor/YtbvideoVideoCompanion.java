/*
 * Gives callers the single YtbvideoVideoSerializer instance for encoding and decoding
 * YtbvideoVideo.
 */
package extractor;

import kotlinx.serialization.KSerializer;

public final class YtbvideoVideoCompanion {

    public final KSerializer serializer() {
        return YtbvideoVideoSerializer.INSTANCE;
    }
}
