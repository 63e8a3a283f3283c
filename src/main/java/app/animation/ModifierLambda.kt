/*
 * Places the captured DrawTarget at offset (0, 0) when it is invoked with a DrawScope, and returns
 * Unit. Kinds 0, 1 and 2 call DrawScope.place with a z value of 0; every other kind calls
 * placeRelative.
 */
package app.animation

import app.base.Unit
import app.functions.OneArgFunction
import app.layout.DrawScope; import app.layout.statics.DrawScope
import app.layout.DrawTarget
import kotlin.jvm.internal.Lambda

/** Placement lambda that places the captured placeable at the origin. */
class ModifierLambda(
    val placeable: DrawTarget,
    val kind: Int,
) : Lambda<Any?>(1), OneArgFunction {

    override fun invoke(p1: Any?): Any {
        val sc = p1 as DrawScope
        // Every branch calls placeChild; the kind is only checked there.
        when (kind) {
            0 -> placeChild(sc)
            1 -> placeChild(sc)
            2 -> placeChild(sc)
            else -> placeChild(sc)
        }
        return Unit.instance
    }

    fun placeChild(scope: DrawScope) {
        when (kind) {
            0 -> DrawScope.place(placeable, 0, 0, 0.0f)

            1 -> DrawScope.place(placeable, 0, 0, 0.0f)

            2 -> DrawScope.place(placeable, 0, 0, 0.0f)

            else -> DrawScope.placeRelative(scope, placeable, 0, 0)
        }
    }
}
