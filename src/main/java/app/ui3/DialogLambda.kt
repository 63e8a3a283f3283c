/*
 * Packs three untyped captures and a kind number into one two-argument callback whose meaning
 * depends on kind. Kind 0 turns a density and constraints into column sizes and offsets for a
 * vertical grid with a fixed column count. Kind 2 starts loading items in a coroutine, and kind 4
 * handles a player drag by changing brightness or volume. Kinds 1 and 3, and any value above 4 or
 * below 0, compose content: a rename dialog, a selection top bar titled with an item count, or a
 * clickable entry. Every branch casts first, second and third to the types its kind expects, so
 * the creator must pass them in matching order.
 */
package app.ui3

import actions.StateAction
import android.content.Context
import android.media.AudioManager
import app.main.LoadItemsCoroutine
import app.main.SelectionTitle
import app.media.ItemRepository
import app.media.PlayerGestureController
import app.ui.content2.SearchFieldContent
import app.ui.content2.SearchFieldDefaults
import app.ui.content2.TextChangeAction
import arrangement.Arrangement
import arrangement.ColumnLayout
import arrangement.HorizontalArrangement
import arrangement.PaddingValues
import arrangement.RowLayout
import callbacks.StateSetter
import collections.StateList
import com.google.android.gms.internal.ads.y51
import coroutines.CoroutineScope
import defaults.UiDefaults
import focus.FocusRequester
import functions.BinaryAction
import functions.NullaryAction
import functions.OneArgFunction
import graphics.Colors
import helpers.ComposeHelpers
import input.TextFieldValue
import lists.CollectionUtils
import material.ColorScheme
import material.ColorSchemeLocals
import material.TextFieldDefaults
import material.TextFields
import material.TextWidgets
import material.Typography
import material.TypographyLocals
import node.CallbackAction
import node.NodeOps
import pointer.PointerInputChange
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import shapes.Shapes
import strings.StringUtils
import support.UiSupport
import ui.ModifierCompanion
import units.Constraints; import units.statics.Constraints; import unit.statics.packed
import units.Density
import units.LayoutDirection
import util.ApplierChecks
import util.TextRanges
import video.downloader.xdownloader.pro.R
import widgets.ComposableLambdas
import widgets.LazyHolder
import runtime.*
import material.primaryColor
import material.containerColor
import material.titleStyle
import material.bodyStyle

/**
 * The captures have no fixed types. For kind 0 they are padding, grid cells and a horizontal
 * arrangement. For the rename dialog they are a focus requester, the current name and a rename
 * callback. For kind 4 they are a gesture controller, a context and the mode state.
 */
class DialogLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : kotlin.jvm.internal.k_2(2), BinaryAction {

