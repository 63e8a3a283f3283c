package textfield

/** TextFieldState: foundation's LegacyTextFieldState (the BasicTextField(TextFieldValue) state). */
internal typealias TextFieldState = androidx.compose.foundation.text.LegacyTextFieldState
