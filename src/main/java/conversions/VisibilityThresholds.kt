@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package conversions

import androidx.compose.animation.core.visibilityThresholdMap

/** VisibilityThresholdsKt: thresholds = the visibility-threshold map of the standard vector converters. */
object VisibilityThresholds {
    @JvmField val thresholds: Map<*, *> = visibilityThresholdMap
}
