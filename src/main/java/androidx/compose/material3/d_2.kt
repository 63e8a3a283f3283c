package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Holder of material3 button functions the code calls as androidx.compose.material3.d_2 (R8 names). */
object d_2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) lowered. */
    @JvmStatic
    fun e(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Function2<*, *, *>,
        composer: Composer, changed: Int, default: Int,
    ) = IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) lowered. */
    @JvmStatic
    fun h(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, default: Int,
    ) = TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, default)
}
