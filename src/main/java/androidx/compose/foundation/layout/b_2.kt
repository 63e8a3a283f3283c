package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Static holder of the Box scope instance (a = BoxScopeInstance). */
object b_2 {
    @JvmField
    val a: BoxScopeRef = BoxScopeRef
}

/** The Box scope instance with its align and matchParentSize calls under the names the callers use. */
object BoxScopeRef : BoxScope by BoxScopeInstance {
    /** Modifier.align(alignment) inside a Box. */
    fun b(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

    /** Modifier.matchParentSize() inside a Box. */
    fun a(): Modifier = with(BoxScopeInstance) { Modifier.matchParentSize() }
}
