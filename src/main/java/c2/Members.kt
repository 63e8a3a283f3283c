package c2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

// Members of text-input types under their R8 names.

/** TextFieldValue.annotatedString. */
val TextFieldValue.a: AnnotatedString get() = annotatedString
/** TextFieldValue.selection, packed. */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
/** TextFieldValue.composition, boxed. */
val TextFieldValue.c: androidx.compose.ui.text.TextRange? get() = composition
/** AnnotatedString.text. */
val AnnotatedString.a: String get() = text
