/*
 * Adapts an index-taking callback into a no-argument function that calls it with the stored index.
 */
package app.download.list

class IndexCallback(
    val index: Int,
    val kind: Int,
    val callback: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(index)
            else -> {
                callback.invoke(index)
            }
        }
    }
}
