/*
 * Measures the single child under the given constraints and reports a layout exactly the child's
 * size, with no alignment lines. With kind 0 the captured value is a LookaheadState: during a
 * lookahead pass the child's packed size is written into a mutable state in the owner's state map,
 * which is created on first use. Placement goes through ModifierLambda for kind 0 and through
 * PlacementCallback with the captured PlacementOwner for every other kind.
 */
package app.animation

import app.callbacks.PlacementCallback
import app.collections.EmptyMap
import app.functions.TernaryAction
import app.helpers.StateFactory
import app.layout.LayoutDirectionProvider
import app.layout.LayoutInfo
import app.layout.MeasureResult
import app.size.SizePacker
import app.state.MutableState
import app.unit.Constraints; import unit.statics.packed
import app.unit.OffsetValue
import kotlin.jvm.internal.Lambda

/** Measure lambda that measures a single child and lays it out at the child's size. */
class MeasureLambda(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any?>(3), TernaryAction {

    /**
     * Both branches are the same. The three untyped arguments are cast, and the Constraints
     * wrapper is unpacked to its Long, so a wrong argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> measure(
            p1 as LayoutDirectionProvider,
            p2 as LayoutInfo,
            (p3 as Constraints).packed,
        )

        else -> measure(
            p1 as LayoutDirectionProvider,
            p2 as LayoutInfo,
            (p3 as Constraints).packed,
        )
    }

    fun measure(
        scope: LayoutDirectionProvider,
        measurable: LayoutInfo,
        constraints: Long,
    ): MeasureResult {
        val emptyMap = EmptyMap.instance
        val kind = kind
        val captured = captured
        // The child is measured before the kind is checked, so both kinds report the placeable's
        // own width and height.
        val placeable = measurable.measure(constraints)
        when (kind) {
            0 -> {
                // While looking ahead, store the measured size under the current key

                val lookaheadState = captured as LookaheadState

                // Sizes are recorded only in lookahead passes; a main pass goes straight to
                // layout.
                if (scope.isLookingAhead()) {

                    val size = SizePacker.pack(
                        placeable.width,
                        placeable.height
                    )
                    // When the state is disabled nothing is stored, but the child is still laid
                    // out.
                    if (lookaheadState.enabled) {
                        val states = lookaheadState.owner.states
                        val sizeKey = lookaheadState.key.key()

                        // A key seen for the first time gets a new state holding the size; later
                        // passes reuse that holder and overwrite its value, so one key always
                        // keeps one holder.
                        var holder = states[sizeKey]
                        if (holder == null) {
                            holder = StateFactory.mutableStateOf(OffsetValue(size))
                            states[sizeKey] = holder
                        }

                        (holder as MutableState<OffsetValue>).setValue(OffsetValue(size))
                    }
                }

                return scope.layout(placeable.width, placeable.height, emptyMap, ModifierLambda(placeable, 0))
            }
            else -> {
                // Here captured must be a PlacementOwner; any other value throws
                // ClassCastException.
                return scope.layout(placeable.width, placeable.height, emptyMap, PlacementCallback(placeable, scope, captured as PlacementOwner, 1))
            }
        }
    }
}
