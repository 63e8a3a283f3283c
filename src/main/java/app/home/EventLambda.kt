/*
 * Packs up to three captured objects and a kind code into one zero-argument lambda, so a single
 * class serves many home screen callbacks. invoke routes by kind. Kinds 0 to 3 build and return a
 * value: an item provider, page content, a bring-into-view rectangle, or true after a sheet-expand
 * request. Kinds 4 to 16 run side effects through runAction and return Unit. Any other kind
 * returns a cleaned certificate chain. What source, target and extra hold, and the casts applied
 * to them, depend on kind, so a kind paired with the wrong objects fails with ClassCastException.
 */
package app.home

import app.media.AdViewModel
import app.media2.AnalyticsHolder
import android.app.Activity
import android.content.Context
import androidx.compose.ui.node.a_2
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.m2_2
import androidx.media3.ui.PlayerView
import app.download.list.AwaitAndNotifyCoroutine
import attach.AttachListener
import com.rennolix.social.downloader.data.bean.DramaDetails
import com.rennolix.social.downloader.data.bean.Episode
import com.rennolix.social.downloader.ui.MainActivity
import coroutines.CoroutineScope
import decor.MainActivityDecorView
import app.browser.DownloadInfo
import app.browser.DownloadItem
import app.browser.WebItem
import geometry.Offset
import geometry.Rect
import gestures.ContentInViewNode
import java.security.cert.X509Certificate
import java.util.Locale
import kotlin.jvm.internal.Lambda
import layout.LazyLayoutKeyFactory
import material.AlignmentActions
import material.ExpandSheetTask
import material.SheetState
import material.SheetValue
import measure.LayoutCoordinates
import navigation.NavigationController
import net.CertificatePins
import net.Endpoint
import net.TlsHandshake
import node.LayoutDelegate
import node.LookaheadPass
import node.LookaheadScope
import pager.PageContent
import ranges.IndexRange
import relocation.BringIntoViewNode
import result.ResultLauncher
import runtime.ComposeState
import runtime.MutableState
import app.main.DelayedRefresh
import snapshot.StateList
import support.SharedHelpers
import tasks.CoroutineLauncher
import unit.PackedSize; import unit.statics.PackedSize
import video.downloader.xdownloader.pro.R
import material.swipeState

