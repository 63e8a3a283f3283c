package content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import video.downloader.xdownloader.pro.R

/** The fixed content lambdas of SheetContentFactory's history header and rows. */
object SheetContents {
    private val headerAction: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.clear_all)) }
    private val itemContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.search_delete), stringResource(R.string.delete), tint = Color.Unspecified)
    }

    /** The History header's clear button label (TextButton content). */
    @JvmField
    val HEADER_ACTION: Function3<*, *, *, *> = unchecked(headerAction)

    /** A history row's delete icon (IconButton content). */
    @JvmField
    val ITEM_CONTENT: Function2<*, *, *> = unchecked(itemContent)

    /** A composable lambda under its lowered FunctionN type: a plain checkcast (Kotlin's `as` checks the lambda's declared arity). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any): T = value as T
}
