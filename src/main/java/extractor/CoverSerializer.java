/*
 * kotlinx.serialization serializer for Cover, whose static descriptor lists three optional
 * elements: url, width and height at indexes 0 to 2. deserialize reads elements in whatever order
 * the decoder reports them and records each index it sees as a bit. It then passes those bits to
 * Cover's mask constructor, so absent elements take their defaults. serialize writes the same
 * indexes and leaves out default values unless the encoder asks for them. The descriptor, this
 * class and the Cover constructor must agree on index order and bit positions.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public final class CoverSerializer implements GeneratedSerializer {
    public static final CoverSerializer INSTANCE = new CoverSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 3 must match the addElement calls below; true marks each element
        // optional, so a missing key is not an error.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennolix.social.downloader.extractor.Cover", INSTANCE, 3);
        pluginDescriptor.addElement("url", true);
        pluginDescriptor.addElement("width", true);
        pluginDescriptor.addElement("height", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() { return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        r71.d0(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CoverSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The return value of decodeSequentially is ignored, so decoding always runs through the
        // decodeElementIndex loop below.
        compositeDecoder.decodeSequentially();
        int complete = 0;
        boolean decode = true;

        // url starts as null; if index 0 never appears, bit 0 stays clear and Cover replaces it
        // with an empty string.
        String url = null;
        int width = 0;
        int height = 0;

        while (decode) {
            int position = compositeDecoder.decodeElementIndex(descriptor);
            // -1 ends the loop, and any index other than 0, 1 or 2 throws UnknownFieldException.
            switch (position) {
                case -1: {
                    decode = false;
                    break;
                }
                case 0: {
                    url = compositeDecoder.decodeStringElement(descriptor, 0);
                    // These bits tell Cover which arguments to keep; input with only width and
                    // height yields mask 6.
                    complete |= 1;
                    break;
                }
                case 1: {
                    width = compositeDecoder.decodeIntElement(descriptor, 1);
                    complete |= 2;
                    break;
                }
                case 2: {
                    height = compositeDecoder.decodeIntElement(descriptor, 2);
                    complete |= 4;
                    break;
                }
                default:
                    throw new UnknownFieldException(position);
            }
        }

        // The structure is closed only after the loop has consumed every element, and only then is
        // the Cover built.
        compositeDecoder.endStructure(descriptor);
        return new Cover(complete, url, width, height);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Same order as the descriptor indexes: a string serializer for url, then int serializers
        // for width and height.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Encodes each property at its descriptor index, as the serialization plugin does; a property still
     * at its default is written only when the format asks for defaults.
     */
    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Cover self = (Cover) value;
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(desc);
        if (out.shouldEncodeElementDefault(desc, 0) || !"".equals(self.url)) {
            out.encodeStringElement(desc, 0, self.url);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || self.width != 0) {
            out.encodeIntElement(desc, 1, self.width);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || self.height != 0) {
            out.encodeIntElement(desc, 2, self.height);
        }
        out.endStructure(desc);
    }
}
