/*
 * Three-argument composable lambdas that all share one captured callback, with opcode choosing the
 * content. Opcode 0 returns a remembered CallbackModifier instead of Unit. Opcode 1 emits a column
 * with a failure image, title, tip text and a delete button. Opcode 2 emits a row holding a
 * history title and a header action. Any other opcode emits one clickable entry for the String in
 * arg1. Each object built from the callback is cached in the composer and is rebuilt only when the
 * callback changes, or, for entries, when the item changes.
 */
package app.ui2

import actions.ItemAction
import com.google.android.gms.internal.ads.r71
import constants.LayoutConstants
import content.SheetContents
import errors.ComposeErrors
import app.theme.FontWeights
import functions.NullaryAction
import functions.OneArgFunction
import functions.TernaryAction
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import material.ColorScheme
import material.ColorSchemeLocal
import material.TextComposables
import material.Typography
import material.TypographyLocal
import node.CallbackAction
import node.NodeFunctions
import runtime.Applier
import runtime.ComposerImpl
import strings.StringResources
import style.TextAlign
import text.TextStyle
import ui.EmptyModifier
import video.downloader.xdownloader.pro.R
import widgets.ActionButtons
import widgets.PainterLoader
import runtime.*
import material.textColor
import material.titleStyle
import material.bodyStyle
import material.headingStyle
import text.copy

