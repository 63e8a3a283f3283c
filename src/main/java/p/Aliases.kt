package p

/** R8 name (package p = androidx.compose.animation) of AnimatedVisibilityScope. */
typealias f0_2 = androidx.compose.animation.AnimatedVisibilityScope
