/*
 * Picks what the home screen's animated container draws for one HomeMode, going by the mode's
 * ordinal rather than its name. Ordinal 0 draws HomeShortcuts with a fresh UrlOpenAction, ordinal
 * 1 draws SearchResults with select and dispatch actions, and ordinal 2 draws BrowserPane with a
 * remembered close action. Any other ordinal opens and closes an empty group and draws nothing.
 * SearchBarContent builds one instance per composition and hands it to AnimatedContent, which
 * invokes it with the mode it is showing.
 */
package app.browser.actions

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.media.HomeMode
import app.media.HomeState
import app.search.SearchSelectAction
import app.ui.browser.BrowserPane
import app.ui.home.HomeShortcuts
import app.ui.search.SearchResults
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * Content shown by the home screen's animated container for each [HomeMode]:
 * shortcuts (ordinal 0), search results (ordinal 1) or the browser pane (ordinal 2).
 */
@Suppress("UNCHECKED_CAST")
class AnimatedStateContent(
    val homeItems: List<*>,
    val onHomeItemClick: () -> Unit,
    val homeState: HomeState,
    val searchFlag: Boolean,
    val searchResults: List<*>,
    val onResultSelected: (Any?) -> Unit,
    val browser: BrowserHolder,
    val browserFlag: Boolean,
    val onBrowserOpen: () -> Unit,
    val onClose: () -> Unit,
    val onBrowserEvent: (Any?, Any?) -> Unit,
    val onBrowserSecondary: () -> Unit,
    val onSearch: () -> Unit,
    val coroutineScope: CoroutineScope,
    val openUrl: (Any?, Any?) -> Unit,
    val context: Context,
    val browserState: BrowserState,
    val selectedIndex: MutableIntState,
    val inputText: MutableState<String>,
    val density: FocusManager
) : Lambda<Unit>(4), (AnimatedContentScope, HomeMode, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, mode: HomeMode, composer: Composer, changed: Int) {
        val ordinal = mode.ordinal
        if (ordinal != 0) {
            val state = homeState
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // An ordinal above 2 still gets a matched start and end group, so the group
                    // structure stays balanced while nothing is emitted.
                    composer.startReplaceableGroup(-628275798)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-628276300)
                    composer.startReplaceableGroup(2136214284)
                    // The close action is rebuilt only when onClose is a different instance or
                    // homeState changed, so BrowserPane keeps receiving the same lambda otherwise.
                    // The (callback, state) constructor of StateResetAction runs onClose first,
                    // then sets the mode back to Default and webEnabled to false.
                    val changedInputs = composer.changedInstance(onClose) or composer.changed(state)
                    var closeAction = composer.rememberedValue()
                    if (changedInputs || closeAction === Composer.Empty) {
                        closeAction = StateResetAction(onClose, state)
                        composer.updateRememberedValue(closeAction)
                    }
                    composer.endReplaceableGroup()
                    BrowserPane(
                        browser, searchFlag, browserFlag, onBrowserOpen, closeAction as () -> Unit,
                        onBrowserEvent, onBrowserSecondary, onSearch, composer, 0
                    )
                    composer.endReplaceableGroup()
                }
            } else {
                composer.startReplaceableGroup(-628277071)
                // The query comes from homeState.text while the second string is the live
                // inputText. Both SearchSelectAction and DispatchLambda are built anew on every
                // composition and are not remembered.
                SearchResults(
                    state.text.value, inputText.value, searchFlag, searchResults, onResultSelected,
                    SearchSelectAction(browser, openUrl, homeState, density, 1),
                    DispatchLambda(homeState, 0, density), composer, 4096
                )
                composer.endReplaceableGroup()
            }
        } else {
            composer.startReplaceableGroup(-628277771)
            // Not remembered, so every recomposition of this branch creates a new action, which
            // shares browserState and the selectedIndex state with the shortcuts.
            val actions = UrlOpenAction(coroutineScope, browserState, openUrl, homeState, context, browser, selectedIndex)
            HomeShortcuts(8, composer, homeItems, onHomeItemClick, actions)
            composer.endReplaceableGroup()
        }
    }
}
