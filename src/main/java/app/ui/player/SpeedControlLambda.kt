/*
 * Packs the arguments of two three-argument blocks into shared untyped fields, chosen by the
 * constructor and cast back in invoke according to variant. Variant 0 receives a start, an end and
 * a flag saying whether both are already original offsets, and maps them through the OffsetMapping
 * when they are not. If the field is enabled and the range differs from the current selection and
 * fits the text, it updates selection mode, reports the new selection through the state's
 * onValueChange and returns true. Variant 1 emits, through direct composer node calls, a full-size
 * tappable box. The box's child is either a narrow side panel with a speed list or a full-width
 * column with a label and a three-column speed grid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Materializers.of as modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import animation.AnimatedVisibilityScope
import animation.SpeedListContent
import com.rennolix.social.downloader.PlayPreferences
import com.google.protobuf.FloatValue
import compose.LayoutHelper
import grid.FixedGridCells
import input.OffsetMapping
import input.TextFieldValue
import layout.ColumnMeasurePolicies
import layout.ColumnScopes
import lazygrid.LazyGrids
import material.TextComposables
import material.Typographies
import material.TypographyStyles
import player.TapDismissHandler
import pointer.PointerInputs
import resources.StringResources
import selection.SelectionManager
import speed.SpeedGridContent
import support.ComposeSupport
import support.TextSupport
import text.TextRange
import values.ComposeValues
import video.downloader.xdownloader.pro.R
import material.labelStyle

/**
 * Three-argument callback shared by two features: variant 0 applies a selection request to a text
 * field, variant 1 lays out the playback speed panel as a side list or as a grid.
 */
