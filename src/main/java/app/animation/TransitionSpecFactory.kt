package app.animation

import androidx.compose.animation.c_2
import com.google.android.gms.internal.ads.r71
import kotlin.jvm.internal.Lambda

/**
 * Default content transition: enter over 220 ms after a 90 ms delay, exit over 90 ms.
 */
object TransitionSpecFactory : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val scope = arg as TransitionScope?
        val enter = c_2.b(r71.d1(220, 90, null, 4), 2)
            .combine(c_2.d(r71.d1(220, 90, null, 4)))
        val exit = c_2.c(r71.d1(90, 0, null, 6), 2)
        val key = AnimatedSwitcher.modifierKey
        return ContentTransition(enter, exit, 0.0f, 12)
    }
}
