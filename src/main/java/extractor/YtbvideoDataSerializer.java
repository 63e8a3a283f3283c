/*
 * Converts YtbvideoData to and from kotlinx.serialization structures with a four-element
 * descriptor in which every element is optional. deserialize gathers elements in any order into a
 * seen mask and builds the result through the YtbvideoData seen-mask constructor. serialize leaves
 * out elements still at the constructor's defaults unless the encoder asks for them, so an omitted
 * element decodes back to the same default. The nested videos element is delegated to
 * YtbvideoVideoSerializer in both directions.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.UnknownFieldException;

public final class YtbvideoDataSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final YtbvideoDataSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() { return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        r71.d0(decoder, "decoder");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Its result is ignored, so the loop below always runs and reads elements by index.
        beginStructure.decodeSequentially();
        boolean decodeSequentially = true;
        // Bit n marks element n; input holding only title and videos gives seen = 12.
        int seen = 0;
        int duration = 0;
        String thumbnail = null;
        String title = null;
        YtbvideoVideo ytbvideoVideo = null;
        while (decodeSequentially) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                decodeSequentially = false;
            } else if (index == 0) {
                duration = beginStructure.decodeIntElement(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                thumbnail = beginStructure.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else if (index == 2) {
                title = beginStructure.decodeStringElement(descriptor2, 2);
                seen |= 4;
            } else if (index == 3) {
                // The videos value read so far is passed to YtbvideoVideoSerializer as the
                // previous value.
                ytbvideoVideo = (YtbvideoVideo) beginStructure.decodeSerializableElement(descriptor2, 3, YtbvideoVideoSerializer.INSTANCE, ytbvideoVideo);
                seen |= 8;
            } else {
                // Indices past 3 are not in the descriptor and throw UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // With seen = 0, as for empty input, the result carries the same defaults as new
        // YtbvideoData().
        return new YtbvideoData(seen, duration, thumbnail, title, ytbvideoVideo);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public YtbvideoDataSerializer() {
    }

    static {
        YtbvideoDataSerializer ytbvideoDataSerializer = new YtbvideoDataSerializer();
        INSTANCE = ytbvideoDataSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.rennolix.social.downloader.extractor.YtbvideoData", ytbvideoDataSerializer, 4);
        // Each true marks the element optional, which is why decoding needs no seen bit to be set.
        pluginGeneratedSerialDescriptor.addElement("duration", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnail", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("videos", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Order follows the element indices: duration as an int, thumbnail and title as strings,
        // and videos through YtbvideoVideoSerializer.
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, stringSerializer, stringSerializer, YtbvideoVideoSerializer.INSTANCE};
    }

    /**
     * Encodes each property at its descriptor index, as the serialization plugin does; an optional
     * property still at its default is written only when the format asks for defaults.
     */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        YtbvideoData self = (YtbvideoData) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(desc);
        // duration is written only when nonzero unless defaults are requested, since a missing
        // duration decodes to 0 anyway.
        if (out.shouldEncodeElementDefault(desc, 0) || self.duration != 0) {
            out.encodeIntElement(desc, 0, self.duration);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || !"".equals(self.thumbnail)) {
            out.encodeStringElement(desc, 1, self.thumbnail);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || !"".equals(self.title)) {
            out.encodeStringElement(desc, 2, self.title);
        }
        // videos counts as default when it equals a fresh YtbvideoVideo, the value the constructor
        // rebuilds when bit 8 is clear.
        if (out.shouldEncodeElementDefault(desc, 3) || !self.videos.equals(new YtbvideoVideo())) {
            out.encodeSerializableElement(desc, 3, YtbvideoVideoSerializer.INSTANCE, self.videos);
        }
        out.endStructure(desc);
    }
}
