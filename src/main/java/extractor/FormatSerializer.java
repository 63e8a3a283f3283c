package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.UnknownFieldException;

/**
 * Decoder for Format. The 16 field indexes follow the order of names registered in the static
 * block, and c() lists one serializer per index in that same order.
 */
public final class FormatSerializer implements sf.x_2 {
    public static final FormatSerializer INSTANCE;
    public static final sf.o0_2 descriptor;

    @Override
    public final void a() {
    }

    @Override
    public final Object b(rf.b_2 decoder) {
        r71.d0(decoder, "decoder");
        sf.o0_2 descriptor = FormatSerializer.descriptor;
        rf.a_2 beginStructure = decoder.l(descriptor);
        beginStructure.u();
        boolean decodeSequentially = true;
        String url = null;
        String mimeType = null;
        String lastModified = null;
        String contentLength = null;
        String quality = null;
        String qualityLabel = null;
        String audioQuality = null;
        String approxDurationMs = null;
        String audioSampleRate = null;
        // Each field read sets bit 1<<index; for example, fps at index 9 sets 512 and
        // audioChannels at 15 sets 32768. Format uses these bits for its required check and its
        // defaults.
        int seen = 0;
        int itag = 0;
        int bitrate = 0;
        int width = 0;
        int height = 0;
        int fps = 0;
        int averageBitrate = 0;
        int audioChannels = 0;
        while (decodeSequentially) {
            int index = beginStructure.d(descriptor);
            switch (index) {
                case -1:
                    decodeSequentially = false;
                    break;
                case 0:
                    itag = beginStructure.a(descriptor, 0);
                    seen |= 1;
                    break;
                case 1: {
                    sf.y0_2 stringSerializer = sf.y0_2.a;
                    // url is the only field read through i instead of r, and its slot in c() is
                    // sf.l0_2 rather than the string serializer.
                    url = (String) beginStructure.i(descriptor, url);
                    seen |= 2;
                    break;
                }
                case 2:
                    mimeType = beginStructure.r(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    bitrate = beginStructure.a(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    width = beginStructure.a(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    height = beginStructure.a(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    lastModified = beginStructure.r(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    contentLength = beginStructure.r(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    quality = beginStructure.r(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    fps = beginStructure.a(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    qualityLabel = beginStructure.r(descriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    averageBitrate = beginStructure.a(descriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    audioQuality = beginStructure.r(descriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    approxDurationMs = beginStructure.r(descriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    audioSampleRate = beginStructure.r(descriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    audioChannels = beginStructure.a(descriptor, 15);
                    seen |= 32768;
                    break;
                default:
                    // Indexes outside -1 to 15 throw UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.t(descriptor);
        return new Format(seen, itag, url, mimeType, bitrate, width, height, lastModified, contentLength, quality, fps,
                qualityLabel, averageBitrate, audioQuality, approxDurationMs, audioSampleRate, audioChannels);
    }

    @Override
    public final qf.f_2 d() {
        return descriptor;
    }

    @Override
    public final pf.b_2[] c() {
        sf.c0_2 intSerializer = sf.c0_2.a;
        sf.y0_2 stringSerializer = sf.y0_2.a;
        // The order must match the registered names. itag, bitrate, width, height, fps,
        // averageBitrate and audioChannels are ints, url uses sf.l0_2, and the rest use the string
        // serializer.
        return new pf.b_2[]{intSerializer, new sf.l0_2(), stringSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer};
    }

    public FormatSerializer() {
    }

    static {
        FormatSerializer formatSerializer = new FormatSerializer();
        INSTANCE = formatSerializer;
        // The count 16 must equal the number of names added below.
        sf.o0_2 pluginGeneratedSerialDescriptor = new sf.o0_2("com.rennolix.social.downloader.extractor.Format", formatSerializer, 16);
        // Only itag, mimeType, bitrate and quality are registered with false, the same four fields
        // as Format's required mask 269.
        pluginGeneratedSerialDescriptor.k("itag", false);
        pluginGeneratedSerialDescriptor.k("url", true);
        pluginGeneratedSerialDescriptor.k("mimeType", false);
        pluginGeneratedSerialDescriptor.k("bitrate", false);
        pluginGeneratedSerialDescriptor.k("width", true);
        pluginGeneratedSerialDescriptor.k("height", true);
        pluginGeneratedSerialDescriptor.k("lastModified", true);
        pluginGeneratedSerialDescriptor.k("contentLength", true);
        pluginGeneratedSerialDescriptor.k("quality", false);
        pluginGeneratedSerialDescriptor.k("fps", true);
        pluginGeneratedSerialDescriptor.k("qualityLabel", true);
        pluginGeneratedSerialDescriptor.k("averageBitrate", true);
        pluginGeneratedSerialDescriptor.k("audioQuality", true);
        pluginGeneratedSerialDescriptor.k("approxDurationMs", true);
        pluginGeneratedSerialDescriptor.k("audioSampleRate", true);
        pluginGeneratedSerialDescriptor.k("audioChannels", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
