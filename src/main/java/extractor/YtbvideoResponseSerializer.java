/*
 * Reads and writes YtbvideoResponse for kotlinx.serialization. The static block builds one shared
 * instance and a two-element descriptor, with errono at index 0 and data at index 1, both
 * optional. deserialize loops over element indices, records which ones arrived in a bit mask and
 * passes that mask to the YtbvideoResponse constructor. serialize skips values equal to the
 * defaults unless the format asks for them.
 */
package extractor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import com.google.android.gms.internal.ads.r71;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

public final class YtbvideoResponseSerializer implements GeneratedSerializer {

	public static final YtbvideoResponseSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		YtbvideoResponseSerializer ytbvideoResponseSerializer = new YtbvideoResponseSerializer();
		INSTANCE = ytbvideoResponseSerializer;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennolix.social.downloader.extractor.YtbvideoResponse", ytbvideoResponseSerializer, 2);
		// The true flag marks each element optional, so input without it still decodes and the
		// constructor's default applies.
		pluginGeneratedSerialDescriptor.addElement("errono", true);
		pluginGeneratedSerialDescriptor.addElement("data", true);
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
		compositeDecoder.decodeSequentially();
		// These locals start as placeholders; the seen mask, not their values, decides whether the
		// constructor keeps them.
		YtbvideoData ytbvideoData = null;
		boolean reading = true;
		int errono = 0;
		int seen = 0;
		while (reading) {
			int index = compositeDecoder.decodeElementIndex(classDescriptor);
			// -1 is the decoder's signal that no elements remain, which ends the loop.
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				errono = compositeDecoder.decodeIntElement(classDescriptor, 0);
				// Bit 0 stands for errono and bit 1 for data, matching the checks in the
				// constructor.
				seen |= 1;
			} else {
				if (index != 1) {
					// Any index beyond the two declared elements is rejected rather than skipped.
					throw new UnknownFieldException(index);
				}
				// Passing the earlier value lets the decoder build on it when data appears more
				// than once.
				ytbvideoData = (YtbvideoData) compositeDecoder.decodeSerializableElement(classDescriptor, 1, YtbvideoDataSerializer.INSTANCE, ytbvideoData);
				seen |= 2;
			}
		}
		// The structure is closed before the object is built, after the loop has consumed every
		// element.
		compositeDecoder.endStructure(classDescriptor);
		return new YtbvideoResponse(seen, errono, ytbvideoData);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// The order matches the descriptor indices: the int serializer for errono, then the
		// YtbvideoData serializer for data.
		return new KSerializer[]{IntSerializer.INSTANCE, YtbvideoDataSerializer.INSTANCE};
	}

	/**
	 * Encodes each property at its descriptor index, as the serialization plugin does; a property still
	 * at its default is written only when the format asks for defaults.
	 */
	@Override
	public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
		YtbvideoResponse self = (YtbvideoResponse) value;
		SerialDescriptor desc = descriptor;
		kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(desc);
		if (out.shouldEncodeElementDefault(desc, 0) || self.errono != 0) {
			out.encodeIntElement(desc, 0, self.errono);
		}
		// The default for data is a fresh YtbvideoData compared with equals, so a payload equal to
		// it is left out.
		if (out.shouldEncodeElementDefault(desc, 1) || !self.data.equals(new YtbvideoData())) {
			out.encodeSerializableElement(desc, 1, YtbvideoDataSerializer.INSTANCE, self.data);
		}
		out.endStructure(desc);
	}
}
