/*
 * Holds the list of mp4 entries for a video and defaults to Kotlin's shared empty list. A one-slot
 * childSerializers array, built once in the static block, supplies the list serializer that
 * YtbvideoVideoSerializer uses for both reading and writing. equals, hashCode and toString all
 * follow the list.
 */
package extractor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.EmptyList;
import com.google.android.gms.internal.ads.r71;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

public final class YtbvideoVideo {

    public static final YtbvideoVideoCompanion Companion;
    /**
     * Index 0 pairs with the mp4 element; the serializer reads it from here instead of building a
     * new list serializer each time.
     */
    public static final KSerializer[] childSerializers;
    public final List mp4;

    static {
        YtbvideoVideoCompanion ytbvideoVideoCompanion = new YtbvideoVideoCompanion();
        Companion = ytbvideoVideoCompanion;
        childSerializers = new KSerializer[]{new ArrayListSerializer(YtbvideoMp4Serializer.INSTANCE)};
    }

    public YtbvideoVideo() {
        this.mp4 = EmptyList.INSTANCE;
    }

    // bit 0 of seen is set when the mp4 field was present in the input
    public YtbvideoVideo(int seen, List list) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, YtbvideoVideoSerializer.descriptor);
            throw null;
        }
        // For example, input without mp4 leaves seen at 0, so the field gets the empty list rather
        // than the decoder's null local.
        if ((seen & 1) == 0) {
            this.mp4 = EmptyList.INSTANCE;
        } else {
            this.mp4 = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YtbvideoVideo)) {
            return false;
        }
        YtbvideoVideo videoVideo = (YtbvideoVideo) obj;
        List list = videoVideo.mp4;
        if (!r71.N(this.mp4, list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mp4.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.mp4;
        StringBuilder sb = new StringBuilder("YtbvideoVideo(mp4=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
