package input

import androidx.compose.ui.text.TextRange

/** TextFieldValue(text, selection) as the lowered default constructor is called (defaults mask 4: no composition). */
@Suppress("UNUSED_PARAMETER")
fun TextFieldValue(text: String, selection: TextRange, defaults: Int): TextFieldValue = TextFieldValue(text, selection)
