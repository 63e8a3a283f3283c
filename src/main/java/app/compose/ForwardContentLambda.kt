/*
 * Composable body that passes its captured arguments and the composer to lc.a_2.v. It ignores the
 * incoming p2 and passes r71.e1(flags or 1) instead, so the captured flags, with bit 0 forced on,
 * go to that call.
 */
package app.compose

import com.google.android.gms.internal.ads.r71

import kotlin.jvm.internal.Lambda

class ForwardContentLambda(
    val key: Long,
    val enabled: Boolean,
    val alignment: h2.h_2,
    val visible: Boolean,
    val state: v0.l_2,
    val content: Function2<j0.h_2, Int, Unit>?,
    val flags: Int,
) : Lambda<Unit>(2), Function2<j0.h_2, Int, Unit> {
    override fun invoke(p1: j0.h_2, p2: Int) {
        lc.a_2.v(
            key,
            enabled,
            alignment,
            visible,
            state,
            content,
            p1,
            r71.e1(flags or 1),
        )
    }
}
