package app.effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * DisposableEffect bodies by kind: 16 a lazy item's key effect (ContentLambda kind 1), which holds
 * nothing to release when the item leaves.
 */
class EffectLambda(private val subject: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {}
    }
}
