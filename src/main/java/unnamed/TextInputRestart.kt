@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession

/** foundation's TextFieldDelegate functions called as statics. */
object TextInputRestart {
    /** TextFieldDelegate.restartInput: starts a new input session for the field. */
    @JvmStatic
    fun restartInput(
        service: TextInputService, value: TextFieldValue, processor: EditProcessor, imeOptions: ImeOptions,
        onValueChange: (TextFieldValue) -> Unit, onImeAction: (ImeAction) -> Unit,
    ): TextInputSession = TextFieldDelegate.restartInput(service, value, processor, imeOptions, onValueChange, onImeAction)
}
