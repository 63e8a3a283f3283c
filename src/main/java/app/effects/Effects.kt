package app.effects

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember

/** material's LocalContentAlpha. */
val LocalContentAlpha: ProvidableCompositionLocal<Float> = androidx.compose.material.LocalContentAlpha

/** remember { SnackbarHostState() }. */
@Composable
fun rememberSnackbarHostState(): SnackbarHostState = remember { SnackbarHostState() }
