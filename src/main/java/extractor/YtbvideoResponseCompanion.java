/*
 * Gives callers the single YtbvideoResponseSerializer instance for encoding and decoding
 * YtbvideoResponse.
 */
package extractor;

import kotlinx.serialization.KSerializer;

public final class YtbvideoResponseCompanion {

	public final KSerializer serializer() {
		return YtbvideoResponseSerializer.INSTANCE;
	}
}
