package app.ui

import com.google.android.gms.internal.ads.r71
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * A value read from a coroutine scope, picked by kind (the block of a snapshotFlow). Kind 0: the
 * scope's animation duration scale (InfiniteTransition's frame loop waits for it to leave 0).
 */
class ScopeValueLambda(val scope: CoroutineScope, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> r71.v0(scope.coroutineContext)
    }
}
