/*
 * Lays out the home scaffold as a constraint motion layout that moves between the constraints for
 * the `open` mode and those for the `selected` mode, at the fraction held in `url`. It remembers
 * two values across compositions: a Unit state that never compares equal and a Ref holding a
 * CompositionSource. It passes both to MotionLayoutCore and to the SearchBarContent child, which
 * writes to both each time its content composes. Every other constructor value is forwarded
 * unchanged into SearchBarContent, which turns them into the search bar and the animated mode
 * content.
 */
package app.browser.actions

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.DslConstraintSet
import androidx.constraintlayout.compose.MotionLayoutCore
import androidx.constraintlayout.compose.MotionLayoutFlag
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.media.HomeMode
import app.media.HomeState
import app.ui.home.HomeScaffoldScope
import app.ui.layout.HomeConstraints
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * Body of the home scaffold: a motion layout that moves between the constraints
 * of two modes and hosts [SearchBarContent].
 */
@Suppress("UNCHECKED_CAST")
class HomeScaffoldContent(
    val open: HomeMode,
    val selected: HomeMode,
    val tab: PaddingValues,
    val url: State<Float>,
    val index: State<HomeMode>,
    val entries: () -> Unit,
    val tags: HomeState,
    val visible: () -> Unit,
    val update: () -> Unit,
    val layerManager: MutableState<*>,
    val layerEntry: String,
    val mode: Int,
    val trackedModel: MutableState<String>,
    val title: () -> Unit,
    val interceptor: MutableState<*>,
    val helper: Boolean,
    val trackerDetector: SnapshotStateList<*>,
    val trackList: BrowserHolder,
    val notify: (Any?, Any?) -> Unit,
    val query: (Any?) -> Unit,
    val onItemClick: List<*>,
    val initState: () -> Unit,
    val show: Boolean,
    val crawler: List<*>,
    val manager: (Any?) -> Unit,
    val adBlockFilter: Boolean,
    val width: () -> Unit,
    val clear: (Any?, Any?) -> Unit,
    val dispose: () -> Unit,
    val webManager: CoroutineScope,
    val callback: Context,
    val webState: BrowserState,
    val calculator: MutableIntState
) : Lambda<Unit>(3), (HomeScaffoldScope, Composer, Int) -> Unit {

    override fun invoke(scope: HomeScaffoldScope, composer: Composer, changed: Int) {
        // When the scope bits of `changed` are zero, the composer is asked whether scope changed,
        // and 4 (changed) or 2 (same) is OR-ed in. The result is then masked with 0x5b. For
        // example, changed = 16 with an unchanged scope gives 16 or 2 = 18, and 18 and 0x5b = 18.
        val dirty = (if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b
        // Only the exact value 18, together with a composer that allows skipping, skips the body.
        // In that case the whole motion layout keeps its previous output.
        if (dirty == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Both constraint sets are rebuilt on every pass from HomeConstraints with the same second
        // argument, so only the mode decides which layout is the start and which is the end.
        val start = DslConstraintSet(HomeConstraints(open, 21))
        val end = DslConstraintSet(HomeConstraints(selected, 21))
        // Reading url.value during composition subscribes this lambda to it, so each new progress
        // value recomposes and re-runs MotionLayoutCore with the new fraction.
        val progress = url.value
        val modifier = scope.contentModifier().padding(tab)
        composer.startReplaceableGroup(-531105279)
        val layoutFlag = MotionLayoutFlag.Default
        composer.startReplaceableGroup(-492369756)
        var tracker = composer.rememberedValue()
        val empty = Composer.Empty
        if (tracker === empty) {
            // neverEqualPolicy makes every write count as a change even though the value is always
            // Unit. That way the write at the top of SearchBarContent invalidates whatever reads
            // this state.
            tracker = mutableStateOf(Unit, neverEqualPolicy())
            composer.updateRememberedValue(tracker)
        }
        composer.endReplaceableGroup()
        val contentTracker = tracker as MutableState<Unit>
        composer.startReplaceableGroup(-492369756)
        var sourceRef = composer.rememberedValue()
        if (sourceRef === empty) {
            val ref = Ref<CompositionSource>()
            sourceRef = ref
            // The Ref starts as Unknown. SearchBarContent switches it to Content the first time
            // its content runs, and remembering the Ref keeps that value for later passes.
            ref.value = CompositionSource.Unknown
            composer.updateRememberedValue(sourceRef)
        }
        composer.endReplaceableGroup()
        val compositionSource = sourceRef as Ref<CompositionSource>
        // The same tracker and source Ref go both to MotionLayoutCore and into SearchBarContent.
        // The child lambda is wrapped by composableLambda under a fixed key, so it can restart on
        // its own.
        MotionLayoutCore(
            start, end, null, progress, 257, false, false, false, modifier, contentTracker, compositionSource,
            layoutFlag,
            composableLambda(
                composer, 284503157, true,
                SearchBarContent(
                    contentTracker, layoutFlag, compositionSource, index, entries, tags, visible, update,
                    layerManager, layerEntry, mode, trackedModel, title, interceptor, open, helper,
                    trackerDetector, trackList, notify, query, onItemClick, initState, show, crawler, manager,
                    adBlockFilter, width, clear, dispose, webManager, callback, webState, calculator
                )
            ),
            composer, 24576, 3654
        )
        composer.endReplaceableGroup()
    }
}
