package graphics

/** Compose library types under the names the code of this package uses. */
typealias Brush = androidx.compose.ui.graphics.Brush
typealias BrushRef = androidx.compose.ui.graphics.Brush
typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter
typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap
internal typealias PlatformImageBitmap = androidx.compose.ui.graphics.AndroidImageBitmap
