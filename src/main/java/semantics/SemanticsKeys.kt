package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Semantics property keys under the names the callers use (markerKey = SemanticsProperties.IsPopup). */
object SemanticsKeys {
    @JvmField
    val markerKey: SemanticsPropertyKey<Unit> = SemanticsProperties.IsPopup
}
