/*
 * Draws the search screen: a text field bound to textState, then either a loading indicator or a
 * suggestion list, and afterwards the same ready-state call as the home screen. Focus changes are
 * written into queryState, which picks the field's highlight colour on the next recomposition. The
 * keyboard's search action clears focus and then passes the current text to onClearText. A null
 * suggestions list draws nothing below the field, and an empty one draws the loader.
 */
package app.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import b1.t_2
import app.media.SealedState
import app.media.ReadyState
import com.google.android.gms.internal.ads.r71
import app.ui.components.z1_2
import lc.LoadingIndicator
import video.downloader.xdownloader.pro.R
import app.ui.components.b
import h0.a

/**
 * The MutableState fields belong to the caller, so writes made here are seen wherever those states
 * are read.
 */
class SearchContent(
    private val loader: () -> Unit,
    private val state: SealedState,
    private val focusRequester: FocusRequester,
    private val queryState: MutableState<Boolean>,
    private val textState: MutableState<String>,
    private val suggestions: List<Any>?,
    private val onSuggestionClick: (Any) -> Unit,
    private val isActive: Boolean,
    private val onSubmit: (String) -> Unit,
    private val focusManager: FocusManager,
    private val onClearText: (String) -> Unit
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {

        // pointerInput is keyed on Unit, so its gesture coroutine starts once and is not restarted
        // on recomposition.
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .pointerInput(Unit) { ScreenEventCollector(loader).collect(this) }
        ) {

            // The value and its setter both go through textState, so each keystroke is stored
            // there and read back on the next recomposition.
            r71.i(
                textState.value,
                { textState.value = it },
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(44.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { queryState.value = it.isFocused },
                MaterialTheme.typography.bodyLarge.copy(color = z1_2.a.current.b),
                SolidColor(z1_2.a.current.b),
                // Highlight colour only while the field has focus
                if (queryState.value) z1_2.a.current.a else t_2.f,
                true,
                0,
                0L,
                KeyboardOptions(imeAction = ImeAction.Search),
                KeyboardActions(onSearch = {
                    focusManager.clearFocus()
                    onClearText(textState.value)
                }),
                { Image(painterResource(R.drawable.search_nor), null) },
                null,
                { if (textState.value.isEmpty()) Text(stringResource(R.string.enter_movie_title)) }
            )

            if (suggestions != null) {
                if (suggestions.isEmpty()) {
                    LoadingIndicator()
                } else {
                    // The trailing callback submits the current text only while isActive is true.
                    r71.q(this, suggestions, onSuggestionClick, 0, 0f) {
                        if (isActive) onSubmit(textState.value)
                    }
                }
            }
        }

        // As on the home screen, this runs outside the Column and only when state is the
        // ReadyState value.
        if (state == ReadyState) {
            r71.k()
        }
    }
}