    /**
     * Builds the composable body for the kinds that invoke sends here. Kind 1 and kind 3 have
     * their own branches, and every other kind falls through to the clickable entry.
     */
    fun content(composer: Composer, changed: Int) {
        val empty = UiDefaults.EMPTY
        val zero: Int = 0
        when (kind) {
            1 -> {
                // The low bits of changed show whether the inputs may differ. When they equal 2
                // and the composer reports that it may skip, the group is skipped and its earlier
                // output is kept, so nothing below runs.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val companion = ModifierCompanion.INSTANCE
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val localColorScheme = ColorSchemeLocals.localColorScheme
                val composerImpl = composer as ComposerImpl
                val background = androidx.compose.foundation.a_2.d(
                    fillWidth,
                    (composerImpl.consume(localColorScheme) as ColorScheme).containerColor,
                    Shapes.roundedPercent(28)
                )
                val largePadding = 24f
                val columnModifier = androidx.compose.foundation.layout.a_2.r(background, 0.0f, largePadding, 1)
                val startAlignment = UiDefaults.START
                val focusRequester = first as FocusRequester
                val name = second as String
                val onRename = third as OneArgFunction
                composerImpl.startGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, startAlignment, composerImpl)
                composerImpl.startGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocals()
                val nodeFactory = NodeOps.factory
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // The applier check is computed once and reused for the row node below. If the
                // composer's applier is not an Applier, invalidApplier is called before any node
                // is made.
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    ApplierChecks.invalidApplier()
                }
                composerImpl.startNode()
                // On first composition a new layout node is made from the factory. On
                // recomposition the existing node is reused, and only its properties are updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                kotlin.jvm.internal.j_2.f0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                kotlin.jvm.internal.j_2.f0(composerImpl, columnLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when the node is new or when the stored value
                // differs, so an unchanged node keeps its hash without another update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.startContent(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val title = UiSupport.stringResource(R.string.rename, composerImpl)
                val localTypography = TypographyLocals.localTypography
                val titleStyle = (composerImpl.consume(localTypography) as Typography).titleStyle
                TextWidgets.text(
                    title, null, (composerImpl.consume(localColorScheme) as ColorScheme).primaryColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530
                )
                composerImpl.startGroup(-492369756)
                // The text field state is kept across recompositions. The EMPTY sentinel means
                // nothing has been stored yet, so the state is created only on first composition
                // and later edits survive redraws.
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    // Starts with the whole current name selected
                    val length = name.length
                    // The range runs from length to length, a collapsed cursor after the last
                    // character. For the name "clip" it is 4 to 4.
                    remembered = LazyHolder.mutableStateOf(TextFieldValue(name, TextRanges.textRange(length, length), 4))
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                val fieldState = remembered as MutableState<Any?>
                val value = fieldState.value as TextFieldValue
                val smallPadding = 8f
                val fieldShape = Shapes.rounded(smallPadding)
                val bodyStyle = (composerImpl.consume(localTypography) as Typography).bodyStyle
                val fieldColors = TextFieldDefaults.colors(
                    (composerImpl.consume(localColorScheme) as ColorScheme).primaryColor, composerImpl, 2147483646
                )
                val mediumPadding = 16f
                val fieldModifier = androidx.compose.ui.focus.a_2.j(
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.t(companion, 0.0f, mediumPadding, 0.0f, largePadding, 5),
                        mediumPadding, 0.0f, 2
                    ),
                    focusRequester
                )
                composerImpl.startGroup(829666891)
                // The change callback is rebuilt only when the state object itself changes.
                // Otherwise the remembered StateSetter is reused, so the text field keeps getting
                // the same callback instance.
                val fieldChanged = composerImpl.changed(fieldState)
                var onValueChange = composerImpl.rememberedValue()
                if (fieldChanged || onValueChange === empty) {
                    onValueChange = StateSetter(fieldState, 3)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                val valueChangeCallback = onValueChange as OneArgFunction
                composerImpl.endGroup(false)
                TextFields.outlinedTextField(
                    value, valueChangeCallback, fieldModifier, false, false, bodyStyle, SearchFieldDefaults.label, null, null,
                    ComposableLambdas.composableLambda(composerImpl, -1741017765, SearchFieldContent(fieldState, 0)),
                    null, null, null, false, null, null, null,
                    true, 0, 0, null, fieldShape, fieldColors, composerImpl, 806879232, 12582912, 0, 1965464
                )
                val rowModifier = androidx.compose.foundation.layout.a_2.r(fillWidth, largePadding, 0.0f, 2)
                val start = Arrangement.start
                composerImpl.startGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(start, UiDefaults.TOP, composerImpl)
                composerImpl.startGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocals()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                // The row reuses the column's applier check and node factory. It is a second
                // layout node inside the column, made or reused in the same way.
                if (!hasApplier) {
                    ApplierChecks.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.f0(composerImpl, rowPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.f0(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ComposeHelpers.startContent(composerImpl, rowContent, composerImpl, zero, 2058660585)
                composerImpl.startGroup(829668157)
                val renameChanged = composerImpl.changedInstance(onRename)
                var onCancel = composerImpl.rememberedValue()
                // The cancel action wraps onRename and is rebuilt only when a different onRename
                // instance arrives.
                if (renameChanged || onCancel === empty) {
                    onCancel = CallbackAction(7, onRename)
                    composerImpl.updateRememberedValue(onCancel)
                }
                val cancelAction = onCancel as NullaryAction
                composerImpl.endGroup(false)
                val buttonWidth = 68f
                androidx.compose.material3.d_2.h(
                    cancelAction, androidx.compose.foundation.layout.d_2.m(companion, buttonWidth, 0.0f, 2),
                    false, null, null, null, null, null, null, SearchFieldDefaults.cancelContent, composerImpl, 805306416, 508
                )
                // An element sized from smallPadding, 8 units, sits between the two buttons. Both
                // buttons get the 68-unit buttonWidth.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.l(companion, smallPadding), composerImpl)
                // The confirm button is enabled only for a non-blank name
                val hasText = StringUtils.trim((fieldState.value as TextFieldValue).annotatedString.text).toString().length > 0
                val confirmModifier = androidx.compose.foundation.layout.d_2.m(companion, buttonWidth, 0.0f, 2)
                composerImpl.startGroup(829668594)
                // The confirm action captures both onRename and fieldState. It is therefore
                // rebuilt when either the callback instance or the state object changes.
                val confirmChanged = composerImpl.changedInstance(onRename) or composerImpl.changed(fieldState)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = TextChangeAction(onRename, fieldState, 0)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                val confirmAction = onConfirm as NullaryAction
                composerImpl.endGroup(false)
                androidx.compose.material3.d_2.h(
                    confirmAction, confirmModifier, hasText, null, null, null, null, null, null, SearchFieldDefaults.confirmContent,
                    composerImpl, 805306416, 504
                )
                // Two identical endGroups calls close, in reverse order, the row and then the
                // column opened above. Their order must mirror the starts.
                ComposeHelpers.endGroups(composerImpl, false, true, false, false)
                ComposeHelpers.endGroups(composerImpl, false, true, false, false)
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val items = first as StateList
                // The title is a formatted string resource filled with the current size of the
                // selection list. For example, three selected items give the resource formatted
                // with 3.
                val title = LazyHolder.currentContext(composer).getString(R.string.select_items_, items.size)
                val barColor = Colors.barColor
                // Second is used as the bar's action, and third is the list handed, together with
                // items, to the SelectionTitle content.
                y51.H(
                    title, second as NullaryAction, 0, false, barColor,
                    ComposableLambdas.composableLambda(composer, -243828561, SelectionTitle(items, third as List<*>, 1)),
                    composer, 224256, 4
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(2136219646)
                val itemState = first as MutableState<Any?>
                val stateChanged = composerImpl.changed(itemState)
                val onSelect = second as OneArgFunction
                // The click action captures the item state, the select callback and the dismiss
                // callback. A change to any one of the three replaces the remembered action.
                val selectChanged = stateChanged or composerImpl.changedInstance(onSelect)
                val onDismiss = third as NullaryAction
                val anyChanged = selectChanged or composerImpl.changedInstance(onDismiss)
                var onClick = composerImpl.rememberedValue()
                if (anyChanged || onClick === empty) {
                    onClick = StateAction(onSelect, onDismiss, itemState, 16)
                    composerImpl.updateRememberedValue(onClick)
                }
                val clickAction = onClick as NullaryAction
                composerImpl.endGroup(false)
                androidx.compose.material3.d_2.e(
                    clickAction, null, false, null, null,
                    ComposableLambdas.composableLambda(composerImpl, -107368159, SearchFieldContent(itemState, 3)),
                    composerImpl, 196608, 30
                )
                return
            }
        }
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        val unit = core.Unit.INSTANCE
        when (kind) {
            0 -> {
                val density = o as Density
                val packed = (o2 as Constraints).packed
                // Grid columns are split from the maximum width, so an unbounded width fails here
                // with IllegalArgumentException before any sizes are computed.
                require(Constraints.maxWidth(packed) != Int.MAX_VALUE) { "LazyVerticalGrid's width should be bound by parent." }
                val contentPadding = first as PaddingValues
                val direction = LayoutDirection.Ltr
                // The two padding values are read with the fixed Ltr direction and added, and
                // their pixel total is subtracted from the maximum width. For example, a 1080 px
                // maximum with 16 + 16 padding at density 2 leaves 1016.
                val startPadding = androidx.compose.foundation.layout.a_2.h(contentPadding, direction)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.g(contentPadding, direction) + startPadding
                val width = Constraints.maxWidth(packed) - density.roundToPx(horizontalPadding)
                val columns = second as GridCells
                val arrangement = third as HorizontalArrangement
                val spacing = density.roundToPx(arrangement.spacing())
                // Only a fixed column count is handled. Any other GridCells value fails this cast
                // with ClassCastException.
                val count = (columns as FixedGridCells).count
                // Equal column widths; the first columns take one extra pixel each for the remainder
                val available = width - (count - 1) * spacing
                // For width 1000, 3 columns and spacing 10, available is 980, slotSize is 326 and
                // remainder is 2. That gives column sizes of 327, 327 and 326.
                val slotSize = available / count
                val remainder = available % count
                val sizes = ArrayList<Int>(count)
                for (index in 0 until count) {
                    sizes.add((if (index < remainder) 1 else 0) + slotSize)
                }
                val slotSizes = CollectionUtils.toIntArray(sizes)
                val positions = IntArray(slotSizes.size)
                // The arrangement writes each column's start offset into positions, which is sized
                // to match slotSizes. Both arrays go into the returned GridSlots.
                arrangement.arrange(width, density, direction, slotSizes, positions)
                return GridSlots(slotSizes, positions)
            }
            1 -> {
                content(o as Composer, (o2 as Number).toInt())
                return unit
            }
            2 -> {
                val list = o as List<*>
                val closeAfter = o2 as Boolean
                // Loading is launched in the scope held in first, using the repository in third
                // and the given list. When the Boolean is true, the close action in second is
                // invoked right after the launch call returns.
                UiSupport.launch(first as CoroutineScope, null, 0, LoadItemsCoroutine(third as ItemRepository, list, null), 3)
                if (closeAfter) {
                    (second as NullaryAction).invoke()
                }
                return unit
            }
            3 -> {
                content(o as Composer, (o2 as Number).toInt())
                return unit
            }
            4 -> {
                val change = o as PointerInputChange
                val dragAmount = (o2 as Number).toFloat()
                // The pointer change is consumed first, so other handlers see it as used even when
                // the mode is null and nothing is adjusted.
                change.consume()
                // The mode state selects brightness (true) or volume (false); null means no adjustment
                val brightnessMode = third as MutableState<*>
                if (brightnessMode.value as Boolean? != null) {
                    if (brightnessMode.value as Boolean? == true) {
                        (first as PlayerGestureController).changeBrightness(second as Context, dragAmount)
                    } else {
                        val controller = first as PlayerGestureController
                        val current = controller.volume.readValue()
                        var newVolume = 0.0f
                        // A negative drag raises the volume by 0.02, capped at 1, and a positive
                        // drag lowers it by 0.02. For example, 0.5 with a negative drag becomes
                        // 0.52.
                        if (dragAmount < 0.0f) {
                            newVolume = current + 0.02f
                            if (newVolume > 1.0f) {
                                newVolume = 1.0f
                            }
                        } else {
                            val lowered = current - 0.02f
                            // A step that would go below zero leaves newVolume at its starting
                            // value of 0. So 0.01 lowered becomes 0 rather than -0.01.
                            if (!(lowered < 0.0f)) {
                                newVolume = lowered
                            }
                        }
                        // The stored fraction is written back, then scaled to the stream's range
                        // and truncated. With maxVolume 15, 0.52 becomes 7.8 and then index 7.
                        controller.volume.writeValue(newVolume)
                        (controller.audioManager.value as AudioManager).setStreamVolume(3, (controller.maxVolume * newVolume).toInt(), 0)
                    }
                }
                return unit
            }
            else -> {
                content(o as Composer, (o2 as Number).toInt())
                return unit
            }
        }
    }
}