@Suppress("UNCHECKED_CAST")
class EventLambda(
    @JvmField val source: Any?, // state / holder / owner / activity
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds kind 8 with the list state as source, the LazyListState as target and the scope as
     * extra, which is the order the kind 8 branch of runAction casts them in.
     */
    constructor(g0: LazyListState, scope: CoroutineScope, state: ComposeState<*>) : this(
        state,
        g0,
        scope,
        8,
    )

    /**
     * Kind 17 tolerates a missing chain cleaner. Every other kind that reaches here requires one,
     * and !! throws NullPointerException when chainCleaner is null.
     */
    fun cleanedCertificates(): List<*>? = when (kind) {
        17 -> {
            val peerCertificates = target as List<*>
            // A null cleaner or a null result falls back to the unmodified peer list. Each element
            // is then cast, so a non-X509 entry throws ClassCastException.
            val list = (source as CertificatePins).chainCleaner?.cleanChain(peerCertificates, extra as String)
                ?: peerCertificates
            list.map { it as X509Certificate }
        }
        else -> {
            val chainCleaner = (source as CertificatePins).chainCleaner!!
            // Here the chain comes from the handshake, and the host name is taken from the
            // endpoint's URL.
            chainCleaner.cleanChain((target as TlsHandshake).peerCertificates, (extra as Endpoint).url.host)
        }
    }

    /**
     * Runs the side-effect kinds 4 to 16. Kind 16 has no branch of its own and lands in the final
     * else branch.
     */
    fun runAction() {
        when (kind) {
            // Places lookahead children in one pass. Every child is first marked as not placed,
            // then children are placed, and those still marked afterwards are reported through
            // onUnplaced.
            4 -> {
                val s = source as LookaheadPass
                val layoutDelegate = s.layoutDelegate
                layoutDelegate.nextChildPlaceOrder = 0
                val children = layoutDelegate.layoutNode.v()
                val childCount = children.size
                // Remembers the previous place order and resets it before the children are placed again.
                if (childCount > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        val child = (content[i] as a_2).y.lookaheadPassDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        // Int.MAX_VALUE is the not-placed marker that the check after
                        // placeChildren looks for.
                        child.placeOrder = Int.MAX_VALUE
                        // A measuredState of 2 is moved to 3 here; other values are left as they
                        // are.
                        if (child.measuredState == 2) {
                            child.measuredState = 3
                        }
                    } while (++i < childCount)
                }
                s.forEachChildAlignmentOwner(AlignmentActions.beforeLayout)
                // When the inner coordinator has a lookahead, its isPlacingForAlignment flag is
                // copied to each entry's lookahead before placement and cleared again afterwards.
                // This way the flag only holds during placeChildren.
                val anchorInfo = s.innerCoordinator().lookahead
                if (anchorInfo != null) {
                    val placing = anchorInfo.isPlacingForAlignment
                    val list = (extra as LayoutDelegate).layoutNode.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val lookaheadNode = (list[i] as a_2).x.outerCoordinator.findLookahead()
                        if (lookaheadNode != null) {
                            lookaheadNode.isPlacingForAlignment = placing
                        }
                    }
                }
                (target as LookaheadScope).measureResult().placeChildren()
                if (s.innerCoordinator().lookahead != null) {
                    val list = (extra as LayoutDelegate).layoutNode.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val lookaheadNode = (list[i] as a_2).x.outerCoordinator.findLookahead()
                        if (lookaheadNode != null) {
                            lookaheadNode.isPlacingForAlignment = false
                        }
                    }
                }
                val vector = s.layoutDelegate.layoutNode.v()
                val count = vector.size
                // Children that were not placed again are reported as unplaced.
                if (count > 0) {
                    val content = vector.content
                    var index = 0
                    do {
                        val lookaheadPassDelegate = (content[index] as a_2).y.lookaheadPassDelegate!!
                        // Example: a child with previous order 2 whose order is still
                        // Int.MAX_VALUE was placed last time but not now, so it gets onUnplaced. A
                        // child that was already Int.MAX_VALUE before is not reported again.
                        if (lookaheadPassDelegate.previousPlaceOrder != lookaheadPassDelegate.placeOrder &&
                            lookaheadPassDelegate.placeOrder == Int.MAX_VALUE
                        ) {
                            lookaheadPassDelegate.onUnplaced()
                        }
                    } while (++index < count)
                }
                // afterLayout runs only after unplaced children are reported, closing the pass
                // that the beforeLayout call opened.
                s.forEachChildAlignmentOwner(AlignmentActions.afterLayout)
            }

            // Removes the attach-state listener from the view and drops extra from the view's
            // listener holder.
            5 -> {
                val abstractComposeView = source as AbstractComposeView
                abstractComposeView.removeOnAttachStateChangeListener(target as AttachListener)
                SharedHelpers.listenerHolder(abstractComposeView).listeners.remove(extra as m2_2)
            }

            // The state is set to false before launching, so it is already false when the launcher
            // starts with the activity's launcherInput.
            6 -> {
                (extra as MutableState<Boolean>).value = false
                (source as ResultLauncher).launch((target as MainActivity).launcherInput)
            }

            // Starts a coroutine in source that runs AwaitAndNotifyCoroutine on the sheet state,
            // with extra as its callback.
            7 -> {
                CoroutineLauncher.launch(
                    source as CoroutineScope,
                    null,
                    0,
                    run { val block: suspend CoroutineScope.() -> Unit = { AwaitAndNotifyCoroutine(target as SheetState, extra as (Any?) -> Unit).run() }; block as Function2<*, *, *> },
                    3,
                )
            }

            8 -> {
                val g0 = target as LazyListState
                val firstIndex = g0.layoutInfo().firstVisibleIndex()
                val list = (source as ComposeState<*>).value as List<*>
                // DelayedRefresh is launched only when the first visible index is past 0 and
                // inside the list. With 10 items, index 3 launches it, while 0 or 10 does nothing.
                if (firstIndex > 0 && firstIndex < list.size) {
                    CoroutineLauncher.launch(
                        extra as CoroutineScope,
                        null,
                        0,
                        DelayedRefresh(g0, null),
                        3,
                    )
                }
            }

            9 -> {
                val status = (source as DownloadInfo).state
                // Status 3 is skipped; every other status is passed to the callback together with
                // the item.
                if (status != 3) {
                    (target as (Int, DownloadItem) -> Unit).invoke(status, extra as DownloadItem)
                }
            }

            10 -> {
                val callback = source as (StateList, Boolean) -> Unit
                val list = target as StateList
                // The flag is true when both sizes match, for example 4 and 4, and false for 3 and
                // 4.
                callback.invoke(list, list.size == (extra as List<*>).size)
            }

            11 -> {
                (source as NavigationController).navigateUp()
                val context = target as Context
                // The interstitial is only requested when the context is an Activity; navigateUp
                // runs either way.
                if (context is Activity) {
                    AdViewModel.`showInterstitialAd$default`(extra as AdViewModel, context, false, null, 6)
                }
            }

            12 -> {
                val callback = source as (List<*>, DramaDetails) -> Unit
                // toList copies the list, so the callback receives a snapshot that later changes
                // to target do not affect.
                val episodes = (target as List<*>).toList()
                val dramaDetails: DramaDetails = extra as DramaDetails
                callback.invoke(episodes, dramaDetails)
            }

            13 -> {
                val callback = source as (Episode, DramaDetails) -> Unit
                val episode: Episode = target as Episode
                val dramaDetails: DramaDetails = extra as DramaDetails
                callback.invoke(episode, dramaDetails)
            }

            // Sets a 5000 ms controller timeout and runs onShown only when the state holds true.
            // It then resets the state to null, so a later call runs onShown again only once the
            // state is set to true again.
            14 -> {
                (source as PlayerView).setControllerShowTimeoutMs(5000)
                val mutableState = extra as MutableState<Boolean?>
                if (mutableState.value == true) {
                    val onShown = target as () -> Unit
                    onShown.invoke()
                }
                mutableState.value = null
            }

            15 -> {
                val item = (source as WebItem)
                // The more icon calls onMore and records a home_site_more event. An exception
                // inside track is caught and ignored, and nothing is tracked when analytics is
                // null.
                if (item.iconId == R.drawable.home_more) {
                    val onMore = target as () -> Unit
                    onMore.invoke()
                    AnalyticsHolder.analytics?.let { thinkingAnalyticsSDK ->
                        try {
                            thinkingAnalyticsSDK.track("home_site_more")
                        } catch (e: Exception) {
                        }
                    }
                }
                else {
                    val onSite = extra as (Any?, String) -> Unit
                    val s: String = item.title
                    val lowerText: String = s.lowercase(Locale.ROOT)
                    // The event name uses the title lowercased with Locale.ROOT, so a title of
                    // News gives home_site_icon_news. It is passed to onSite next to the item's
                    // url.
                    val concat = "home_site_icon_$lowerText"
                    onSite.invoke(item.url, concat)
                }
            }

            else -> {
                // When isSet reports true for the state, the text callback is invoked with an
                // empty string; otherwise the target callback runs instead.
                if (MainActivityDecorView.isSet(extra as MutableState<*>)) {
                    val onText = source as (String) -> Unit
                    onText.invoke("")
                }
                else {
                    val function04 = target as () -> Unit
                    function04.invoke()
                }
            }
        }
    }

    /**
     * Kinds 0 to 3 return their own results. Anything outside 0 to 16 falls to
     * cleanedCertificates, whose else branch requires a chain cleaner.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val value = (source as ComposeState<*>).value as LazyListIntervalContent
            val g0 = target as LazyListState
            // The key factory is built from the nearest index range of the scroll position,
            // together with the interval content read from the state at this moment.
            val keyFactory = LazyLayoutKeyFactory(g0.scrollPosition.nearestRange.value as IndexRange, value)
            LazyItemProvider(g0, value, extra as LazyItemScope, keyFactory)
        }

        // The first two arguments are read from their states at call time. The third is obtained
        // by invoking extra and converting the returned Number to Int.
        1 -> PageContent(
            (source as ComposeState<*>).value as (Any?, Any?, Any?, Any?) -> Unit,
            (target as ComposeState<*>).value as (Any?) -> Any,
            ((extra as () -> Any?).invoke() as Number).toInt(),
        )

        2 -> {
            val node = source as BringIntoViewNode
            val rect = relocation.BringIntoViewNodes.localRect(node, target as LayoutCoordinates, extra as () -> Any?)
            // Stays null when localRect gives no rectangle, and that null is returned.
            var result: Rect? = null
            if (rect != null) {
                val responder = node.responder as ContentInViewNode
                // check throws IllegalStateException with this message when the responder's
                // viewportSize equals 0L.
                check(!PackedSize.areEqual(responder.viewportSize, 0L)) {
                    "Expected BringIntoViewRequester to not be used before parents are placed."
                }
                val offset = responder.relocationOffset(responder.viewportSize, rect)
                // The rectangle is translated by an offset built from the negated x and y of the
                // relocation offset: a relocation offset of (0, 120) moves it by (0, -120).
                result = rect.translate(CoroutineLauncher.offset(-Offset.getX(offset), -Offset.getY(offset)))
            }
            result
        }

        3 -> {
            val sheetState = source as SheetState
            // The expand task is launched only when confirmValueChange accepts Expanded; the
            // branch returns true either way.
            if (sheetState.swipeState.confirmValueChange.invoke(SheetValue.Expanded) as Boolean) {
                CoroutineLauncher.launch(
                    target as CoroutineScope,
                    null,
                    0,
                    ExpandSheetTask(extra as SheetState, null),
                    3,
                )
            }
            true
        }

        // Kind 16 also goes through runAction and ends in its final else branch.
        4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 -> {
            runAction()
            Unit
        }

        else -> cleanedCertificates()
    }
}
