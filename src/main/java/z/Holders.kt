package z

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerScopeImpl
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.composeIn

/** Static holder of rememberPagerState (a(pageCount, composer), initial page 0). */
object m0_2 {
    @JvmStatic
    fun a(pageCount: Function0<*>, composer: Composer): PagerState =
        composeIn(composer, 0) { rememberPagerState { (pageCount.invoke() as Number).toInt() } }
}

/** Static holder of the pager scope instance (a = PagerScopeImpl). */
object y_2 {
    @JvmField
    val a: PagerScope = PagerScopeImpl
}
