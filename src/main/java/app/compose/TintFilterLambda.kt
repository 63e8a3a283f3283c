/*
 * Draw callback that builds an image with lc.a_2.I, using half of a1.f_2.d(p1.g()), and picks a
 * ColorFilter for color with mode 5. It returns p1.a applied to a d0.h0_2 made from filled,
 * modifier, enabled, the image and a b1.l_2 that carries the filter.
 */
package app.compose

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build

import kotlin.jvm.internal.Lambda

class TintFilterLambda(
    val color: Long,
    val filled: Boolean,
    val modifier: h2.h_2,
    val enabled: Boolean,
) : Lambda<Any?>(1), Function1<y0.d_2, Any?> {
    override fun invoke(p1: y0.d_2): Any? {
        val image = lc.a_2.I(p1, a1.f_2.d(p1.g()) / 2.0f)
        // On API 29 and above the filter comes from b1.n_2.a.a; older releases build a
        // PorterDuffColorFilter directly from the converted color and mode.
        val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            b1.n_2.a.a(color, 5)
        } else {
            PorterDuffColorFilter(
                androidx.compose.ui.graphics.a_2.s(color), androidx.compose.ui.graphics.a_2.u(5)
            )
        }
        return p1.a(
            d0.h0_2(
                filled,
                modifier,
                enabled,
                image,
                b1.l_2(color, 5, filter),
            )
        )
    }
}
