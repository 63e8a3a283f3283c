package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.UnknownFieldException;

/**
 * Decoder for VideoDetails; indexes 0, 1 and 2 are title, lengthSeconds and thumbnail, in the
 * order registered below.
 */
public final class VideoDetailsSerializer implements sf.x_2 {
    public static final VideoDetailsSerializer INSTANCE;

    public static final sf.o0_2 descriptor;

    @Override
    public final void a() {
    }

    @Override
    public final Object b(rf.b_2 decoder) {
        r71.d0(decoder, "decoder");
        sf.o0_2 descriptor = VideoDetailsSerializer.descriptor;
        rf.a_2 beginStructure = decoder.l(descriptor);
        beginStructure.u();
        boolean decodeSequentially = true;
        String title = null;
        String lengthSeconds = null;
        Thumbnail thumbnail = null;
        // Bits 1, 2 and 4 record which of the three fields arrived; VideoDetails receives these
        // bits along with the values.
        int seen = 0;
        while (decodeSequentially) {
            int index = beginStructure.d(descriptor);
            if (index == -1) {
                decodeSequentially = false;
            } else if (index == 0) {
                title = beginStructure.r(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // lengthSeconds is read as a string, matching the string serializer in slot 1 of
                // c().
                lengthSeconds = beginStructure.r(descriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // The Thumbnail held so far is passed back in on every index-2 entry.
                thumbnail = (Thumbnail) beginStructure.s(descriptor, 2, ThumbnailSerializer.INSTANCE, thumbnail);
                seen |= 4;
            }
        }
        beginStructure.t(descriptor);
        return new VideoDetails(seen, title, lengthSeconds, thumbnail);
    }

    @Override
    public final qf.f_2 d() {
        return descriptor;
    }

    @Override
    public final pf.b_2[] c() {
        sf.y0_2 stringSerializer = sf.y0_2.a;
        return new pf.b_2[]{stringSerializer, stringSerializer, ThumbnailSerializer.INSTANCE};
    }

    public VideoDetailsSerializer() {
    }

    static {
        VideoDetailsSerializer videoDetailsSerializer = new VideoDetailsSerializer();
        INSTANCE = videoDetailsSerializer;
        sf.o0_2 pluginGeneratedSerialDescriptor = new sf.o0_2("com.rennolix.social.downloader.extractor.VideoDetails", videoDetailsSerializer, 3);
        pluginGeneratedSerialDescriptor.k("title", true);
        pluginGeneratedSerialDescriptor.k("lengthSeconds", true);
        pluginGeneratedSerialDescriptor.k("thumbnail", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
