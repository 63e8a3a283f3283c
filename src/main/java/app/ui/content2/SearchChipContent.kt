/*
 * Forwards its stored arguments unchanged to ButtonWidgets.tonalButton whenever the composer calls
 * it.
 */
package app.ui.content2

import app.ui.widgets.ButtonWidgets
import b1.l0_2
import com.google.android.gms.internal.ads.r71

class SearchChipContent(
    private val labelRes: Int,
    private val modifier: v0.l_2?,
    private val style: Int,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val borderColor: Long,
    private val shape: l0_2?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val flags: Int
) : (j0.h_2, Int) -> Unit {
    override operator fun invoke(
        composer: j0.h_2,
        changedBits: Int
    ) {
        // changedBits from the caller is ignored. The stored changed value goes through r71.e1
        // with bit 0 set, and flags is passed as the last argument.
        ButtonWidgets.tonalButton(labelRes, modifier, style, backgroundColor, textColor, borderColor, shape, enabled,
            onClick, composer, r71.e1(changed or 1), flags)
    }
}
