/*
 * Gives callers the single VideoDetailsSerializer instance for encoding and decoding VideoDetails.
 */
package extractor;

import kotlinx.serialization.KSerializer;

public final class VideoDetailsCompanion {

	public final KSerializer serializer() {
		return VideoDetailsSerializer.INSTANCE;
	}
}
