/*
 * Immutable record of a URL with its title and a date stored as a long. equals and hashCode use
 * url, title and date in that order, and toString prints all three.
 */
package app.browser;

import com.google.android.gms.internal.ads.r71;

public final class SearchHistory {
    public final String url;
    public final String title;
    public final long date;

    public SearchHistory(String url, String title, long date) {
        r71.d0(url, "url");
        r71.d0(title, "title");
        this.url = url;
        this.title = title;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistory)) {
            return false;
        }
        SearchHistory searchHistory = (SearchHistory) obj;
        if (!r71.N(this.url, searchHistory.url)) {
            return false;
        }
        if (!r71.N(this.title, searchHistory.title)) {
            return false;
        }
        if (this.date != searchHistory.date) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from url's hash times 31 and mixes in title, then adds
        // Long.hashCode(date), which XORs the high and low halves of date.
        return Long.hashCode(this.date) + com.mbridge.msdk.foundation.c.a.b_2.m(this.title, this.url.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.o(new StringBuilder("SearchHistory(url=").append(this.url).append(", title=")
                .append(this.title).append(", date="), this.date, ")");
    }
}
