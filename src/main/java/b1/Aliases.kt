package b1

/** Compose library types under the names the code of this package uses. */
typealias l0_2 = androidx.compose.ui.graphics.Shape
typealias r_2 = androidx.compose.ui.graphics.GraphicsLayerScope
