package drawing

/** Compose library types under the names the code of this package uses. */
typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
