/*
 * Draws one entry of a speed list by index: a clickable box holding the label, with a brighter
 * background and a bottom bar when the entry equals currentSpeed. The click action is rebuilt only
 * when the callback or the speed tests as changed, or when the slot equals vg.c_2.m.
 */
package app.player.ui

import app.ui.components.c7_2
import app.ui.components.e7_2
import app.ui.components.f7
import j0.j2_2
import app.animation.u0_2
import j0.*
import app.ui.components.i

/** Item of the playback speed list: a clickable "<speed>X" label with a bar under the current speed. */
class SpeedOptionContent(
    val speeds: List<Float>,
    val rowScope: v.w_2,
    val onSpeedSelected: (Float) -> Unit,
    val currentSpeed: Float
) : (x.q_2, Int, j0.h_2, Int) -> Unit {

    override fun invoke(itemScope: x.q_2, index: Int, composer: j0.h_2, changed: Int) {
        val composerImpl = composer as j0.m_2
        var dirty = changed
        // Bits are added only for parameters whose bits in changed are clear; for example, changed
        // 0 with g true and e false gives dirty 4, then 20.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.g(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.e(index)) 32 else 16
        }
        // With dirty 20, 20 and 0x2db is 16, not 146, so the item is drawn.
        if ((dirty and 0x2db) == 146 && composerImpl.A()) {
            composerImpl.N()
        } else {
            // index must lie within speeds, or the lookup throws.
            val speed = speeds[index]
            val clipped = androidx.compose.ui.draw.a_2.b(v0.i_2.b, c0.f_2.b(8))
            composerImpl.S(1034952732)
            val onSelected = onSpeedSelected
            // Kotlin's or evaluates both sides, so both the callback and the speed are checked on
            // every pass.
            val changedKey = composerImpl.i(onSelected) or composerImpl.d(speed)
            var action = composerImpl.I()
            if (changedKey || action === vg.c_2.m) {
                action = SpeedSelectAction(onSelected, speed, 1)
                composerImpl.d0(action)
            }
            val onClick = action as () -> Unit
            composerImpl.s(false)
            val clickable = androidx.compose.foundation.a_2.j(clipped, false, onClick, 7)
            val sized = androidx.compose.foundation.layout.d_2.e(u0_2.G(rowScope, clickable), 60)
            val white = b1.t_2.c
            val current = currentSpeed
            // Float equality is exact, so 1.25f matches only a currentSpeed of exactly 1.25f; the
            // matching entry gets 0.1f and all others get 0.05f.
            val background = androidx.compose.foundation.a_2.e(
                sized,
                b1.t_2.b(white, if (speed == current) 0.1f else 0.05f)
            )
            val measurePolicy = k7.b0_2.B(composerImpl, 733328855, vg.c_2.y, false, composerImpl, -1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val constructor = q1.f_2.b
            val content = androidx.compose.ui.layout.a_2.k(background)
            // When a is not a j0.c_2, the item is never laid out, because a NullPointerException
            // is thrown right after z().
            if (composerImpl.a !is j0.c_2) {
                sc.y_2.z()
                throw NullPointerException()
            }
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.g0()
            }
            kotlin.jvm.internal.j_2.f0(composerImpl, measurePolicy, q1.f_2.e)
            kotlin.jvm.internal.j_2.f0(composerImpl, localMap, q1.f_2.d)
            val setCompositeKeyHash = q1.f_2.f
            // The hash step runs when O is set or the slot differs from the current hash.
            if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                k7.b0_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            k7.b0_2.D(0, content, j2_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The label is the float's string plus X; for example, 1.5f gives "1.5X" and 1f gives
            // "1.0X".
            c7_2.b(
                "$speed" + "X", null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.l(f7.a) as e7_2).i, composerImpl, 384, 0, 65530
            )
            composerImpl.S(-229037734)
            // The bar uses the same exact comparison, so it appears on the same entry as the
            // brighter background.
            if (speed == current) {
                v.q_2.a(
                    boxScope.b(
                        androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.a, 3),
                            white
                        ),
                        vg.c_2.B
                    ),
                    composerImpl,
                    0
                )
            }
            k7.b0_2.F(composerImpl, false, false, true, false)
            composerImpl.s(false)
        }
    }
}
