/*
 * Mode 0 returns the item count, so three items give 3; every other mode returns the list itself.
 */
package app.main

import app.functions.NullaryAction

internal class ListSupplier(
    private val items: List<Any?>,
    private val mode: Int,
) : NullaryAction {
    override fun invoke(): Any {
        return when (mode) {
            0 -> items.size
            1 -> items
            else -> items
        }
    }
}
