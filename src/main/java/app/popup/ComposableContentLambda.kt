/*
 * Renders one of four composable bodies chosen by kind, and every branch reads the shared
 * contentState. Kinds 0 and 2 treat the state's value as a composable function and invoke it with
 * the composer and changed 0. Kind 1 nests a new kind-0 instance over the same state inside a
 * content box with an appended semantics element. Any other kind draws an icon whose drawable
 * depends on whether the state holds Screen.Web. Callers reach render through invoke, which
 * unpacks the composer and the changed flags.
 */
package app.popup

import androidx.compose.ui.semantics.AppendedSemanticsElement
import graphics.ColorValues
import material.IconKit
import runtime.ComposeState
import runtime.ComposerHandle
import runtime.DefaultComposer
import shared.SharedLambdas
import tasks.CoroutineLauncher
import app.media.HomeMode as Screen
import uiutil.ComposeHelpers
import video.downloader.xdownloader.pro.R
import runtime.*

class ComposableContentLambda(
    val kind: Int,
    val contentState: ComposeState<Any?>
) : (Any?, Any?) -> Any? {

    // Each branch first skips itself when nothing changed and the composer allows skipping.
    fun render(composer: ComposerHandle?, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, and only a result of exactly 2 allows
                // the skip check; for example changed 2 gives 2 and may skip, while changed 3
                // gives 3 and always renders.
                if ((changed and 0xb) == 2) {
                    // The cast requires the handle to be a DefaultComposer whenever this skip path
                    // is taken.
                    val defaultComposer = composer as DefaultComposer
                    if (defaultComposer.canSkip()) {
                        defaultComposer.skipGroup()
                        return
                    }
                }
                (contentState.value as (Any?, Any?) -> Any?).invoke(composer, 0)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val defaultComposer = composer as DefaultComposer
                    if (defaultComposer.canSkip()) {
                        defaultComposer.skipGroup()
                        return
                    }
                }
                // The nested kind-0 instance shares this contentState, so the box's content is the
                // stored composable invoked with changed 0.
                CoroutineLauncher.contentBox(
                    AppendedSemanticsElement(false, SharedLambdas.semanticsBlock),
                    ComposeHelpers.composableLambda(composer, -533674951, ComposableContentLambda(0, contentState)),
                    composer,
                    48,
                    0
                )
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val defaultComposer = composer as DefaultComposer
                    if (defaultComposer.canSkip()) {
                        defaultComposer.skipGroup()
                        return
                    }
                }
                val popupLocal = PopupLocals.popupLocal
                (contentState.value as (Any?, Any?) -> Any?).invoke(composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val defaultComposer = composer as DefaultComposer
                    if (defaultComposer.canSkip()) {
                        defaultComposer.skipGroup()
                        return
                    }
                }
                // A null state or any Screen other than Web selects home_setting; only Web selects
                // nav_home.
                val isActive = (contentState.value as Screen?) == Screen.Web
                IconKit.icon(
                    ComposeHelpers.loadPainter(
                        if (isActive) R.drawable.nav_home else R.drawable.home_setting,
                        composer
                    ),
                    null,
                    null,
                    ColorValues.defaultTint,
                    composer!!,
                    3128,
                    4
                )
            }
        }
    }

    // The composer arrives as the first argument and the changed bits as a Number in the second; a
    // second argument that is not a Number fails the cast.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as ComposerHandle?, (p2 as Number).toInt())
        return Unit
    }
}
