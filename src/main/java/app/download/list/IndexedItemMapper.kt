/*
 * Maps an index to action(index, items[index]); every kind value takes the same path.
 */
package app.download.list

import app.ui2.ItemRowContent
import kotlin.jvm.internal.Lambda

class IndexedItemMapper(
    val kind: Int,
    val items: List<Any?>,
    action: ItemRowContent,
) : Lambda<Any?>(1), (Any?) -> Any? {
    val action: (Any?, Any?) -> Any? = action

    fun mapItem(index: Int): Any? {
        return when (kind) {
            0 -> action.invoke(index, items[index])
            1 -> action.invoke(index, items[index])
            else -> action.invoke(index, items[index])
        }
    }

    /**
     * p1 must be a Number, and an index outside items throws from List.get.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> mapItem((p1 as Number).toInt())
            1 -> mapItem((p1 as Number).toInt())
            else -> mapItem((p1 as Number).toInt())
        }
    }
}
