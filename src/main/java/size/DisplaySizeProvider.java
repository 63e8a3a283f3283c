/*
 * Resolves a square size from the device display without suspending. resolve takes the larger of
 * the display's pixel width and height and uses it for both sides. Equality compares the Context
 * through r71.N, and hashing uses the Context's hash.
 */
package size;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.ads.r71;

public final class DisplaySizeProvider implements SizeResolver {
    public final Context context;

    public DisplaySizeProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object resolve(Continuation continuation) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // A 1080 by 2400 display gives PixelDimension(2400) for both width and height; a display
        // reporting zero for both would make PixelDimension throw.
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelDimension dimension = new PixelDimension(max);
        return new Size(dimension, dimension);
    }


    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            if(!(obj instanceof DisplaySizeProvider)) return false;
            if(!r71.N(this.context, ((DisplaySizeProvider)obj).context)) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }
}
