/*
 * Converts YtbvideoMp4 to and from kotlinx.serialization structures with a five-element descriptor
 * in which every element is optional. deserialize reads elements by index into a seen mask and
 * builds the value through the YtbvideoMp4 constructor, which applies the defaults. serialize
 * skips any element equal to that same default unless the encoder wants defaults, so skipped
 * elements come back unchanged. size is the only long element and uses the long decode and encode
 * calls.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.UnknownFieldException;

public final class YtbvideoMp4Serializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final YtbvideoMp4Serializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() { return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        r71.d0(decoder, "decoder");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = YtbvideoMp4Serializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The returned flag is ignored; decoding always goes through the index loop.
        beginStructure.decodeSequentially();
        boolean decodeSequentially = true;
        String ext = null;
        long size = 0;
        String formatId = null;
        String resolution = null;
        String url = null;
        // Bits 1, 2, 4, 8 and 16 mark ext, formatId, resolution, size and url, in that order.
        int seen = 0;
        while (decodeSequentially) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                decodeSequentially = false;
            } else if (index == 0) {
                ext = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                formatId = beginStructure.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                resolution = beginStructure.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                // size is read with decodeLongElement, matching LongSerializer in childSerializers
                // and encodeLongElement in serialize.
                size = beginStructure.decodeLongElement(descriptor, 3);
                seen |= 8;
            } else {
                // Any index other than -1 through 4 lies outside the descriptor and throws
                // UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                url = beginStructure.decodeStringElement(descriptor, 4);
                seen |= 16;
            }
        }
        beginStructure.endStructure(descriptor);
        // With seen = 0, for input holding none of the five elements, the result has ext "mp4",
        // empty strings and size 0.
        return new YtbvideoMp4(seen, ext, formatId, resolution, size, url);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Index 3 is the only non-string slot; the other four elements use StringSerializer.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.internal.LongSerializer.INSTANCE, stringSerializer};
    }

    public YtbvideoMp4Serializer() {
    }

    static {
        YtbvideoMp4Serializer ytbvideoMp4Serializer = new YtbvideoMp4Serializer();
        INSTANCE = ytbvideoMp4Serializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.rennolix.social.downloader.extractor.YtbvideoMp4", ytbvideoMp4Serializer, 5);
        // true marks each element optional, so decoding accepts input with any subset of them,
        // even none.
        pluginGeneratedSerialDescriptor.addElement("ext", true);
        pluginGeneratedSerialDescriptor.addElement("formatId", true);
        pluginGeneratedSerialDescriptor.addElement("resolution", true);
        pluginGeneratedSerialDescriptor.addElement("size", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Encodes each property at its descriptor index, as the serialization plugin does; an optional
     * property still at its default is written only when the format asks for defaults.
     */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        YtbvideoMp4 self = (YtbvideoMp4) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(desc);
        // ext is compared with "mp4" rather than "", the same default the constructor uses, so an
        // entry whose ext is "mp4" omits it while one with "webm" writes it.
        if (out.shouldEncodeElementDefault(desc, 0) || !"mp4".equals(self.ext)) {
            out.encodeStringElement(desc, 0, self.ext);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || !"".equals(self.formatId)) {
            out.encodeStringElement(desc, 1, self.formatId);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || !"".equals(self.resolution)) {
            out.encodeStringElement(desc, 2, self.resolution);
        }
        // size is skipped when it is 0L, the value the constructor assigns when bit 8 is clear.
        if (out.shouldEncodeElementDefault(desc, 3) || self.size != 0L) {
            out.encodeLongElement(desc, 3, self.size);
        }
        if (out.shouldEncodeElementDefault(desc, 4) || !"".equals(self.url)) {
            out.encodeStringElement(desc, 4, self.url);
        }
        out.endStructure(desc);
    }
}
