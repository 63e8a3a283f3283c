/*
 * Mutable value record for a media item: ids, URI and file strings, size and timing numbers,
 * playback and download flags, and subtitle and referer strings. equals compares all 25 fields,
 * hashCode folds the same 25 fields in the same order, and toString labels them in that order.
 * Instances come from a bitmask constructor that fills in defaults, and the no-argument form sets
 * every bit that constructor tests.
 */
package app.browser;

import com.google.android.gms.internal.ads.r71;

import strings.StringBuilders;

public final class MediaInfo {
    public long mediaId;
    public long listId;
    public String uri;
    public String title;
    public String displayName;
    public String folder;
    public String mimeType;
    public String path;
    public String thumbnail;
    /**
     * Apart from mediaId, listId and urlType, every boolean and numeric field starts false or
     * zero, whatever arguments the constructor receives.
     */
    public boolean isNew;
    public boolean isEncrypt;
    public long duration;
    public int width;
    public int height;
    public long size;
    public long dateAdded;
    public long dateModified;
    public long lastPlayDuration;
    public long lastPlayDate;
    public boolean isDownload;
    public int mediaType;
    public int urlType;
    public String subtitlePath;
    public String subtitleLan;
    public String referer;

    public MediaInfo() {
        // 33554431 has its low 25 bits set, which covers every bit the constructor tests, so the
        // null uri, title and thumbnail become "", mediaId becomes 0, listId becomes -1 and
        // urlType becomes 0.
        this(0L, null, null, null, 0, 33554431);
    }

    public final void setDisplayName(String displayName) {
        // displayName is the only field with a setter; the other fields are public and are
        // assigned directly.
        r71.d0(displayName, "<set-?>");
        this.displayName = displayName;
    }

