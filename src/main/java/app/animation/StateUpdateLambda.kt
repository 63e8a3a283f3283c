/*
 * Gathers unrelated one-argument actions behind one function type, each fed a packed long and one
 * captured object. Depending on kind, the long is a placement offset, a reference offset for
 * dragging, a drawFilled argument, a notch size or a release velocity. Kinds 0, 2, 3 and 4 have
 * their own branches. Kind 1 and every other value take the touch-release branch, which turns the
 * velocity into a target progress and sets a deceleration, stop or spring curve on the scene's
 * touch handler.
 */
package app.animation

import curves.DecelCurve
import curves.SpringCurve
import curves.StopCurve
import drawing.DrawDefaults
import drawing.DrawingScope
import geometry.SizeMath
import gesture.DragState
import kotlin.jvm.internal.Lambda
import layout.Padding
import material.FieldDefaults
import motion.MotionHost
import node.ContentDrawingScope
import placement.PlaceableItem
import placement.PlacingScope; import placement.statics.PlacingScope
import runtime.FloatValueState
import runtime.ValueState
import scene.FrameEntry
import scene.TouchHandler
import shared.SharedFunctions
import transition.AnimatedValue
import unit.PackedIntOffset; import unit.statics.PackedIntOffset; import unit.statics.packed
import unit.ReadingDirection
import unit.VelocityMath

/**
 * One-argument function object; [kind] selects whether it places an item, applies a drag offset,
 * draws a filled shape, draws content clipped around a notch, or settles a motion scene after a touch.
 */
