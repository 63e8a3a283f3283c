/*
 * Holds six values: speedString, codecs, percent, currentProgress, fileSize and state. copy builds
 * a new instance from an existing one, taking each field from either the source or an argument.
 * equals, hashCode and toString each cover all six fields, so two separate objects with the same
 * values compare equal.
 */
package app.browser;

import android.support.v4.media.a_2;

import com.google.android.gms.internal.ads.r71;
import com.mbridge.msdk.foundation.c.a.b_2;

import util.Utils;

public final class DownloadInfo {
    public final String speedString;
    /**
     * codecs, percent, currentProgress, fileSize and state can be reassigned, yet they feed equals
     * and hashCode; an instance changed while held in a hash-based collection can no longer be
     * found there.
     */
    public String codecs;
    public int percent;
    public long currentProgress;
    public long fileSize;
    public int state;

    public DownloadInfo(String speedString, String codecs, int percent, long currentProgress, long fileSize, int state) {
        r71.d0(speedString, "speedString");
        r71.d0(codecs, "codecs");
        this.speedString = speedString;
        this.codecs = codecs;
        this.percent = percent;
        this.currentProgress = currentProgress;
        this.fileSize = fileSize;
        this.state = state;
    }

    /**
     * A set mask bit keeps the source's value instead of the argument: 1 speedString, 2 codecs, 4
     * percent, 8 currentProgress, 16 fileSize, 32 state. codecs has no argument and is copied only
     * through bit 2. Example: mask 59 sets every bit except 4, so copy(info, "", 50, 0L, 0L, 0,
     * 59) returns info's values with percent 50.
     */
    public static DownloadInfo copy(DownloadInfo downloadInfo, String speedString, int percent, long currentProgress, long fileSize, int state, int mask) {
        String downloadInfoSpeedString = (mask & 1) != 0 ? downloadInfo.speedString : speedString;
        String codecs = (mask & 2) != 0 ? downloadInfo.codecs : null;
        int newPercent = (mask & 4) != 0 ? downloadInfo.percent : percent;
        long progress = (mask & 8) != 0 ? downloadInfo.currentProgress : currentProgress;
        long size = (mask & 16) != 0 ? downloadInfo.fileSize : fileSize;
        int newState = (mask & 32) != 0 ? downloadInfo.state : state;
        downloadInfo.getClass();
        r71.d0(downloadInfoSpeedString, "speedString");
        r71.d0(codecs, "codecs");
        return new DownloadInfo(downloadInfoSpeedString, codecs, newPercent, progress, size, newState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadInfo)) {
            return false;
        }
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        return r71.N(this.speedString, downloadInfo.speedString)
                && r71.N(this.codecs, downloadInfo.codecs)
                && this.percent == downloadInfo.percent
                && this.currentProgress == downloadInfo.currentProgress
                && this.fileSize == downloadInfo.fileSize
                && this.state == downloadInfo.state;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, multiplying the running value by 31
        // before each one; each long is reduced to an int by XOR-ing its high and low 32 bits.
        int hash = (b_2.m(this.codecs, this.speedString.hashCode() * 31, 31) + this.percent) * 31;
        long progress = this.currentProgress;
        int withProgress = (hash + ((int) (progress ^ (progress >>> 32)))) * 31;
        long size = this.fileSize;
        return ((withProgress + ((int) (size ^ (size >>> 32)))) * 31) + this.state;
    }

    public final String toString() {
        String codecs = this.codecs;
        int percent = this.percent;
        long progress = this.currentProgress;
        long size = this.fileSize;
        int state = this.state;
        StringBuilder sb = new StringBuilder("DownloadInfo(speedString=");
        Utils.appendStrings(sb, this.speedString, ", codecs=", codecs, ", percent=");
        sb.append(percent);
        sb.append(", currentProgress=");
        sb.append(progress);
        sb.append(", fileSize=");
        sb.append(size);
        sb.append(", state=");
        return a_2.n(sb, state, ")");
    }
}
