package animation

/** animation.* names of real Compose animation types. */
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
