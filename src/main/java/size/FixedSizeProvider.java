/*
 * SizeResolver that returns the same stored Size without suspending; the no-argument constructor
 * fixes it at Size.UNDEFINED_SIZE. Equality and hashing go by that size field.
 */
package size;

import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.ads.r71;

public final class FixedSizeProvider implements SizeResolver {
    public final Size size;

    public FixedSizeProvider() {
        this.size = Size.UNDEFINED_SIZE;
    }


    @Override
    public final Object resolve(Continuation continuation) {
        return this.size;
    }


    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            if(!(obj instanceof FixedSizeProvider)) return false;
            if(!r71.N(this.size, ((FixedSizeProvider)obj).size)) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }
}
