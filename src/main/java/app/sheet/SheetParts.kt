/*
 * Draws a text field's selection handles or its cursor handle from a TextFieldSelectionManager.
 * Each function builds a composable lambda and runs it directly with the caller's composer and the
 * lowest bit of changed. SheetBody reads the layout and selection each time it composes.
 */
package app.sheet

import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.math.max

// Lowered: the handles of a text field's selection layer (SheetContent kind 0, foundation's CoreTextField).

/** The selection's two handles while show and the selection is not collapsed (SelectionToolbarAndHandles). */
@Suppress("UNCHECKED_CAST")
internal fun SheetBody(manager: TextFieldSelectionManager, show: Boolean, composer: Composer, changed: Int) {
    // A composable lambda compiles to a Function2 of composer and changed, which is what lets the
    // cast below run it.
    val content: @Composable () -> Unit = {
        val layout = manager.state?.layoutResult?.value
        val selection = manager.value.selection
        if (show && layout != null && !selection.collapsed) {
            // Selection offsets are in the original text, while the layout was made from the
            // transformed text, so both ends are mapped first.
            val start = manager.offsetMapping.originalToTransformed(selection.start)
            val end = manager.offsetMapping.originalToTransformed(selection.end)
            TextFieldSelectionHandle(true, layout.getBidiRunDirection(start), manager)
            // end is exclusive, so the end handle reads the direction of the last selected
            // character: for end 5 it reads 4. max keeps an end of 0 at offset 0.
            TextFieldSelectionHandle(false, layout.getBidiRunDirection(max(end - 1, 0)), manager)
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/** The cursor's handle (TextFieldCursorHandle). */
@Suppress("UNCHECKED_CAST")
internal fun SheetFooter(manager: TextFieldSelectionManager, composer: Composer, changed: Int) {
    // Unlike SheetBody, there is no show flag or selection check here.
    val content: @Composable () -> Unit = { TextFieldCursorHandle(manager) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
