@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.popup

import androidx.compose.runtime.ProvidableCompositionLocal

/** Composition locals of Compose's Popup the code reads as statics of PopupLocals. */
object PopupLocals {
    /** LocalPopupTestTag (the test tag a Popup's window carries). */
    @JvmField
    val popupLocal: ProvidableCompositionLocal<String> = androidx.compose.ui.window.LocalPopupTestTag
}
