@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView

/*
 * R8 member names that ComposeContentLambda (merged lazy-layout item lambdas) reads, each the real
 * member it stood for. The item providers' interval contents are private in the library; they are
 * read through reflection as the lambdas' public equivalent.
 */

private fun Any.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** LazyListItemProviderImpl.intervalContent (its decompiled copy's items). */
internal val app.home.LazyItemProvider.b: LazyListIntervalContent get() = items

/** LazyListItemProviderImpl.itemScope (its decompiled copy's itemFactory). */
internal val app.home.LazyItemProvider.c: LazyItemScope get() = itemFactory

/** LazyGridItemProviderImpl.intervalContent (the provider is private in its file, hence its interface here). */
internal val LazyGridItemProvider.b: LazyGridIntervalContent get() = privateField("intervalContent") as LazyGridIntervalContent

/** PagerLazyLayoutItemProvider.intervalContent. */
internal val PagerLazyLayoutItemProvider.b: LazyLayoutIntervalContent<PagerIntervalContent>
    get() = privateField("intervalContent") as LazyLayoutIntervalContent<PagerIntervalContent>

/** LazyListIntervalContent.intervals. */
internal val LazyListIntervalContent.L: IntervalList<LazyListInterval> get() = intervals

/** LazyGridIntervalContent.intervals. */
internal val LazyGridIntervalContent.M: IntervalList<LazyGridInterval> get() = intervals

/** LazyLayoutIntervalContent.intervals (a getter call). */
internal fun <T : LazyLayoutIntervalContent.Interval> LazyLayoutIntervalContent<T>.U(): IntervalList<T> = intervals

/** IntervalList.get(index). */
internal fun <T> IntervalList<T>.c(index: Int): IntervalList.Interval<T> = get(index)

/** IntervalList.Interval.startIndex. */
internal val IntervalList.Interval<*>.a: Int get() = startIndex

/** IntervalList.Interval.value. */
internal val <T> IntervalList.Interval<T>.c: T get() = value

/** LazyListInterval.item in lowered form. */
internal val LazyListInterval.c: Function4<LazyItemScope, Int, Composer, Int, Unit>
    get() = item as Function4<LazyItemScope, Int, Composer, Int, Unit>

/** LazyGridInterval.item in lowered form. */
internal val LazyGridInterval.d: Function4<LazyGridItemScope, Int, Composer, Int, Unit>
    get() = item as Function4<LazyGridItemScope, Int, Composer, Int, Unit>

/** PagerIntervalContent.item in lowered form. */
internal val PagerIntervalContent.b: Function4<PagerScope, Int, Composer, Int, Unit>
    get() = item as Function4<PagerScope, Int, Composer, Int, Unit>

/** Function4.invoke. */
internal fun <A, B, C, D, R> Function4<A, B, C, D, R>.e(a: A, b: B, c: C, d: D): R = invoke(a, b, c, d)

/** What ComposeContentLambda kind 0 renders and PollLoopContinuation drives: an InfiniteTransition (its run is the content). */
typealias ContentOwner = androidx.compose.animation.core.InfiniteTransition

/** InfiniteTransition.run() in lowered form: the composable that drives the transition's frame loop. */
fun androidx.compose.animation.core.InfiniteTransition.renderContent(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { run() }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** ComposeView.Content in lowered form (the R8 name a). */
fun AbstractComposeView.a(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Content() }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
