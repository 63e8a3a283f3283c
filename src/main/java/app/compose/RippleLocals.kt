@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose

import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3's LocalRippleConfiguration. */
val LocalRippleConfiguration: ProvidableCompositionLocal<RippleConfiguration?> =
    androidx.compose.material3.LocalRippleConfiguration
