package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Static holder of ui.focus functions under one name (j = Modifier.focusRequester). */
object a_2 {
    /** Modifier.focusRequester(focusRequester). */
    @JvmStatic
    fun j(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
