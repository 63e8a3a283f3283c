/*
 * Serves a lazy list's items by index. The count, content types and fallback keys come from the
 * interval content, while key and index lookups go through the key map built for the nearest
 * range. renderItem composes one item inside a restart group.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE") package app.home

import app.ui.ComposeContentLambda
import kotlin.jvm.internal.j_2
import layout.KeyIndexMap
import app.home.LazyItemProviderBase as LazyLayoutItemProvider
import layout.LazyLayoutKeyFactory
import runtime.Composer
import runtime.ComposerImpl
import util.CursorUtils

class LazyItemProvider(
    @JvmField val state: LazyListState,
    @JvmField val items: LazyListIntervalContent,
    @JvmField val itemFactory: LazyItemScope,
    keyFactory: LazyLayoutKeyFactory,
) : LazyLayoutItemProvider {

    @JvmField
    val keyFactory: KeyIndexMap = keyFactory

    override val itemCount: Int get() = items.intervals().size

    override fun renderItem(index: Int, key: Any?, composer: Composer, flags: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-462424778)
        // The flags are shifted into bits 4 to 6 and combined with 3592. For flags 2: 2 shl 3
        // gives 16, masking with 112 keeps 16, and or 3592 gives 3608.
        j_2.f(
            key,
            index,
            state.pinnedItems,
            CursorUtils.composableLambda(composerImpl, -824725566, ComposeContentLambda(this, index, 1)),
            composerImpl,
            flags shl 3 and 112 or 3592,
        )
        // Lets the recompose scope render this item again on its own.
        val scope = composerImpl.endRestartGroup()
        // endRestartGroup may return null, in which case no RestartLambda is registered for this
        // item.
        if (scope != null) {
            scope.updateScope(RestartLambda(index, flags, 0, this, key))
        }
    }

    /**
     * A null from the key map falls back to the interval content's key for that index.
     */
    override fun getKey(index: Int): Any = keyFactory.getKey(index) ?: items.getKey(index)
    override fun getContentType(index: Int): Any? = items.getContentType(index)
    /**
     * A null key throws NullPointerException at !!.
     */
    override fun getIndexOf(key: Any?): Int = keyFactory.getIndex(key!!)
    /**
     * Two providers are equal when their interval contents are equal, regardless of state, scope
     * or key map. hashCode uses the same content so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true else other is LazyItemProvider && items == other.items
    override fun hashCode(): Int = items.hashCode()
}
