/*
 * Composable body with two branches. When content is null, it builds a SelectionLambda from key,
 * enabled and selected, keeps it in the composer, and passes a u1.k_2 made from state and that
 * lambda to lc.a_2.h. Otherwise it just invokes content. Each S call must stay paired with an
 * s(false) call.
 */
package app.compose

import kotlin.jvm.internal.Lambda
import j0.*

class StatefulContentLambda(
    val content: Function2<j0.h_2, Int, Unit>?,
    val state: v0.l_2,
    val enabled: Boolean,
    val key: Long,
    val selected: Boolean,
    val flags: Int,
    val alignment: h2.h_2,
    val visible: Boolean,
) : Lambda<Unit>(2), Function2<j0.h_2, Int, Unit> {
    override fun invoke(p1: j0.h_2, p2: Int) {
        if ((p2 and 0xB) == 2 && (p1 as j0.m_2).A()) {
            (p1 as j0.m_2).N()
            return
        }
        val flags = flags
        val content = content
        if (content == null) {
            val composer = p1 as j0.m_2
            composer.S(386443790)
            val offset = a1.c_2(key)
            composer.S(1618982084)
            // The semantics block is rebuilt only when one of its inputs changed.
            val changed = composer.g(enabled as Any) or composer.g(offset) or composer.g(selected as Any)
            var semantics = composer.I()
            // A new lambda is built and stored with d0 only when an input changed or the slot read
            // by I() still holds vg.c_2.m.
            if (changed || semantics === vg.c_2.m) {
                semantics = SelectionLambda(key, enabled, selected)
                composer.d0(semantics)
            }
            // This closes the inner group opened just before the change checks; the s(false) at
            // the end of the branch closes the outer group.
            composer.s(false)
            lc.a_2.h(
                u1.k_2.a(state, false, semantics as Function1<*, *>),
                enabled,
                alignment,
                visible,
                composer,
                flags and 0x70 or (flags and 0x380) or (flags and 0x1C00),
            )
            composer.s(false)
        } else {
            val composer = p1 as j0.m_2
            composer.S(386444703)
            // The changed value passed on is flags shifted right by 15 and masked with 0xE; for
            // example, flags 0x18000 gives 3, which masks to 2.
            content.invoke(composer, (flags shr 15) and 0xE)
            composer.s(false)
        }
    }
}
