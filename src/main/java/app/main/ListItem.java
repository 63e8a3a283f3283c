/*
 * Immutable value holding a title resource id, a text and a head flag, with equality, hashing and
 * toString over all three fields.
 */
package app.main;

import com.google.android.gms.internal.ads.r71;

public final class ListItem {
    public final int titleId;
    public final String text;
    public final boolean isHead;

    // bits of defaultMask mark parameters that take their default value
    public ListItem(int titleResId, String text, boolean isHead, int defaultMask) {
        // Example: a mask of 6 sets bits 2 and 4, so text becomes "" and isHead false whatever was
        // passed; bit 1 is never read, so titleResId is always stored as given.
        if ((defaultMask & 2) != 0) text = "";
        r71.d0(text, "text");
        isHead = (defaultMask & 4) != 0 ? false : isHead;
        this.titleId = titleResId;
        this.text = text;
        this.isHead = isHead;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem item = (ListItem) obj;
        if (this.titleId != item.titleId) {
            return false;
        }
        if (!r71.N(this.text, item.text)) {
            return false;
        }
        return this.isHead == item.isHead;
    }

    @Override
    public final int hashCode() {
        int i = this.titleId * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return com.mbridge.msdk.foundation.c.a.b_2.m(this.text, i, 31) + (isHead ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Item(titleId=" + this.titleId + ", text=" + this.text + ", isHead=" + this.isHead + ")";
    }
}
