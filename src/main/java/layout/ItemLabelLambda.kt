package layout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.main.Tab

/**
 * Label slot of a bottom-bar item (called with composer and changed flags), chosen by kind.
 * Kind 10 shows the tab's label text.
 */
class ItemLabelLambda(private val item: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = when (kind) {
            else -> {
                { Text(stringResource((item as Tab).labelRes)) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) and 1)
        return Unit
    }
}
