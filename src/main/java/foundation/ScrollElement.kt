package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/**
 * The scroll modifier element under the name the lowered code builds: state scrolled vertically or
 * (isVertical false, the Completed screen's chip row) horizontally; null flingBehavior is the default.
 */
fun ScrollElement(state: ScrollState, flingBehavior: FlingBehavior?, reverseScrolling: Boolean, isVertical: Boolean, enabled: Boolean): Modifier =
    if (isVertical) {
        Modifier.verticalScroll(state, enabled, flingBehavior, reverseScrolling)
    } else {
        Modifier.horizontalScroll(state, enabled, flingBehavior, reverseScrolling)
    }
