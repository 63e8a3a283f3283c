/*
 * kotlinx.serialization serializer for PlayabilityStatus, with one optional string element,
 * status, at index 0. The static block creates INSTANCE before the descriptor because the
 * descriptor is built from it. deserialize loops over the reported indexes, marks a seen status in
 * bit 0 and passes that mask to PlayabilityStatus's mask constructor. serialize leaves out an
 * empty status unless the encoder asks for defaults.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public final class PlayabilityStatusSerializer implements GeneratedSerializer {
    public static final PlayabilityStatusSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() { return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        r71.d0(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PlayabilityStatusSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        int complete = 0;
        boolean decode = true;

        // status stays null when the key is absent; the constructor then replaces it, because bit
        // 0 is clear.
        String status = null;
        while (decode) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // Only index 0 exists, so any index other than 0 or the end marker -1 throws
            // UnknownFieldException.
            switch (index) {
                case -1: {
                    decode = false;
                    break;
                }
                case 0: {
                    status = compositeDecoder.decodeStringElement(descriptor, 0);
                    complete |= 1;
                    break;
                }
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new PlayabilityStatus(complete, status);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One child serializer, matching the descriptor's single element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE must be assigned first: the descriptor constructor below receives it, and it
        // would still be null if this line came later.
        INSTANCE = new PlayabilityStatusSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennolix.social.downloader.extractor.PlayabilityStatus", INSTANCE, 1);
        pluginDescriptor.addElement("status", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Encodes each property at its descriptor index, as the serialization plugin does; a property still
     * at its default is written only when the format asks for defaults.
     */
    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        PlayabilityStatus self = (PlayabilityStatus) value;
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(desc);
        if (out.shouldEncodeElementDefault(desc, 0) || !"".equals(self.status)) {
            out.encodeStringElement(desc, 0, self.status);
        }
        out.endStructure(desc);
    }
}
