/*
 * A composable restart lambda with two shapes, chosen by constructor. Kind 0 emits an empty layout
 * node measured by TextFieldMeasurePolicy, then SheetBody and possibly SheetFooter. Kind 1
 * forwards its captured arguments to BrowserContent. The fields are typed loosely so both shapes
 * can share them, and invoke casts them back by kind. The same field means different things per
 * shape: content is a SelectionState in kind 0 but a () -> Unit in kind 1.
 */
package app.ui.player

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Materializers.of as modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import app.browser.BrowserState
import app.browser.ui.BrowserContent
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SheetState
import app.sheet.SheetBody
import app.sheet.SheetFooter

class SheetContent : (Composer, Int) -> Unit {
    /**
     * Set to 0 by the internal constructor and 1 by the public one, and never changed afterwards.
     */
    private val kind: Int
    private val state: Any
    private val content: Any
    private val key: Boolean
    private val isHit: Boolean
    private val onClick: Function<*>
    private val next: Any
    private val direction: Any
    private val query: Any
    /**
     * In kind 0, flags is handed to TextFieldMeasurePolicy. In kind 1, it becomes BrowserContent's
     * changed value with the lowest bit set.
     */
    private val flags: Int

    internal constructor(
        state: SheetState,
        content: SelectionState,
        key: Boolean,
        isHit: Boolean,
        onClick: (TextLayoutResult) -> Unit,
        next: TextFieldValue,
        direction: OffsetMapping,
        query: Density,
        flags: Int
    ) {
        this.kind = 0
        this.state = state
        this.content = content
        this.key = key
        this.isHit = isHit
        this.onClick = onClick
        this.next = next
        this.direction = direction
        this.query = query
        this.flags = flags
    }

    constructor(
        state: BrowserState,
        key: Boolean,
        isHit: Boolean,
        content: () -> Unit,
        onClick: () -> Unit,
        next: (Composer, Int) -> Unit,
        direction: () -> Unit,
        query: () -> Unit,
        flags: Int
    ) {
        this.kind = 1
        this.state = state
        this.key = key
        this.isHit = isHit
        this.content = content
        this.onClick = onClick
        this.next = next
        this.direction = direction
        this.query = query
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0xb and comparing to 2 checks that the force bit is clear and the
                // inputs are reported unchanged. If the composer is also skipping, the group's
                // earlier output is kept.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modelSubsetSpecified = content as SelectionState
                val measurePolicy = TextFieldMeasurePolicy(
                    modelSubsetSpecified,
                    onClick as (TextLayoutResult) -> Unit,
                    next as TextFieldValue,
                    direction as OffsetMapping,
                    query as Density,
                    flags
                )
                // Emits a layout node without children that is measured by the policy above
                composer.startReplaceableGroup(-1323940314)
                val modifier = Modifier
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier) as (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // On first composition a node is created from ComposeUiNode.Constructor; on
                // recomposition the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set applies a value only on insert or when it differs from the
                // remembered one, so these run every pass without rewriting an unchanged node.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written to the node only on insert or when it differs from the
                // remembered value.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the plain Modifier to the node through the materializer.
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()

                val citeGen = state as SheetState
                val selectedState = modelSubsetSpecified.selectedState
                // selectionRange() is called again in the branch, and the non-null assertion
                // relies on it still returning a value. isEmpty is true only when selectedState is
                // Selection, the range exists and is attached, and key is true. For example, an
                // attached range with key false gives false.
                val isEmpty = if (selectedState == ProduceContentState.Selection && modelSubsetSpecified.selectionRange() != null) {
                    val selectionRange = modelSubsetSpecified.selectionRange()
                    selectionRange!!.isAttached && key
                } else {
                    false // false when state != Selection or selectionRange() == null
                }
                SheetBody(citeGen, isEmpty, composer, 8)
                // The footer appears only when key is true and isHit is false. With both key and
                // isHit true, only the body is emitted.
                if (!isHit && key) {
                    SheetFooter(citeGen, composer, 8)
                }
            }
            else -> {
                // Kind 1 has no skip check of its own, and the incoming changed value is not used.
                BrowserContent(
                    state as BrowserState,
                    key,
                    isHit,
                    content as () -> Unit,
                    onClick as () -> Unit,
                    next as (Composer, Int) -> Unit,
                    direction as () -> Unit,
                    query as () -> Unit,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
