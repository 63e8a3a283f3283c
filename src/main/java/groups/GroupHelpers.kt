package groups

import androidx.compose.runtime.Composer
import compose.LayoutHelper

/** Two nested replaceable groups and the inner remembered value ([LayoutHelper.startGroups]). */
object GroupHelpers {
    @JvmStatic
    fun switchGroup(composer: Composer, outerKey: Int, innerKey: Int): Any? = LayoutHelper.startGroups(composer, outerKey, innerKey)
}
