/*
 * Gives callers a static way into AnimatedVisibility, taking the composer and flag words
 * explicitly.
 */
package app.anim

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Holder of AnimatedVisibility(visible, modifier, enter, exit, label, content) lowered, as animatedVisibility. */
object CollectionUtils {
    /**
     * Every argument is forwarded unchanged; whether a null modifier, enter, exit or label takes
     * the library default is left to the default flags.
     */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, default)
}
