package x

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl

/** Static holder of the lazy grid item scope instance (a = LazyGridItemScopeImpl). */
object r_2 {
    @JvmField
    val a: LazyGridItemScope = LazyGridItemScopeImpl
}
