package render

import androidx.compose.runtime.Composer
import compose.LayoutHelper

/** Outlined group-closing step: runs the inner content, then closes three groups ([LayoutHelper.finish]). */
object ContentSteps {
    @JvmStatic
    fun finish(changed: Int, content: Any?, composer: Composer, first: Boolean, second: Boolean, third: Boolean) =
        LayoutHelper.finish(changed, content, composer, first, second, third)
}
