package app.animation

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeMeasuringIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

// Compose library members under the call forms Utils uses (getter calls, receiver-as-argument calls).

/** IntrinsicMeasureScope.layoutDirection. */
internal fun IntrinsicMeasureScope.getLayoutDirection(): LayoutDirection = layoutDirection

/** LayoutModifierNode.measure with its MeasureScope receiver and packed Constraints passed as arguments. */
internal fun LayoutModifierNode.measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurable, Constraints(constraints)) }

/** MeasureBlock.measure with its MeasureScope receiver and packed Constraints passed as arguments. */
internal fun NodeMeasuringIntrinsics.MeasureBlock.measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurable, Constraints(constraints)) }

/** ModifierLocalModifierNode.providedValues. */
internal fun ModifierLocalModifierNode.read(): ModifierLocalMap = providedValues

/** LazyListIntervalContent.intervals. */
internal val LazyListIntervalContent.slots: MutableIntervalList<LazyListInterval> get() = intervals

/** MutableIntervalList.addInterval(size, value). */
internal fun <T> MutableIntervalList<T>.setEntry(size: Int, value: T) = addInterval(size, value)
