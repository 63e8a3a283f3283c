package app.ui.actions

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's trailing button click (SearchFieldContent): the field's text is cleared. Kind 3 is
 * the rename field's clear button; kinds 7 and 9 (SearchFieldContent kinds 1 and 2, which nothing
 * builds) act on the same field state alike.
 */
class StateAction(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = TextFieldValue("")
    }
}
