/*
 * Immutable entry holding a URL, a title, an int icon id and a showClear flag. Equality and
 * hashing cover all four fields in the order url, title, iconId, showClear.
 */
package app.browser;

import com.google.android.gms.internal.ads.r71;

public final class SearchItem {
    public final String url;
    public final String title;
    public final int iconId;
    public final boolean showClear;

    /**
     * Arguments come in the order url, iconId, title, showClear, which differs from the field
     * order. Because iconId is an int and title a String, passing them in swapped positions fails
     * to compile.
     */
    public SearchItem(String url, int iconId, String title, boolean showClear) {
        r71.d0(url, "url");
        r71.d0(title, "title");
        this.url = url;
        this.title = title;
        this.iconId = iconId;
        this.showClear = showClear;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchItem)) {
            return false;
        }
        SearchItem searchItem = (SearchItem) obj;
        if (!r71.N(this.url, searchItem.url)) {
            return false;
        }
        if (!r71.N(this.title, searchItem.title)) {
            return false;
        }
        if (this.iconId != searchItem.iconId) {
            return false;
        }
        if (this.showClear != searchItem.showClear) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // showClear adds 1231 when true or 1237 when false, after the final multiply by 31.
        return (com.mbridge.msdk.foundation.c.a.b_2.m(this.title, this.url.hashCode() * 31, 31) + this.iconId) * 31 + (this.showClear ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SearchItem(url=" + this.url + ", title=" + this.title + ", iconId=" + this.iconId + ", showClear=" + this.showClear + ")";
    }
}
