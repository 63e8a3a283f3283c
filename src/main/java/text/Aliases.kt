/*
 * These are plain aliases, not wrappers, so the constructors, copy and members of the library
 * types apply under these names.
 */
package text

/** text.* names of real Compose text types. */
typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
typealias TextLayoutResult = androidx.compose.ui.text.TextLayoutResult
typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias KeyboardCallbacks = androidx.compose.foundation.text.KeyboardActions
typealias KeyboardConfig = androidx.compose.foundation.text.KeyboardOptions
/**
 * internal limits this alias to the module.
 */
internal typealias ScrollerPosition = androidx.compose.foundation.text.TextFieldScrollerPosition
