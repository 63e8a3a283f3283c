/*
 * Packages the top bar's content call as a two-argument function object. It captures every
 * parameter at construction and, on each invoke, forwards them together with the supplied composer
 * to TopBar.content.
 */
package app.browser.actions

import androidx.compose.runtime.Composer
import app.media.SearchMode
import app.theme.ThemeState
import app.topbar.TopBar
import app.ui.Modifier2
import com.google.android.gms.internal.ads.r71

class TopBarContentLambda(
    val themeState: ThemeState,
    val label: String,
    val hint: String,
    val flags: Int,
    val searchMode: SearchMode,
    val onQueryChange: (Any?) -> Unit,
    val onSearch: () -> Unit,
    val colors: Modifier2,
    val onTextChange: (Any?) -> Unit,
    val onClear: () -> Unit,
    val onFocusChange: (Any?) -> Unit,
    val changed: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        // The changed value is ORed with 1 before going to r71.e1, so bit 0 is always set, and
        // changed 4 hands 5 on, while changedFlags is passed to r71.e1 unchanged.
        TopBar.content(
            themeState,
            label,
            hint,
            flags,
            searchMode,
            onQueryChange,
            onSearch,
            colors,
            onTextChange,
            onClear,
            onFocusChange,
            composer,
            r71.e1(changed or 1),
            r71.e1(changedFlags)
        )
    }
}
