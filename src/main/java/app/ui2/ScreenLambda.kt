/*
 * ScreenLambda multiplexes four one-argument callbacks on kind, and its six untyped fields mean
 * different things in each branch. Kind 0 places the children measured by StackMeasurePolicy, kind
 * 1 fills semantics actions for a sheet, and kind 2 registers list items with a lazy list scope.
 * Every other kind acts on a string, either extracting from it or opening it as a page. Each
 * branch casts the fields to its own types, so the constructor's argument order must follow the
 * branch being built.
 */
package app.ui2

import android.content.Context
import app.browser.BrowserState
import app.image.NavigationLambda
import app.promo.ui.LazyItemProvider
import app.promo.ui.LazyListItems
import app.main.MovieListClickLambda
import app.media.BrowserViewModel
import app.media.HomeMode
import app.media.HomeState
import app.media2.AnalyticsHolder
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import q6.h
import q6.l

class ScreenLambda(val tracker: Any?, val history: Any?, val searchState: Any?, val tabsState: Any?, val navigator: Any?, val pendingFlag: Any?, val kind: Int) : Lambda<Any?>(1), we.c_2<Any?, Any?> {

    /**
     * The secondary constructor swaps the first two arguments, storing primaryState in tracker and
     * list in history, and fixes kind at 2, which matches the casts in that branch.
     */
    constructor(list: List<*>, primaryState: j0.z0_2<*>, context: Context, onAction: we.e_2<*, *, *>, secondaryState: j0.z0_2<*>, tertiaryState: j0.z0_2<*>) : this(primaryState, list, context, onAction, secondaryState, tertiaryState, 2)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val placementScope = o as o1.z0_2
                val placeables = tracker as Array<*>
                val measurables = history as List<*>
                val measureScope = searchState as o1.r0_2
                val width = tabsState as kotlin.jvm.internal.w_2
                val height = navigator as kotlin.jvm.internal.w_2
                val alignment = pendingFlag as v0.c_2
                var i = 0
                // placeables and measurables are walked in step, so they must have the same length
                // and no null entry; StackMeasurePolicy fills every slot before handing them over.
                // width.a and height.a are read now, at placement, not when the lambda was built.
                for (placeable in placeables) {
                    BoxLayout.placeInBox(placementScope, placeable as o1.a1_2, measurables[i] as o1.o0_2, measureScope.layoutDirection, width.a, height.a, alignment)
                    i++
                }
                Unit
            }
            1 -> {
                val semantics = o as u1.s_2
                val sheetState = tracker as h0.s5_2
                val dismissLabel = history as String
                val expandLabel = searchState as String
                val collapseLabel = tabsState as String
                val onDismiss = navigator as we.a_2<*>
                val scope = pendingFlag as hf.y_2
                // The dismiss action is always registered, and at most one of expand or collapse
                // is added after it.
                val dismissAction = h0.h3_2(onDismiss, 0)
                val properties = u1.q_2.a
                val dismissKey = u1.h_2.s
                val dismissEntry = u1.a_2(dismissLabel, dismissAction)
                val config = semantics as u1.i_2
                config.t(dismissKey, dismissEntry)
                val current = sheetState.c.e() as h0.t5_2
                val partial = h0.t5_2.PartiallyExpanded
                // A sheet that is currently PartiallyExpanded gets an expand action built by w.q_2
                // with 3. Otherwise a collapse action is offered only when PartiallyExpanded is
                // one of the keys in sheetState.c.d().a, so a sheet without that state gets
                // neither.
                if (current == partial) {
                    val expandAction = w.q_2(sheetState, scope, sheetState, 3) as () -> Boolean
                    config.t(u1.h_2.q, u1.a_2(expandLabel, expandAction))
                } else if (sheetState.c.d().a.containsKey(partial)) {
                    val collapseAction = h0.d0_2(sheetState, 2, scope)
                    config.t(u1.h_2.r, u1.a_2(collapseLabel, collapseAction))
                }
                Unit
            }
            2 -> {
                val listScope = o as w.y_2
                val list = history as List<*>
                val keySelector = NavigationLambda.mediaKey
                val state = tracker as j0.z0_2<*>
                val context = searchState as Context
                val onAction = tabsState as we.e_2<*, *, *>
                val secondState = navigator as j0.z0_2<*>
                val thirdState = pendingFlag as j0.z0_2<*>
                val typeSelector = NavigationLambda.mediaContentType
                // The count, the key and content-type providers and the item content all read the
                // same list, so they stay in step; the two providers differ only in their selector
                // and in 0 or 1.
                val size = list.size
                val keyFactory = LazyItemProvider(keySelector, list, 0)
                val typeFactory = LazyItemProvider(typeSelector, list, 1)
                val itemContent = ia.s0_2.I(-632812321, LazyListItems(list as List<app.browser.MediaInfo>, state as j0.z0_2<Boolean>, context, list, onAction as (Any?, Any?) -> Any?, secondState, thirdState), true)
                (listScope as w.i_2).T0(size, keyFactory, typeFactory, itemContent)
                Unit
            }
            else -> {
                // pendingFlag is cleared before any check, so it ends up false even when ff.o_2.C2
                // rejects s.
                val s = o as String
                (pendingFlag as j0.z0_2<Boolean>).value = false
                // open_page is tracked with from set to clipboard before the branch, so it is
                // recorded even when the string takes the extract path, which also records
                // direct_extract.
                if (!ff.o_2.C2(s)) {
                    val viewModel = tracker as BrowserViewModel
                    val openProperties = JSONObject()
                    openProperties.put("from", "clipboard")
                    val sdk: ThinkingAnalyticsSDK? = AnalyticsHolder.analytics
                    if (sdk != null) {
                        try {
                            sdk.track("open_page", openProperties)
                        } catch (e: Exception) {
                        }
                    }
                    // When hf.z_2.Q accepts s, the browser state takes s as its URL and the view
                    // model extracts from it without opening a page.
                    if (hf.z_2.Q(s)) {
                        (history as BrowserState).updateUrl(s)
                        viewModel.extract(s)
                        val extractProperties = JSONObject()
                        extractProperties.put("from", "clipboard")
                        val extractSdk: ThinkingAnalyticsSDK? = AnalyticsHolder.analytics
                        if (extractSdk != null) {
                            try {
                                extractSdk.track("direct_extract", extractProperties)
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        viewModel.openPage(s)
                        val homeState = searchState as HomeState
                        // HomeMode ordinal 0 goes through setWebMode; ordinal 1 records Search as
                        // the initial mode and switches to Web; other ordinals leave the state
                        // unchanged.
                        val ordinal = (homeState.mode.value as HomeMode).ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                homeState.initialMode.value = HomeMode.Search
                                homeState.mode.value = HomeMode.Web
                            }
                        } else {
                            homeState.setWebMode()
                        }
                        // Navigation to Tabs happens only when the current route differs; a null
                        // tabsState gives a null route and therefore navigates.
                        if ((tabsState as q6.x_2?)?.route != "Tabs") {
                            val navController = navigator as q6.c0_2
                            navController.navigate("Tabs", MovieListClickLambda(navController, 2))
                        }
                    }
                }
                Unit
            }
        }
    }
}
