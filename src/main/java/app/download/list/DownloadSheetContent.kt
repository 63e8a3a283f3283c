/*
 * Draws the body of a download bottom sheet inside a column: an option list, a row of Cancel and
 * Download buttons, and a storage bar with the available space written over it. A remembered
 * mutable state holds a (total, available) byte pair that starts at (1, 0). It is handed to a
 * cached LoadStorageEffect, and the bar and size text read it on every composition. Which option
 * list is shown depends on downloadState.hasOptions, and each branch caches its own update action
 * over onConfirm. Cancel is wired to a SheetCloser over scope, sheetState and onSelect. Download
 * gets a StartDownloadAction that also takes onConfirm and context.
 */
package app.download.list

import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import app.actions.StateListAction
import app.adapter.Applier
import app.adapter.Composer
import app.adapter.ComposerImpl
import app.adapter.MutableState
import app.adapter.NodeUpdater
import app.adapter.State
import app.checks.ComposeChecks
import app.compose.LayoutOutlines
import app.download.StartDownloadAction
import app.graphics.ColorUtils
import app.layout.Arrangement
import app.layout.ColumnPolicy
import app.layout.ColumnScope
import app.layout.RowPolicy
import app.layout.RowScopeImpl
import app.lazy.SheetCloser
import app.material.ColorScheme
import app.material.ColorSchemes
import app.material.Progress
import app.material.SheetState
import app.material.Texts
import app.material.Typographies
import app.material.Typography
import app.media.StreamVariant
import app.modifier.EmptyModifier
import app.node.UiNodeOps
import app.snapshot.StateList
import app.text.TextStyle
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.UiDefaults
import app.ui.components.CursorUtils
import app.ui2.CoroutineScope
import app.util.StateFactory
import lc.CollectionUtils
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import kotlin.jvm.internal.Lambda
import compose.NodeValues as j_2
import video.downloader.xdownloader.pro.R
import runtime.*

