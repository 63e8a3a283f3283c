/*
 * Holds every argument of one HomeScreen call so the call can be replayed as a lambda that takes
 * only a composer and a change-flag word. invoke ignores its own `changed` argument and passes the
 * three stored flag words through updateChangedFlags instead. The first of those words always has
 * its lowest bit set.
 */
package app.browser.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.browser.BrowserState
import app.media.HomeState
import app.ui.home.HomeScreen
import kotlin.jvm.internal.Lambda

/**
 * Recomposes [HomeScreen] with the arguments and change flags it was first called with.
 */
class ScreenWrapper(
    val visible: PaddingValues,
    val model: Boolean,
    val icon: Boolean,
    val processor: Int,
    val manager: List<*>,
    val setup: List<*>,
    val callback: BrowserState,
    val transition: HomeState,
    val conditions: (Any?) -> Unit,
    val trigger: (Any?) -> Unit,
    val sender: (Any?, Any?) -> Unit,
    val animator: () -> Unit,
    val entry: () -> Unit,
    val exit: (Any?) -> Unit,
    val builder: (Any?) -> Unit,
    val dialog: () -> Unit,
    val cleanup: () -> Unit,
    val observer: () -> Unit,
    val viewModel: (Any?) -> Unit,
    val message: (Any?, Any?) -> Unit,
    val option: () -> Unit,
    val controller: () -> Unit,
    val data: () -> Unit,
    val status: Int,
    val endPadding: Int,
    val align: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // `status or 1` forces the lowest bit on: a stored 6 becomes 7, and a stored 7 stays 7.
        // endPadding and align pass through updateChangedFlags with no change of their own.
        HomeScreen(
            visible, model, icon, processor, manager, setup, callback, transition, conditions, trigger, sender,
            animator, entry, exit, builder, dialog, cleanup, observer, viewModel, message, option, controller, data,
            composer, updateChangedFlags(status or 1), updateChangedFlags(endPadding), updateChangedFlags(align)
        )
    }
}
