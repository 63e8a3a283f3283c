package app.composition

import androidx.compose.runtime.DisallowComposableCalls

/** androidx.compose.runtime.remember(key1) { calculation } under the name the caller imports. */
@androidx.compose.runtime.Composable
inline fun <T> remember(key1: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    androidx.compose.runtime.remember(key1) { calculation() }
