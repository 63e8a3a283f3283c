package x9

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

/**
 * The constant composable lambdas of the tab pager (ComposableBlock kind 21): a the tab row's
 * divider, b the pager's page content. Neither captures anything and nothing in the tree shows
 * what they draw, so both are not identified: the divider is left out (the usual `divider = {}`)
 * and a page emits nothing.
 */
object v_2 {
    /** The tab row's divider: none. */
    @JvmField
    val a: Function2<Composer, Int, Unit> = { _, _ -> }

    /** The pager's page content (scope, page): not identified, emits nothing. */
    @JvmField
    val b: Function4<PagerScope, Int, Composer, Int, Unit> = { _, _, _, _ -> }
}
