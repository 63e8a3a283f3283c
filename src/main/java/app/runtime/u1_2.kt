/*
 * Supplies an Indication with no visual feedback: its one object is both the indication and its
 * instance, and it draws only the content.
 */
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package app.runtime

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Foundation's indication for none given (Modifier.indication's NoIndication): it draws the content alone. */
@Suppress("OVERRIDE_DEPRECATION")
object u1_2 {
    @JvmField
    val a: Indication = object : Indication, IndicationInstance {
        // Returns itself, so it keeps no state and ignores the interactionSource.
        @Composable
        override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance = this

        // Without drawContent the component's own content would not be drawn.
        override fun ContentDrawScope.drawIndication() = drawContent()
    }
}
