/*
 * Records on the receiver, through t under key z_2.c, a y_2 for offset. wordMode picks
 * SelectionStart or SelectionEnd, and selectStart picks anchor 1 or 3.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class SelectionLambda(
    val offset: Long,
    val wordMode: Boolean,
    val selectStart: Boolean,
) : Lambda<Unit>(1), Function1<u1.s_2, Unit> {
    override fun invoke(p1: u1.s_2) {
        val key = z_2.c
        val handle = if (wordMode) d0.s0_2.SelectionStart else d0.s0_2.SelectionEnd
        val anchor = if (selectStart) 1 else 3
        (p1 as u1.i_2).t(key, y_2(handle, offset, anchor))
    }
}
