package app.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.browser.actions.TopBarContentLambda
import app.download.list.searchEngines
import app.media.SearchMode
import app.search.SearchField
import app.theme.ThemeState
import app.ui.Modifier2
import video.downloader.xdownloader.pro.R

/** The home screen's search field (SearchBarContent's SearchTextField draws through it). */
object TopBar {

    /**
     * Lowered: the search field in a restart group of its own, which TopBarContentLambda recomposes.
     * text is shown over hint; engine picks the leading icon of the search engine (the engine sheet's
     * order). Typing hands the text to onValueChange (and counts as focusing the field); the keyboard's
     * Go hands it to onSubmit, then runs onGo. onFocusChange gets whether the field is focused. In search mode, with text, a clear button
     * runs onClear. focusManager is the screen's (the actions it is handed clear the focus with it).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(
        focusManager: ThemeState,
        hint: String,
        text: String,
        engine: Int,
        mode: SearchMode,
        onValueChange: (Any?) -> Unit,
        onGo: () -> Unit,
        modifier: Modifier2,
        onSubmit: (Any?) -> Unit,
        onClear: () -> Unit,
        onFocusChange: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changedFlags: Int
    ) {
        val restart = composer.startRestartGroup(-1190403839)
        val body: @Composable () -> Unit = {
            Field(hint, text, engine, mode, onValueChange, onGo, modifier, onSubmit, onClear, onFocusChange)
        }
        (body as Function2<Composer, Int, Unit>).invoke(restart, changed and 1)
        restart.endRestartGroup()?.updateScope(
            TopBarContentLambda(
                focusManager, hint, text, engine, mode, onValueChange, onGo, modifier, onSubmit, onClear, onFocusChange,
                changed, changedFlags
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Field(
        hint: String,
        text: String,
        engine: Int,
        mode: SearchMode,
        onValueChange: (Any?) -> Unit,
        onGo: () -> Unit,
        modifier: Modifier,
        onSubmit: (Any?) -> Unit,
        onClear: () -> Unit,
        onFocusChange: (Any?) -> Unit
    ) {
        val icon = searchEngines.getOrNull(engine)?.first
        SearchField(
            text, { onValueChange(it); onFocusChange(true) }, modifier.onFocusChanged { onFocusChange(it.isFocused) },
            MaterialTheme.typography.bodyMedium, SolidColor(MaterialTheme.colorScheme.primary),
            MaterialTheme.colorScheme.outline.value.toLong(), true, 1, 0L,
            KeyboardOptions(imeAction = ImeAction.Go),
            KeyboardActions(onGo = { onSubmit(text); onGo() }),
            icon?.let { { Icon(painterResource(it), contentDescription = null, Modifier.size(20.dp), tint = Color.Unspecified) } },
            if (mode == SearchMode.Search && text.isNotEmpty()) {
                { IconButton(onClick = onClear) { Icon(painterResource(R.drawable.input_delete), contentDescription = null) } }
            } else null,
            { if (text.isEmpty()) Text(hint) },
        )
    }
}
