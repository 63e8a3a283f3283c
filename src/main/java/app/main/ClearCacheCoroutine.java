/*
 * Clears the cache of every open browser view and then tells the user with a toast. invoke builds
 * a fresh copy through create and runs invokeSuspend on it once; the body never suspends, so the
 * work finishes inside that call and Unit is returned.
 */
package app.main;

import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

import app.browser.BrowserHolder;
import app.browser.BrowserState;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import video.downloader.xdownloader.pro.R;

public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserHolder $cacheHolder;
    public final Context $context;

    public ClearCacheCoroutine(BrowserHolder browserHolder, Context context, Continuation continuation) {
        super(2, continuation);
        this.$cacheHolder = browserHolder;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ClearCacheCoroutine(this.$cacheHolder, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ClearCacheCoroutine coroutine = (ClearCacheCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(result);
        // Entries whose WebView is null are skipped, and clearCache(true) also drops disk-cached
        // files. Android requires WebView calls on the thread that created the view, so this must
        // be launched on that thread.
        for (BrowserState browserState : this.$cacheHolder.mutex) {
            WebView webView = browserState.webView;
            if (webView != null) {
                webView.clearCache(true);
            }
        }
        // The toast appears even when no entry held a WebView; a duration of 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(this.$context, R.string.clear_cache_tip, 0).show();
        return Unit.INSTANCE;
    }
}
