package app.promo.ui

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

// The R8 member names ClipboardUrlCheck reads the clipboard through, each handing on to Compose.

/** ClipboardManager.getText: the clipboard's text, or null when it holds none. */
fun ClipboardManager.a(): AnnotatedString? = getText()

/** AnnotatedString.text: the plain string. */
val AnnotatedString.a: String get() = text
