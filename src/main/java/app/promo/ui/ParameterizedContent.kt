/*
 * Captures every argument for a call to y51.H and replays it when invoked with a composer. The
 * second invoke argument is ignored, and flag1 has its low bit set before it is forwarded.
 */
package app.promo.ui

import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import functions.BinaryAction
import functions.NullaryAction
import functions.TernaryAction
import runtime.ComposerApi

class ParameterizedContent(
    val title: String,
    val icon: NullaryAction,
    val iconSize: Int,
    val flag0: Boolean,
    val color: Long,
    val body: TernaryAction,
    val flag1: Int,
    val flag2: Int
) : BinaryAction {
    override fun invoke(o: Any?, o2: Any?) {
        y51.H(title, icon, iconSize, flag0, color, body, o as ComposerApi, r71.e1(flag1 or 1), flag2)
    }
}
