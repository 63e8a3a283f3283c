/*
 * Reads and writes YtbvideoVideo for kotlinx.serialization, using a one-element descriptor that
 * holds the optional mp4 list. deserialize pulls element indices until the end marker, decodes the
 * list with YtbvideoVideo.childSerializers[0] and hands a presence bit to the seen-mask
 * constructor. serialize writes the list only when it is non-empty or the format asks for
 * defaults.
 */
package extractor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import com.google.android.gms.internal.ads.r71;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

public final class YtbvideoVideoSerializer implements GeneratedSerializer {

	public static final YtbvideoVideoSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		YtbvideoVideoSerializer ytbvideoVideoSerializer = new YtbvideoVideoSerializer();
		INSTANCE = ytbvideoVideoSerializer;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennolix.social.downloader.extractor.YtbvideoVideo", ytbvideoVideoSerializer, 1);
		pluginGeneratedSerialDescriptor.addElement("mp4", true);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] typeParametersSerializers() { return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		r71.d0(decoder, "decoder");
		PluginGeneratedSerialDescriptor classDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(classDescriptor);
		// The shared array is read once before the loop, so every mp4 element uses the same list
		// serializer.
		KSerializer[] serializers = YtbvideoVideo.childSerializers;
		compositeDecoder.decodeSequentially();
		boolean reading = true;
		int seen = 0;
		List list = null;
		while (reading) {
			int index = compositeDecoder.decodeElementIndex(classDescriptor);
			if (index == -1) {
				reading = false;
			} else {
				// With a single declared element, every index other than 0 is foreign to this
				// class.
				if (index != 0) {
					throw new UnknownFieldException(index);
				}
				// The prior list is passed back, so the decoder has the earlier value if mp4 is
				// repeated.
				list = (List) compositeDecoder.decodeSerializableElement(classDescriptor, 0, serializers[0], list);
				seen |= 1;
			}
		}
		compositeDecoder.endStructure(classDescriptor);
		// When mp4 never appeared, list is still null but seen is 0, so the constructor uses the
		// empty list instead.
		return new YtbvideoVideo(seen, list);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Each call returns a new array, but the list serializer inside it is the same shared
		// object.
		return new KSerializer[]{YtbvideoVideo.childSerializers[0]};
	}

	/**
	 * Encodes each property at its descriptor index, as the serialization plugin does; a property still
	 * at its default is written only when the format asks for defaults.
	 */
	@Override
	public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
		YtbvideoVideo self = (YtbvideoVideo) value;
		SerialDescriptor desc = descriptor;
		kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(desc);
		// The default is the empty list, so an emptiness check stands in for comparing with the
		// default; for example, an empty list is omitted unless defaults are requested.
		if (out.shouldEncodeElementDefault(desc, 0) || !self.mp4.isEmpty()) {
			out.encodeSerializableElement(desc, 0, YtbvideoVideo.childSerializers[0], self.mp4);
		}
		out.endStructure(desc);
	}
}
