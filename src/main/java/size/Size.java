/*
 * Pair of width and height Dimensions; UNDEFINED_SIZE uses the one UndefinedDimension.UNDEFINED
 * for both sides. hashCode folds width's hash, then height's, with a factor of 31. toString nests
 * each Dimension's own text, giving for example Size(width=2400, height=2400).
 */
package size;

import com.google.android.gms.internal.ads.r71;

public final class Size {
    public static final Size UNDEFINED_SIZE = new Size(UndefinedDimension.UNDEFINED, UndefinedDimension.UNDEFINED);

    public final Dimension width;
    public final Dimension height;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Size)) return false;
        Size that = (Size)other;
        if (!r71.N(this.width, that.width)) return false;
        if (!r71.N(this.height, that.height)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.width.hashCode();
        result = result * 31 + (this.height.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
