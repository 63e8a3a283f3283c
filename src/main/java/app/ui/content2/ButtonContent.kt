/*
 * Composes a button's content as an optional icon followed by a text label, both loaded from
 * resource ids through the composer, using the colours fixed at construction.
 */
package app.ui.content2

import app.ui.components.c7_2
import app.ui.components.e7_2
import app.ui.components.f7
import ia.s0_2
import app.ui2.d1_2
import w1.d0_2
import j0.*
import app.ui.components.h
import w1.a

class ButtonContent(
    private val containerColor: Long,
    private val iconRes: Int,
    private val labelRes: Int,
    private val contentColor: Long
) : (d1_2, j0.h_2, Int) -> Unit {
    override operator fun invoke(
        scope: d1_2,
        composer: j0.h_2,
        flags: Int
    ) {
        // When the flags masked with 0x51 equal 16 and A() returns true, only N() runs and nothing
        // is drawn.
        if (((flags and 0x51) == 16) && (composer as j0.m_2).A()) {
            (composer as j0.m_2).N()
        } else {
            val composerImpl = composer as j0.m_2
            composerImpl.S(-860899812)
            // An iconRes of zero or less draws the label alone, but the S call before this check
            // and the s(false) after it run on both paths.
            if (iconRes > 0) {
                androidx.compose.foundation.a_2.b(s0_2.x0(iconRes, composerImpl), null,
                    androidx.compose.foundation.layout.a_2.t(v0.i_2.b, 0f, 0f, 6f, 0f, 11), null, null, 0f, null,
                    composerImpl, 440, 120)
            }
            composerImpl.s(false)
            // containerColor is passed as the third argument of c7_2.b, and contentColor goes into
            // the style built by d0_2.a from style h.
            c7_2.b(sa.l_2.Q(labelRes, composerImpl), null, containerColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null,
                d0_2.a((composerImpl.l(f7.a) as e7_2).h, 0L, contentColor, null, 0, 16777213), composerImpl, 0, 0, 65530)
        }
        return
    }
}
