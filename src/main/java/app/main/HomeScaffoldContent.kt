/*
 * Lays out the home content inside a box scope. invoke opens a column node holding a header row
 * with the R.string.completed title and, when itemsState holds a non-empty list, two action
 * buttons. Below that come an optional row of filter chips, one per entry of itemsByType, and the
 * item list built by y51.U; an empty list shows r71.f with the empty title instead. Chip colors
 * follow the selectedType holder, and each group and node opened is ended before invoke returns.
 */
package app.main

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import callbacks.StateAction
import checks.ComposeChecks
import colors.ColorValues
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import compose.ComposeUtils
import core.UnitResult
import defaults.ComposeDefaults
import foundation.ScrollElement
import functions.BinaryAction
import functions.NullaryAction
import functions.TernaryAction
import compose.NodeValues as j_2
import kotlin.jvm.internal.k_2
import layout.Arrangements
import layout.BoxContentScope
import layout.ColumnPolicy
import layout.ColumnScopeImpl
import layout.PaddingValues
import layout.RowPolicy
import lazy.LazyListState
import material.ColorPalette
import material.PaletteLocal
import material.TextComposable
import material.TypeScale
import material.TypeScaleLocal
import node.UiNodeOps
import outlined.ComposeOutlined
import resources.ResourceText
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.IntStateHolder
import runtime.SkippableUpdater
import runtime.SnapshotIntState
import runtime.StateValue
import shapes.ShapeFactory
import ui.ModifierStart
import video.downloader.xdownloader.pro.R
import runtime.*
import material.accentColor
import material.headerColor
import material.onAccentColor
import material.chipColor
import material.titleStyle
import material.labelStyle

