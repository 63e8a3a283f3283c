package app.ui.content2

import app.browser.FileInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The detecting card's effect (keyed on detecting): once the detection has ended with a file, the card
 * is hidden (onShowChange(false)); while it runs, or when it found nothing, the card stays. A plain
 * Function2 (scope, continuation), the block shape the effect holder takes.
 */
class DetectionResultEffect(
    private val detecting: Boolean,
    private val result: FileInfo?,
    private val onShowChange: (Boolean) -> Unit,
    private val continuation: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        if (!detecting && result != null) onShowChange(false)
        return Unit
    }
}