/** Composable content lambdas sharing one [callback]; the content is chosen by [opcode]. */
class SheetContentFactory(@JvmField val opcode: Int, @JvmField val callback: OneArgFunction) :
    Lambda<Any?>(3),
    TernaryAction {

    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val unit = base.Unit.INSTANCE
        // empty is the sentinel compared against rememberedValue to detect a slot that has not
        // been filled yet.
        val empty = LayoutConstants.EMPTY
        val zero: Int = 0

        // arg2 must be a ComposerImpl in every branch. Branches 1 onward read arg3 as a Number,
        // and only the last branch uses arg1.
        return when (opcode) {
            0 -> {
                // remembers a modifier built from the callback
                val composer = arg2 as ComposerImpl
                // Two nested groups wrap the remember, and the two end(false) calls below close
                // them in reverse order.
                composer.startGroup(-1608161351)
                composer.startGroup(1157296644)
                // This branch compares the callback with changed, unlike the later branches, which
                // use changedInstance.
                val changed = composer.changed(callback)
                var remembered = composer.rememberedValue()
                // A new CallbackModifier is built on first composition or when the callback
                // changes. Otherwise the stored instance is returned, so callers get the same
                // object across recompositions.
                if (changed || remembered === empty) {
                    remembered = CallbackModifier(callback)
                    composer.updateRememberedValue(remembered)
                }
                composer.end(false)
                val modifier = remembered as CallbackModifier
                composer.end(false)
                modifier
            }

            1 -> {
                // sheet shown when a file could not be opened
                val composer = arg2 as ComposerImpl
                val flags = (arg3 as Number).toInt()
                // Skipping needs both the masked flags to equal 16 and the composer to allow it.
                // Flags 16 give 16 and may skip, while flags 17 give 17, so the body always runs.
                if ((flags and 0x51) == 16) {
                    if (composer.canSkip()) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val modifier = EmptyModifier.INSTANCE
                val fill = androidx.compose.foundation.layout.d_2.a
                val horizontalPadding = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.a_2.r(fill, horizontalPadding, 0f, 2),
                    0f, 22f, 0f, 24f, 5)
                val alignment = LayoutConstants.COLUMN_ALIGNMENT
                // In the column layout, the measure policy is fetched inside its group. The key
                // hash and locals are captured before the node starts because they are written
                // onto that node right after.
                composer.startGroup(-483455358)
                val measurePolicy = ColumnPolicy.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, alignment, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val createNode = NodeFunctions.CREATE_NODE
                val layoutContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // The applier check comes before startNode, so it runs before any node is emitted.
                if (composer.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startNode()
                // While inserting, a new node is created from CREATE_NODE. On recomposition the
                // existing node is reused, and only its measure policy, locals and key hash are
                // set again.
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                kotlin.jvm.internal.j_2.f0(composer, measurePolicy, NodeFunctions.SET_MEASURE_POLICY)
                kotlin.jvm.internal.j_2.f0(composer, locals, NodeFunctions.SET_LOCALS)
                val setKeyHash = NodeFunctions.SET_KEY_HASH
                // The key hash is written when inserting, and otherwise only when the r71.N check
                // of the remembered value against keyHash returns false.
                if (composer.inserting || !r71.N(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.startContent(composer, layoutContent, composer, zero, 2058660585)
                // The first child is the failure illustration, loaded through PainterLoader.
                androidx.compose.foundation.a_2.b(PainterLoader.load(R.drawable.ill_fail, composer), null, null, null, null, 0f,
                    null, composer, 56, 124)

                val title = StringResources.stringResource(R.string.failed_open_file, composer)
                val typography = TypographyLocal.LOCAL
                // The title copies the theme's title style with FontWeights.TITLE_WEIGHT applied;
                // both the style and the colour are read from composition locals.
                val titleStyle = TextStyle.copy((composer.consume(typography) as Typography).titleStyle, 0L, 0L,
                    FontWeights.TITLE_WEIGHT, 0, 16777183)
                val colorScheme = ColorSchemeLocal.LOCAL
                val titleColor = (composer.consume(colorScheme) as ColorScheme).textColor
                // The same 16f held in horizontalPadding is passed again as an argument to the
                // title's modifier, and both texts use TextAlign(3).
                TextComposables.text(title, androidx.compose.foundation.layout.a_2.t(modifier, 0f, 26f, 0f, horizontalPadding, 5),
                    titleColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 48, 0, 65016)

                val tip = StringResources.stringResource(R.string.failed_open_file_tip, composer)
                val tipStyle = (composer.consume(typography) as Typography).bodyStyle
                val tipColor = (composer.consume(colorScheme) as ColorScheme).textColor
                TextComposables.text(tip, androidx.compose.foundation.layout.a_2.t(modifier, 0f, 0f, 0f, 32f, 7), tipColor, 0L,
                    null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, tipStyle, composer, 48, 0, 65016)

                // The delete action is remembered as CallbackAction opcode 15 and rebuilt only
                // when the callback instance changes, so the button keeps one stable click
                // handler.
                composer.startGroup(-964884037)
                val changedCallback = composer.changedInstance(callback)
                var onDelete = composer.rememberedValue()
                if (changedCallback || onDelete === empty) {
                    onDelete = CallbackAction(15, callback)
                    composer.updateRememberedValue(onDelete)
                }
                val deleteAction = onDelete as NullaryAction
                composer.end(false)
                ActionButtons.textButton(R.string.delete, null, 0, 0L, 0L, 0L, null, false, deleteAction, composer, 0, 254)
                // Runs after the button, the last child, just before the branch returns Unit.
                ComposeHelpers.endLayout(composer, false, true, false, false)
                unit
            }

            2 -> {
                // history header row with its action
                val composer = arg2 as ComposerImpl
                val flags = (arg3 as Number).toInt()
                // The skip rule is the same as in branch 1: masked flags must equal 16 and the
                // composer must allow skipping.
                if ((flags and 0x51) == 16) {
                    if (composer.canSkip()) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.a, 48f),
                    16f, 0f, 8f, 0f, 10)
                val alignment = LayoutConstants.ROW_ALIGNMENT
                val arrangement = Arrangements.ROW_ARRANGEMENT
                // The row goes through the same node sequence as the column in branch 1, with
                // RowPolicy supplying the measure policy.
                composer.startGroup(693286680)
                val measurePolicy = RowPolicy.measurePolicy(arrangement, alignment, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val createNode = NodeFunctions.CREATE_NODE
                val layoutContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (composer.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                kotlin.jvm.internal.j_2.f0(composer, measurePolicy, NodeFunctions.SET_MEASURE_POLICY)
                kotlin.jvm.internal.j_2.f0(composer, locals, NodeFunctions.SET_LOCALS)
                val setKeyHash = NodeFunctions.SET_KEY_HASH
                if (composer.inserting || !r71.N(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.startContent(composer, layoutContent, composer, zero, 2058660585)

                val title = StringResources.stringResource(R.string.history, composer)
                val headingStyle = (composer.consume(TypographyLocal.LOCAL) as Typography).headingStyle
                // The title is drawn with the heading style and the scheme's text colour, and no
                // modifier is passed.
                TextComposables.text(title, null, (composer.consume(ColorSchemeLocal.LOCAL) as ColorScheme).textColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65530)

                // The header action uses CallbackAction opcode 16 and is cached the same way as
                // the delete action. It is then passed to the material3 call together with
                // SheetContents.HEADER_ACTION.
                composer.startGroup(1187129034)
                val changedCallback = composer.changedInstance(callback)
                var onAction = composer.rememberedValue()
                if (changedCallback || onAction === empty) {
                    onAction = CallbackAction(16, callback)
                    composer.updateRememberedValue(onAction)
                }
                val headerAction = onAction as NullaryAction
                composer.end(false)
                androidx.compose.material3.d_2.h(headerAction, null, false, null, null, null, null, null, null,
                    SheetContents.HEADER_ACTION, composer, 805306368, 510)
                ComposeHelpers.endLayout(composer, false, true, false, false)
                unit
            }

            else -> {
                // one history entry
                val item = arg1 as String
                val composer = arg2 as ComposerImpl
                val flags = (arg3 as Number).toInt()
                // If the bits under mask 0xe are empty, the item's change state is merged in: 4
                // when it changed, 2 when it did not. Flags 16 with an unchanged item give dirty
                // 18, and 18 masked by 0x5b stays 18, so the entry may skip. Flags 0 give 2 or 4,
                // which never match 18.
                val dirty = if ((flags and 0xe) == 0) flags or (if (composer.changed(item)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18) {
                    if (composer.canSkip()) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                composer.startGroup(1187127661)
                // The click handler depends on both the callback instance and the item. An
                // ItemAction is rebuilt when either one differs, which keeps each entry's handler
                // bound to its own string.
                val changed = composer.changedInstance(callback) or composer.changed(item)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = ItemAction(callback, item, 1)
                    composer.updateRememberedValue(onClick)
                }
                val itemAction = onClick as NullaryAction
                composer.end(false)
                // The remembered action and SheetContents.ITEM_CONTENT go to the material3 call,
                // and the branch then returns Unit.
                androidx.compose.material3.d_2.e(itemAction, null, false, null, null, SheetContents.ITEM_CONTENT, composer,
                    196608, 30)
                unit
            }
        }
    }
}
