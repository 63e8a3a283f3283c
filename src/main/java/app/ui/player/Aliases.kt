/** Compose names the app.ui.player files use without an import. */
package app.ui.player

/** The text field's keyboard options (foundation). */
typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions

/** The text field's IME actions (foundation). */
typealias KeyboardActions = androidx.compose.foundation.text.KeyboardActions
