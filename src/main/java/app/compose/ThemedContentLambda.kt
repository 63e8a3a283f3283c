/*
 * Composable body with two shapes, picked by the constructor used. Kind 0 holds a v0.l_2 and an
 * alignment and passes them with enabled, selected and flags to lc.a_2.h. Kind 1 holds an a4_2
 * color set and onClick content. It reads a text style through the local f7.a and animates towards
 * a color chosen from selected and enabled. It then provides that color through g2_2.a around an
 * f4_2 body built from the style, onClick and flags. The kind field alone decides which cast
 * renderContent makes on content.
 */
package app.compose

import com.google.android.gms.internal.ads.r71

import app.ui.components.a4_2
import app.ui.components.e7_2
import app.ui.components.f4_2
import app.ui.components.f7
import app.ui.components.g2_2

import j0.i3_2
import j0.j3_2
import j0.n1_2

import kotlin.jvm.internal.Lambda

import app.animation.a1_2
import j0.*
import app.ui.components.b
import app.ui.components.e
import app.ui.components.g

class ThemedContentLambda : Lambda<Unit>, Function2<j0.h_2, Int, Unit> {
    val enabled: Boolean
    val selected: Boolean
    val flags: Int
    val kind: Int
    val content: Any?
    val alignment: h2.h_2?
    val onClick: Function2<j0.h_2, Int, Unit>?

    constructor(
        content: a4_2, enabled: Boolean, selected: Boolean, flags: Int, onClick: Function2<j0.h_2, Int, Unit>?,
    ) : super(2) {
        // The kind-1 constructor leaves alignment null, which is safe only because just the kind-0
        // branch reads alignment.
        this.kind = 1
        this.content = content
        this.enabled = enabled
        this.alignment = null
        this.onClick = onClick
        this.selected = selected
        this.flags = flags
    }

    constructor(
        modifier: v0.l_2, enabled: Boolean, alignment: h2.h_2, selected: Boolean, flags: Int,
    ) : super(2) {
        // The kind-0 constructor sets onClick to null; the kind-0 branch never reads it.
        this.kind = 0
        this.content = modifier
        this.enabled = enabled
        this.alignment = alignment
        this.onClick = null
        this.selected = selected
        this.flags = flags
    }

    override fun invoke(p1: j0.h_2, p2: Int) = renderContent(p1, p2)

    fun renderContent(composer: j0.h_2, changed: Int) {
        val flags: Int = flags
        when (kind) {
            0 -> lc.a_2.h(
                content as v0.l_2,
                enabled,
                alignment,
                selected,
                composer,
                r71.e1(flags or 1),
            )

            else -> {
                // Only kind 1 checks whether it can skip; kind 0 always calls lc.a_2.h.
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                val typographyLocal: j3_2 = f7.a
                val composerImpl = composer as j0.m_2
                val textStyle = f7.a(composerImpl.l(typographyLocal) as e7_2, i0.n_2.h)
                val colors = content as a4_2
                // The color is picked as follows: unselected gives g whatever enabled is, selected
                // and enabled gives b, and selected but disabled gives e.
                composerImpl.S(-1833866293)
                // Animate towards the color for the current selected/enabled state.
                val color: i3_2<Any?> = a1_2.a(
                    if (!selected) colors.g else if (enabled) colors.b else colors.e,
                    r71.d1(100, 0, null, 6),
                    composerImpl,
                )
                // This closes the group opened with S just above, before the animated value is
                // read.
                composerImpl.s(false)
                val contentColorLocal: n1_2 = g2_2.a
                // The animated value is unwrapped to the a field of b1.t_2 and wrapped again in a
                // new b1.t_2 for the provided value.
                val colorValue = (color.getValue() as b1.t_2).a
                // The body is built by ia.s0_2.H from an f4_2 that carries the text style, onClick
                // and the captured flags, and it is passed to j_2.c along with the provided color.
                kotlin.jvm.internal.j_2.c(
                    contentColorLocal.b(b1.t_2(colorValue)),
                    ia.s0_2.H(composer, 2061683080, f4_2(textStyle, onClick, flags, 0)),
                    composer,
                    48,
                )
            }
        }
    }
}
