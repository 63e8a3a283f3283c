package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.UnknownFieldException;

/**
 * Decoder for YtbvideoData. Field indexes 0 to 3 follow the order in which the static block
 * registers the names: duration, thumbnail, title, videos.
 */
public final class YtbvideoDataSerializer implements sf.x_2 {
    public static final YtbvideoDataSerializer INSTANCE;
    public static final sf.o0_2 descriptor;

    @Override
    public final void a() {
    }

    @Override
    public final Object b(rf.b_2 decoder) {
        r71.d0(decoder, "decoder");
        sf.o0_2 descriptor2 = descriptor;
        rf.a_2 beginStructure = decoder.l(descriptor2);
        beginStructure.u();
        boolean decodeSequentially = true;
        // Each decoded field sets bit 1<<index; for example, title at index 2 sets 4. YtbvideoData
        // reads these bits to pick a default for each missing field.
        int seen = 0;
        int duration = 0;
        String thumbnail = null;
        String title = null;
        YtbvideoVideo ytbvideoVideo = null;
        while (decodeSequentially) {
            int index = beginStructure.d(descriptor2);
            if (index == -1) {
                decodeSequentially = false;
            } else if (index == 0) {
                duration = beginStructure.a(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                thumbnail = beginStructure.r(descriptor2, 1);
                seen |= 2;
            } else if (index == 2) {
                title = beginStructure.r(descriptor2, 2);
                seen |= 4;
            } else if (index == 3) {
                // The value held so far is passed back in on every index-3 entry.
                ytbvideoVideo = (YtbvideoVideo) beginStructure.s(descriptor2, 3, YtbvideoVideoSerializer.INSTANCE, ytbvideoVideo);
                seen |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.t(descriptor2);
        return new YtbvideoData(seen, duration, thumbnail, title, ytbvideoVideo);
    }

    @Override
    public final qf.f_2 d() {
        return descriptor;
    }

    public YtbvideoDataSerializer() {
    }

    static {
        // INSTANCE is set before the descriptor is built, and descriptor is assigned only after
        // all four names are added.
        YtbvideoDataSerializer ytbvideoDataSerializer = new YtbvideoDataSerializer();
        INSTANCE = ytbvideoDataSerializer;
        sf.o0_2 pluginGeneratedSerialDescriptor = new sf.o0_2("com.rennolix.social.downloader.extractor.YtbvideoData", ytbvideoDataSerializer, 4);
        pluginGeneratedSerialDescriptor.k("duration", true);
        pluginGeneratedSerialDescriptor.k("thumbnail", true);
        pluginGeneratedSerialDescriptor.k("title", true);
        pluginGeneratedSerialDescriptor.k("videos", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final pf.b_2[] c() {
        sf.y0_2 stringSerializer = sf.y0_2.a;
        // One entry per field index, in the registered order; reorder these together with the
        // names.
        return new pf.b_2[]{sf.c0_2.a, stringSerializer, stringSerializer, YtbvideoVideoSerializer.INSTANCE};
    }
}
