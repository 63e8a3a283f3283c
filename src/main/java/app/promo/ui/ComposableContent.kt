/*
 * Defines a composable body that chooses one of four drawing routines from a kind code set when it
 * is built. The first constructor always produces kind 3, an input section bound to an InputState.
 * The second constructor takes the kind directly, with a NullaryAction callback. invoke unpacks
 * the composer and the change mask and passes them to draw.
 */
package app.promo.ui

import com.google.android.gms.internal.ads.r71
import functions.BinaryAction
import functions.NullaryAction
import helpers.ComposeHelpers
import inputs.InputSection
import runtime.Composer2; import runtime.skipping
import runtime.ComposerApi
import screens.ToggleSection
import textinput.InputState

class ComposableContent : BinaryAction {
    /**
     * Kinds 0, 1 and 2 have their own branches, and every other value, including the 3 set by the
     * first constructor, reaches InputSection.
     */
    val kind: Int
    val arg1: Any?
    val arg0: Boolean
    val arg2: Int

    constructor(state: InputState, arg0: Boolean, arg2: Int) {
        this.kind = 3
        this.arg1 = state
        this.arg0 = arg0
        this.arg2 = arg2
    }

    constructor(arg0: Boolean, arg1: NullaryAction, arg2: Int, kind: Int) {
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    fun draw(composer: ComposerApi, changed: Int) {
        when (kind) {
            1 -> {
                // arg2 has its low bit set before it is passed on; the change mask given to draw
                // is not used in this branch.
                ToggleSection.draw(arg0, arg1 as NullaryAction, composer, r71.e1(this.arg2 or 1))
            }
            2 -> {
                r71.t(arg0, arg1 as NullaryAction, composer, r71.e1(this.arg2 or 1))
            }
            0 -> {
                // The body is skipped only when the mask bits under 11 equal 2 and the composer
                // reports skipping. Otherwise it draws only when arg0 is true, with
                // ResourceContent kind 0 supplying arg2 as the resource id.
                if ((changed and 11) == 2 && (composer as Composer2).skipping()) {
                    composer.skipToGroupEnd()
                } else if (arg0) {
                    androidx.compose.material3.d_2.e(
                        arg1 as NullaryAction, null, false, null, null,
                        ComposeHelpers.lambdaOf(composer, 1245427600, ResourceContent(arg2, 0)),
                        composer, 196608, 30
                    )
                }
            }
            else -> {
                InputSection.draw(arg1 as InputState, arg0, composer, r71.e1(this.arg2 or 1))
            }
        }
    }

    override fun invoke(o: Any?, o2: Any?) {
        draw(o as ComposerApi, (o2 as Number).toInt())
    }
}
