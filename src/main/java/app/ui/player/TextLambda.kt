/*
 * Captures every argument of one basicText call and replays the call when composition restarts it,
 * passing the captured flags instead of the ones the runtime supplies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import support.TextSupport
import text.TextStyle

/** Restart lambda that re-invokes the basic text composable with its captured arguments. */
class TextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val onTextLayout: Function1<*, *>,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The captured changed flags get their lowest bit set and pass through updateChangedFlags; the
     * defaults mask is passed unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TextSupport.basicText(
            text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer,
            updateChangedFlags(this.changed or 1), defaults
        )
    }
}
