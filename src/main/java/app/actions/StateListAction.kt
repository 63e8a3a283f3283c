package app.actions

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

/**
 * A click on a list held in state, by kind. Kind 19 (the format sheet's select-all): with every
 * entry of [source] already in [target] it empties [target], else [target] becomes all of [source].
 */
class StateListAction(
    val target: SnapshotStateList<Any?>,
    val kind: Int,
    val source: SnapshotStateList<Any?>,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        if (target.size == source.size) {
            target.clear()
        } else {
            target.clear()
            target.addAll(source)
        }
        return Unit
    }
}
