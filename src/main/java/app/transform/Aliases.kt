package app.transform

/** SizeTransform: androidx.compose.animation.SizeTransform. */
typealias SizeTransform = androidx.compose.animation.SizeTransform
/** media3-effect's MatrixTransformation (getMatrix(presentationTimeUs)). */
typealias TransformHolder = androidx.media3.effect.MatrixTransformation
