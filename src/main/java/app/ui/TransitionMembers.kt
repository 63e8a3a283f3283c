package app.ui

import androidx.compose.animation.core.Transition

// Transition members under their R8 names.

/** Transition.currentState. */
fun <S> Transition<S>.b(): S = currentState
/** Transition.segment. */
fun <S> Transition<S>.c(): Transition.Segment<S> = segment
/** Transition.targetState. */
fun <S> Transition<S>.d(): S = targetState
