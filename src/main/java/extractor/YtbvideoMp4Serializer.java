package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.UnknownFieldException;

/**
 * Decoder for YtbvideoMp4; indexes 0 to 4 map to ext, formatId, resolution, size and url.
 */
public final class YtbvideoMp4Serializer implements sf.x_2 {
    public static final YtbvideoMp4Serializer INSTANCE;
    public static final sf.o0_2 descriptor;

    @Override
    public final void a() {
    }

    @Override
    public final Object b(rf.b_2 decoder) {
        r71.d0(decoder, "decoder");
        sf.o0_2 descriptor = YtbvideoMp4Serializer.descriptor;
        rf.a_2 beginStructure = decoder.l(descriptor);
        beginStructure.u();
        boolean decodeSequentially = true;
        String ext = null;
        long size = 0;
        String formatId = null;
        String resolution = null;
        String url = null;
        // Each field read sets bit 1<<index; for example, size at index 3 sets 8.
        int seen = 0;
        while (decodeSequentially) {
            int index = beginStructure.d(descriptor);
            if (index == -1) {
                decodeSequentially = false;
            } else if (index == 0) {
                ext = beginStructure.r(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                formatId = beginStructure.r(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                resolution = beginStructure.r(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                // size is the only long field; it is read with w and paired with sf.i0_2 in c().
                size = beginStructure.w(descriptor, 3);
                seen |= 8;
            } else {
                // Any index above 4, or negative other than -1, throws UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                url = beginStructure.r(descriptor, 4);
                seen |= 16;
            }
        }
        beginStructure.t(descriptor);
        return new YtbvideoMp4(seen, ext, formatId, resolution, size, url);
    }

    @Override
    public final qf.f_2 d() {
        return descriptor;
    }

    @Override
    public final pf.b_2[] c() {
        sf.y0_2 stringSerializer = sf.y0_2.a;
        return new pf.b_2[]{stringSerializer, stringSerializer, stringSerializer, sf.i0_2.a, stringSerializer};
    }

    public YtbvideoMp4Serializer() {
    }

    static {
        YtbvideoMp4Serializer ytbvideoMp4Serializer = new YtbvideoMp4Serializer();
        INSTANCE = ytbvideoMp4Serializer;
        // All five names are registered with true, and YtbvideoMp4 supplies a default for each one
        // that is missing.
        sf.o0_2 pluginGeneratedSerialDescriptor = new sf.o0_2("com.rennolix.social.downloader.extractor.YtbvideoMp4", ytbvideoMp4Serializer, 5);
        pluginGeneratedSerialDescriptor.k("ext", true);
        pluginGeneratedSerialDescriptor.k("formatId", true);
        pluginGeneratedSerialDescriptor.k("resolution", true);
        pluginGeneratedSerialDescriptor.k("size", true);
        pluginGeneratedSerialDescriptor.k("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
