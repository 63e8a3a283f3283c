@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package defaults

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets

/** Default-value factories of modifier locals, under the names the callers use. */
object DefaultFactories {
    /** The default of the consumed-window-insets modifier local (no insets consumed yet). */
    @JvmField
    val localDefault: () -> Any? = { ModifierLocalConsumedWindowInsets.defaultFactory.invoke() }
}
