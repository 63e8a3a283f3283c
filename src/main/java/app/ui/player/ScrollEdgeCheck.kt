/*
 * Reports whether a scroll position can still move: id 0 checks the start edge, and any other id
 * checks the end edge.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package app.ui.player

class ScrollEdgeCheck(
    private val type: ItemsState,
    private val id: Int
) : () -> Boolean {
    /**
     * A value of 0 gives false for id 0; a value at maxValue gives false for any other id.
     */
    fun canScroll(): Boolean = when (id) {
        0 -> type.value > 0f
        else -> type.value < type.maxValue.floatValue
    }

    override fun invoke(): Boolean = canScroll()
}
