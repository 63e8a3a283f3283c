package d0

import androidx.compose.runtime.MutableState

/**
 * A no-argument action of the app (an R8-merged lambda class, its body picked by kind).
 * Kind 12 (the search page's dropdown box, SearchContentLambda): toggles the expanded flag.
 */
class k_2(private val state: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> (state as MutableState<Any?>).value = (state.value as Boolean).not()
        }
    }
}
