/*
 * Holds a map of Lottie image assets keyed by string, plus an application context taken from the
 * callback when it is a View. setBitmap looks up the asset by key and sets its bitmap while
 * holding a lock shared by all instances.
 */
package app.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import com.airbnb.lottie.LottieImageAsset;

public final class BitmapTarget
{
    public static final Object LOCK = new Object();
    
    public BitmapTarget(final Drawable.Callback callback, final Map entries) {
        // The checked text is always null here, so this never throws.
        if (!TextUtils.isEmpty((CharSequence)null)) {
            throw null;
        }
        // tag is always null after construction.
        this.tag = null;
        this.entries = entries;
        if (callback instanceof View) {
            // The application context is kept rather than the view's own context; a callback that
            // is not a View leaves context null.
            this.context = ((View)callback).getContext().getApplicationContext();
        }
        else {
            this.context = null;
        }
    }
    
    public final void setBitmap(final String key, final Bitmap bitmap) {
        // The lock is static, so bitmap writes from all instances are serialized. A key that is
        // not in the map gives null, and the call then throws a NullPointerException.
        synchronized (BitmapTarget.LOCK) {
            ((LottieImageAsset)this.entries.get(key)).setBitmap(bitmap);
        }
    }
    
    public final Map entries;
    public final String tag;
    public final Context context;
}
