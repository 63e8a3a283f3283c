/*
 * SizeResolver for a View. resolve returns the size from UrlJoiner.lookupSize at once when one is
 * available, and otherwise suspends until a ViewPreDrawListener resumes it. A PreDrawRemover built
 * from this provider, the observer and the listener is attached as the cancellation handler.
 * Equality and hashing use the view and checkPreDraw.
 */
package size;

import android.view.View;
import android.view.ViewTreeObserver;

import callbacks.PreDrawRemover;
import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.ads.r71;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import support.DbQueryUtils;
import util.UrlJoiner;

public final class ViewSizeProvider implements SizeResolver {
    public final View view;
    public final boolean checkPreDraw;

    public ViewSizeProvider(View view, boolean checkPreDraw) {
        this.view = view;
        this.checkPreDraw = checkPreDraw;
    }

    @Override
    public final Object resolve(Continuation continuation) {
        Size size = UrlJoiner.lookupSize(this);
        if (size != null) return size;

        // Suspend until a pre-draw pass reports a size for the view.
        final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(DbQueryUtils.intercepted(continuation), 1);
        // Links the new continuation to the caller's cancellation before the listener is
        // registered and the handler is attached.
        cancellableContinuation.initCancellability();
        final ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        ViewPreDrawListener viewPreDrawListener = new ViewPreDrawListener(this, viewTreeObserver, cancellableContinuation);
        viewTreeObserver.addOnPreDrawListener(viewPreDrawListener);
        cancellableContinuation.invokeOnCancellation(new PreDrawRemover(this, viewTreeObserver, viewPreDrawListener, 28));
        // getResult gives COROUTINE_SUSPENDED while no size has arrived, which tells the caller to
        // wait; if the listener has already resumed, it gives the Size itself.
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            if(!(obj instanceof ViewSizeProvider)) return false;
            if(!r71.N(this.view, ((ViewSizeProvider)obj).view)) return false;
            if(this.checkPreDraw != ((ViewSizeProvider)obj).checkPreDraw) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // checkPreDraw adds 1231 when true and 1237 when false, as Boolean.hashCode does.
        return this.view.hashCode() * 31 + (this.checkPreDraw ? 1231 : 1237);
    }
}
