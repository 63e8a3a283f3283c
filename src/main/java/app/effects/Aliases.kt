package app.effects

/** ShadowParams: material ripple's RippleAlpha(draggedAlpha, focusedAlpha, hoveredAlpha, pressedAlpha). */
typealias ShadowParams = androidx.compose.material.ripple.RippleAlpha
