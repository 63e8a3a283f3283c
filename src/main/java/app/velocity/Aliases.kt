package app.velocity

/** Compose library types under the names the code of this package uses. */
typealias MotionTracker = androidx.compose.ui.input.pointer.util.VelocityTracker
