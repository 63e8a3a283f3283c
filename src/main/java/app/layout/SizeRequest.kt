package app.layout

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.Measurable

/** Compose UI's DefaultIntrinsicMeasurable(measurable, minMax, widthHeight); [kind] is R8's merge tag. */
@Suppress("UNUSED_PARAMETER")
internal fun SizeRequest(node: IntrinsicMeasurable, minMax: IntrinsicMinMax, widthHeight: IntrinsicWidthHeight, kind: Int): Measurable =
    DefaultIntrinsicMeasurable(node, minMax, widthHeight)
