/*
 * Reads per-state content sizes from the holder's sizeRegistry. Kind 0 turns a transition
 * segment's initial and target sizes into an animation spec. Every other kind returns the stored
 * size for one state key, wrapped in PackedSize.
 */
package app.animation

import com.google.android.gms.internal.ads.r71
import kotlin.jvm.internal.Lambda
import runtime.MutableValueState
import transition.FiniteSpec
import transition.TransitionSegment
import unit.PackedSize; import unit.statics.PackedSize; import unit.statics.packed
import transition.initial
import transition.target

/**
 * Looks up recorded content sizes: [kind] 0 builds the size animation spec for a transition segment,
 * any other kind returns the recorded size for a state key.
 */
class OffsetLookupLambda : Lambda<Any?>, (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val stateHolder: TransitionContentScope

    constructor(stateHolder: TransitionContentScope, kind: Int) : super(1) {
        this.kind = kind
        this.stateHolder = stateHolder
    }

    override fun invoke(key: Any?): Any? {
        var size = 0L
        val holder = stateHolder
        when (kind) {
            0 -> {
                val segment = key as TransitionSegment
                // A state with no recorded size counts as 0L, so a segment that starts from an
                // unmeasured state animates from zero size.
                val initialState = holder.sizeRegistry.sizeByState.get(segment.initial()) as MutableValueState?
                val initialSize = if (initialState != null) (initialState.value as PackedSize).packed else 0L
                val targetState = holder.sizeRegistry.sizeByState.get(segment.target()) as MutableValueState?
                if (targetState != null) {
                    size = (targetState.value as PackedSize).packed
                }
                // When there is no size transform config, or its sizeAnimationSpec returns null,
                // the r71.U0 result is returned instead.
                val config = holder.sizeTransformState.value as SizeTransformConfig?
                if (config != null) {
                    val spec = config.sizeAnimationSpec.invoke(PackedSize(initialSize), PackedSize(size)) as FiniteSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                return r71.U0(0.0f, null, 7)
            }
            else -> {
                // An unknown key yields PackedSize(0L), because size is still 0 on this path.
                val state = holder.sizeRegistry.sizeByState.get(key) as MutableValueState?
                val recorded = if (state != null) (state.value as PackedSize).packed else size
                return PackedSize(recorded)
            }
        }
    }
}
