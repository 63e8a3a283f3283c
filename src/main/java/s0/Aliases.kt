package s0

/** R8-shortened names of androidx.compose.ui.draw (s0 = ui.draw). */
typealias d_2 = androidx.compose.ui.draw.CacheDrawScope
