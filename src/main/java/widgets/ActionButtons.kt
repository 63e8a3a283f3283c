/*
 * Forwards a text-button call unchanged to ButtonWidgets.tonalButton, so each argument, including
 * the composer's changed and defaults masks, reaches the shared button in order.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.widgets.ButtonWidgets

/** The app's button under the name the sheets call it by ([ButtonWidgets.tonalButton]). */
object ActionButtons {
    /**
     * Arguments pass by position, so any change here must follow tonalButton's parameter order.
     */
    @JvmStatic
    fun textButton(
        labelRes: Int, modifier: Modifier?, iconRes: Int, textColor: Long, containerColor: Long, fontSize: Long,
        shape: Shape?, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonWidgets.tonalButton(labelRes, modifier, iconRes, textColor, containerColor, fontSize, shape, enabled, onClick,
        composer, changed, defaults)
}
