/*
 * A zero-argument click callback that passes the stored FileFormat to action and returns Unit;
 * both kind branches do the same.
 */
package app.download.list

import app.browser.FileFormat
import kotlin.jvm.internal.Lambda

class ItemClickAction(
    val action: (Any?) -> Any?,
    val item: FileFormat,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val result = Unit
        when (kind) {
            0 -> action.invoke(item)
            else -> action.invoke(item)
        }
        return result
    }
}