class DownloadSheetContent(
    val downloadState: StreamVariant,
    val onDismiss: StateList,
    val onConfirm: StateList,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onSelect: (Any?) -> Any?,
    val context: Context,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    // Arguments are cast without checks, so a caller passing the wrong shape fails with
    // ClassCastException.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val sheet = p1 as ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        val result = Unit
        val impl = composer as ComposerImpl
        // flags & 0x51 equals 16 only when bit 16 is set and bits 1 and 64 are clear. For example,
        // flags 18 gives 16 and may skip, while flags 17 gives 17 and always runs.
        if ((flags and 0x51) == 16) {
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return result
            }
        }
        // (total, available) storage in bytes
        impl.startReplaceableGroup(-492369756)
        var storageState = impl.rememberedValue()
        val empty = UiDefaults.empty
        if (storageState === empty) {
            // Created once per slot. The initial (1, 0) makes the bar read full, (1 − 0) / 1 = 1f,
            // until other values are written.
            storageState = StateFactory.mutableStateOf(Pair(1L, 0L))
            impl.updateRememberedValue(storageState)
        }
        impl.end(false)
        val storage = storageState as MutableState
        impl.startReplaceableGroup(-881806710)
        // The effect is rebuilt only if the storage state object changes. Because that object is
        // remembered just above, the same effect instance is reused across recompositions.
        val storageChanged = impl.changed(storage)
        var effect = impl.rememberedValue()
        if (storageChanged || effect === empty) {
            effect = LoadStorageEffect(storage, null)
            impl.updateRememberedValue(effect)
        }
        val effectBlock = effect as (Any?, Any?) -> Any?
        impl.end(false)
        y51.R(Unit, effectBlock, impl)

        // Outer column
        impl.startReplaceableGroup(-483455358)
        val modifier = EmptyModifier.instance
        val columnPolicy = ColumnPolicy.measurePolicy(Arrangement.top, UiDefaults.start, impl)
        impl.startReplaceableGroup(-1323940314)
        val columnHash = impl.compoundKeyHash
        val columnLocals = impl.currentLocalMap()
        val factory = UiNodeOps.nodeFactory
        val columnContent = androidx.compose.ui.layout.a_2.k(modifier)
        // The applier check is evaluated once here, and its result is reused for the button row,
        // box and text row nodes below.
        val validApplier = impl.applier is Applier
        if (!validApplier) {
            ComposeChecks.invalidApplier()
        }
        impl.startReusableNode()
        // First insertion creates the column node. Later passes reuse it and reapply the policy,
        // the locals and, on insertion or when it differs, the key hash.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = UiNodeOps.setMeasurePolicy
        j_2.f0(impl, columnPolicy, setPolicy)
        val setLocals = UiNodeOps.setLocals
        j_2.f0(impl, columnLocals, setLocals)
        val setKeyHash = UiNodeOps.setKeyHash
        if (impl.inserting || impl.rememberedValue() != columnHash) {
            LayoutOutlines.updateKeyHash(columnHash, impl, columnHash, setKeyHash)
        }
        LayoutOutlines.materialize(0, columnContent, NodeUpdater(impl), impl, 2058660585)
        val state = downloadState
        // Each branch opens its own group with a distinct key, so the remembered actions of the
        // two branches are kept apart when hasOptions flips.
        if (state.hasOptions) {
            impl.startReplaceableGroup(-18148060)
            impl.startReplaceableGroup(-881806532)
            // The transfer action depends on both lists and is rebuilt when either StateList
            // changes, while the update action below depends only on onConfirm.
            val listsChanged = impl.changed(onConfirm) or impl.changed(onDismiss)
            var listAction = impl.rememberedValue()
            if (listsChanged || listAction === empty) {
                listAction = StateListAction(onConfirm, 19, onDismiss)
                impl.updateRememberedValue(listAction)
            }
            val transferAction = listAction as () -> Any?
            impl.end(false)
            impl.startReplaceableGroup(-881806274)
            val confirmChanged = impl.changed(onConfirm)
            var update = impl.rememberedValue()
            if (confirmChanged || update === empty) {
                update = ListUpdateAction(onConfirm, 0)
                impl.updateRememberedValue(update)
            }
            val updateAction = update as (Any?) -> Any?
            impl.end(false)
            r71.z(onDismiss, onConfirm, transferAction, updateAction, impl, 48)
            impl.end(false)
        } else {
            impl.startReplaceableGroup(-18147468)
            impl.startReplaceableGroup(-881805947)
            val confirmChanged = impl.changed(onConfirm)
            var update = impl.rememberedValue()
            if (confirmChanged || update === empty) {
                // This branch builds ListUpdateAction with kind 1 instead of 0 and passes
                // downloadState itself to r71.y.
                update = ListUpdateAction(onConfirm, 1)
                impl.updateRememberedValue(update)
            }
            val updateAction = update as (Any?) -> Any?
            impl.end(false)
            r71.y(state, onDismiss, onConfirm, updateAction, impl, 392)
            impl.end(false)
        }

        // Cancel / download buttons
        val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
        val buttonRowModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.a_2.t(fillWidth, 0f, 0f, 0f, 20f, 7),
            16f,
            0f,
            2,
        )
        val buttonSpacing = Arrangement.spacedBy(12f)
        impl.startReplaceableGroup(693286680)
        val buttonRowPolicy = RowPolicy.measurePolicy(buttonSpacing, UiDefaults.top, impl)
        impl.startReplaceableGroup(-1323940314)
        val buttonRowHash = impl.compoundKeyHash
        val buttonRowLocals = impl.currentLocalMap()
        val buttonRowContent = androidx.compose.ui.layout.a_2.k(buttonRowModifier)
        if (!validApplier) {
            ComposeChecks.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        j_2.f0(impl, buttonRowPolicy, setPolicy)
        j_2.f0(impl, buttonRowLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != buttonRowHash) {
            LayoutOutlines.updateKeyHash(buttonRowHash, impl, buttonRowHash, setKeyHash)
        }
        LayoutOutlines.materialize(0, buttonRowContent, NodeUpdater(impl), impl, 2058660585)
        val rowScope = RowScopeImpl.instance
        val cancelBackground = AppColors.buttonBackground
        val cancelText = AppColors.buttonText
        // Both buttons get the same weight 1f on the same base modifier.
        val cancelModifier = rowScope.weight(modifier, 1f, true)
        val cancelAction = SheetCloser(scope, sheetState, onSelect, 7)
        // progressState is the same object as storage, read below through the State interface.
        val progressState: State = storage
        r71.A(R.string.cancel, cancelBackground, cancelText, cancelModifier, cancelAction, impl, 0, 0)
        // The Download colours come from the current ColorScheme in the composition local, which
        // is consumed again later for the size text.
        val colorsLocal = ColorSchemes.local
        r71.A(
            R.string.download,
            (impl.consume(colorsLocal) as ColorScheme).primary,
            (impl.consume(colorsLocal) as ColorScheme).surface,
            rowScope.weight(modifier, 1f, true),
            StartDownloadAction(scope, onConfirm, context, sheetState, onSelect, 2),
            impl,
            0,
            0,
        )
        // Closes the button row's node and groups before the storage box is opened at the same
        // column level.
        LayoutOutlines.endGroups(impl, false, true, false, false)

        // Storage bar with the available space on top
        val boxModifier = androidx.compose.foundation.layout.d_2.e(fillWidth, 24f)
        // The box follows the same create-or-reuse node sequence as the rows above.
        val boxPolicy = LayoutOutlines.startBox(impl, 733328855, UiDefaults.topStart, false, impl, -1323940314)
        val boxHash = impl.compoundKeyHash
        val boxLocals = impl.currentLocalMap()
        val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
        if (!validApplier) {
            ComposeChecks.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        j_2.f0(impl, boxPolicy, setPolicy)
        j_2.f0(impl, boxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != boxHash) {
            LayoutOutlines.updateKeyHash(boxHash, impl, boxHash, setKeyHash)
        }
        LayoutOutlines.materialize(0, boxContent, NodeUpdater(impl), impl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Used share of the storage
        val progressValue = if (((progressState.value as Pair<*, *>).first as Number).toLong() > 0L) {
            (((progressState.value as Pair<*, *>).first as Number).toLong() -
                ((progressState.value as Pair<*, *>).second as Number).toLong()).toFloat() /
                ((progressState.value as Pair<*, *>).first as Number).toLong()
        } else {
            // Reached when total is 0 or negative, which avoids a division by zero. Otherwise, for
            // example, total 100 and available 25 give (100 − 25) / 100 = 0.75 used.
            0f
        }
        // The bar is given accent at 0.4 alpha and the Cancel button's background colour.
        val progressModifier = boxScope.a()
        Progress.linear(
            progressValue,
            0,
            0,
            16,
            ColorUtils.withAlpha(AppColors.accent, 0.4f),
            cancelBackground,
            impl,
            progressModifier,
        )
        val centerVertically = UiDefaults.centerVertically
        val textSpacing = Arrangement.spacedBy(2f)
        // This row is emitted inside the box after the bar, holding the two texts with a 2f gap,
        // centred vertically.
        impl.startReplaceableGroup(693286680)
        val textRowPolicy = RowPolicy.measurePolicy(textSpacing, centerVertically, impl)
        impl.startReplaceableGroup(-1323940314)
        val textRowHash = impl.compoundKeyHash
        val textRowLocals = impl.currentLocalMap()
        val textRowContent = androidx.compose.ui.layout.a_2.k(modifier)
        if (!validApplier) {
            ComposeChecks.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        j_2.f0(impl, textRowPolicy, setPolicy)
        j_2.f0(impl, textRowLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != textRowHash) {
            LayoutOutlines.updateKeyHash(textRowHash, impl, textRowHash, setKeyHash)
        }
        LayoutOutlines.materialize(0, textRowContent, NodeUpdater(impl), impl, 2058660585)
        val storageText = CursorUtils.stringResource(R.string.available_storage, impl)
        val typographyLocal = Typographies.local
        val baseStyle = (impl.consume(typographyLocal) as Typography).labelSmall
        val labelWeight = AppTypography.labelWeight
        // Both labels copy labelSmall with AppTypography.labelWeight.
        val storageStyle = TextStyle.copy(baseStyle, 0L, 0L, labelWeight, 0, 16777183)
        Texts.text(
            storageText, null, AppColors.hintText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            storageStyle, impl, 0, 0, 65530,
        )
        // Shows the second member of the pair, formatted by CollectionUtils.formatSize, in the
        // scheme's primary colour; the label before it uses hintText.
        val sizeText = CollectionUtils.formatSize(((progressState.value as Pair<*, *>).second as Number).toLong())
        val sizeStyle = TextStyle.copy(
            (impl.consume(typographyLocal) as Typography).labelSmall, 0L, 0L, labelWeight, 0, 16777183,
        )
        Texts.text(
            sizeText, null, (impl.consume(colorsLocal) as ColorScheme).primary, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, sizeStyle, impl, 0, 0, 65530,
        )
        // The three closings match the text row, the box and the outer column in reverse order of
        // opening. Removing or reordering one misaligns the composer's group stack.
        LayoutOutlines.endGroups(impl, false, true, false, false)
        LayoutOutlines.endGroups(impl, false, true, false, false)
        LayoutOutlines.endGroups(impl, false, true, false, false)
        return result
    }
}
