/*
 * Collects a title, duration, thumbnail, original URL, an isMultiple flag and a list of FileFormat
 * entries. A new instance starts with empty strings, zero, false and an empty ArrayList. Fields
 * are then set directly, or for title and thumbnail through setters. equals and hashCode include
 * the formats list, so their result depends on its current contents.
 */
package app.browser;

import com.google.android.gms.internal.ads.r71;
import com.mbridge.msdk.foundation.c.a.b_2;

import java.util.ArrayList;
import java.util.List;

public final class FileInfo {
    public String title;
    public int duration;
    public String thumbnail;
    public boolean isMultiple;
    public String originalUrl;
    /**
     * The reference is final, but the ArrayList behind it is mutable and can be changed in place
     * through this field.
     */
    public final List<FileFormat> formats;

    public FileInfo() {
        ArrayList arrayList = new ArrayList();
        this.title = "";
        this.duration = 0;
        this.thumbnail = "";
        this.isMultiple = false;
        this.originalUrl = "";
        this.formats = arrayList;
    }

    public final void setThumbnail(String str) {
        r71.d0(str, "<set-?>");
        this.thumbnail = str;
    }

    public final void setTitle(String str) {
        r71.d0(str, "<set-?>");
        this.title = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileInfo)) {
            return false;
        }
        FileInfo fileInfo = (FileInfo) obj;
        return r71.N(this.title, fileInfo.title)
                && this.duration == fileInfo.duration
                && r71.N(this.thumbnail, fileInfo.thumbnail)
                && this.isMultiple == fileInfo.isMultiple
                && r71.N(this.originalUrl, fileInfo.originalUrl)
                && r71.N(this.formats, fileInfo.formats);
    }

    public final int hashCode() {
        // Title, duration, thumbnail, isMultiple (as 1231 or 1237) and originalUrl are combined
        // with multiplier 31, and the formats hash is added last without a multiply.
        return this.formats.hashCode()
                + b_2.m(this.originalUrl, ((b_2.m(this.thumbnail, ((this.title.hashCode() * 31) + this.duration) * 31, 31) + (this.isMultiple ? 1231 : 1237)) * 31), 31);
    }

    public final String toString() {
        String title = this.title;
        int duration = this.duration;
        String thumbnail = this.thumbnail;
        boolean isMultiple = this.isMultiple;
        String originalUrl = this.originalUrl;
        List list = this.formats;
        StringBuilder sb = new StringBuilder("FileInfo(title=");
        sb.append(title);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", thumbnail=");
        sb.append(thumbnail);
        sb.append(", isMultiple=");
        sb.append(isMultiple);
        sb.append(", originalUrl=");
        sb.append(originalUrl);
        sb.append(", formats=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
