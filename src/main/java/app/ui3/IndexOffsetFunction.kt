/*
 * Kind 0 maps a grid item to its position minus the stored index. Any other kind throws
 * IndexOutOfBoundsException naming that index.
 */
package app.ui3

import functions.OneArgFunction

class IndexOffsetFunction(@JvmField val index: Int, @JvmField val kind: Int) : kotlin.jvm.internal.k_2(1), OneArgFunction {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            // For example, position 7 with index 3 gives 4.
            0 -> return (o as GridItem).position - index
            else -> {
                (o as Number).toInt()
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $index.")
            }
        }
    }
}
