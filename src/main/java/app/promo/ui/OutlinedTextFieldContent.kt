/*
 * Lays out the decoration around an outlined text field. The row has a fixed height of 40, a
 * background and a one-unit border in the given colours, and holds a padded leading-icon box and a
 * weighted text box. Every node follows the same steps: start the node, create or reuse it, set
 * the measure policy and locals, and update the key hash only when needed. The placeholder and the
 * trailing content depend on whether value is empty, so at most one of them is drawn.
 */
package app.promo.ui

import alignment.Alignments
import androidx.compose.foundation.layout.LayoutWeightElement
import composeutil.ComposeSteps
import errors.Failures
import functions.BinaryAction
import functions.TernaryAction
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import node.NodeOps
import render.ContentSteps
import runtime.Composer2
import runtime.ComposerApi
import runtime.NodeApplier
import runtime.NodeUpdater
import shape.ShapeFactory
import ui.BaseModifier
import runtime.*

class OutlinedTextFieldContent(
    val backgroundColor: Long,
    val borderColor: Long,
    val value: String,
    val trailingContent: BinaryAction?,
    val leadingIcon: BinaryAction?,
    val placeholder: BinaryAction?
) : TernaryAction {
    // The arguments are the inner text field slot, the composer and a change mask, and the result
    // is always Unit.
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any {
        val innerTextField = o as BinaryAction
        val composer = o2 as ComposerApi
        var changed = (o3 as Number).toInt()
        // If the caller left the slot's change bits blank, they are filled from the composer: 4
        // when innerTextField changed, 2 when it did not.
        if ((changed and 0xe) == 0) {
            changed = changed or if ((composer as Composer2).changed(innerTextField)) 4 else 2
        }
        // Example: an incoming mask of 16 becomes 18 when the slot is unchanged, and 18 and 0x5b
        // gives 18, so the body is skipped if the composer is skipping. An incoming mask of 0
        // becomes 2, which never matches, so the body is composed.
        if ((changed and 0x5b) == 18 && (composer as Composer2).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = BaseModifier.empty
            val sized = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.a, 40f, 1)
            val backgroundShape = ShapeFactory.defaultShape()
            val filled = androidx.compose.foundation.a_2.d(sized, backgroundColor, backgroundShape)
            val borderShape = ShapeFactory.defaultShape()
            val outlined = androidx.compose.foundation.a_2.f(filled, 1f, borderColor, borderShape)
            val rowAlignment = Alignments.rowVertical
            val impl = composer as Composer2

            // Row holding the leading icon box and the text box
            impl.startGroup(693286680)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlignment, impl)
            impl.startGroup(-1323940314)
            val rowKey = impl.compoundKey
            val rowLocals = impl.currentLocals()
            val nodeFactory = NodeOps.factory
            val rowContent = androidx.compose.ui.layout.a_2.k(outlined)
            // The applier type is checked once here, and the result is reused before each of the
            // three nodes; a mismatch reports through Failures and then throws.
            val hasApplier = impl.applier is NodeApplier
            if (!hasApplier) {
                Failures.applierMismatch()
                throw NullPointerException()
            }
            impl.startNode()
            // A fresh node is created only during insertion; on recomposition the existing node at
            // this position is reused.
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            kotlin.jvm.internal.j_2.f0(impl, rowPolicy, setPolicy)
            val setLocals = NodeOps.setLocals
            kotlin.jvm.internal.j_2.f0(impl, rowLocals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written on insertion, or when the remembered value differs from the
            // current compound key, which avoids a redundant write on every pass.
            if (impl.inserting || impl.rememberedValue() != rowKey) {
                ComposeSteps.setKeyHash(rowKey, impl, rowKey, setKeyHash)
            }
            // This applies the row's modifier content and opens the row's content group before its
            // children are emitted.
            ComposeSteps.materialize(0, rowContent, NodeUpdater(impl), impl, 2058660585)

            // Leading icon box
            val iconModifier = androidx.compose.foundation.layout.a_2.t(base, 12f, 0.0f, 4f, 0.0f, 10)
            impl.startGroup(733328855)
            val iconPolicy = BoxPolicies.boxPolicy(Alignments.iconBox, false, impl)
            impl.startGroup(-1323940314)
            val iconKey = impl.compoundKey
            val iconLocals = impl.currentLocals()
            val iconContent = androidx.compose.ui.layout.a_2.k(iconModifier)
            if (!hasApplier) {
                Failures.applierMismatch()
                throw NullPointerException()
            }
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            kotlin.jvm.internal.j_2.f0(impl, iconPolicy, setPolicy)
            kotlin.jvm.internal.j_2.f0(impl, iconLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != iconKey) {
                ComposeSteps.setKeyHash(iconKey, impl, iconKey, setKeyHash)
            }
            iconContent.invoke(NodeUpdater(impl), impl, 0)
            impl.startGroup(2058660585)
            impl.startGroup(1619825403)
            val leading = leadingIcon
            // The leading icon is optional, and when it is null the box is still emitted empty.
            leading?.invoke(impl, 0)
            ComposeSteps.endNodes(impl, false, false, true, false)
            impl.endGroup(false)

            // Weighted text box
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                val message = android.support.v4.media.a_2.h("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // A weight of 1 with fill set makes the text box take the row width left after the
            // icon box.
            val weighted = androidx.compose.foundation.layout.d_2.c(
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            )
            // This call opens the same two groups and builds a box policy as the icon box does
            // above, but with the text alignment.
            val textPolicy = ComposeSteps.boxPolicy(impl, 733328855, Alignments.textBox, false, impl, -1323940314)
            val textKey = impl.compoundKey
            val textLocals = impl.currentLocals()
            val textContent = androidx.compose.ui.layout.a_2.k(weighted)
            if (!hasApplier) {
                Failures.applierMismatch()
                throw NullPointerException()
            }
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            kotlin.jvm.internal.j_2.f0(impl, textPolicy, setPolicy)
            kotlin.jvm.internal.j_2.f0(impl, textLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != textKey) {
                ComposeSteps.setKeyHash(textKey, impl, textKey, setKeyHash)
            }
            textContent.invoke(NodeUpdater(impl), impl, 0)
            impl.startGroup(2058660585)
            impl.startGroup(-388415608)
            val text = value
            // The placeholder shows only while value is empty, and it is composed before the inner
            // text field so the field draws over it.
            if (text.isEmpty()) {
                placeholder?.invoke(impl, 0)
            }
            impl.endGroup(false)
            // Only the slot's change bits from the mask are passed on with innerTextField.
            ContentSteps.finish(changed and 0xe, innerTextField, impl, false, true, false)
            impl.endGroup(false)
            impl.startGroup(-1202962632)
            // The trailing content is the counterpart of the placeholder: it appears only once
            // value has text.
            if (text.isNotEmpty()) {
                trailingContent?.invoke(impl, 0)
            }
            // This closes the text box and the row that were opened earlier, so the node and group
            // nesting balances before returning.
            ComposeSteps.endNodes(impl, false, false, true, false)
            impl.endGroup(false)
        }
        return Unit
    }
}
