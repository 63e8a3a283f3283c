/*
 * Immutable pair of a subtitle URL and its label, compared, hashed and printed by both fields.
 */
package app.browser;

import com.google.android.gms.internal.ads.r71;

public final class Subtitle {
    public final String url;
    public final String label;

    public Subtitle(String url, String label) {
        this.url = url;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subtitle)) {
            return false;
        }
        Subtitle subtitle = (Subtitle) obj;
        if (!r71.N(this.url, subtitle.url)) {
            return false;
        }
        if (!r71.N(this.label, subtitle.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is url.hashCode()*31 + label.hashCode(); with url "a" (97) and label "b" (98)
        // it is 97*31 + 98 = 3105.
        return this.label.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.p(new StringBuilder("Subtitle(url=").append(this.url).append(", label="), this.label, ")");
    }
}
