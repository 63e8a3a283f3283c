@file:Suppress("UNCHECKED_CAST")

package app.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** AnimatedContent's facade (AnimatedContentKt) under the name this package's code uses. */
object AnimatedSwitcher {
    /**
     * A static read R8 left where AnimatedContent's code was inlined (the class's initialisation
     * check); the callers store it in an unused local, so no value is read from it.
     */
    @JvmField
    val modifierKey: Any? = null

    /**
     * Lowered AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label,
     * contentKey, content); defaults-mask bits take the library defaults (the default
     * transitionSpec is TransitionSpecFactory's).
     */
    @JvmStatic
    fun show(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        label: String?, contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedContent(
                targetState = targetState,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                transitionSpec = (if (defaults and 4 != 0 || transitionSpec == null) TransitionSpecFactory else transitionSpec)
                    as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                contentAlignment = if (defaults and 8 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
                label = if (defaults and 16 != 0 || label == null) "AnimatedContent" else label,
                contentKey = if (defaults and 32 != 0 || contentKey == null) { it -> it } else contentKey as (Any?) -> Any?,
                content = content as @Composable AnimatedContentScope.(Any?) -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer!!, changed and 1)
    }
}
