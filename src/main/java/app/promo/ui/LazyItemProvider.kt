/*
 * Maps a lazy-list index to mapper(items[index]); kind is stored but never read.
 */
package app.promo.ui

class LazyItemProvider(
    val mapper: (Any?) -> Any?,
    val items: List<*>,
    val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
