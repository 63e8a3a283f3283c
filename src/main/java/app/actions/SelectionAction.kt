package app.actions

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

/**
 * The confirm button of a pick screen (HomeScreenLambda kind 1, kind 10 here): [action] gets the
 * picked entries, in the order of [source], and [source] itself.
 */
@Suppress("UNCHECKED_CAST")
class SelectionAction(
    val action: Function2<*, *, *>,
    val selected: SnapshotStateList<*>,
    val source: List<*>,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val picked = source.filter { it in selected }
        (action as (Any?, Any?) -> Any?).invoke(picked, source)
    }
}
