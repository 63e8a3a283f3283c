/*
 * Describes how Thumbnail is read from and written to a serialized form holding one optional list,
 * "thumbnails". Decoding loops over element indices, records in a bit mask whether the list was
 * seen, and builds Thumbnail from that mask and the list. Encoding writes the list only when it is
 * non-empty or the format asks for defaults. The descriptor and child serializer are shared
 * statics read by every call.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer of Thumbnail, in the plugin's shape: one optional element, "thumbnails", a list whose
 * serializer is Thumbnail.childSerializers[0].
 */
public final class ThumbnailSerializer implements GeneratedSerializer {
    public static final ThumbnailSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new ThumbnailSerializer();
        // Sized for exactly one element; the true flag on the next line marks it optional, so an
        // input without the key decodes without error.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennolix.social.downloader.extractor.Thumbnail", INSTANCE, 1);
        pluginDescriptor.addElement("thumbnails", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        r71.d0(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = Thumbnail.childSerializers;
        // Bit 0 is set only when the list element is actually read; an input without the key
        // leaves seen 0 and list null.
        int seen = 0;
        List list = null;
        while (true) {
            // A return of -1 means the structure has no more elements and ends the loop.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // Index 0 is the only element this descriptor knows, so any other index is rejected.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            list = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], list);
            seen |= 1;
        }
        input.endStructure(descriptor);
        // Thumbnail gets the mask along with the list, so it can tell an absent list (seen 0, list
        // null) from a decoded one.
        return new Thumbnail(seen, list);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Thumbnail self = (Thumbnail) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // An empty list is skipped unless the format wants defaults written, which keeps output in
        // step with the optional flag used when decoding.
        if (out.shouldEncodeElementDefault(descriptor, 0) || !self.thumbnails.isEmpty()) {
            out.encodeSerializableElement(descriptor, 0, Thumbnail.childSerializers[0], self.thumbnails);
        }
        out.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // A fresh array is built on each call, holding the same list serializer that decoding
        // uses.
        return new KSerializer[]{Thumbnail.childSerializers[0]};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Thumbnail has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
