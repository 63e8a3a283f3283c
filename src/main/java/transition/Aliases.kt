package transition

/** transition.* names of real animation-core types (used unparameterised, hence star-projected). */
typealias StateTransition = androidx.compose.animation.core.Transition<*>
typealias FiniteSpec = androidx.compose.animation.core.FiniteAnimationSpec<*>
typealias TransitionSegment = androidx.compose.animation.core.Transition.Segment<*>
