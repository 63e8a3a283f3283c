package transition

import androidx.compose.animation.core.Transition

// Transition members the code calls as functions.

/** Transition.targetState. */
fun <S> Transition<S>.targetState(): S = targetState
/** Transition.currentState. */
fun <S> Transition<S>.currentState(): S = currentState
/** Transition.Segment.initialState. */
fun <S> Transition.Segment<S>.initial(): S = initialState
/** Transition.Segment.targetState. */
fun <S> Transition.Segment<S>.target(): S = targetState