class StateUpdateLambda : Lambda<Any?>, (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val packedValue: Long

    @JvmField
    val instance: Any?

    constructor(packedValue: Long, instance: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.packedValue = packedValue
        this.instance = instance
    }

    /**
     * Stores the same fields as the other constructor; only the parameter order differs.
     */
    constructor(instance: Any?, packedValue: Long, kind: Int) : super(1) {
        this.kind = kind
        this.instance = instance
        this.packedValue = packedValue
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                PlacingScope.placeAt(value as PlacingScope?, instance as PlaceableItem?, packedValue)
                return Unit
            }
            2 -> {
                val animatedValue = value as AnimatedValue
                val dragState = instance as DragState
                val current = (animatedValue.currentValue() as PackedIntOffset).packed
                // The delta is the animation's current offset minus packedValue on each axis, with
                // x in the high 32 bits. For example, current (10, 5) and packedValue (4, 1) give
                // (6, 4).
                val delta = SharedFunctions.intOffset(
                    (current shr 32).toInt() - (packedValue shr 32).toInt(),
                    PackedIntOffset.y(current) - PackedIntOffset.y(packedValue),
                )
                val mode = DragState.mode
                dragState.dragBy(delta)
                return Unit
            }
            3 -> {
                DrawDefaults.drawFilled(
                    value as DrawingScope?,
                    packedValue,
                    0L,
                    0L,
                    ((instance as ValueState).value as Number).toFloat(),
                    null,
                    118,
                )
                return Unit
            }
            4 -> {
                val drawScope = value as ContentDrawingScope
                val width = SizeMath.width(packedValue)
                // A notch width of zero or less draws the content with no clip.
                if (width > 0.0f) {
                    val padding = drawScope.toPx(FieldDefaults.notchPadding)
                    // start is the start padding in pixels minus the notch padding, and right
                    // extends the gap by the padding on both sides. With padding 4, start padding
                    // 16 and width 50, start is 12 and right is 70.
                    val start = drawScope.toPx((instance as Padding).start(drawScope.layoutDirection)) - padding
                    var right = padding * 2f + (width + start)
                    val layoutDirection = drawScope.layoutDirection
                    // Left-to-right uses start floored at 0. Right-to-left mirrors both edges
                    // across the canvas width, so a 200 px canvas gives left 130 and right 188 for
                    // the same numbers.
                    val left = when (layoutDirection) {
                        ReadingDirection.Rtl -> SizeMath.width(drawScope.size()) - right
                        else -> if (start < 0.0f) 0.0f else start
                    }
                    when (drawScope.layoutDirection) {
                        ReadingDirection.Rtl ->
                            right = SizeMath.width(drawScope.size()) - (if (!(start < 0.0f)) start else 0.0f)
                        else -> {}
                    }
                    val height = SizeMath.height(packedValue)
                    val drawContext = drawScope.canvasScope.drawContext
                    // The context size is captured before the clip and set back after restore, so
                    // the context leaves this call with the size it had on entry.
                    val savedSize = drawContext.size()
                    drawContext.canvas().save()
                    // Clip the notch out of the drawn content, then restore the canvas state.
                    drawContext.transform.clipRect(left, -height / 2f, right, height / 2f, 0)
                    drawScope.drawContent()
                    drawContext.canvas().restore()
                    drawContext.setSize(savedSize)
                } else {
                    drawScope.drawContent()
                }
                return Unit
            }
            else -> {
                val eventTime = (value as Number).toLong()
                val host = instance as MotionHost
                val sceneState = host.measurer.scene
                val progress = (host.progress as FloatValueState).floatValue()
                val velocityX = VelocityMath.x(packedValue)
                val velocityY = VelocityMath.y(packedValue)
                val handler = sceneState.touchHandler
                // Nothing happens when the scene has no touch handler.
                if (handler != null) {
                    val frame = sceneState.frames.get(handler.anchorId) as FrameEntry
                    val derivative = FloatArray(2)
                    val touch = sceneState.touchHandler
                    val direction = TouchHandler.touchDirections[touch.touchDirection]
                    val side = TouchHandler.touchSides[touch.touchSide]
                    // derivative receives the rate at which the anchor frame's position changes
                    // with progress at the touch side. The release velocity is divided by it to
                    // give a progress rate.
                    frame.motion.positionDerivative(progress, side[0], side[1], derivative)
                    val directionX = direction[0] * derivative[0]
                    // When the derivative projected on the touch direction is below 0.01, both
                    // components become 0.01, which keeps the division below bounded.
                    if (Math.abs(direction[1] * derivative[1] + directionX) < 0.01) {
                        derivative[0] = 0.01f
                        derivative[1] = 0.01f
                    }
                    val change = if (direction[0] != 0.0f) velocityX / derivative[0] else velocityY / derivative[1]
                    val current = sceneState.touchHandler
                    var velocity = change * current.dragScale
                    // durationMs converted to seconds; only the stop curve uses it.
                    val duration = sceneState.durationMs * 0.001f
                    current.lastTouchTime = eventTime
                    val absVelocity = Math.abs(velocity)
                    val maxVelocity = current.maxVelocity
                    // Clamps the magnitude and keeps the sign, so velocity -6 with maxVelocity 4
                    // becomes -4.
                    if (absVelocity > maxVelocity) {
                        velocity = Math.signum(velocity) * maxVelocity
                    }
                    // Progress at which constant deceleration at maxAcceleration stops the motion:
                    // progress plus v·|v|/(2a). With v 2, a 4 and progress 0.3, the target is 0.8.
                    var target = Math.abs(velocity) * 0.5f * velocity / current.maxAcceleration + progress
                    // Mode 1 gives 1 only if progress is already at least 1, else 0. Mode 2 gives
                    // 0 only if progress is at most 0, else 1. Mode 4 clamps to 0..1, and mode 5
                    // keeps targets strictly between 0.2 and 0.8 and snaps the rest at 0.5. Any
                    // unlisted mode snaps at 0.5, so 0.8 becomes 1.
                    when (current.touchUpMode) {
                        1 -> target = if (progress >= 1.0f) 1.0f else 0.0f
                        2 -> target = if (progress <= 0.0f) 0.0f else 1.0f
                        3 -> target = Float.NaN
                        4 -> target = Math.max(0.0f, Math.min(1.0f, target))
                        5 -> if (!(target > 0.2f && target < 0.8f)) {
                            target = if (target > 0.5f) 1.0f else 0.0f
                        }
                        6 -> target = 1.0f
                        7 -> target = 0.0f
                        else -> target = if (target > 0.5) 1.0f else 0.0f
                    }
                    current.targetProgress = target
                    // Equal target and progress clears the curve. A NaN target never compares
                    // equal, so mode 3 always reaches a curve branch.
                    if (target == progress) {
                        current.curve = null
                    } else if (current.touchUpMode == 4 && current.completeMode == 0) {
                        // Each curve branch reuses the handler's curve when it already has the
                        // needed type, and only otherwise creates and stores a new one.
                        val existing = current.curve
                        val decel: DecelCurve
                        if (existing is DecelCurve) {
                            decel = existing
                        } else {
                            decel = DecelCurve()
                            current.curve = decel
                        }
                        decel.backward = false
                        decel.destination = target
                        decel.initialVelocity = velocity
                        decel.startPosition = progress
                        decel.duration = (target - decel.startPosition) / (velocity / 2.0f)
                        decel.acceleration = -velocity / decel.duration
                    } else if (current.completeMode == 0) {
                        val existing = current.curve
                        val stop: StopCurve
                        if (existing is StopCurve) {
                            stop = existing
                        } else {
                            stop = StopCurve()
                            current.curve = stop
                        }
                        val maxAcceleration = current.maxAcceleration
                        val velocityLimit = current.maxVelocity
                        stop.startPosition = progress
                        // StopCurve always gets a positive distance; backward motion is expressed
                        // through reversed and a negated velocity.
                        val reversed = progress > target
                        stop.reversed = reversed
                        if (reversed) {
                            stop.configure(-velocity, progress - target, maxAcceleration, velocityLimit, duration)
                        } else {
                            stop.configure(velocity, target - progress, maxAcceleration, velocityLimit, duration)
                        }
                    } else {
                        // Any nonzero completeMode starts a spring at progress with velocity 0, so
                        // the release velocity computed above is not passed on.
                        val existing = current.curve
                        val spring: SpringCurve
                        if (existing is SpringCurve) {
                            spring = existing
                        } else {
                            spring = SpringCurve()
                            current.curve = spring
                        }
                        val mass = current.springMass
                        val stiffness = current.springStiffness
                        val damping = current.springDamping
                        val threshold = current.springThreshold
                        val boundary = current.springBoundary
                        spring.target = target
                        spring.damping = damping
                        spring.position = progress
                        spring.stiffness = stiffness
                        spring.mass = mass
                        spring.threshold = threshold
                        spring.boundaryMode = boundary
                        spring.velocity = 0.0f
                    }
                }
                return Unit
            }
        }
    }
}
