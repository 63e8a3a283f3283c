/*
 * Pre-draw callback that finishes a pending size lookup for a view. Before each draw it asks
 * UrlJoiner.lookupSize for the provider's size. Once a size is there, it unregisters itself and
 * resumes the waiting continuation with that size. Returning true lets every draw go ahead.
 */
package size;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuation;
import util.UrlJoiner;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public boolean resumed;
    public final CancellableContinuation continuation;
    public final ViewTreeObserver observer;
    public final ViewSizeProvider provider;

    public ViewPreDrawListener(ViewSizeProvider provider, ViewTreeObserver observer, CancellableContinuationImpl continuation) {
        this.provider = provider;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        Size size = UrlJoiner.lookupSize(this.provider);
        if (size != null) {
            // The observer captured at registration may no longer be alive; in that case the
            // listener is removed from the view's current observer.
            if (this.observer.isAlive()) {
                this.observer.removeOnPreDrawListener(this);
            } else {
                this.provider.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }

            // Resume only once, even if later passes report a size again.
            if (!this.resumed) {
                this.resumed = true;
                continuation.resumeWith(size);
            }
        }

        return true;
    }


}
