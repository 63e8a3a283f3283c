/*
 * kotlinx.serialization serializer for StreamingData, with two optional list elements: formats and
 * adaptiveFormats. The element serializers come by index from StreamingData.childSerializers, so
 * that array's order must match the descriptor. deserialize fills each list when its index
 * appears, records bits 0 and 1 in a mask, and builds StreamingData through its mask constructor.
 * serialize skips an empty list unless the encoder asks for defaults.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public final class StreamingDataSerializer implements GeneratedSerializer {
    public static final StreamingDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() { return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        r71.d0(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = StreamingDataSerializer.descriptor;
        CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
        KSerializer[] serializers = StreamingData.childSerializers;
        decoder1.decodeSequentially();
        int complete = 0;

        boolean decode = true;
        int index = 0;
        List formats = null;
        List adaptiveFormats = null;
        while (decode) {
            index = decoder1.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    decode = false;
                    break;
                }
                case 0: {
                    // The earlier value of formats is passed back in, which is null the first
                    // time; if the key repeats, the decoder receives the list it read before.
                    formats = (List)decoder1.decodeSerializableElement(descriptor, 0, serializers[0], formats);
                    complete |= 1;
                    break;
                }
                case 1: {
                    adaptiveFormats = (List)decoder1.decodeSerializableElement(descriptor, 1, serializers[1], adaptiveFormats);
                    complete |= 2;
                    break;
                }
                default:
                    throw new UnknownFieldException(index);
            }
        }

        decoder1.endStructure(descriptor);
        // Bits 0 and 1 tell StreamingData which lists were present; input with only
        // adaptiveFormats gives mask 2, which leaves formats to that constructor.
        return new StreamingData(complete, formats, adaptiveFormats);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = StreamingData.childSerializers;
        // Copies the two entries into a fresh array instead of returning the shared one.
        return new KSerializer[]{serializers[0], serializers[1]};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new StreamingDataSerializer();
        // The count 2 must agree with the two addElement calls; both elements are optional, so a
        // missing list is not an error.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennolix.social.downloader.extractor.StreamingData", INSTANCE, 2);
        pluginDescriptor.addElement("formats", true);
        pluginDescriptor.addElement("adaptiveFormats", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Encodes each property at its descriptor index, as the serialization plugin does; a property still
     * at its default is written only when the format asks for defaults.
     */
    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        StreamingData self = (StreamingData) value;
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(desc);
        // An empty list counts as the default here, and both lists must be non-null because
        // isEmpty is called on them.
        if (out.shouldEncodeElementDefault(desc, 0) || !self.formats.isEmpty()) {
            out.encodeSerializableElement(desc, 0, StreamingData.childSerializers[0], self.formats);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || !self.adaptiveFormats.isEmpty()) {
            out.encodeSerializableElement(desc, 1, StreamingData.childSerializers[1], self.adaptiveFormats);
        }
        out.endStructure(desc);
    }
}
