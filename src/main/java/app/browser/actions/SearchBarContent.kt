/*
 * Composes the children of the home motion layout, each tagged with a layoutId so the constraint
 * sets can place it. The children are a start icon button, a help button, a clickable tab-count
 * box, the search text field, and an AnimatedContent that switches between the per-mode screens of
 * AnimatedStateContent. Before drawing, it writes to the tracker state and the CompositionSource
 * Ref shared with HomeScaffoldContent. Click and change handlers are remembered, keyed on the
 * states and callbacks they capture. SearchFieldActions and the AnimatedStateContent instance are
 * instead rebuilt on every pass. modeState drives three things: the start icon, the field's mode
 * and the animated content's target.
 */
package app.browser.actions

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.Materializers.of as modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.MotionLayoutFlag
import androidx.constraintlayout.compose.MotionLayoutScope
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.media.HomeMode
import app.media.HomeState
import app.ui.actions.ModeClickAction
import app.ui.home.SearchTextField
import app.ui.icons.IconContent
import app.ui.input.ModeChangeAction
import app.ui.layout.LayoutOutlines
import app.ui.state.StateToggle
import app.ui.state.StateUpdate
import app.ui.theme.AppFonts
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * Motion layout content of the home search bar: start icon, help button,
 * tab counter, search field and the animated mode content.
 */
