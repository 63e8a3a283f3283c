package shared

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

/** Shared lambda instances the code reads as statics of SharedLambdas. */
object SharedLambdas {
    /** Popup content's semantics block: marks the node as a popup (SemanticsPropertyReceiver.popup()). */
    @JvmField
    val semanticsBlock: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}
