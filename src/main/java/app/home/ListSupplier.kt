/*
 * Reads one state's current value and turns it into what the kind asks for. Kinds 0 to 5 give
 * interval content, a UI holder, an item provider, a Boolean or an Offset copy, and any other kind
 * gives a list from buildItems. Each call reads the state again, so the result follows the latest
 * value.
 */
package app.home

import com.rennolix.social.downloader.data.bean.Genre
import geometry.Offset
import kotlin.jvm.internal.Lambda
import layout.LazyLayoutItemProvider
import lazygrid.LazyListUiHolder
import lists.ListFactory
import navigation.BackStackEntry
import runtime.ComposeState
import app.main.ListItem
import selection.MagnifierDefaults
import video.downloader.xdownloader.pro.R

@Suppress("UNCHECKED_CAST")
class ListSupplier(
    @JvmField val kind: Int,
    @JvmField val state: ComposeState<*>,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 6 keeps only back stack entries whose navigator is named composable. Kind 7 builds the
     * settings rows. Any other kind maps genres to their names, and a null list gives an empty
     * one.
     */
    fun buildItems(): List<*> = when (kind) {
        6 -> (state.value as List<*>).filter { (it as BackStackEntry).destination.navigatorName == "composable" }
        7 -> {
            // Engine codes 1 and 2 pick the first two names; any other value, such as 0 or 5,
            // picks the last.
            val engine = when ((state.value as Number).toInt()) {
                1 -> "DuckDuckGo"
                2 -> "Yandex"
                else -> "Google"
            }
            // The seven rows keep this fixed order, and only the search-engine row carries a
            // non-empty value text.
            ListFactory.of(
                arrayOf(
                    ListItem(R.string.browser, "", true, 2),
                    ListItem(R.string.search_engine, engine, false, 4),
                    ListItem(R.string.clear_cache, "", false, 6),
                    ListItem(R.string.help, "", true, 2),
                    ListItem(R.string.how_to_download, "", false, 6),
                    ListItem(R.string.rate_us, "", false, 6),
                    ListItem(R.string.feedback, "", false, 6),
                ),
            )
        }
        else -> {
            (state.value as List<Genre>?)?.map { it.name } ?: emptyList()
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> LazyListIntervalContent(state.value as (Any?) -> Unit)
        1 -> LazyListUiHolder(state.value as (Any?) -> Unit)
        // Kind 2 invokes the stored function on every call and casts its result, so each call can
        // return a different provider.
        2 -> (state.value as () -> Any?).invoke() as LazyLayoutItemProvider
        3 -> (state.value as Boolean)
        // Kinds 4 and 5 return a new Offset built from the same packed value.
        4 -> Offset((state.value as Offset).packedValue)
        5 -> {
            val spec = MagnifierDefaults.spec
            Offset((state.value as Offset).packedValue)
        }
        else -> buildItems()
    }
}
