/*
 * Recomposition lambda for two text composables that share one set of fields. Kind 0 calls
 * TextComposables.textStyle with text and title Strings, and kind 1 calls r71.A with a v0.l_2
 * layout and a click callback.
 */
package app.promo.ui

import androidx.compose.runtime.Composer
import app.text.TextComposables
import com.google.android.gms.internal.ads.r71

/**
 * The constructor is private so that only the two public constructors below set kind, and each
 * kind always gets the value types that invoke casts to.
 */
class TextStyleComposable private constructor(
    val kind: Int,
    val size: Int,
    val startValue: Long,
    val endValue: Long,
    val textOrLayout: Any?,
    val callbackOrTitle: Any?,
    val changedFlags: Int,
    val index: Int,
) : (Composer, Int) -> Unit {

    /**
     * Sets kind 1, storing layout in textOrLayout and onClick in callbackOrTitle.
     */
    constructor(
        size: Int,
        startValue: Long,
        endValue: Long,
        layout: v0.l_2,
        onClick: () -> Unit,
        changedFlags: Int,
        index: Int,
    ) : this(1, size, startValue, endValue, layout, onClick, changedFlags, index)

    /**
     * Sets kind 0, storing text in textOrLayout and title in callbackOrTitle; text comes before
     * startValue here, unlike layout in the other constructor.
     */
    constructor(
        size: Int,
        text: String,
        startValue: Long,
        endValue: Long,
        title: String,
        changedFlags: Int,
        index: Int,
    ) : this(0, size, startValue, endValue, text, title, changedFlags, index)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> TextComposables.textStyle(
                size,
                textOrLayout as String,
                startValue,
                endValue,
                callbackOrTitle as String,
                composer,
                r71.e1(changedFlags or 1),
                index,
            )
            else -> r71.A(
                size,
                startValue,
                endValue,
                textOrLayout as v0.l_2,
                callbackOrTitle as () -> Unit,
                composer,
                r71.e1(changedFlags or 1),
                index,
            )
        }
    }
}
