package extractor;

import com.google.android.gms.internal.ads.r71;

import java.util.List;

/**
 * Holds the thumbnails list; a missing field leaves kotlin.collections.EmptyList.INSTANCE in place.
 */
public final class Thumbnail {
    public static final ThumbnailCompanion Companion = new ThumbnailCompanion();
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final List thumbnails;

    static {
        childSerializers = new kotlinx.serialization.KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(CoverSerializer.INSTANCE)};
    }

    public Thumbnail() {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        thumbnails = emptyList;
    }

    /**
     * Only bit 1 of seen matters. If it is set, the decoded list is kept; if it is clear, kotlin.collections.EmptyList.INSTANCE
     * is used, as in the no-argument constructor.
     */
    public Thumbnail(int seen, List list) {
        if ((seen & 0) != 0) {
            hf.z_2.q0(seen, 0, ThumbnailSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.thumbnails = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.thumbnails = list;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Thumbnail)) {
            return false;
        }
        Thumbnail thumbnail = (Thumbnail) other;
        if (!r71.N(thumbnails, thumbnail.thumbnails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return thumbnails.hashCode();
    }

    @Override
    public String toString() {
        return "Thumbnail(thumbnails=" + thumbnails + ")";
    }
}
