/*
 * Converts Format to and from kotlinx.serialization structures using a sixteen-element descriptor
 * built once in the static block. deserialize reads elements in whatever order the decoder yields
 * their indices and records each one in the seen bit mask. It then hands everything to the Format
 * constructor, which fills defaults and checks the required elements. serialize always writes the
 * four required elements and writes an optional one only when it differs from the constructor's
 * default or the encoder asks for defaults. The element order in the descriptor, the switch cases,
 * childSerializers, serialize and the constructor bits must all match.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.UnknownFieldException;

public final class FormatSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor, because the
     * descriptor is built with a reference to it.
     */
    public static final FormatSerializer INSTANCE;
    /**
     * Describes the sixteen elements by name and optional flag; the Format constructor also passes
     * it to hf.z_2.q0 when required bits are missing.
     */
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() { return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        r71.d0(decoder, "decoder");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = FormatSerializer.descriptor;
        // Opens the Format object in the decoder; every element below is read through this
        // CompositeDecoder, which is closed with endStructure.
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The returned flag is ignored and decodeSequentially is set to true regardless, so
        // decoding always goes through the index-driven loop, which accepts elements in any order.
        beginStructure.decodeSequentially();
        boolean decodeSequentially = true;
        // These starting nulls and zeros never end up in a constructed Format. An optional field
        // keeps its value only when its seen bit is set, and the required bits must all be set for
        // construction to finish.
        String url = null;
        String mimeType = null;
        String lastModified = null;
        String contentLength = null;
        String quality = null;
        String qualityLabel = null;
        String audioQuality = null;
        String approxDurationMs = null;
        String audioSampleRate = null;
        // Bit n records that element n was decoded; for example, reading quality at index 8 sets
        // bit 256.
        int seen = 0;
        int itag = 0;
        int bitrate = 0;
        int width = 0;
        int height = 0;
        int fps = 0;
        int averageBitrate = 0;
        int audioChannels = 0;
        while (decodeSequentially) {
            // -1 is the decoder's end-of-structure signal and ends the loop.
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decodeSequentially = false;
                    break;
                case 0:
                    itag = beginStructure.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1: {
                    kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                    // url is read as a nullable element, with the earlier url passed as the
                    // previous value.
                    url = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, url);
                    seen |= 2;
                    break;
                }
                case 2:
                    // Every element other than url uses decodeStringElement, so only url can come
                    // back null.
                    mimeType = beginStructure.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    bitrate = beginStructure.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    width = beginStructure.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    height = beginStructure.decodeIntElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    lastModified = beginStructure.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    contentLength = beginStructure.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    quality = beginStructure.decodeStringElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    fps = beginStructure.decodeIntElement(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    qualityLabel = beginStructure.decodeStringElement(descriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    averageBitrate = beginStructure.decodeIntElement(descriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    audioQuality = beginStructure.decodeStringElement(descriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    approxDurationMs = beginStructure.decodeStringElement(descriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    audioSampleRate = beginStructure.decodeStringElement(descriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    audioChannels = beginStructure.decodeIntElement(descriptor, 15);
                    seen |= 32768;
                    break;
                default:
                    // An index outside 0 to 15 is not part of the descriptor and aborts decoding
                    // with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the Format is built, so a failing required-element check
        // happens only after all input has been read.
        beginStructure.endStructure(descriptor);
        return new Format(seen, itag, url, mimeType, bitrate, width, height, lastModified, contentLength, quality, fps,
                qualityLabel, averageBitrate, audioQuality, approxDurationMs, audioSampleRate, audioChannels);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Order mirrors the element indices; only index 1 is wrapped in NullableSerializer,
        // matching how url is decoded and encoded.
        return new kotlinx.serialization.KSerializer[]{intSerializer, new kotlinx.serialization.internal.NullableSerializer(stringSerializer), stringSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer};
    }

    public FormatSerializer() {
    }

    static {
        FormatSerializer formatSerializer = new FormatSerializer();
        INSTANCE = formatSerializer;
        // 16 is the element count and matches the sixteen addElement calls below. Each call's
        // second argument marks the element optional, and only itag, mimeType, bitrate and quality
        // pass false.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.rennolix.social.downloader.extractor.Format", formatSerializer, 16);
        pluginGeneratedSerialDescriptor.addElement("itag", false);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("mimeType", false);
        pluginGeneratedSerialDescriptor.addElement("bitrate", false);
        pluginGeneratedSerialDescriptor.addElement("width", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        pluginGeneratedSerialDescriptor.addElement("lastModified", true);
        pluginGeneratedSerialDescriptor.addElement("contentLength", true);
        pluginGeneratedSerialDescriptor.addElement("quality", false);
        pluginGeneratedSerialDescriptor.addElement("fps", true);
        pluginGeneratedSerialDescriptor.addElement("qualityLabel", true);
        pluginGeneratedSerialDescriptor.addElement("averageBitrate", true);
        pluginGeneratedSerialDescriptor.addElement("audioQuality", true);
        pluginGeneratedSerialDescriptor.addElement("approxDurationMs", true);
        pluginGeneratedSerialDescriptor.addElement("audioSampleRate", true);
        pluginGeneratedSerialDescriptor.addElement("audioChannels", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Encodes each property at its descriptor index, as the serialization plugin does; an optional
     * property still at its default is written only when the format asks for defaults.
     */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Format self = (Format) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(desc);
        // Required elements are written unconditionally, matching the required bits the
        // constructor checks on the way back in.
        out.encodeIntElement(desc, 0, self.itag);
        // !"".equals(url) is true for a null url, so a null url is always written through the
        // nullable serializer; only an empty url can be skipped.
        if (out.shouldEncodeElementDefault(desc, 1) || !"".equals(self.url)) {
            out.encodeNullableSerializableElement(desc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.url);
        }
        out.encodeStringElement(desc, 2, self.mimeType);
        out.encodeIntElement(desc, 3, self.bitrate);
        // Optional numbers are skipped when 0, the same value the constructor substitutes when
        // their bit is missing, so a skipped element decodes back to an equal value.
        if (out.shouldEncodeElementDefault(desc, 4) || self.width != 0) {
            out.encodeIntElement(desc, 4, self.width);
        }
        if (out.shouldEncodeElementDefault(desc, 5) || self.height != 0) {
            out.encodeIntElement(desc, 5, self.height);
        }
        if (out.shouldEncodeElementDefault(desc, 6) || !"".equals(self.lastModified)) {
            out.encodeStringElement(desc, 6, self.lastModified);
        }
        if (out.shouldEncodeElementDefault(desc, 7) || !"".equals(self.contentLength)) {
            out.encodeStringElement(desc, 7, self.contentLength);
        }
        out.encodeStringElement(desc, 8, self.quality);
        if (out.shouldEncodeElementDefault(desc, 9) || self.fps != 0) {
            out.encodeIntElement(desc, 9, self.fps);
        }
        if (out.shouldEncodeElementDefault(desc, 10) || !"".equals(self.qualityLabel)) {
            out.encodeStringElement(desc, 10, self.qualityLabel);
        }
        if (out.shouldEncodeElementDefault(desc, 11) || self.averageBitrate != 0) {
            out.encodeIntElement(desc, 11, self.averageBitrate);
        }
        if (out.shouldEncodeElementDefault(desc, 12) || !"".equals(self.audioQuality)) {
            out.encodeStringElement(desc, 12, self.audioQuality);
        }
        if (out.shouldEncodeElementDefault(desc, 13) || !"".equals(self.approxDurationMs)) {
            out.encodeStringElement(desc, 13, self.approxDurationMs);
        }
        if (out.shouldEncodeElementDefault(desc, 14) || !"".equals(self.audioSampleRate)) {
            out.encodeStringElement(desc, 14, self.audioSampleRate);
        }
        if (out.shouldEncodeElementDefault(desc, 15) || self.audioChannels != 0) {
            out.encodeIntElement(desc, 15, self.audioChannels);
        }
        out.endStructure(desc);
    }
}