    /**
     * Fields are compared one at a time in declaration order, stopping at the first mismatch; null
     * or an object of another class fails the instanceof test and is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaInfo)) {
            return false;
        }
        MediaInfo mediaInfo = (MediaInfo) obj;
        if (this.mediaId != mediaInfo.mediaId) {
            return false;
        }
        if (this.listId != mediaInfo.listId) {
            return false;
        }
        if (!r71.N(this.uri, mediaInfo.uri)) {
            return false;
        }
        if (!r71.N(this.title, mediaInfo.title)) {
            return false;
        }
        if (!r71.N(this.displayName, mediaInfo.displayName)) {
            return false;
        }
        if (!r71.N(this.folder, mediaInfo.folder)) {
            return false;
        }
        if (!r71.N(this.mimeType, mediaInfo.mimeType)) {
            return false;
        }
        if (!r71.N(this.path, mediaInfo.path)) {
            return false;
        }
        if (!r71.N(this.thumbnail, mediaInfo.thumbnail)) {
            return false;
        }
        if (this.isNew != mediaInfo.isNew) {
            return false;
        }
        if (this.isEncrypt != mediaInfo.isEncrypt) {
            return false;
        }
        if (this.duration != mediaInfo.duration) {
            return false;
        }
        if (this.width != mediaInfo.width) {
            return false;
        }
        if (this.height != mediaInfo.height) {
            return false;
        }
        if (this.size != mediaInfo.size) {
            return false;
        }
        if (this.dateAdded != mediaInfo.dateAdded) {
            return false;
        }
        if (this.dateModified != mediaInfo.dateModified) {
            return false;
        }
        if (this.lastPlayDuration != mediaInfo.lastPlayDuration) {
            return false;
        }
        if (this.lastPlayDate != mediaInfo.lastPlayDate) {
            return false;
        }
        if (this.isDownload != mediaInfo.isDownload) {
            return false;
        }
        if (this.mediaType != mediaInfo.mediaType) {
            return false;
        }
        if (this.urlType != mediaInfo.urlType) {
            return false;
        }
        if (!r71.N(this.subtitlePath, mediaInfo.subtitlePath)) {
            return false;
        }
        if (!r71.N(this.subtitleLan, mediaInfo.subtitleLan)) {
            return false;
        }
        if (!r71.N(this.referer, mediaInfo.referer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by XORing its high and low halves, as Long.hashCode
        // does, and the running value is multiplied by 31 before the next field. With mediaId 5
        // and listId -1, mediaId folds to 5, listId folds to 0 because its halves cancel, and the
        // seed passed along with uri is (5*31+0)*31 = 4805.
        long mediaId = this.mediaId;
        long listId = this.listId;
        int hash = com.mbridge.msdk.foundation.c.a.b_2.m(this.uri, ((int) (mediaId ^ (mediaId >>> 32)) * 31 + (int) (listId ^ (listId >>> 32))) * 31, 31);
        hash = com.mbridge.msdk.foundation.c.a.b_2.m(this.title, hash, 31);
        hash = com.mbridge.msdk.foundation.c.a.b_2.m(this.displayName, hash, 31);
        hash = com.mbridge.msdk.foundation.c.a.b_2.m(this.folder, hash, 31);
        hash = com.mbridge.msdk.foundation.c.a.b_2.m(this.mimeType, hash, 31);
        hash = com.mbridge.msdk.foundation.c.a.b_2.m(this.path, hash, 31);
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        hash = ((com.mbridge.msdk.foundation.c.a.b_2.m(this.thumbnail, hash, 31) + (this.isNew ? 1231 : 1237)) * 31 + (this.isEncrypt ? 1231 : 1237)) * 31;
        long duration = this.duration;
        hash = (((hash + (int) (duration ^ (duration >>> 32))) * 31 + this.width) * 31 + this.height) * 31;
        long size = this.size;
        long dateAdded = this.dateAdded;
        long dateModified = this.dateModified;
        long lastPlayDuration = this.lastPlayDuration;
        long lastPlayDate = this.lastPlayDate;
        // The remaining longs fold the same way, then isDownload, mediaType and urlType are mixed
        // in; the trailing multiply by 31 makes room for subtitlePath.
        hash = ((((((((hash + (int) (size ^ (size >>> 32))) * 31 + (int) (dateAdded ^ (dateAdded >>> 32))) * 31
                + (int) (dateModified ^ (dateModified >>> 32))) * 31 + (int) (lastPlayDuration ^ (lastPlayDuration >>> 32))) * 31
                + (int) (lastPlayDate ^ (lastPlayDate >>> 32))) * 31 + (this.isDownload ? 1231 : 1237)) * 31 + this.mediaType) * 31
                + this.urlType) * 31;
        hash = com.mbridge.msdk.foundation.c.a.b_2.m(this.subtitlePath, hash, 31);
        hash = com.mbridge.msdk.foundation.c.a.b_2.m(this.subtitleLan, hash, 31);
        // referer is added last with no further multiply, so the chain follows the same field
        // order as equals. Every field is mutable, so changing one after the object is stored in a
        // hash-based collection changes its hash, and the collection can no longer find it.
        return this.referer.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Fields are copied into locals, then their labels are supplied in declaration order, from
        // mediaId through referer.
        long mediaId = this.mediaId;
        long listId = this.listId;
        String uri = this.uri;
        String title = this.title;
        String displayName = this.displayName;
        String folder = this.folder;
        String mimeType = this.mimeType;
        String path = this.path;
        String thumbnail = this.thumbnail;
        boolean isNew = this.isNew;
        boolean isEncrypt = this.isEncrypt;
        long duration = this.duration;
        int width = this.width;
        int height = this.height;
        long size = this.size;
        long dateAdded = this.dateAdded;
        long dateModified = this.dateModified;
        long lastPlayDuration = this.lastPlayDuration;
        long lastPlayDate = this.lastPlayDate;
        boolean isDownload = this.isDownload;
        int mediaType = this.mediaType;
        int urlType = this.urlType;
        String subtitlePath = this.subtitlePath;
        String subtitleLan = this.subtitleLan;
        String referer = this.referer;
        StringBuilder builder = StringBuilders.startWith("MediaInfo(mediaId=", mediaId, ", listId=");
        builder.append(listId);
        builder.append(", uri=");
        builder.append(uri);
        StringBuilders.appendPairs(builder, ", title=", title, ", displayName=", displayName);
        StringBuilders.appendPairs(builder, ", folder=", folder, ", mimeType=", mimeType);
        StringBuilders.appendPairs(builder, ", path=", path, ", thumbnail=", thumbnail);
        builder.append(", isNew=");
        builder.append(isNew);
        builder.append(", isEncrypt=");
        builder.append(isEncrypt);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(", width=");
        StringBuilders.appendIntPairs(builder, width, ", height=", height, ", size=");
        builder.append(size);
        builder.append(", dateAdded=");
        builder.append(dateAdded);
        builder.append(", dateModified=");
        builder.append(dateModified);
        builder.append(", lastPlayDuration=");
        builder.append(lastPlayDuration);
        builder.append(", lastPlayDate=");
        builder.append(lastPlayDate);
        builder.append(", isDownload=");
        builder.append(isDownload);
        builder.append(", mediaType=");
        builder.append(mediaType);
        builder.append(", urlType=");
        builder.append(urlType);
        StringBuilders.appendPairs(builder, ", subtitlePath=", subtitlePath, ", subtitleLan=", subtitleLan);
        return android.support.v4.media.a_2.q(builder, ", referer=", referer, ")");
    }

    // Each set bit in defaults replaces the matching argument or field with its default value.
    public MediaInfo(long mediaId, String uri, String title, String thumbnail, int urlType, int defaults) {
        // Bits 4 and 8 choose "" over the uri and title arguments: with defaults 12 both become
        // "", and with defaults 0 both arguments are kept.
        String uriValue = (defaults & 4) != 0 ? "" : uri;
        String titleValue = (defaults & 8) != 0 ? "" : title;
        // Unlike uri, title and thumbnail, these strings have no matching argument, so they start
        // as "" whatever their bit.
        String displayName = "";
        String folder = "";
        String mimeType = "";
        String path = "";
        // Bit 256 makes the same choice for thumbnail.
        String thumbnailValue = (defaults & 256) != 0 ? "" : thumbnail;
        // Bit 2097152 resets urlType to 0; without it the argument is kept.
        if ((defaults & 2097152) != 0) {
            urlType = 0;
        }
        String subtitlePath = "";
        String subtitleLan = "";
        String referer = "";
        // These calls receive the resolved values, after the bits have put "" in place of any
        // argument they cover.
        r71.d0(uriValue, "uri");
        r71.d0(titleValue, "title");
        r71.d0(displayName, "displayName");
        r71.d0(folder, "folder");
        r71.d0(mimeType, "mimeType");
        r71.d0(path, "path");
        r71.d0(thumbnailValue, "thumbnail");
        r71.d0(subtitlePath, "subtitlePath");
        r71.d0(subtitleLan, "subtitleLan");
        r71.d0(referer, "referer");
        // mediaId is 0 under bit 1. listId has no argument: it is -1 under bit 2 and 0 otherwise.
        this.mediaId = (defaults & 1) != 0 ? 0L : mediaId;
        this.listId = (defaults & 2) != 0 ? -1L : 0L;
        this.uri = uriValue;
        this.title = titleValue;
        this.displayName = displayName;
        this.folder = folder;
        this.mimeType = mimeType;
        this.path = path;
        this.thumbnail = thumbnailValue;
        this.isNew = false;
        this.isEncrypt = false;
        this.duration = 0L;
        this.width = 0;
        this.height = 0;
        this.size = 0L;
        this.dateAdded = 0L;
        this.dateModified = 0L;
        this.lastPlayDuration = 0L;
        this.lastPlayDate = 0L;
        this.isDownload = false;
        this.mediaType = 0;
        this.urlType = urlType;
        this.subtitlePath = subtitlePath;
        this.subtitleLan = subtitleLan;
        this.referer = referer;
    }
}
