package app.ui.content2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import video.downloader.xdownloader.pro.R

/** The detecting card's fixed content lambdas. */
object DetectingSingletons {
    private val dismiss: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    /** The failed card's dismiss button label (TextButton content). */
    @JvmField
    val dismissButtonContent: Function3<*, *, *, *> = unchecked(dismiss)

    /** A composable lambda under its lowered FunctionN type: a plain checkcast (Kotlin's `as` checks the lambda's declared arity). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any): T = value as T
}
