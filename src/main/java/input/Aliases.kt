/*
 * Gives androidx.compose.ui.text.input types names in package input. They are aliases, so values
 * move between both names with no conversion.
 */
package input

/** input.* names of real androidx.compose.ui.text.input types. */
typealias CommitTextCommand = androidx.compose.ui.text.input.CommitTextCommand
typealias EditCommand = androidx.compose.ui.text.input.EditCommand
typealias FinishComposingTextCommand = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions
typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
/**
 * The three-argument factory in TextFieldValues.kt shares this name and returns this type.
 */
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
typealias TextInputService = androidx.compose.ui.text.input.TextInputService
typealias VisualTransformation = androidx.compose.ui.text.input.VisualTransformation