class SpeedControlLambda private constructor(
    private val variant: Int,
    private val mappingOrPreferences: Any?,
    private val valueOrPadding: Any?,
    private val managerOrTap: Any?,
    private val enabledOrSidePanel: Boolean,
    private val stateOrCallback: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Speed-panel variant: the preferences, padding, tap callback, side-panel flag and speed
     * callback fill the shared slots in that order.
     */
    constructor(
        preferences: PlayPreferences,
        paddingValues: PaddingValues,
        onTap: Function0<*>,
        sidePanel: Boolean,
        onSpeedChange: Function1<*, *>
    ) : this(1, preferences, paddingValues, onTap, sidePanel, onSpeedChange)

    /**
     * Selection variant: the arguments are stored in a different order from this parameter list,
     * with offsetMapping first and state last, matching the slots that variant 0 reads.
     */
    constructor(
        state: TextEditState,
        manager: SelectionManager,
        offsetMapping: OffsetMapping,
        value: TextFieldValue,
        enabled: Boolean
    ) : this(0, offsetMapping, value, manager, enabled, state)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                val relativeToOriginal = p3 as Boolean
                // Offsets in transformed text are converted one at a time; when the flag is true,
                // both are used as given.
                if (!relativeToOriginal) {
                    start = (mappingOrPreferences as OffsetMapping).transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = (mappingOrPreferences as OffsetMapping).transformedToOriginal(end)
                }
                if (enabledOrSidePanel) {
                    val value = valueOrPadding as TextFieldValue
                    val selection = value.selection
                    // A request equal to the current selection does nothing and returns false.
                    if (start != (selection shr 32).toInt() || end != TextRange.end(selection)) {
                        // lower and upper order the pair so the bounds check also works for
                        // reversed ranges, while the new selection keeps start and end as given.
                        // Example: with text length 10, start 7 and end 3 give lower 3 and upper
                        // 7, which passes; start 4 and end 12 give upper 12, which fails.
                        val lower = if (start > end) end else start
                        if (lower >= 0) {
                            val upper = if (start < end) end else start
                            // The new value built below reuses this annotated string, so only the
                            // selection changes.
                            val text = value.annotatedString
                            if (upper <= text.length) {
                                // A non-collapsed range given in transformed offsets enters
                                // selection mode. A collapsed range, or one given in original
                                // offsets, hides the floating toolbar and clears the handles
                                // instead.
                                if (!relativeToOriginal && start != end) {
                                    (managerOrTap as SelectionManager).enterSelectionMode(true)
                                } else {
                                    val manager = managerOrTap as SelectionManager
                                    manager.state?.setShowFloatingToolbar(false)
                                    manager.setHandleState(HandleState.None)
                                }
                                (stateOrCallback as TextEditState).onValueChange.invoke(
                                    TextFieldValue(text, TextSupport.textRange(start, end), null)
                                )
                                return true
                            }
                        }
                        // The requested range lies outside the text: leave selection mode.
                        val manager = managerOrTap as SelectionManager
                        manager.state?.setShowFloatingToolbar(false)
                        manager.setHandleState(HandleState.None)
                    }
                }
                // False covers a disabled field, an unchanged selection and an out-of-range
                // request.
                false
            }
            else -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val preferences = mappingOrPreferences as PlayPreferences
                val speed: FloatValue? = if (preferences.hasSpeed()) preferences.speed else null
                // Without a stored speed the content receives 1.0; with a stored 1.5 it receives
                // 1.5.
                val speedValue = speed?.value ?: 1.0f
                // End padding is resolved with LayoutDirection.Ltr and applied as the end padding
                // of the full-size box.
                val modifier = Modifier.fillMaxSize()
                    .padding(end = (valueOrPadding as PaddingValues).calculateEndPadding(LayoutDirection.Ltr))
                composer.startReplaceableGroup(1034949959)
                val onTap = managerOrTap as Function0<*>
                val tapChanged = composer.changedInstance(onTap)
                // The tap handler is remembered in this group. It is rebuilt only when the onTap
                // instance changes or the slot holds ComposeValues.empty, so the pointer input
                // block keeps its identity across recompositions.
                var tapHandler = composer.rememberedValue()
                if (tapChanged || tapHandler == ComposeValues.empty) {
                    tapHandler = TapDismissHandler(onTap, null)
                    composer.updateRememberedValue(tapHandler)
                }
                val pointerBlock = tapHandler as Function2<*, *, *>
                composer.endReplaceableGroup()
                val boxModifier = PointerInputs.pointerInput(modifier, Unit, pointerBlock)
                val onSpeedChange = stateOrCallback as Function1<*, *>
                // Box measure policy for the outer node; the side panel's own box uses
                // innerBoxAlignment instead.
                val outerPolicy = LayoutHelper.boxMeasurePolicy(
                    composer, 733328855, ComposeValues.outerBoxAlignment, false, composer, -1323940314
                )
                val outerKeyHash = composer.compoundKeyHash
                val outerLocals = composer.currentCompositionLocalMap
                val outerContent = modifierMaterializerOf(boxModifier)
                // The applier check is computed once and reused for the panel or column node
                // below.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    ComposeSupport.invalidApplier()
                }
                // Each layout here is emitted in one sequence: start a reusable node, create it
                // when inserting or reuse the existing one, set the measure policy and composition
                // locals, refresh the key hash when needed, then materialize the modifier content.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(outerPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is written on first insertion, or when the value in the slot
                // differs from the current compound key hash.
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    LayoutHelper.updateCompositeKeyHash(
                        outerKeyHash, composer, outerKeyHash, ComposeUiNode.SetCompositeKeyHash
                    )
                }
                LayoutHelper.materializeContent(composer, outerContent, composer, 0, 2058660585)
                // The side-panel branch and the column branch each open their own replaceable
                // group, so switching between them replaces the subtree instead of reusing nodes
                // of the other shape.
                if (enabledOrSidePanel) {
                    composer.startReplaceableGroup(-1307892338)
                    val panelModifier = Modifier.fillMaxHeight().width(188.dp)
                        .background(Color.Black.copy(alpha = 0.8f))
                    val panelPolicy = LayoutHelper.boxMeasurePolicy(
                        composer, 733328855, ComposeValues.innerBoxAlignment, false, composer, -1323940314
                    )
                    val panelKeyHash = composer.compoundKeyHash
                    val panelLocals = composer.currentCompositionLocalMap
                    val panelContent = modifierMaterializerOf(panelModifier)
                    if (!hasApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(panelPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(panelLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != panelKeyHash) {
                        LayoutHelper.updateCompositeKeyHash(
                            panelKeyHash, composer, panelKeyHash, ComposeUiNode.SetCompositeKeyHash
                        )
                    }
                    LayoutHelper.materializeContent(composer, panelContent, composer, 0, 2058660585)
                    val fillWidth = Modifier.fillMaxWidth()
                    composer.startReplaceableGroup(1034950443)
                    // The speed list content is rebuilt when the speed callback instance or the
                    // current speed changes; otherwise the remembered block is reused.
                    val listChanged = composer.changedInstance(onSpeedChange) or composer.changed(speedValue)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent == ComposeValues.empty) {
                        listContent = SpeedListContent(onSpeedChange, speedValue, 2)
                        composer.updateRememberedValue(listContent)
                    }
                    val listBlock = listContent as Function1<*, *>
                    composer.endReplaceableGroup()
                    // The lazy column fills the panel width and runs the remembered list block.
                    ComposeSupport.lazyColumn(
                        fillWidth, null, null, false, null, null, null, false, listBlock, composer, 6, 254
                    )
                    // Closes the panel box node before its replaceable group ends; the outer box
                    // is closed only after both branches.
                    LayoutHelper.endLayout(composer, false, true, false, false)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1307890862)
                    // Full-width column with the same translucent black background as the side
                    // panel.
                    val fillWidth = Modifier.fillMaxWidth()
                    val columnModifier = fillWidth.background(Color.Black.copy(alpha = 0.8f))
                    // Groups opened here must be closed in reverse order. The column node is
                    // finished by endLayout at the end of this branch, before the branch group
                    // closes.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        Arrangement.Top, ComposeValues.columnAlignment, composer
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = modifierMaterializerOf(columnModifier)
                    if (!hasApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        LayoutHelper.updateCompositeKeyHash(
                            columnKeyHash, composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash
                        )
                    }
                    LayoutHelper.materializeContent(composer, columnContent, composer, 0, 2058660585)
                    val scopeInstance = ColumnScopes.instance
                    // The label text comes from the speed string resource and is drawn at 12 sp in
                    // the label style of the local typography.
                    val label = StringResources.stringResource(R.string.speed, composer)
                    val fontSize = 12.sp
                    val labelStyle = (composer.consume(Typographies.localTypography) as TypographyStyles).labelStyle
                    val spacing = 16.dp
                    TextComposables.text(
                        label, Modifier.padding(start = spacing, top = spacing, bottom = 12.dp), 0L, fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 3120, 0,
                        65524
                    )
                    // Three fixed columns, 17 dp apart horizontally and 16 dp apart vertically,
                    // with 16 dp side padding and 24 dp below the grid.
                    val columns = FixedGridCells(3)
                    val gridModifier = fillWidth.padding(horizontal = spacing).padding(bottom = 24.dp)
                    val horizontalSpacing = Arrangement.spacedBy(17.dp)
                    val verticalSpacing = Arrangement.spacedBy(spacing)
                    composer.startReplaceableGroup(1034952493)
                    // The grid content is remembered against the column scope, the speed callback
                    // and the current speed; a change in any of them rebuilds it.
                    val gridChanged = composer.changed(scopeInstance) or composer.changedInstance(onSpeedChange) or
                        composer.changed(speedValue)
                    var gridContent = composer.rememberedValue()
                    if (gridChanged || gridContent == ComposeValues.empty) {
                        gridContent = SpeedGridContent(onSpeedChange, speedValue)
                        composer.updateRememberedValue(gridContent)
                    }
                    val gridBlock = gridContent as Function1<*, *>
                    composer.endReplaceableGroup()
                    LazyGrids.lazyVerticalGrid(
                        columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false,
                        gridBlock, composer, 1769520, 412
                    )
                    LayoutHelper.endLayout(composer, false, true, false, false)
                    composer.endReplaceableGroup()
                }
                // Ends the outer box node opened before the branch, after the chosen branch has
                // closed its own layout and group.
                LayoutHelper.endLayout(composer, false, true, false, false)
                Unit
            }
        }
    }
}
