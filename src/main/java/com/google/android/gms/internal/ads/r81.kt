package com.google.android.gms.internal.ads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import java.io.InputStream
import java.io.OutputStream

/**
 * Holder of static functions that R8 merged under this name: Kotlin collections and io helpers,
 * each handing on to the real library. The app's own composables that share this name are not
 * here.
 */
object r81 {
    /** listOf(element). */
    @JvmStatic
    fun Q(element: Any?): List<Any?> = listOf(element)

    /**
     * listOf(vararg elements). The call sites pass either the elements or, as R8's listOf(T[])
     * takes them, one array holding them; a single array argument is taken as the elements.
     */
    @JvmStatic
    fun R(vararg elements: Any?): List<Any?> {
        val only = elements.singleOrNull()
        return if (only is Array<*>) only.asList() else elements.asList()
    }

    /** InputStream.copyTo(out) with the default buffer size. */
    @JvmStatic
    fun x(input: InputStream, out: OutputStream): Long = input.copyTo(out)

    /**
     * The movie screen's overview (MovieAdContent): text in style, cut to three lines while it
     * overflows, with a "More" link in moreStyle under it that shows the whole text.
     */
    @Composable
    @JvmStatic
    fun d(modifier: Modifier, text: String, style: TextStyle, moreStyle: TextStyle) {
        var expanded by remember(text) { mutableStateOf(false) }
        var overflows by remember(text) { mutableStateOf(false) }
        Column(modifier) {
            Text(
                text,
                style = style,
                maxLines = if (expanded) Int.MAX_VALUE else 3,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { if (!expanded) overflows = it.hasVisualOverflow },
            )
            if (overflows && !expanded) {
                Text(
                    stringResource(video.downloader.xdownloader.pro.R.string.more),
                    modifier = Modifier.clickable { expanded = true },
                    style = moreStyle,
                )
            }
        }
    }

    /**
     * Lowered: a suggestion row of the search page (icon, then the text; a tap runs onClick), as
     * SearchContentLambda kind 9 draws the copied text; bit 2 of default leaves the modifier out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(icon: Int, text: String, modifier: Modifier?, onClick: () -> Any?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            app.browser.actions.SuggestionRow(icon, text, { onClick() }, if (default and 4 != 0 || modifier == null) Modifier else modifier)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
