package app.ui.player

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// What the text field's selection layer (SheetContent kind 0, foundation's CoreTextField) reads of
// its state, and its measure policy.

/** The text field's handle state (LegacyTextFieldState.handleState). */
internal val SelectionState.selectedState: ProduceContentState
    get() = handleState

/** Where the text field was laid out (LegacyTextFieldState.layoutCoordinates). */
internal fun SelectionState.selectionRange() = layoutCoordinates

/**
 * CoreTextField's measure policy: lays the text out (TextFieldDelegate), hands a new layout to
 * onTextLayout and tells the input session where the focused text is, keeps the single-line field's
 * minimum height, and takes the text's size and baselines.
 */
internal class TextFieldMeasurePolicy(
    private val state: SelectionState,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val value: TextFieldValue,
    private val offsetMapping: OffsetMapping,
    private val density: Density,
    private val maxLines: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val previous = Snapshot.withoutReadObservation { state.layoutResult }
        val (width, height, result) = TextFieldDelegate.layout(state.textDelegate, constraints, layoutDirection, previous?.value)
        if (previous?.value != result) {
            state.layoutResult = TextLayoutResultProxy(result, decorationBoxCoordinates = previous?.decorationBoxCoordinates)
            onTextLayout(result)
            val session = state.inputSession
            val coordinates = state.layoutCoordinates
            if (session != null && coordinates != null) {
                TextFieldDelegate.notifyFocusedRect(value, state.textDelegate, result, coordinates, session, state.hasFocus, offsetMapping)
            }
        }
        state.minHeightForSingleLineField = with(density) { if (maxLines == 1) result.getLineBottom(0).ceilToIntPx().toDp() else 0.dp }
        return layout(width, height, mapOf(FirstBaseline to result.firstBaseline.roundToInt(), LastBaseline to result.lastBaseline.roundToInt())) {}
    }
}