class HomeScaffoldContent(
    val contentPadding: PaddingValues,
    val itemsByType: Map<*, *>,
    val onItemSelected: TernaryAction,
    val onItemAction: BinaryAction,
    val onItemShare: BinaryAction,
    val onItemOpen: BinaryAction,
    val listState: LazyListState,
    val emptyAction: NullaryAction,
    val topAction: NullaryAction,
    val bottomAction: NullaryAction,
    val itemsState: StateValue,
    val selectedType: IntStateHolder
) : k_2(3), TernaryAction {
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o as BoxContentScope
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        r71.d0(scope, "\$this\$HomeScaffold")
        // The scope bits are filled in only when the caller left the low bits (0xe) at zero: 4
        // when composer.changed(scope) reports a change, 2 otherwise. For example, changed 16 with
        // an unchanged scope gives dirty 18.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
        // Dirty 18 masked with 0x5b stays 18, so the whole body is skipped if the composer is
        // skipping; dirty 20 gives 16 and composes.
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifierStart = ModifierStart.instance
            // The column's modifier is built by a_2.o from scope.fillModifier() and
            // contentPadding.
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(scope.fillModifier(), contentPadding)
            val impl = composer as ComposerImpl

            // Column holding the header row and the list
            impl.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.columnArrangement, ComposeDefaults.columnAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val columnKeyHash = impl.compoundKeyHash
            val columnLocals = impl.currentLocalMap()
            val nodeFactory = UiNodeOps.factory
            val columnContent = androidx.compose.ui.layout.a_2.k(paddedModifier)
            // The applier check runs once, and its result is reused before each of the three node
            // emissions below; a non-Applier applier goes to ComposeChecks.invalidApplier each
            // time.
            val validApplier = impl.applier is Applier
            if (!validApplier) {
                ComposeChecks.invalidApplier()
            }
            impl.startReusableNode()
            // While inserting, a new node is created from UiNodeOps.factory; on recomposition the
            // existing node is reused instead, and the header and chip rows repeat this pattern.
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            j_2.f0(impl, columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.setLocalMap
            j_2.f0(impl, columnLocals, setLocalMap)
            val setKeyHash = UiNodeOps.setKeyHash
            // The key hash is written only on insertion, or when r71.N on the remembered value and
            // the key hash returns false.
            if (impl.inserting || !r71.N(impl.rememberedValue(), columnKeyHash)) {
                ComposeOutlined.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            ComposeOutlined.emitContent(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
            val columnScope = ColumnScopeImpl.instance
            val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
            // horizontalPadding (16) serves as the header's first padding value and as the
            // argument to d_2.l for the elements at both ends of the chip row.
            val horizontalPadding = 16f

            // Header row: title, spacer and the action buttons
            val headerModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.a_2.t(fillWidth, horizontalPadding, 0.0f, 0.0f, 0.0f, 14), 56f)
            val rowAlignment = ComposeDefaults.rowAlignment
            impl.startReplaceableGroup(693286680)
            val rowArrangement = Arrangements.rowArrangement
            val headerPolicy = RowPolicy.rowMeasurePolicy(rowArrangement, rowAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val headerKeyHash = impl.compoundKeyHash
            val headerLocals = impl.currentLocalMap()
            val headerContent = androidx.compose.ui.layout.a_2.k(headerModifier)
            if (!validApplier) {
                ComposeChecks.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            j_2.f0(impl, headerPolicy, setMeasurePolicy)
            j_2.f0(impl, headerLocals, setLocalMap)
            if (impl.inserting || !r71.N(impl.rememberedValue(), headerKeyHash)) {
                ComposeOutlined.updateKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
            }
            ComposeOutlined.emitContent(0, headerContent, SkippableUpdater(impl), impl, 2058660585)
            val title = ResourceText.stringResource(R.string.completed, impl)
            // The title's text style and color are read from the TypeScaleLocal and PaletteLocal
            // composition locals, so they follow whatever palette and type scale are provided
            // there.
            val titleStyle = (impl.consume(TypeScaleLocal.key) as TypeScale).titleStyle
            TextComposable.text(title, null, (impl.consume(PaletteLocal.key) as ColorPalette).headerColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65530)
            // The weight is checked to be positive and then capped at Float.MAX_VALUE; with 1.0
            // both checks pass, and LayoutWeightElement gets 1.0 with fill true.
            if (!(1.0f > 0.0)) {
                val message = android.support.v4.media.a_2.h("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            androidx.compose.foundation.layout.a_2.d(LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f
                else Float.MAX_VALUE, true), impl)
            impl.startReplaceableGroup(-1605684946)
            val items = itemsState
            // itemsState.value must be a List, or the cast throws; when that list is empty, the
            // two action buttons are left out.
            if (!(items.value as List<*>).isEmpty()) {
                androidx.compose.material3.d_2.e(topAction, null, false, null, null, HomeIcons.firstIcon, impl, 196608, 30)
                androidx.compose.material3.d_2.e(bottomAction, null, false, null, null, HomeIcons.secondIcon, impl, 196608, 30)
            }
            // closeGroups and endGroup unwind what the header row opened before the chips and list
            // are added to the column.
            ComposeOutlined.closeGroups(impl, false, false, true, false)
            impl.endGroup(false)
            if (!(items.value as List<*>).isEmpty()) {
                impl.startReplaceableGroup(-1605684185)
                impl.startReplaceableGroup(-1605684167)
                val groups = itemsByType
                // Filter chips are shown only when there are more than two groups
                if (groups.size > 2) {
                    val chipRowModifier = androidx.compose.foundation.layout.d_2.e(fillWidth, 46f)
                    // The scroll state from a_2.k is wrapped in a ScrollElement and chained onto
                    // the chip row modifier.
                    val scrollPosition = androidx.compose.foundation.a_2.k(impl)
                    val scrollModifier = ComposeUtils.chain(chipRowModifier, ScrollElement(scrollPosition, null, false, false, true))
                    impl.startReplaceableGroup(693286680)
                    val chipPolicy = RowPolicy.rowMeasurePolicy(rowArrangement, rowAlignment, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val chipKeyHash = impl.compoundKeyHash
                    val chipLocals = impl.currentLocalMap()
                    val chipContent = androidx.compose.ui.layout.a_2.k(scrollModifier)
                    if (!validApplier) {
                        ComposeChecks.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    j_2.f0(impl, chipPolicy, setMeasurePolicy)
                    j_2.f0(impl, chipLocals, setLocalMap)
                    if (impl.inserting || !r71.N(impl.rememberedValue(), chipKeyHash)) {
                        ComposeOutlined.updateKeyHash(chipKeyHash, impl, chipKeyHash, setKeyHash)
                    }
                    ComposeOutlined.emitContent(0, chipContent, SkippableUpdater(impl), impl, 2058660585)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.l(modifierStart, horizontalPadding), impl)
                    impl.startReplaceableGroup(494398612)
                    // Chips follow the iteration order of itemsByType; each key must be a Number
                    // and each value a List, or the casts throw.
                    for (entry in groups.entries) {
                        val type = (entry.key as Number).toInt()
                        val value = entry.value as List<*>
                        // Chip label: type name followed by the number of items
                        val label = ResourceText.stringResource(if (type != 0)
                            (if (type != 1) (if (type != 2) R.string.all else R.string.audio) else R.string.image)
                        else R.string.video, impl) + "\u00b7" + value.size
                        impl.startReplaceableGroup(494399131)
                        val selected = this.selectedType
                        val intState = selected as SnapshotIntState
                        // A chip counts as selected when the selectedType holder's intValue equals
                        // its type, and the holder must be a SnapshotIntState. Selected chips get
                        // onAccentColor text, and the others get ColorValues.neutral.
                        val textColor = if (intState.intValue == type) (impl.consume(PaletteLocal.key) as ColorPalette).onAccentColor else ColorValues.neutral
                        impl.endGroup(false)
                        val chipStyle = (impl.consume(TypeScaleLocal.key) as TypeScale).labelStyle
                        val chipShape = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.r(modifierStart, 4f,
                            0.0f, 2), ShapeFactory.roundedShape())
                        impl.startReplaceableGroup(1961176929)
                        // The click action, a StateAction built from the type and the holder, is
                        // remembered per chip. It is rebuilt only when the holder or the type
                        // changes, or while the slot is still empty.
                        val invalid = impl.changed(selected) or impl.changed(type)
                        var remembered = impl.rememberedValue()
                        if (invalid || remembered === ComposeDefaults.emptySlot) {
                            remembered = StateAction(type, selected, 3)
                            impl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as NullaryAction
                        impl.endGroup(false)
                        val clickable = androidx.compose.foundation.a_2.j(chipShape, false, onClick, 7)
                        val background: Long
                        // The background uses the same selection test: accentColor when selected
                        // and chipColor otherwise, each read inside its own group.
                        if (intState.intValue == type) {
                            impl.startReplaceableGroup(1605025262)
                            background = (impl.consume(PaletteLocal.key) as ColorPalette).accentColor
                            impl.endGroup(false)
                        } else {
                            impl.startReplaceableGroup(1605025341)
                            background = (impl.consume(PaletteLocal.key) as ColorPalette).chipColor
                            impl.endGroup(false)
                        }
                        // The clickable, rounded modifier with its background is passed through
                        // a_2.q with 12 and 7 before the label text is drawn.
                        TextComposable.text(label,
                            androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.e(clickable, background), 12f,
                                7f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, impl, 0, 0,
                            65528)
                    }
                    // These ends close the chip row's groups and node in reverse order of opening,
                    // after a last d_2.l element that mirrors the one at the start.
                    impl.endGroup(false)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.l(modifierStart, horizontalPadding), impl)
                    impl.endGroup(false)
                    impl.endGroup(true)
                    impl.endGroup(false)
                    impl.endGroup(false)
                }
                impl.endGroup(false)
                // y51.U receives the column scope, the item list, all four item callbacks and
                // listState.
                y51.U(columnScope, items.value as List<*>, onItemSelected, onItemAction, onItemShare, onItemOpen, listState, impl, 37446, 0)
                impl.endGroup(false)
            } else {
                // With an empty list, r71.f gets the empty_title string and emptyAction in place
                // of the chips and list.
                impl.startReplaceableGroup(-1605682015)
                r71.f(R.string.empty_title, emptyAction, impl, 0)
                impl.endGroup(false)
            }
            // This final closeGroups call ends the column opened at the top, in both the list case
            // and the empty case.
            ComposeOutlined.closeGroups(impl, false, true, false, false)
        }
        return UnitResult.instance
    }
}
