/*
 * Runs the animated-visibility internals for callers that pass the composer and flag ints as plain
 * arguments, and packs offsets. Both visible* methods wrap the library call in a parameterless
 * composable lambda, cast it to a (Composer, Int) function and invoke it with the caller's
 * composer, so the call joins the caller's composition. The content lambda arrives untyped and is
 * called back with the current composer and changed 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package shared

import androidx.compose.animation.AnimatedEnterExitImpl
import androidx.compose.animation.AnimatedVisibilityImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.OnLookaheadMeasured
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Casts without Kotlin's function-arity check (a ComposableLambda reports arity 2 whatever its shape). */
private fun <T> unchecked(value: Any): T = value as T

/**
 * AnimatedVisibilityKt internals: visibleContent = AnimatedEnterExitImpl, visibleWhen =
 * AnimatedVisibilityImpl (the body of Transition.AnimatedVisibility), both run in the given composer;
 * intOffset = IntOffset(x, y), packed.
 */
object SharedFunctions {
    /**
     * Only bit 0 of changed is forwarded, because the wrapper lambda has no parameters for the
     * other bits to describe. Bit 6 of default (value 64) drops onLookaheadMeasured, so default =
     * 64 passes null even when a callback is given.
     */
    @JvmStatic
    fun visibleContent(
        transition: Transition<*>, visible: Function1<*, *>, modifier: Modifier, enter: EnterTransition, exit: ExitTransition,
        shouldDisposeBlock: Function2<*, *, *>, onLookaheadMeasured: OnLookaheadMeasured?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            AnimatedEnterExitImpl(
                transition as Transition<Any?>, visible as (Any?) -> Boolean, modifier, enter, exit,
                shouldDisposeBlock as (EnterExitState, EnterExitState) -> Boolean,
                if (default and 64 != 0) null else onLookaheadMeasured,
            ) { unchecked<Function3<AnimatedVisibilityScope, Composer, Int, Unit>>(content).invoke(this, currentComposer, 0) }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /**
     * The block runs at once, so any null argument throws NullPointerException during this call,
     * either from !! or from a cast to a non-null type.
     */
    @JvmStatic
    fun visibleWhen(
        transition: Transition<*>?, visible: Function1<*, *>?, modifier: Modifier?, enter: EnterTransition?,
        exit: ExitTransition?, content: Function3<*, *, *, *>?, composer: Composer, changed: Int,
    ) {
        val block: @Composable () -> Unit = {
            AnimatedVisibilityImpl(
                transition as Transition<Any?>, visible as (Any?) -> Boolean, modifier!!, enter!!, exit!!,
            ) { unchecked<Function3<AnimatedVisibilityScope, Composer, Int, Unit>>(content!!).invoke(this, currentComposer, 0) }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /**
     * x fills the high 32 bits and y the low 32. Masking y stops a negative y from sign-extending
     * over x: x = 1, y = -1 gives 0x00000001FFFFFFFF.
     */
    @JvmStatic
    fun intOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
