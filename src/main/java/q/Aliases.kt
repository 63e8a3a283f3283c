package q

/** R8 names (package q = androidx.compose.animation.core) of real animation-core types (used unparameterised: star-projected, or Float where the code builds float specs). */
typealias b0_2 = androidx.compose.animation.core.Easing
typealias d0_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
typealias e_2 = androidx.compose.animation.core.Animatable<*, *>
typealias k1_2 = androidx.compose.animation.core.Transition.Segment<*>
typealias r1_2 = androidx.compose.animation.core.TweenSpec<Float>
