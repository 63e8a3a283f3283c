/*
 * A composable callback whose render picks a content function by kind and passes it the stored
 * content and the composer. For kind 0, kinds 4 to 8 and any kind above 8, flags is ORed with 1
 * and passed through r71.e1 as the changed value. For kinds 1 to 3, flags is instead an item
 * position that is looked up in an interval list, and the item may be skipped when the composer
 * allows it.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.internal.ads.r71
import components.ItemList
import kotlin.jvm.internal.Lambda
import j0.*

class ComposeContentLambda(
    val content: Any?,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    fun render(composer: Composer, changedState: Int) {
        val changed = flags
        val target = content
        if (kind == 0) {
            (target as ContentOwner).renderContent(composer, r71.e1(changed or 1))
        } else if (kind == 1) {
            // Skips the item when nothing changed and the composer allows skipping.
            if ((changedState and 0xb) == 2) {
                val impl = composer as j0.m_2
                if (impl.A()) {
                    impl.N()
                    return
                }
            }
            val items = target as w.n_2
            // The position is made relative to its interval: with flags 7 and an entry whose a is
            // 5, the item content gets index 2.
            val entry = items.b.L.c(changed)
            val index = changed - entry.a
            (entry.c as w.f_2).c.e(items.c, index, composer, 0)
        } else {
            if (kind == 2) {
                // This is the same skip check as kind 1; unlike kind 1, this content gets a fixed
                // scope object and a changed value of 6.
                if ((changedState and 0xb) == 2) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return
                    }
                }
                val entry = (target as x.o_2).b.M.c(changed)
                val index = changed - entry.a
                (entry.c as x.j_2).d.e(x.r_2.a, index, composer, 6)
                return
            }
            if (kind == 3) {
                if ((changedState and 0xb) == 2) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return
                    }
                }
                // Kind 3 reaches its interval list through U() rather than a field, then follows
                // the same offset rule.
                val entry = (target as z.s_2).b.U().c(changed)
                val index = changed - entry.a
                (entry.c as z.m_2).b.e(z.y_2.a, index, composer, 0)
                return
            }
            if (kind == 4) {
                hf.z_2.q(target as f0.n0_2, composer, r71.e1(changed or 1))
                return
            }
            if (kind == 5) {
                (target as ComposeView).a(composer, r71.e1(changed or 1))
                return
            }
            if (kind == 6) {
                sc.t_2.c(target as androidx.navigation.compose.m_2, composer, r71.e1(changed or 1))
                return
            }
            if (kind == 7) {
                lc.a_2.s(target as v.w_2, composer, r71.e1(changed or 1))
                return
            }
            if (kind == 8) {
                ItemList.content(target as List<*>, composer, r71.e1(changed or 1))
                return
            }
            // Every kind above 8 falls through to this call.
            ia.d1_2.m(target as Function2<*, *, *>, composer, r71.e1(changed or 1))
        }
    }

    override fun invoke(composer: Composer, changedState: Int) {
        render(composer, changedState)
    }
}
