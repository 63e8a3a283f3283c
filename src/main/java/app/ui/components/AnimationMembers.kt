package app.ui.components

import androidx.compose.animation.core.Transition

/** Transition.Segment.isTransitioningTo under its R8 name: b(initial, target). */
fun Transition.Segment<*>.b(initialState: Any?, targetState: Any?): Boolean =
    this.initialState == initialState && this.targetState == targetState
