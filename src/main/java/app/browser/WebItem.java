/*
 * Immutable item with a title, an int icon id, a URL and an isAdd flag. equals checks title, url,
 * iconId and isAdd in that order, and hashCode mixes them in the same order, starting from title's
 * hash.
 */
package app.browser;

import com.google.android.gms.internal.ads.r71;

public final class WebItem {
    public final String title;
    public final int iconId;
    public final String url;
    public final boolean isAdd;

    /**
     * The parameter order is title, iconId, url, isAdd, so passing url second fails to compile
     * because iconId is an int.
     */
    public WebItem(String title, int iconId, String url, boolean isAdd) {
        r71.d0(title, "title");
        r71.d0(url, "url");
        this.title = title;
        this.url = url;
        this.iconId = iconId;
        this.isAdd = isAdd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebItem)) {
            return false;
        }
        WebItem webItem = (WebItem) obj;
        if (!r71.N(this.title, webItem.title)) {
            return false;
        }
        if (!r71.N(this.url, webItem.url)) {
            return false;
        }
        if (this.iconId != webItem.iconId) {
            return false;
        }
        if (this.isAdd != webItem.isAdd) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // isAdd ends the hash as 1231 for true or 1237 for false.
        return (com.mbridge.msdk.foundation.c.a.b_2.m(this.url, this.title.hashCode() * 31, 31) + this.iconId) * 31 + (this.isAdd ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "WebItem(title=" + this.title + ", url=" + this.url + ", iconId=" + this.iconId + ", isAdd=" + this.isAdd + ")";
    }
}
