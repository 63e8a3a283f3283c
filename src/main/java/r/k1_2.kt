@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package r

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Foundation's IndicationModifier: draws the element through the indication's instance. */
class k1_2(private val instance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() = with(instance) { drawIndication() }
}
