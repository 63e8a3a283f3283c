/*
 * Lets callers outside a composable get an indication instance by running rememberUpdatedInstance
 * inside a composer they pass in.
 */
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package app.animation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Indication.rememberUpdatedInstance(source) in the given composer (SearchContentLambda kind 1). */
@Suppress("UNCHECKED_CAST")
fun Indication.a(source: InteractionSource, composer: Composer): IndicationInstance {
    val content: @Composable () -> IndicationInstance = { rememberUpdatedInstance(source) }
    // The changed flags are 0, so no argument is treated as already known to be unchanged.
    return (content as Function2<Composer, Int, IndicationInstance>).invoke(composer, 0)
}
