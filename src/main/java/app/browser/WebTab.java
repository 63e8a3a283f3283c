/*
 * Browser tab record with a fixed id and mutable title, URL and favicon strings. copy builds a new
 * tab from an existing one under a bitmask, and equals, hashCode and toString each cover the id,
 * then title, url and favicon.
 */
package app.browser;

import com.google.android.gms.internal.ads.r71;

import strings.StringBuilders;

public final class WebTab {
    public final long tabId;
    public String title;
    public String url;
    /**
     * title, url and favicon can be reassigned and feed equals and hashCode, so a tab changed
     * while stored in a hash-based set or used as a map key is lost there.
     */
    public String favicon;

    public WebTab(long tabId, String title, String url, String favicon) {
        r71.d0(title, "title");
        r71.d0(url, "url");
        r71.d0(favicon, "favicon");
        this.tabId = tabId;
        this.title = title;
        this.url = url;
        this.favicon = favicon;
    }

    // Each set bit in mask keeps webTab's value instead of the argument; without bit 1 the id becomes 0.
    public static WebTab copy(WebTab webTab, String title, String url, String favicon, int mask) {
        // With mask 15 all four values come from webTab, giving an equal copy; with mask 1 the id
        // is kept and the three strings come from the arguments; with mask 0 the id also becomes
        // 0.
        long tabId = (mask & 1) != 0 ? webTab.tabId : 0L;
        String newTitle = (mask & 2) != 0 ? webTab.title : title;
        String newUrl = (mask & 4) != 0 ? webTab.url : url;
        String newFavicon = (mask & 8) != 0 ? webTab.favicon : favicon;
        r71.d0(newTitle, "title");
        r71.d0(newUrl, "url");
        r71.d0(newFavicon, "favicon");
        return new WebTab(tabId, newTitle, newUrl, newFavicon);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebTab)) {
            return false;
        }
        WebTab webTab = (WebTab) obj;
        if (this.tabId != webTab.tabId) {
            return false;
        }
        if (!r71.N(this.title, webTab.title)) {
            return false;
        }
        if (!r71.N(this.url, webTab.url)) {
            return false;
        }
        if (!r71.N(this.favicon, webTab.favicon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is folded by XORing its high and low 32 bits and multiplied by 31 before title
        // and url are mixed in; favicon's hash is added last.
        return this.favicon.hashCode() + com.mbridge.msdk.foundation.c.a.b_2.m(this.url, com.mbridge.msdk.foundation.c.a.b_2.m(this.title, ((int) (this.tabId ^ (this.tabId >>> 32))) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String url = this.url;
        String favicon = this.favicon;
        // The id is printed under the label "id" rather than "tabId".
        StringBuilder builder = new StringBuilder("WebTab(id=");
        builder.append(this.tabId);
        builder.append(", title=");
        builder.append(title);
        StringBuilders.appendPairs(builder, ", url=", url, ", favicon=", favicon);
        return builder.append(")").toString();
    }
}
