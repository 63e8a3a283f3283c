/*
 * Places a DrawTarget either at a fixed point or centred in a width by height area. Which public
 * constructor built the lambda decides the mode.
 */
package app.ui2

import functions.OneArgFunction
import kotlin.jvm.internal.Lambda
import layout.DrawScope; import layout.statics.DrawScope
import layout.DrawTarget
import numbers.MathUtil

/**
 * The private constructor stores opcode 0 or 1. The two public constructors differ only in whether
 * the target comes first or second, so argument order alone picks fixed or centred placement.
 */
class PlacedDrawLambda private constructor(
    @JvmField val opcode: Int,
    @JvmField val width: Int,
    @JvmField val target: DrawTarget,
    @JvmField val height: Int) : Lambda<Any?>(1), OneArgFunction {

    /** Centres [target] inside a [width] x [height] area. */
    constructor(width: Int, target: DrawTarget, height: Int) : this(1, width, target, height)

    /** Places [target] at ([width], [height]). */
    constructor(target: DrawTarget, width: Int, height: Int) : this(0, width, target, height)

    fun place(drawScope: DrawScope) {
        when (opcode) {
            0 -> {
                DrawScope.place(target, width, height, 0f)
            }

            else -> {
                // Float division keeps half pixels before rounding. Width 100 with target.width 40
                // gives x 30, while a target wider than the area gives a negative offset: width 40
                // with target 100 gives -30.
                val x = MathUtil.roundToInt(
                    (width - target.width) / 2f)

                val y = MathUtil.roundToInt(
                    (height - target.height) / 2f)

                DrawScope.place(
                    target,
                    x,
                    y,
                    0f)
            }
        }
    }

    override operator fun invoke(drawScope: Any?): Any? {
        place(drawScope as DrawScope)
        return base.Unit.INSTANCE
    }
}
