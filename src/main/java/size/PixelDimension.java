/*
 * Dimension holding a pixel count, which the constructor requires to be above zero and otherwise
 * rejects with IllegalArgumentException. Equality, hash and text all come from px, so
 * PixelDimension(5) hashes to 5 and prints as 5.
 */
package size;

public final class PixelDimension extends Dimension {
    public final int px;

    public PixelDimension(int px) {
        this.px = px;
        if (!(px > 0)) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            if(!(obj instanceof PixelDimension)) return false;
            if(!(this.px == ((PixelDimension)obj).px)) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
