package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShapeKt's shape getter under the name its callers use. */
object ShapeFactory {
    /** CircleShape (RoundedCornerShapeKt.getCircleShape, the facade's only argument-less member). */
    @JvmStatic
    fun defaultShape(): RoundedCornerShape = CircleShape
}
