package app.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import video.downloader.xdownloader.pro.R

/** The copied-link dialog's (ContentLambda kind 9) fixed content: its Cancel button's label. */
object CopiedLinkDialogParts {
    private val cancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val buttonContent: Function3<*, *, *, *> = unchecked(cancelLabel)
}

/** The information dialog's (ContentLambda kind 10) fixed content: its OK button's label. */
object InfoDialogParts {
    private val okLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }

    @JvmField
    val buttonContent: Function3<*, *, *, *> = unchecked(okLabel)
}

/** The copied-link dialog's Open (kind 0): hands the link to the dialog's action. */
class OpenLinkAction(private val action: (Any?) -> Any?, private val link: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = action(link)
}

/** A composable lambda under its lowered FunctionN type: a plain checkcast (Kotlin's `as` checks the lambda's declared arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
