package components

import androidx.compose.runtime.Composer

/** Renders a list of composable contents one after another (ComposeContentLambda kind 8). */
object ItemList {
    /** Each entry that is composable content (a lowered Function2 of composer and flags) runs in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(items: List<*>, composer: Composer, changed: Int) {
        for (item in items) {
            if (item is Function2<*, *, *>) (item as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }
}
