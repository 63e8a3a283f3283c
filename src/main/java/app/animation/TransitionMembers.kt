package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/*
 * Members of EnterTransition/ExitTransition (EnterSpec/ExitSpec here) under the names this
 * package's code uses.
 */

/** EnterTransition.None. */
val EnterTransition.Companion.none: EnterTransition get() = EnterTransition.None

/** ExitTransition.None. */
val ExitTransition.Companion.none: ExitTransition get() = ExitTransition.None

/** EnterTransition.plus: both enter effects together. */
fun EnterTransition.combine(other: EnterTransition): EnterTransition = this + other

/** ExitTransition.plus: both exit effects together. */
fun ExitTransition.combine(other: ExitTransition): ExitTransition = this + other

/**
 * ContentTransform's constructor as lowered with a defaults mask: bit 4 gives the zIndex its
 * default (0), bit 8 the sizeTransform its default (SizeTransform()).
 */
fun ContentTransition(enter: EnterTransition, exit: ExitTransition, zIndex: Float, mask: Int): androidx.compose.animation.ContentTransform =
    androidx.compose.animation.ContentTransform(
        enter, exit, if (mask and 4 != 0) 0f else zIndex, if (mask and 8 != 0) androidx.compose.animation.SizeTransform() else null,
    )
