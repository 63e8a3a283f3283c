/*
 * Immutable holder of one status string, empty by default, with equals, hashCode on the string and
 * a readable toString. The no-argument constructor gives the default. The mask constructor, called
 * by PlayabilityStatusSerializer, keeps the decoded status only when bit 0 is set.
 */
package extractor;

import com.google.android.gms.internal.ads.r71;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PlayabilityStatus {
    public static final PlayabilityStatusCompanion Companion = new PlayabilityStatusCompanion();

    public final String status;

    public PlayabilityStatus() {
        this.status = "";
    }

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            if(!(obj instanceof PlayabilityStatus)) return false;
            if(!r71.N(this.status, ((PlayabilityStatus)obj).status)) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.p(new StringBuilder("PlayabilityStatus(status="), this.status, ")");
    }

    public PlayabilityStatus(int mask, String status) {
        // No field is required, so this check never fails.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, PlayabilityStatusSerializer.descriptor);
            throw null;
        }

        // A clear bit 0 means the input had no status, so the null passed in is replaced by an
        // empty string.
        if ((mask & 1) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
    }
}
