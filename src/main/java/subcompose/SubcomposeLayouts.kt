/*
 * Runs SubcomposeLayout for callers that pass the composer, changed flags and a default mask as
 * ints. The untyped measure policy is cast back, wrapped in a composable lambda and invoked with
 * the caller's composer, so the layout joins the caller's composition.
 */
package subcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** SubcomposeLayout(state, modifier, measurePolicy) in lowered form (defaults bit 1 takes Modifier). */
object SubcomposeLayouts {
    @JvmStatic
    fun layout(
        state: SubcomposeLayoutState, modifier: Modifier?, measurePolicy: Function2<*, *, *>, composer: Composer,
        changed: Int, defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        val policy = measurePolicy as Function2<SubcomposeMeasureScope, Constraints, MeasureResult>
        // With defaults = 2 the plain Modifier is used and the argument is ignored, even when it
        // is null. With that bit clear, a null modifier throws NullPointerException.
        val call: @Composable () -> Unit = {
            SubcomposeLayout(state, if (defaults and 2 != 0) Modifier else modifier!!) { constraints -> policy.invoke(this, constraints) }
        }
        @Suppress("UNCHECKED_CAST")
        (call as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
