/*
 * A restart lambda that lays out a text area. It builds a height-limited modifier, works out which
 * selection edge moved, and picks a scroll modifier from the list state's orientation. It then
 * emits SimpleLayout, whose content is a kind-0 SheetContent built from the same captured values.
 * listState.range is compared first and then overwritten with the current selection for the next
 * pass.
 */
package app.ui.player

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import app.compose.SheetState
import app.layout.SimpleLayout
import app.layout.composedModifier
import app.layout.rememberContentLambda
import app.relocation.BringIntoViewRequesterImpl
import app.state.StateProvider
import app.text.transformText

class MainContent(
    private val viewModel: SelectionState,
    private val layoutDirection: TextStyle,
    private val index: Int,
    private val count: Int,
    private val listState: ItemsState,
    private val density: TextFieldValue,
    private val textStyle: VisualTransformation,
    private val paddingStart: Modifier,
    private val paddingEnd: Modifier,
    private val paddingTop: Modifier,
    private val paddingBottom: Modifier,
    private val shape: BringIntoViewRequesterImpl,
    private val navController: SheetState,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val onNavigate: (TextLayoutResult) -> Unit,
    private val route: OffsetMapping,
    private val transition: Density
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing forced and the composer skipping means the earlier output stands.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = composedModifier(
            Modifier.heightIn(min = viewModel.contentPadding),
            LinesHeightModifier(index, count, layoutDirection)
        )
        val layoutResultProvider = StateProvider(viewModel, 9)
        val state = listState.orientation

        // Follow the selection edge that moved since the previous pass
        val selection = density.selection
        // Example: with a stored range of 3..5, a selection of 3..8 gives offset 8. A selection of
        // 3..5 gives selection.min, which is 3. A selection of 2..5 gives 2, because the start
        // differs.
        var offset = selection.start
        if (offset == listState.range.start) {
            offset = if (selection.end != listState.range.end) selection.end else selection.min
        }
        // Must come after the comparison above; written earlier, the stored range would already
        // equal the current selection.
        listState.range = density.selection

        val transformed = transformText(textStyle, density.annotatedString)
        // Ordinal 0 picks SelectedLayout and 1 picks UnselectedLayout; any other ordinal throws
        // NoWhenBranchMatchedException.
        val scrollModifier: Modifier = when (state.ordinal) {
            0 -> SelectedLayout(listState, offset, transformed, layoutResultProvider)
            1 -> UnselectedLayout(listState, offset, transformed, layoutResultProvider)
            else -> throw NoWhenBranchMatchedException()
        }
        // clipToBounds sits before the scroll modifier, so content shifted by scrolling is cut at
        // the area's bounds. The padding modifiers and bringIntoViewRequester wrap the result.
        SimpleLayout(
            composedModifier(
                modifier.clipToBounds().then(scrollModifier).then(paddingStart).then(paddingEnd),
                androidx.compose.foundation.layout.e_2(layoutDirection, 2)
            ).then(paddingTop).then(paddingBottom).bringIntoViewRequester(shape),
            rememberContentLambda(
                composer,
                -363167407,
                SheetContent(navController, viewModel, isEnabled, isVisible, onNavigate, density, route, transition, count)
            ),
            composer,
            48,
            0
        )
    }
}
