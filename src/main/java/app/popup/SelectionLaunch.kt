@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.popup

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.browser.FileFormat
import app.download.list.ValidateSelectionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ValidateSelectionCoroutine in the launchable form DeferredActionLambda (kind 2) hands to
 * CoroutineLauncher.launch: a block that runs its check of the selected formats (the compiled
 * constructor took the coroutine's continuation last; launch supplies it here).
 */
@Suppress("UNCHECKED_CAST")
internal fun validateSelectionBlock(
    selected: SnapshotStateList<*>,
    context: Context,
    sheetState: SheetState,
    onDone: Function1<*, *>,
    completion: Continuation<*>?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        ValidateSelectionCoroutine(
            selected as SnapshotStateList<FileFormat>,
            context,
            sheetState,
            onDone as (List<FileFormat>) -> Unit,
        ).run()
    }
    // A suspend lambda is compiled as a Function2 of its receiver and continuation.
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
