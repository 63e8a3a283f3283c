/*
 * When run, calls h on the state with the index, adding one for kind 0 and passing the index
 * unchanged for every other kind.
 */
package app.ui.content2
import j0.*

class IndexUpdateAction(
    private val index: Int,
    private val state: j0.x0_2,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            // For index 4, kind 0 passes 5 and any other kind passes 4.
            0 -> (state as j0.s2_2).h(index + 1)
            1 -> (state as j0.s2_2).h(index)
            2 -> (state as j0.s2_2).h(index)
            else -> (state as j0.s2_2).h(index)
        }
        return
    }
}
