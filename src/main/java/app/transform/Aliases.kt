package app.transform

/** SizeTransform: androidx.compose.animation.SizeTransform. */
typealias SizeTransform = androidx.compose.animation.SizeTransform
