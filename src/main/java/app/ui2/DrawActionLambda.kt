/*
 * Runs as a one-argument lambda that places a DrawTarget in the DrawScope it receives, with opcode
 * picking one of three placements. Opcodes 6, 7 and 10 call the static place at (0, 0). Opcode 2
 * builds a packed offset by hand and mirrors it when the layout is not Ltr. Every other value
 * calls placeRelative at (0, 0). invoke casts its argument and delegates to place.
 */
package app.ui2

import functions.OneArgFunction
import geometry.LayoutDirection
import geometry.PackedOffset
import kotlin.jvm.internal.Lambda
import layout.DrawScope; import layout.statics.DrawScope
import layout.DrawTarget
import offsets.OffsetPacking

/** Places [target] in a placement scope; the way it is placed is chosen by [opcode]. */
class DrawActionLambda(@JvmField val target: DrawTarget, @JvmField val opcode: Int) : Lambda<Any?>(1), OneArgFunction {

    fun place(drawScope: DrawScope) {
        when (opcode) {
            6, 7 -> DrawScope.place(
                target,
                0,
                0,
                0f)

            0, 3, 4, 5 -> DrawScope.placeRelative(
                drawScope,
                target,
                0,
                0)

            2 -> {
                val selfSize = PackedOffset.ZERO

                // The mirror applies only when the direction is not Ltr and parentWidth is
                // nonzero; a zero parent width falls through to the unmirrored branch. Worked
                // example: parentWidth 300, target.width 100 and a selfSize x of 20 give a left
                // edge of 300 - 100 - 20 = 180.
                if (DrawScope.layoutDirection(drawScope) != LayoutDirection.Ltr && DrawScope.parentWidth(drawScope) != 0) {
                    // right-to-left: mirror the offset against the parent width
                    val right = OffsetPacking.pack(
                        DrawScope.parentWidth(drawScope) - target.width - (selfSize shr 32).toInt(),
                        PackedOffset.y(selfSize))
                    // The target's own apparentOffset is added on top, so an offset of (5, 7)
                    // moves that 180 to 185 and makes y equal to 7 plus the selfSize y.
                    val targetOffset = target.apparentOffset

                    target.placeAt(
                        OffsetPacking.pack(
                            (right shr 32).toInt() + (targetOffset shr 32).toInt(),
                            PackedOffset.y(targetOffset) + PackedOffset.y(right)),
                        0f,
                        null)
                } else {
                    // On the unmirrored path, x is the selfSize x plus the apparentOffset x, and
                    // the parent width plays no part.
                    val targetOffset = target.apparentOffset
                    target.placeAt(
                        OffsetPacking.pack(
                            (selfSize shr 32).toInt() + (targetOffset shr 32).toInt(),
                            PackedOffset.y(targetOffset) + PackedOffset.y(selfSize)),
                        0f,
                        null)
                }
            }

            10 -> DrawScope.place(
                target,
                0,
                0,
                0f)

            1, 9, 8 -> DrawScope.placeRelative(
                drawScope,
                target,
                0,
                0)

            else -> DrawScope.placeRelative(
                drawScope,
                target,
                0,
                0)
        }
    }

    /**
     * A non-DrawScope argument fails the cast with ClassCastException before anything is placed.
     */
    override operator fun invoke(drawScope: Any?): Any? {
        place(drawScope as DrawScope)
        return base.Unit.INSTANCE
    }
}
