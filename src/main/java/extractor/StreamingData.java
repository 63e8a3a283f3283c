package extractor;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The streamingData part of a YouTube player response: the muxed formats and the adaptive
 * (audio-only or video-only) formats. Decoded by StreamingDataSerializer; a missing list is empty.
 */
public final class StreamingData {
    /** Element serializers in the order formats, adaptiveFormats. */
    public static final KSerializer[] childSerializers = {
            BuiltinSerializersKt.ListSerializer(FormatSerializer.INSTANCE),
            BuiltinSerializersKt.ListSerializer(FormatSerializer.INSTANCE)
    };

    public final List formats;
    public final List adaptiveFormats;

    /** Bit 0 of seen marks formats as read, bit 1 adaptiveFormats. */
    public StreamingData(int seen, List formats, List adaptiveFormats) {
        this.formats = (seen & 1) != 0 ? formats : Collections.emptyList();
        this.adaptiveFormats = (seen & 2) != 0 ? adaptiveFormats : Collections.emptyList();
    }
}
