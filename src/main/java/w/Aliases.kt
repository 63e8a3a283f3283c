package w

/** foundation.lazy types under the short names the lowered code uses. */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias i_2 = androidx.compose.foundation.lazy.LazyListScope
typealias y_2 = androidx.compose.foundation.lazy.LazyListScope
internal typealias f_2 = androidx.compose.foundation.lazy.LazyListInterval
/** LazyListItemProviderImpl: in this tree its decompiled copy app.home.LazyItemProvider (which hands itself to ComposeContentLambda kind 1). */
typealias n_2 = app.home.LazyItemProvider

/** The playlist panel's list state (foundation LazyListState), as PlayerOverlayContent holds it. */
typealias g0_2 = androidx.compose.foundation.lazy.LazyListState
