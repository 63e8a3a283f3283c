package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The disposal a DisposableEffect returns (an R8-merged result class, its body picked by kind).
 * Kind 10 (LifecycleObserverEffect's): removes observer from owner's lifecycle.
 */
class q0_2(private val owner: Any?, private val kind: Int, private val observer: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            10 -> (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
        }
    }
}
