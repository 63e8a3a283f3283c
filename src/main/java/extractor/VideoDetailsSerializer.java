/*
 * Converts VideoDetails to and from kotlinx.serialization structures through a three-element
 * descriptor in which title, lengthSeconds and thumbnail are all optional. deserialize collects
 * whichever elements the decoder yields into a seen mask and passes them to the VideoDetails
 * constructor. serialize skips each element still at its default unless the encoder asks for
 * defaults. ThumbnailSerializer handles thumbnail values in both directions.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.UnknownFieldException;

public final class VideoDetailsSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final VideoDetailsSerializer INSTANCE;

    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() { return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        r71.d0(decoder, "decoder");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = VideoDetailsSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The returned flag is ignored, so elements are always read through the index loop, in any
        // order.
        beginStructure.decodeSequentially();
        boolean decodeSequentially = true;
        String title = null;
        String lengthSeconds = null;
        Thumbnail thumbnail = null;
        // Bits 1, 2 and 4 mark title, lengthSeconds and thumbnail; for instance, input with only
        // title and thumbnail yields seen = 5.
        int seen = 0;
        while (decodeSequentially) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                decodeSequentially = false;
            } else if (index == 0) {
                title = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                lengthSeconds = beginStructure.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                // Any index other than -1, 0, 1 or 2 lies outside the descriptor and throws
                // UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // The thumbnail decoded so far is passed to ThumbnailSerializer as the previous
                // value.
                thumbnail = (Thumbnail) beginStructure.decodeSerializableElement(descriptor, 2, ThumbnailSerializer.INSTANCE, thumbnail);
                seen |= 4;
            }
        }
        beginStructure.endStructure(descriptor);
        // The seen mask travels with the values, so the VideoDetails constructor can tell an
        // omitted element from a decoded one.
        return new VideoDetails(seen, title, lengthSeconds, thumbnail);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, ThumbnailSerializer.INSTANCE};
    }

    public VideoDetailsSerializer() {
    }

    static {
        VideoDetailsSerializer videoDetailsSerializer = new VideoDetailsSerializer();
        INSTANCE = videoDetailsSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.rennolix.social.downloader.extractor.VideoDetails", videoDetailsSerializer, 3);
        // Passing true marks each element optional, so input may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("lengthSeconds", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnail", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Encodes each property at its descriptor index, as the serialization plugin does; an optional
     * property still at its default is written only when the format asks for defaults.
     */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        VideoDetails self = (VideoDetails) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(desc);
        // title is skipped only when it is the empty string and the encoder does not request
        // defaults; lengthSeconds follows the same rule.
        if (out.shouldEncodeElementDefault(desc, 0) || !"".equals(self.title)) {
            out.encodeStringElement(desc, 0, self.title);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || !"".equals(self.lengthSeconds)) {
            out.encodeStringElement(desc, 1, self.lengthSeconds);
        }
        // thumbnail counts as default when it equals a fresh Thumbnail(), whose list is
        // kotlin.collections.EmptyList.INSTANCE; only a thumbnail comparing equal to that is left
        // out.
        if (out.shouldEncodeElementDefault(desc, 2) || !self.thumbnail.equals(new Thumbnail())) {
            out.encodeSerializableElement(desc, 2, ThumbnailSerializer.INSTANCE, self.thumbnail);
        }
        out.endStructure(desc);
    }
}
