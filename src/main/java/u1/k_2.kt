/*
 * Applies Modifier.semantics with a properties block typed only as Function1, for callers that
 * hold it without generic types.
 */
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Static holder of Modifier.semantics (a(modifier, mergeDescendants, properties)). */
object k_2 {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier {
        // The cast is unchecked, so a mismatched block fails only when it is invoked.
        @Suppress("UNCHECKED_CAST")
        val block = properties as Function1<SemanticsPropertyReceiver, Any?>
        return modifier.semantics(mergeDescendants) { block.invoke(this) }
    }
}
