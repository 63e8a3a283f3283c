package s9

/**
 * Constant lambdas of the tab pager's file (R8 merge target). l: the page count ComposableBlock
 * kind 21 gives rememberPagerState. It captures nothing and nothing in the tree shows the tabs, so
 * the count is not identified: no pages.
 */
object a_2 {
    /** The tab pager's page count: not identified, 0. */
    @JvmField
    val l: Function0<Int> = { 0 }
}
