@file:JvmName("UiLoweredCalls")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable block in the given composer from lowered code and hands back its result
 * (used by the holders that stand for lowered calls of real composables).
 */
internal fun <T> composeIn(composer: Composer, changed: Int, block: @Composable () -> T): T {
    var result: Any? = null
    val body: @Composable () -> Unit = { result = block() }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    @Suppress("UNCHECKED_CAST")
    return result as T
}
