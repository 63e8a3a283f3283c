package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.composeIn

/** Static holder of the Row measure policy (a = rowMeasurePolicy(arrangement, alignment)). */
object c1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        composeIn(composer, 0) { rowMeasurePolicy(arrangement, alignment) }
}

/** Static holder of the Column measure policy (a = columnMeasurePolicy(arrangement, alignment)). */
object v_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        composeIn(composer, 0) { columnMeasurePolicy(arrangement, alignment) }
}

/** Static holder of Arrangement constants (c = Top, a = Start). */
object h_2 {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start
}

/** Static holder of Box functions: c = the Box measure policy, a = an empty Box(modifier). */
object q_2 {
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Box(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

/** Static holder of the Column scope instance (a = ColumnScopeInstance). */
object x_2 {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}
