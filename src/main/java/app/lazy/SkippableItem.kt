@file:JvmName("SkippableItem")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** Lowered: the provider's item at index, its saved state kept under key (LazyLayout's SkippableItem). */
@Suppress("UNCHECKED_CAST")
fun skippableItem(provider: ItemsProvider, holder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { holder.SaveableStateProvider(key) { provider.Item(index, key) } }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
