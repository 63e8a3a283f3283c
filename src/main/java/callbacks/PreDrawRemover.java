package callbacks;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import size.ViewPreDrawListener;
import size.ViewSizeProvider;

/**
 * R8's merged cancellation handler; the tree names one kind, 28: when size.ViewSizeProvider's wait
 * for a pre-draw pass is cancelled, its listener comes off the observer it was added to, or off the
 * view's current observer when that one is no longer alive (the tree's copy of coil's
 * ViewSizeResolver.removePreDrawListenerSafe).
 */
public final class PreDrawRemover implements Function1<Throwable, Unit> {
    public final ViewSizeProvider provider;
    public final ViewTreeObserver observer;
    public final ViewPreDrawListener listener;
    public final int kind;

    public PreDrawRemover(ViewSizeProvider provider, ViewTreeObserver observer, ViewPreDrawListener listener, int kind) {
        this.provider = provider;
        this.observer = observer;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this.listener);
        } else {
            this.provider.view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
        }
        return Unit.INSTANCE;
    }
}
