/*
 * Lets a composer call either a text item or an option list with stored arguments: mode 0 shows
 * payload as text, and any other mode passes payload as a String callback.
 */
package app.ui.content2

import app.ui.common.TextWidgets
import app.ui.options.OptionWidgets
import com.google.android.gms.internal.ads.r71

class RenderWrapper(
    private val arg: Int,
    private val changed: Int,
    private val mode: Int,
    private val payload: Any?
) : (j0.h_2, Int) -> Unit {

    override operator fun invoke(composer: j0.h_2, flags: Int): Unit {
        val f = this
        when (f.mode) {
            0 -> render(composer, flags)
            else -> render(composer, flags)
        }
    }

    fun render(composer: j0.h_2, flags: Int) {
        when (mode) {
            // Both calls ignore the incoming flags and pass r71.e1 of the stored changed value
            // with bit 0 set; for example, 4 becomes 5.
            0 -> TextWidgets.textItem(arg, r71.e1(changed or 1), composer, payload as String)
            else -> {
                @Suppress("UNCHECKED_CAST")
                OptionWidgets.optionList(arg, payload as (String) -> Unit, composer, r71.e1(changed or 1))
            }
        }
    }
}
