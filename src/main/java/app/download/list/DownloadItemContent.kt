/*
 * Renders one of two composable bodies chosen by kind, casting the constructor fields to different
 * types in each branch. Kind 0 draws the row for items[index]: a selection icon, a format badge,
 * and the item's label and size. Clicking the row passes the FileFormat to state, and a cached
 * action is built from onClick and the index. Any other kind reads an integer id from a navigation
 * back-stack entry and hands the view model, download source, id and a DownloadSourceCallback to
 * y51.N. Both branches return Unit.
 */
package app.download.list

import android.content.Context
import android.os.BaseBundle
import app.adapter.Applier
import app.adapter.Composer
import app.adapter.ComposerImpl
import app.adapter.IntState
import app.adapter.NodeUpdater
import app.animation.AnimatedContentScope
import app.checks.ComposeChecks
import app.compose.LayoutOutlines
import app.layout.Arrangement
import app.layout.RowPolicy
import app.layout.RowScopeImpl
import app.lazy.LazyItemScope
import app.media.DownloadSource
import app.browser.FileFormat
import app.media.MovieViewModel
import app.media.PreferencesViewModel
import app.navigation.NavBackStackEntry
import androidx.navigation.NavHostController as NavController
import app.node.UiNodeOps
import app.ui.UiDefaults
import app.ui.content.DownloadSourceCallback
import app.ui2.FormatBadges
import app.ui.content2.IndexUpdateAction
import app.util.Painters
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.j_2
import video.downloader.xdownloader.pro.R
import runtime.*

class DownloadItemContent(
    val items: Any?,
    val selection: Any?,
    val source: Any?,
    val state: Any?,
    val onClick: Any?,
    val kind: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    // Arguments come in untyped, so a caller passing the wrong shape fails with
    // ClassCastException.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val result = Unit
        when (kind) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // If the caller left these low flag bits clear, the change check on itemScope sets
                // them to 4 (changed) or 2 (unchanged); otherwise the caller's bits stand.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // The index works the same way, adding 32 or 16.
                val dirtyWithIndex = if ((changedFlags and 0x70) == 0) {
                    dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                } else {
                    dirty
                }
                // Only the all-unchanged pattern skips. For example, changedFlags 128 with nothing
                // changed gives 2|128|16 = 146, while changedFlags 0 gives a masked value of 18,
                // so the row is drawn.
                if ((dirtyWithIndex and 0x2db) == 146) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return result
                    }
                }
                // Throws if index is outside items. The selection is matched by id, not by object
                // equality.
                val item = (items as List<*>)[index] as FileFormat
                val selected = if ((selection as List<*>).any { (it as FileFormat).id == item.id }) 1 else 0
                // The boolean is true only when source holds more than one element, and the lambda
                // calls state with this item.
                val clickModifier = androidx.compose.foundation.a_2.j(
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.a, 92f),
                    (source as List<*>).size > 1,
                    ItemClickAction(state as (Any?) -> Any?, item, 1),
                    6,
                )
                val spacing = 8f
                val rowModifier = androidx.compose.foundation.layout.a_2.t(clickModifier, 16f, 0f, spacing, 0f, 10)
                val alignment = UiDefaults.centerVertically
                val arrangement = Arrangement.spacedBy(spacing)
                val impl = composer as ComposerImpl
                // Each group opened here is closed by endGroups at the end of the branch, in
                // matching order.
                impl.startReplaceableGroup(693286680)
                val rowPolicy = RowPolicy.measurePolicy(arrangement, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocalMap()
                val factory = UiNodeOps.nodeFactory
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (impl.applier !is Applier) {
                    ComposeChecks.invalidApplier()
                }
                impl.startReusableNode()
                // The node is created only on first insertion and reused afterwards. Measure
                // policy and locals are reapplied on every pass, but the key hash only when
                // inserting or when it changed.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                j_2.f0(impl, rowPolicy, UiNodeOps.setMeasurePolicy)
                j_2.f0(impl, rowLocals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    LayoutOutlines.updateKeyHash(rowHash, impl, rowHash, setKeyHash)
                }
                LayoutOutlines.materialize(0, rowContent, NodeUpdater(impl), impl, 2058660585)
                val rowScope = RowScopeImpl.instance
                // The icon switches between edit_sel_sel and edit_sel_nor depending on the
                // selected flag.
                androidx.compose.foundation.a_2.b(
                    Painters.painterResource(
                        if (selected != 0) R.drawable.edit_sel_sel else R.drawable.edit_sel_nor,
                        impl,
                    ),
                    null, null, null, null, 0f, null, impl, 56, 124,
                )
                FormatBadges.badge(item.quality, item.extension, 0L, 0L, null, impl, 384, 24)
                val label = item.label
                val size = item.size
                // Rebuilt only when the IntState or the index changed, or when nothing is
                // remembered yet, so an unchanged row keeps the same lambda instance.
                impl.startReplaceableGroup(-881797085)
                val selectedIndex = onClick as IntState
                val selectChanged = impl.changed(selectedIndex) or impl.changed(index)
                var select = impl.rememberedValue()
                if (selectChanged || select === UiDefaults.empty) {
                    select = IndexUpdateAction(index, selectedIndex, 2)
                    impl.updateRememberedValue(select)
                }
                val selectAction = select as () -> Any?
                impl.end(false)
                r71.o(rowScope, label, size, selectAction, impl, 6, 0)
                LayoutOutlines.endGroups(impl, false, true, false, false)
                return result
            }
            else -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val arguments: BaseBundle? = entry.arguments
                // A missing arguments bundle gives id 0, as does BaseBundle.getInt for a missing
                // key.
                val id = if (arguments != null) arguments.getInt("id") else 0
                val viewModel = items as MovieViewModel
                val downloadSource = selection as DownloadSource
                val controller = onClick as NavController
                y51.N(
                    viewModel,
                    downloadSource,
                    id,
                    DownloadSourceCallback(source as Context, downloadSource, state as PreferencesViewModel, controller, 1),
                    androidx.navigation.compose.p_2(controller, 16),
                    composer,
                    72,
                )
                return result
            }
        }
    }
}
