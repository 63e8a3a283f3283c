/*
 * Two-argument composable lambda that draws the captured modifier through BoxLayout.box when
 * opcode is 0, or through ModifierContent.render for any other opcode.
 */
package app.ui2

import com.google.android.gms.internal.ads.r71
import decor.ModifierContent
import functions.BinaryAction
import kotlin.jvm.internal.Lambda
import runtime.Composer
import ui.Modifier2

/** Composes the content for [modifier]; which content is chosen by [opcode]. */
class ModifierContentLambda(@JvmField val modifier: Modifier2, @JvmField val realSize: Int, @JvmField val opcode: Int) : Lambda<Any?>(2), BinaryAction {

    fun content(composer: Composer, changed: Int) {
        when (opcode) {
            0 -> {
                // The incoming changed argument is ignored, and the flags come from realSize with
                // its lowest bit forced on. For example, realSize 6 becomes 7, while 1 stays 1.
                val changedFlags =
                    realSize or 1

                BoxLayout.box(
                    modifier,
                    composer,
                    r71.e1(changedFlags))
            }

            else -> {
                val changedFlags =
                    realSize or 1

                ModifierContent.render(
                    modifier,
                    composer,
                    r71.e1(changedFlags))
            }
        }
    }

    override operator fun invoke(arg0: Any?, arg1: Any?): Any? {
        // arg1 may be any Number; it is narrowed with toInt before use, and a non-Number fails the
        // cast.
        content(arg0 as Composer, (arg1 as Number).toInt())
        return base.Unit.INSTANCE
    }
}
