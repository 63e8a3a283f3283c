/*
 * Describes one selectable format: formatId, quality, resolution, url, width, height, ext, the
 * isM3u8 flag, type, codecs, fileSize, description and referer. The full constructor stores all
 * thirteen values. The mask constructor swaps chosen arguments for empty or zero defaults and
 * always sets referer to "". equals, hashCode and toString each cover all thirteen fields.
 */
package app.browser;

import android.support.v4.media.a_2;

import com.google.android.gms.internal.ads.r71;
import com.mbridge.msdk.foundation.c.a.b_2;

import util.UrlJoiner;

public final class FileFormat {
    public final String formatId;
    public final String quality;
    /**
     * resolution, url, height, ext, isM3u8, codecs, fileSize and description can be reassigned
     * after construction. Because they feed equals and hashCode, a FileFormat held in a hash-based
     * collection must not be changed while it is stored.
     */
    public String resolution;
    public String url;
    public final int width;
    public int height;
    public String ext;
    public boolean isM3u8;
    public final int type;
    public String codecs;
    public long fileSize;
    public String description;
    public final String referer;

    public FileFormat(String formatId, String quality, String resolution, String url, int width, int height,
            String ext, boolean isM3u8, int type, String codecs, long fileSize, String description, String referer) {
        r71.d0(quality, "quality");
        r71.d0(resolution, "resolution");
        r71.d0(url, "url");
        r71.d0(ext, "ext");
        r71.d0(codecs, "codecs");
        r71.d0(description, "description");
        r71.d0(referer, "referer");
        this.formatId = formatId;
        this.quality = quality;
        this.resolution = resolution;
        this.url = url;
        this.width = width;
        this.height = height;
        this.ext = ext;
        this.isM3u8 = isM3u8;
        this.type = type;
        this.codecs = codecs;
        this.fileSize = fileSize;
        this.description = description;
        this.referer = referer;
    }

    // Bits of mask select the default value for the matching argument.
    public FileFormat(String formatId, String quality, String resolution, String url, int width, int height,
            String ext, boolean isM3u8, int type, String codecs, long fileSize, String description, int mask) {
        // formatId always passes through unchanged and bit 1 is never tested; bits 2 through 0x800
        // blank quality through description in argument order. Example: mask 0x0C replaces
        // resolution and url with "" and keeps every other argument.
        this(formatId, (mask & 2) != 0 ? "" : quality, (mask & 4) != 0 ? "" : resolution,
                (mask & 8) != 0 ? "" : url, (mask & 0x10) != 0 ? 0 : width, (mask & 0x20) != 0 ? 0 : height,
                (mask & 0x40) != 0 ? "" : ext, (mask & 0x80) != 0 ? false : isM3u8, (mask & 0x100) != 0 ? 0 : type,
                (mask & 0x200) != 0 ? "" : codecs, (mask & 0x400) != 0 ? 0L : fileSize,
                (mask & 0x800) != 0 ? "" : description, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileFormat)) {
            return false;
        }
        FileFormat fileFormat = (FileFormat) obj;
        // All thirteen fields must match: references are compared through r71.N and primitives
        // with ==.
        return r71.N(this.formatId, fileFormat.formatId)
                && r71.N(this.quality, fileFormat.quality)
                && r71.N(this.resolution, fileFormat.resolution)
                && r71.N(this.url, fileFormat.url)
                && this.width == fileFormat.width
                && this.height == fileFormat.height
                && r71.N(this.ext, fileFormat.ext)
                && this.isM3u8 == fileFormat.isM3u8
                && this.type == fileFormat.type
                && r71.N(this.codecs, fileFormat.codecs)
                && this.fileSize == fileFormat.fileSize
                && r71.N(this.description, fileFormat.description)
                && r71.N(this.referer, fileFormat.referer);
    }

    @Override
    public final int hashCode() {
        int urlHash = b_2.m(this.url,
                b_2.m(this.resolution,
                        b_2.m(this.quality, this.formatId.hashCode() * 31, 31), 31),
                31);
        // The running hash takes formatId, quality, resolution, url, width, height and ext with
        // multiplier 31, then the isM3u8 flag as 1231 or 1237, the Boolean hash values.
        int hash = b_2.m(this.ext, ((urlHash + this.width) * 31 + this.height) * 31, 31);
        int m3u8Hash = this.isM3u8 ? 1231 : 1237;
        long size = this.fileSize;
        // fileSize is reduced to an int by XOR-ing its two 32-bit halves, and referer's hash is
        // added last without a multiply.
        return this.referer.hashCode()
                + b_2.m(this.description,
                        (b_2.m(this.codecs, (((hash + m3u8Hash) * 31) + this.type) * 31, 31)
                                + ((int) (size ^ (size >>> 32))))
                                * 31,
                        31);
    }

    /**
     * Produces "FileFormat(formatId=...)" with every field in declaration order; the quality and
     * resolution pair and the width and height pair are appended through UrlJoiner.appendStrings.
     */
    public final String toString() {
        String resolution = this.resolution;
        String url = this.url;
        int height = this.height;
        String ext = this.ext;
        boolean isM3u8 = this.isM3u8;
        String codecs = this.codecs;
        long fileSize = this.fileSize;
        String description = this.description;
        StringBuilder sb = new StringBuilder("FileFormat(formatId=");
        sb.append(this.formatId);
        sb.append(", quality=");
        UrlJoiner.appendStrings(sb, this.quality, ", resolution=", resolution, ", url=");
        sb.append(url);
        sb.append(", width=");
        UrlJoiner.appendStrings(sb, this.width, ", height=", height, ", ext=");
        sb.append(ext);
        sb.append(", isM3u8=");
        sb.append(isM3u8);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", codecs=");
        sb.append(codecs);
        sb.append(", fileSize=");
        sb.append(fileSize);
        sb.append(", description=");
        sb.append(description);
        sb.append(", referer=");
        return a_2.p(sb, this.referer, ")");
    }
}
