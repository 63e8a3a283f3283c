/*
 * Maps readable and short names onto Compose animation types; each name is interchangeable with
 * its target type.
 */
package app.animation

/** Names (readable and R8) of real Compose animation types. */
typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentScope
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias h1_2 = androidx.compose.animation.SizeTransform
typealias i0_2 = androidx.compose.animation.ContentTransform
typealias EnterSpec = androidx.compose.animation.EnterTransition
typealias ExitSpec = androidx.compose.animation.ExitTransition
typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
/**
 * Shares its name with this package's ContentTransition function; a call with an Int mask as its
 * fourth argument reaches that function.
 */
typealias ContentTransition = androidx.compose.animation.ContentTransform
