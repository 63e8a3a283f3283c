package v

/** Foundation-layout types under the short names the lowered code uses. */
typealias d1_2 = androidx.compose.foundation.layout.RowScope
typealias r_2 = androidx.compose.foundation.layout.BoxScope
typealias v0_2 = androidx.compose.foundation.layout.PaddingValues
typealias w_2 = androidx.compose.foundation.layout.ColumnScope
