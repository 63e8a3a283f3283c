package app.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList

/** The "N selected" bar's actions (DialogLambda kind 3) as a lowered RowScope content: AppBarLambda of that kind (1: select all / cancel all). */
class SelectionTitle(
    private val selection: SnapshotStateList<Any?>,
    private val items: List<*>,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { AppBarLambda(selection, items as List<Any?>, kind).renderContent(scope) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
