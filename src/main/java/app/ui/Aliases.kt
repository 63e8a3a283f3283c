package app.ui


/** Compose library types under the names the code of this package uses. */
typealias Modifier2 = androidx.compose.ui.Modifier

/** R8 names of real animation-core types (used unparameterised by the code, hence star-projected). */
typealias p1_2 = androidx.compose.animation.core.Transition<*>
typealias j1_2 = androidx.compose.animation.core.Transition<*>.DeferredAnimation<*, *>
typealias k1_2 = androidx.compose.animation.core.Transition.Segment<*>
typealias s1_2 = androidx.compose.animation.core.TwoWayConverter<*, *>
typealias r1_2 = androidx.compose.animation.core.TweenSpec<Float>
typealias AnimationState = androidx.compose.animation.core.AnimationState<*, *>
typealias Animation = androidx.compose.animation.core.Animation<*, *>
typealias AnimationVector = androidx.compose.animation.core.AnimationVector

/** animation-core types LambdaAdapter and FetchCoroutine read (typed loosely: the code casts whatever it holds). */
typealias Animatable = androidx.compose.animation.core.Animatable<Any?, AnimationVector>
typealias AnimationScope = androidx.compose.animation.core.AnimationScope<Any?, AnimationVector>
typealias InfiniteTransition = androidx.compose.animation.core.InfiniteTransition
typealias InfiniteAnimationState = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
typealias Transition = androidx.compose.animation.core.Transition<Any?>
typealias TransitionAnimationState = androidx.compose.animation.core.Transition<Any?>.TransitionAnimationState<*, *>
typealias DeferredAnimation = androidx.compose.animation.core.Transition<Any?>.DeferredAnimation<*, *>
typealias VectorConverter = androidx.compose.animation.core.TwoWayConverter<Any?, AnimationVector>
/** The host of the frame loop FrameLoopContinuation runs (Transition.animateTo's effect): a Transition. */
typealias ContentHost = androidx.compose.animation.core.Transition<Any?>