@Suppress("UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
class SearchBarContent(
    val contentTracker: MutableState<Unit>,
    val layoutFlag: MotionLayoutFlag,
    val compositionSource: Ref<CompositionSource>,
    val modeState: State<HomeMode>,
    val onClose: () -> Unit,
    val homeState: HomeState,
    val onModeReset: () -> Unit,
    val onHelp: () -> Unit,
    val tabsState: MutableState<*>,
    val hint: String,
    val fieldKind: Int,
    val inputText: MutableState<String>,
    val onSearch: () -> Unit,
    val expandState: MutableState<*>,
    val startMode: HomeMode,
    val isEditing: Boolean,
    val tabs: SnapshotStateList<*>,
    val browser: BrowserHolder,
    val openUrl: (Any?, Any?) -> Unit,
    val onTextChange: (Any?) -> Unit,
    val homeItems: List<*>,
    val onHomeItemClick: () -> Unit,
    val searchFlag: Boolean,
    val searchResults: List<*>,
    val onResultSelected: (Any?) -> Unit,
    val browserFlag: Boolean,
    val onBrowserOpen: () -> Unit,
    val onBrowserEvent: (Any?, Any?) -> Unit,
    val onBrowserSecondary: () -> Unit,
    val coroutineScope: CoroutineScope,
    val context: Context,
    val browserState: BrowserState,
    val selectedIndex: MutableIntState
) : Lambda<Unit>(3), (MotionLayoutScope, Composer, Int) -> Unit {

    override fun invoke(layoutScope: MotionLayoutScope, composer: Composer, changed: Int) {
        // This write must come first. Because the tracker uses a never-equal policy, assigning
        // Unit still counts as a change on every run of this content.
        contentTracker.value = Unit
        val source = compositionSource
        // The Ref moves from Unknown to Content only once, and later runs leave it at Content.
        if (source.value == CompositionSource.Unknown) {
            source.value = CompositionSource.Content
        }
        composer.startReplaceableGroup(2136209205)
        val mode = modeState
        // The start click handler is rebuilt when modeState, onClose, homeState or onModeReset
        // changes; otherwise the remembered ModeClickAction is reused.
        val changedStart = composer.changed(mode) or composer.changedInstance(onClose)
        val home = homeState
        val changedStartAll = changedStart or composer.changed(home) or composer.changedInstance(onModeReset)
        var startClick = composer.rememberedValue()
        val empty = Composer.Empty
        if (changedStartAll || startClick === empty) {
            startClick = ModeClickAction(onClose, homeState, onModeReset, modeState, 6)
            composer.updateRememberedValue(startClick)
        }
        composer.endReplaceableGroup()
        val modifier = Modifier
        IconButton(
            startClick as () -> Unit, modifier.layoutId("startIcon"), false, null, null,
            composableLambda(composer, 1516259872, true, IconContent(3, mode)), composer, 196656, 28
        )
        // onHelp is passed straight through with no remembered wrapper, and the icon content is
        // the shared HomeIcons.help.
        IconButton(onHelp, modifier.layoutId("help"), false, null, null, HomeIcons.help, composer, 196656, 28)

        composer.startReplaceableGroup(2136210176)
        val tabsToggle = tabsState
        val changedTabs = composer.changed(tabsToggle)
        var tabClick = composer.rememberedValue()
        // The toggle is keyed only on the tabsState object, so a new state object gets a new
        // StateToggle bound to it.
        if (changedTabs || tabClick === empty) {
            tabClick = StateToggle(tabsToggle, 13)
            composer.updateRememberedValue(tabClick)
        }
        composer.endReplaceableGroup()
        // The click area is 25dp, and the 2dp padding is applied before the border. As a result,
        // the onPrimary border with 5 percent rounded corners sits inset inside the clickable box.
        val clickArea = modifier.clickable(onClick = tabClick as () -> Unit).size(25.dp)
        val tabModifier = clickArea.padding(2.dp)
            .border(2.dp, (composer.consume(LocalColorScheme) as ColorScheme).onPrimary, RoundedCornerShape(5))
            .layoutId("tab")

        // Tab counter box
        val measurePolicy = LayoutOutlines.startBox(composer, 733328855, Alignment.Center, false, composer, -1323940314)
        // From here the Box's layout node is emitted directly: a node is created while inserting
        // and the existing one is reused otherwise. The measure policy and the composition locals
        // are then written through Updater.set.
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val skippableContent = modifierMaterializerOf(tabModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is pushed to the node only on first insertion or when the
        // remembered hash differs from the current one.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutOutlines.startContent(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        val tabList = tabs
        // An empty tab list still shows "1". For example, 0 tabs gives "1" and 4 tabs gives "4".
        Text(
            (if (!tabList.isEmpty()) tabList.size else 1).toString(), null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null,
            (composer.consume(LocalTypography) as Typography).labelLarge.copy(fontFamily = AppFonts.family),
            composer, 0, 0, 65534
        )
        LayoutOutlines.endBox(composer, false, true, false, false)

        // The focus manager read here under the name density is shared by SearchFieldActions,
        // SearchTextField and AnimatedStateContent.
        val density = composer.consume(LocalFocusManager) as FocusManager
        val hintText = hint
        val input = inputText
        val inputValue = input.value
        val kind = fieldKind
        // Reading mode.value here, and again before AnimatedContent, subscribes this content to
        // mode changes, so switching modes recomposes the field and the animated content.
        val currentMode = mode.value
        composer.startReplaceableGroup(2136210992)
        val changedInput = composer.changed(input)
        var onValueChange = composer.rememberedValue()
        // The value-change handler is keyed on the inputText state object. StateUpdate writes into
        // that same state, and the field reads it back as inputValue.
        if (changedInput || onValueChange === empty) {
            onValueChange = StateUpdate(input, 10)
            composer.updateRememberedValue(onValueChange)
        }
        composer.endReplaceableGroup()
        val search = onSearch
        val fieldModifier = modifier.layoutId("textFiled")
        // These field actions are not remembered, so a new instance goes to SearchTextField on
        // every pass. They are built from fieldKind, browser, openUrl, onTextChange, homeState and
        // the focus manager.
        val fieldActions = SearchFieldActions(fieldKind, browser, openUrl, onTextChange, homeState, density)
        composer.startReplaceableGroup(2136211532)
        val expand = expandState
        val changedExpand = composer.changed(expand)
        var onExpand = composer.rememberedValue()
        if (changedExpand || onExpand === empty) {
            onExpand = StateToggle(expand, 14)
            composer.updateRememberedValue(onExpand)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2136211621)
        val start = startMode
        val changedMode = composer.changed(start)
        val editing = isEditing
        // The mode-change handler is rebuilt when startMode, isEditing or homeState changes, so a
        // new handler always captures the current values of all three.
        val changedModeAll = changedMode or composer.changed(editing) or composer.changed(home)
        var onModeChange = composer.rememberedValue()
        if (changedModeAll || onModeChange === empty) {
            onModeChange = ModeChangeAction(start, editing, home)
            composer.updateRememberedValue(onModeChange)
        }
        composer.endReplaceableGroup()
        SearchTextField(
            density, hintText, inputValue, kind, currentMode, onValueChange as (Any?) -> Unit, search, fieldModifier,
            fieldActions, onExpand as () -> Unit, onModeChange as (Any?) -> Unit, composer, 12582920, 0
        )

        val targetMode = mode.value
        val contentModifier = modifier.layoutId("content")
        // Built on every pass with the current callbacks and states, including the inputText state
        // and the focus manager, so AnimatedContent always draws with fresh values.
        val content = AnimatedStateContent(
            homeItems, onHomeItemClick, homeState, searchFlag, searchResults, onResultSelected, browser,
            browserFlag, onBrowserOpen, onClose, onBrowserEvent, onBrowserSecondary, onSearch, coroutineScope,
            openUrl, context, browserState, selectedIndex, inputText, density
        )
        // AnimatedContent animates to a new screen whenever targetMode changes, and it calls the
        // content lambda with the mode being drawn. The "content" string is the animation label.
        AnimatedContent(
            targetMode, contentModifier, null, null, "content", null,
            composableLambda(composer, 403650533, true, content), composer, 1597488, 44
        )
    }
}
